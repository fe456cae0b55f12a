/*
 * Two-level list adapter for a record's details: each FlactDetialData is a group row, and each
 * entry of its getAccountSkuAttrs list is a child row below it. The list given to the constructor
 * goes to GroupRecyclerAdapter, but binding reads the fragment's productDataList. The two must
 * therefore match in size and order, or a row binds the wrong group. Child rows also receive the
 * fragment's context and salesPricePermission.
 */
package com.quarotro.wholesale.page.sale;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.bean.FlactDetialData;
import com.quarotro.wholesale.page.purchase.holder.FlactDetialChildHolder;
import com.quarotro.wholesale.page.purchase.holder.FlactDetialParentHolder;

import java.util.List;

class CustomPzDetailAdapter extends GroupRecyclerAdapter<FlactDetialData, FlactDetialParentHolder, FlactDetialChildHolder> {
    final CustomPzDetialFragment fragment;
    final LayoutInflater inflater;

    CustomPzDetailAdapter(CustomPzDetialFragment fragment, List list, LayoutInflater inflater) {
        super(list);
        this.fragment = fragment;
        this.inflater = inflater;
    }

    @Override
    protected int getChildCount(FlactDetialData dataBeans) {
        // A null SKU list gives the group no children; a group with 3 SKU entries gives 3 child
        // rows.
        if (dataBeans.getAccountSkuAttrs() == null) {
            return 0;
        }
        return dataBeans.getAccountSkuAttrs().size();
    }

    @Override
    protected FlactDetialChildHolder onCreateChildViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself, while parent
        // still supplies the layout params.
        return new FlactDetialChildHolder(inflater.inflate(R.layout.layout_flact_detial_child, parent, false));
    }

    @Override
    protected void onBindChildViewHolder(FlactDetialChildHolder holder, int groupPosition, int childPosition) {
        // The holder gets the whole SKU list plus childPosition and picks its own entry from them.
        holder.bind(fragment.context,fragment.salesPricePermission, fragment.productDataList.get(groupPosition).getAccountSkuAttrs(), childPosition);
    }

    @Override
    protected void onBindParentViewHolder(FlactDetialParentHolder holder, int groupPosition) {
        FlactDetialData data = fragment.productDataList.get(groupPosition);
        holder.bind(fragment.context, data);
    }

    @Override
    protected FlactDetialParentHolder onCreateParentViewHolder(ViewGroup parent) {
        return new FlactDetialParentHolder(inflater.inflate(R.layout.layout_flact_detial_parent, parent, false));
    }
}
