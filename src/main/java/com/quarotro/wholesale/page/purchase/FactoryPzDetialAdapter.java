/*
 * Feeds a two-level list on FactoryPzDetialFragment. Each FlactDetialData is a parent row, and
 * each entry of its account SKU attributes is a child row under it. Child counts come from the
 * list passed to the constructor, but binding reads the fragment's detailDataList by group
 * position. The two lists must therefore match in order and size.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.bean.FlactDetialData;
import com.quarotro.wholesale.page.purchase.holder.FlactDetialChildHolder;
import com.quarotro.wholesale.page.purchase.holder.FlactDetialParentHolder;

import java.util.List;

class FactoryPzDetialAdapter extends GroupRecyclerAdapter<FlactDetialData, FlactDetialParentHolder, FlactDetialChildHolder> {
    final FactoryPzDetialFragment fragment;
    final LayoutInflater inflater;

    FactoryPzDetialAdapter(FactoryPzDetialFragment fragment, List list, LayoutInflater inflater) {
        super(list);
        this.fragment = fragment;
        this.inflater = inflater;
    }

    @Override
    protected int getChildCount(FlactDetialData data) {
        // A null attribute list gives zero children instead of failing.
        int count = 0;
        if (data.getAccountSkuAttrs() != null) {
            count = data.getAccountSkuAttrs().size();
        }
        return count;
    }

    @Override
    protected void onBindChildViewHolder(FlactDetialChildHolder holder, int groupPosition, int childPosition) {
        // The child holder receives the whole attribute list together with the child index, the
        // fragment context and the entryPriceHidden flag.
        holder.bind(this.fragment.context, this.fragment.entryPriceHidden, this.fragment.detailDataList.get(groupPosition).getAccountSkuAttrs(), childPosition);
    }

    @Override
    protected void onBindParentViewHolder(FlactDetialParentHolder holder, int groupPosition) {
        holder.bind(this.fragment.context, this.fragment.detailDataList.get(groupPosition));
    }

    @Override
    protected FlactDetialChildHolder onCreateChildViewHolder(ViewGroup parent) {
        // Views are inflated with attachToRoot false, so the RecyclerView attaches them itself.
        return new FlactDetialChildHolder(this.inflater.inflate(R.layout.layout_flact_detial_child, parent, false));
    }

    @Override
    protected FlactDetialParentHolder onCreateParentViewHolder(ViewGroup parent) {
        return new FlactDetialParentHolder(this.inflater.inflate(R.layout.layout_flact_detial_parent, parent, false));
    }
}
