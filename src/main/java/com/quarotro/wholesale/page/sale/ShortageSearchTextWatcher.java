/*
 * Shows the clear icon ivCustomerDelete while the search text is non-empty and hides it when the
 * text is empty; only onTextChanged does anything.
 */
package com.quarotro.wholesale.page.sale;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class ShortageSearchTextWatcher implements TextWatcher {
    final ShortageListActivity activity;

    ShortageSearchTextWatcher(ShortageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            activity.ivCustomerDelete.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift as
            // text comes and goes.
            activity.ivCustomerDelete.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
