/*
 * Toggles one menu row's selection, keeping the item's isSelect flag and the row's check box in
 * step.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import com.quarotro.wholesale.bean.HomeMenuBean;

class MenuItemClickListener implements View.OnClickListener {
    MenuItemClickListener(MenuListAdapter adapter, MenuListAdapter.ItemHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    final MenuListAdapter adapter;
    final MenuListAdapter.ItemHolder holder;
    final int position;

    @Override
    public void onClick(View v) {
        // The box is read before it is flipped, so an unchecked box stores 1 and a checked one
        // stores 0.
        if (!holder.ivItemSelect.isChecked())
            adapter.items.get(position).setIsSelect(1);
        else
            adapter.items.get(position).setIsSelect(0);
        holder.ivItemSelect.setChecked(!holder.ivItemSelect.isChecked());
    }
}
