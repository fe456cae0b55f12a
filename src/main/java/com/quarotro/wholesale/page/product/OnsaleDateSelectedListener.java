package com.quarotro.wholesale.page.product;

import com.dou361.dialogui.listener.DialogUIDateTimeSaveListener;

/**
 * The picked on-sale date is sent with the product and shown on the form.
 */
class OnsaleDateSelectedListener extends DialogUIDateTimeSaveListener {
    final AddProductFragment fragment;

    OnsaleDateSelectedListener(AddProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSaveSelectedDate(int tag, String selectedDate) {
        fragment.onsaleDate = selectedDate;
        fragment.tvProdTime.setText("上架日期：" + selectedDate);
    }
}
