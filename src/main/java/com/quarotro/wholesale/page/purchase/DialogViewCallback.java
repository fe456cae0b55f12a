/*
 * When the dialog's view is bound, gives its recycler view to the purchase fragment and refreshes
 * the fragment's list only when there are rows to show.
 */
package com.quarotro.wholesale.page.purchase;

import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.DialogUtils;
import com.timmy.tdialog.base.BindViewHolder;

class DialogViewCallback implements DialogUtils.DialogClickListener {
    final PurchaseNewFragment fragment;

    DialogViewCallback(PurchaseNewFragment paramPurchaseNewFragment) {
        this.fragment = paramPurchaseNewFragment;
    }

    @Override
    public void onDialogClick(BindViewHolder paramDialogHolder) {
        // Stored before the size check, so the fragment holds this dialog's list view even when no
        // refresh follows.
        this.fragment.tsfyRecyclerView = ((RecyclerView) paramDialogHolder.bindView.findViewById(R.id.recycler_view_tsfy));
        if (this.fragment.tsfyList != null) {
            if (this.fragment.tsfyList.size() > 0)
                this.fragment.refreshTsfyList();
        }
    }
}
