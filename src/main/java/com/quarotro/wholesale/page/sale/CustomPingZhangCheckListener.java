/*
 * Reacts to the select-all checkbox by storing the new state in checkedAll, copying it onto every
 * loaded SalesFlactBean and asking the fragment to rebuild the list. It reaches the fragment
 * through the CustomPingZhangArgsLoader that created it.
 */
package com.quarotro.wholesale.page.sale;

import android.widget.CompoundButton;

import com.quarotro.wholesale.bean.SalesFlactBean;

class CustomPingZhangCheckListener implements CompoundButton.OnCheckedChangeListener {
    final CustomPingZhangArgsLoader loader;

    CustomPingZhangCheckListener(CustomPingZhangArgsLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        loader.fragment.checkedAll = isChecked;
        //设置所有数据为选中或者未选中
        if (loader.fragment.salesData != null && loader.fragment.salesData.size() > 0) {
            for (SalesFlactBean datum : loader.fragment.salesData) {
                datum.setChecked(isChecked);
            }
        }
        loader.fragment.initSalesList();
    }
}
