package com.quarotro.wholesale.page.data;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the activity's keyword in step with the search field and asks its handler (what 1) to
 * search once typing pauses; a newer keystroke replaces the pending request.
 */
class SelectCustomersTextWatcher implements TextWatcher {
    final SelectCustomersActivity activity;

    SelectCustomersTextWatcher(SelectCustomersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.keyword = s.toString().trim();
        activity.handler.removeMessages(1);
        activity.handler.sendEmptyMessageDelayed(1, 500);
    }
}
