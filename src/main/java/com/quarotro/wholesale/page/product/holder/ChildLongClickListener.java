/*
 * Passes a long press on an attribute value row to AttrChildListener.onChildLongClick with the
 * value bean and its group position. Without a listener the press is still consumed.
 */
package com.quarotro.wholesale.page.product.holder;

import android.view.View;

import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.util.AttrUtils;

/**
 * Long press on an attribute value: the listener may offer to delete it.
 */
class ChildLongClickListener implements View.OnLongClickListener {
    final AttrsChildHolder holder;
    final AttrUtils.AttrChildListener listener;
    final AttrItemBean mDetail;
    final int parent;

    ChildLongClickListener(AttrsChildHolder holder, AttrUtils.AttrChildListener listener, AttrItemBean mDetail, int parent) {
        this.holder = holder;
        this.listener = listener;
        this.mDetail = mDetail;
        this.parent = parent;
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            listener.onChildLongClick(mDetail, parent);
        }
        // Returning true tells Android the long press was handled, so no ordinary click fires when
        // the finger lifts.
        return true;
    }
}
