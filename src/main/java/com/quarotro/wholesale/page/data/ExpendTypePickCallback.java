package com.quarotro.wholesale.page.data;

import com.quarotro.wholesale.util.ExpendTypePicker;

/**
 * Sends the category name entered in DataExpenditureFragment's "add type" dialog; the fragment
 * gets the reloaded category list (190) back.
 */
class ExpendTypePickCallback implements ExpendTypePicker.OnPickListener {
    final DataExpenditureFragment fragment;

    ExpendTypePickCallback(DataExpenditureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPick(String typeName) {
        fragment.presenter.addExpendType(fragment.context, typeName);
    }
}
