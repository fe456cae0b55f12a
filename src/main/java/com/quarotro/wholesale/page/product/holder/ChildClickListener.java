/*
 * Each attribute value row gets its own listener, which holds the row holder, the value bean, the
 * full attribute list and the row's positions. A click first applies the single-choice rule over
 * every group, then writes the checkbox state into the bean, then reports the bean to the
 * AttrChildListener.
 */
package com.quarotro.wholesale.page.product.holder;

import android.view.View;

import com.quarotro.wholesale.bean.AttrBean;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.page.product.SelectAtrsEnum;
import com.quarotro.wholesale.util.AttrUtils;

import java.util.List;

/**
 * Tick of one attribute value: the value takes the checkbox's state (single choice unticks the
 * others first), then the listener hears of it.
 */
class ChildClickListener implements View.OnClickListener {
    final AttrsChildHolder holder;
    final SelectAtrsEnum attrLists;
    final AttrItemBean mDetail;
    final AttrUtils.AttrChildListener listener;
    final boolean isMulti;
    final List<AttrBean> attrAllList;
    /**
     * The listener gets child and parent back unchanged; this class only passes them on.
     */
    final int child;
    final int parent;

    ChildClickListener(AttrsChildHolder holder, SelectAtrsEnum attrLists, AttrItemBean mDetail, AttrUtils.AttrChildListener listener,
                       boolean isMulti, List<AttrBean> attrAllList, int child, int parent) {
        this.holder = holder;
        this.attrLists = attrLists;
        this.mDetail = mDetail;
        this.listener = listener;
        this.isMulti = isMulti;
        this.attrAllList = attrAllList;
        this.child = child;
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // If attrAllList is null, the clearing step is skipped and the other values keep their
        // checks even in single-choice mode.
        if (!isMulti && attrAllList != null) {
            for (AttrBean bean : attrAllList) {
                for (AttrItemBean item : bean.getChildList()) {
                    item.setCheck(false);
                }
            }
        }
        // The checkbox is read after the clear, so the tapped value gets the box's state back;
        // unticking in single mode leaves no value checked.
        mDetail.setCheck(holder.mCbSub.isChecked());
        if (listener != null) {
            listener.onChildClick(mDetail, child, parent);
        }
    }
}
