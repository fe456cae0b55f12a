/*
 * Binds an attribute group's header row. It shows the group name and, for the first group only, an
 * input field and an add control whose clicks go to the caller's listener.
 */
package com.quarotro.wholesale.page.product.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.bean.AttrBean;
import com.quarotro.wholesale.util.AttrUtils;

public class AttrsParentHolder extends RecyclerView.ViewHolder {
    TextView tv_attr_parent;
    EditText et_prod_attr;
    LinearLayout lin_add_attr;
    public AttrsParentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(final AttrBean mTitle, final int parent, final AttrUtils.AttrParentListener listener) {
        try {
            // Both branches set visibility explicitly because holders are recycled. If only the
            // VISIBLE case were set, a row reused from position 0 would keep showing the input
            // field and add control at a later position.
            if (parent == 0) {
                lin_add_attr.setVisibility(View.VISIBLE);
                et_prod_attr.setVisibility(View.VISIBLE);
            } else {
                et_prod_attr.setVisibility(View.GONE);
                lin_add_attr.setVisibility(View.GONE);
            }
            tv_attr_parent.setText(mTitle.getName());
            lin_add_attr.setOnClickListener(new ParentClickListener(this,listener));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
