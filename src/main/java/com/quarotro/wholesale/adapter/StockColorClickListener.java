/*
 * Toggles one color chip in a stock attribute list and restyles it, in multi-select mode when
 * checkable is true and single-select mode otherwise. In multi-select mode, deselecting is refused
 * when it would leave no chip checked or when the chip is the adapter's selectedPosition. In
 * single-select mode every other chip is cleared, selectedPosition moves to this chip and the
 * color listener is told. Both modes end with a full list refresh.
 */
package com.quarotro.wholesale.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockAttrBean;

class StockColorClickListener implements View.OnClickListener {
    StockColorClickListener(ProdStockColorAdapter adapter, StockAttrBean bean, int position, ProdStockColorAdapter.ItemHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
        this.holder = holder;
    }

    final ProdStockColorAdapter adapter;
    final StockAttrBean bean;
    final int position;
    final ProdStockColorAdapter.ItemHolder holder;

    @Override
    public void onClick(View v) {
        //判断颜色是否被选中
        if (bean.isCheck()) {
            if (adapter.checkable) {
                //多选判断选中数量（最少选择一个）
                int checkNum = 0;
                // Counts the checked chips: with two checked, deselecting one is allowed; with
                // one, the method returns before any restyling.
                for (int i = 0; i < adapter.stockAttrs.size(); i++) {
                    StockAttrBean colorBean = adapter.stockAttrs.get(i);
                    if (colorBean.isCheck())
                        checkNum++;
                }
                //最少选择一个
                if (checkNum <= 1)
                    return;
                if (position == adapter.selectedPosition)
                    return;
            }

            //当前item文本颜色改变
            holder.tvItemAttrs.setTextColor(ContextCompat.getColor(adapter.context, R.color.textColor));
            holder.tvItemAttrs.setBackgroundResource(R.mipmap.ic_not_selected);
            adapter.stockAttrs.get(position).setCheck(false);
        } else {
            holder.tvItemAttrs.setTextColor(ContextCompat.getColor(adapter.context, R.color.white));
            holder.tvItemAttrs.setBackgroundResource(R.mipmap.ic_selected);
            adapter.stockAttrs.get(position).setCheck(true);
        }

        if (!adapter.checkable) {
            //单选模式，取消之前已选中的item的选中状态
            for (int i = 0; i < adapter.stockAttrs.size(); i++) {
                if (i == position) {
                    adapter.selectedPosition = position;
                    // Copies the bean's check flag onto the entry at this position while every
                    // other entry is cleared.
                    adapter.stockAttrs.get(position).setCheck(bean.isCheck());
                } else {
                    adapter.stockAttrs.get(i).setCheck(false);
                }
            }
            if (adapter.itemClickListener != null)
                adapter.itemClickListener.onColorClick(bean);
        }
        adapter.notifyDataSetChanged();
    }
}
