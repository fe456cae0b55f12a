/*
 * Keeps one expenditure row's amount in step with its bean. Each text change is parsed into a
 * double and written to the bean, and then the owning adapter's listener is told, if one is set.
 * beforeTextChanged and afterTextChanged do nothing.
 */
package com.quarotro.wholesale.adapter.report;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarotro.wholesale.bean.NewExpenditureBean;

class AmountTextWatcher implements TextWatcher {
    final NewExpenditureAdapter adapter;
    final NewExpenditureBean bean;

    AmountTextWatcher(NewExpenditureAdapter adapter, NewExpenditureBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // -1.0 is the blank marker, and empty text maps to it too; NewExpenditureAdapter shows an
        // empty field for any amount below zero, so a cleared field stays blank when the row is
        // rebound.
        double amount = -1.0;
        if (s.length() > 0) {
            try {
                amount = Double.parseDouble(s.toString());
            } catch (NumberFormatException e) {
                // Text that is not yet a number, such as a lone ".", is stored as blank.
                amount = -1.0;
            }
        }
        bean.setAmount(amount);
        if (adapter.listener != null) {
            adapter.listener.onAmountChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
