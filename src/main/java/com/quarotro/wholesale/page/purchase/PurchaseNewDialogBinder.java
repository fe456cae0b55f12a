/*
 * Wires up the product-picking dialog once its layout is bound. It stores the dialog's search box,
 * list, empty-state layout and drawer in fields of the owning fragment, and widens the drawer's
 * edge-drag area. It then attaches a search text watcher and a filter click handler, and finally
 * asks the fragment for its purchase list.
 */
package com.quarotro.wholesale.page.purchase;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.util.DialogUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

class PurchaseNewDialogBinder implements DialogUtils.DialogBindListener {
    final PurchaseNewFragment fragment;

    PurchaseNewDialogBinder(PurchaseNewFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onDialogBind(BindViewHolder holder, TDialog dialog) {
        fragment.searchEdit = (ClearEditText) holder.getView(R.id.ed_search_product);
        fragment.refreshRecycler = (RefreshRecyclerView) holder.getView(R.id.list_prod);
        fragment.emptyLayout = (LinearLayout) holder.getView(R.id.notAnyRecord);
        fragment.drawerLayout = (MyDrawerLayout) holder.getView(R.id.drawer_layout);

        BaseFragment.setDrawerEdgeSize(fragment.getActivity(), fragment.drawerLayout, 1.0F);

        fragment.searchEdit.addTextChangedListener(new ProductSearchTextWatcher(this));
        holder.getView(R.id.tv_filter_product).setOnClickListener(new FilterDialogClickListener(this, dialog));

        // Runs after the fields above are set, so the fragment already holds this dialog's views
        // when the list is requested.
        fragment.requestPurchaseList();
    }
}
