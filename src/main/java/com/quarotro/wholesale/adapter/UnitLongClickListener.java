package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.UnitBean;

/**
 * Reports a long press on a unit with its bean and position, and consumes the press.
 */
class UnitLongClickListener implements View.OnLongClickListener {
    final ProductUnitListAdapter adapter;
    final UnitBean bean;
    final int position;

    UnitLongClickListener(ProductUnitListAdapter adapter, UnitBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onUnitLongClicked(bean, position);
        }
        return true;
    }
}
