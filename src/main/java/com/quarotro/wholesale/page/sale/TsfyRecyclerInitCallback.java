/*
 * When the tsfy dialog's views are bound, stores its recycler_view_tsfy RecyclerView in the
 * fragment and fills it only if specialCostList has entries.
 */
package com.quarotro.wholesale.page.sale;

import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.base.BindViewHolder;

class TsfyRecyclerInitCallback implements DialogUtils.DialogClickListener {
    final SaleNewFragment fragment;

    TsfyRecyclerInitCallback(SaleNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogClick(BindViewHolder holder) {
        fragment.tsfyRecycler = (RecyclerView) holder.bindView.findViewById(R.id.recycler_view_tsfy);
        // The field is set first, even when the list is null or empty and initTsfyList is skipped.
        if (fragment.specialCostList != null && fragment.specialCostList.size() > 0) {
            fragment.initTsfyList();
        }
    }
}
