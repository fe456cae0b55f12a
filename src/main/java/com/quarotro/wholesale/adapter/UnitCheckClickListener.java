package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.UnitBean;

/**
 * Keeps the unit's checked state in step with its checkbox when it is tapped.
 */
class UnitCheckClickListener implements View.OnClickListener {
    final ProductUnitListAdapter adapter;
    final UnitBean bean;
    final ProductUnitListAdapter.ItemHolder holder;
    final int position;

    UnitCheckClickListener(ProductUnitListAdapter adapter, UnitBean bean, ProductUnitListAdapter.ItemHolder holder, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        bean.setCheck(holder.mCbSub.isChecked());
    }
}
