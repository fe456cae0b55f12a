/*
 * Binds one selectable attribute value to a recycled checkbox row. It copies the value's checked
 * state and name, then wires click and long-click handlers that carry the row's child and parent
 * positions to the caller's listener.
 */
package com.quarotro.wholesale.page.product.holder;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.bean.AttrBean;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.page.product.SelectAtrsEnum;
import com.quarotro.wholesale.util.AttrUtils;

import java.util.List;

public class AttrsChildHolder extends RecyclerView.ViewHolder {
    CheckBox mCbSub;

    public AttrsChildHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(final SelectAtrsEnum attrLists, final boolean isMulti, final AttrItemBean mDetail, final List<AttrBean> attrAllList, final int child, final int parent, final AttrUtils.AttrChildListener listener) {
        try {
            mCbSub.setChecked(mDetail.isCheck());
            mCbSub.setText(mDetail.getAttrName());
            mCbSub.setOnClickListener(new ChildClickListener(this,attrLists,mDetail,listener,isMulti,attrAllList,child,parent));
            // Only the first value of each group gets a long-click handler. Other rows clear
            // theirs, because a recycled holder would otherwise keep the handler from its previous
            // position.
            if (child == 0) {
                mCbSub.setOnLongClickListener(new ChildLongClickListener(this,listener,mDetail,parent));
            } else {
                mCbSub.setOnLongClickListener(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
