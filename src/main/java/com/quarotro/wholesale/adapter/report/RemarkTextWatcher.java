/*
 * Stores an EditText's text as the remark of its row's NewExpenditureBean on every change, so the
 * bean always holds what is typed.
 */
package com.quarotro.wholesale.adapter.report;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarotro.wholesale.bean.NewExpenditureBean;

/**
 * Writes the typed remark back into its row's bean on every keystroke.
 */
class RemarkTextWatcher implements TextWatcher {
    final NewExpenditureAdapter adapter;
    final NewExpenditureBean bean;

    RemarkTextWatcher(NewExpenditureAdapter adapter, NewExpenditureBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * Nothing has to happen before a change, since only the final text is kept.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole current text replaces the remark on each change, not just the typed
        // characters. Clearing the field stores "".
        bean.setRemark(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
