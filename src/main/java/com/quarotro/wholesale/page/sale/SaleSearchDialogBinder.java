/*
 * Binds the product search dialog to SaleNewFragment. It stores the dialog's search box, product
 * list, empty view, drawer and gallery in the fragment's fields, sets the drawer's swipe edge
 * size, and attaches a text watcher to the search box and a click listener to the filter button.
 * Products are loaded last, after every view field has been assigned.
 */
package com.quarotro.wholesale.page.sale;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.util.DialogUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.quarotro.wholesale.widget.MyDrawerLayout;
import com.quarotro.wholesale.widget.gallery.view.GalleryView;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.valnono.haide.lib_common.widget.refreshView.RefreshRecyclerView;

/**
 * 搜索销售商品 搜索商品 DialogBinder
 */
class SaleSearchDialogBinder implements DialogUtils.DialogBindListener {
    final SaleNewFragment saleFragment;

    SaleSearchDialogBinder(SaleNewFragment saleNewFragment) {
        this.saleFragment = saleNewFragment;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onDialogBind(BindViewHolder dialogHolder, TDialog tDialog) {
        // Each cast assumes the view with that id in the dialog layout has the named widget type;
        // any mismatch throws ClassCastException while binding.
        saleFragment.edtSearch = (ClearEditText) dialogHolder.getView(R.id.ed_search_product);
        saleFragment.refreshRecycler = (RefreshRecyclerView) dialogHolder.getView(R.id.list_prod);
        saleFragment.emptyView = (LinearLayout) dialogHolder.getView(R.id.notAnyRecord);
        saleFragment.drawerLayout = (MyDrawerLayout) dialogHolder.getView(R.id.drawer_layout);
        saleFragment.galleryView = (GalleryView) dialogHolder.getView(R.id.photo_gallery_view);
        BaseFragment.setDrawerEdgeSize(saleFragment.getActivity(), saleFragment.drawerLayout, 1.0F);
        saleFragment.edtSearch.addTextChangedListener(new DeleteFactoryClickListener(this));//搜索框监听
        // This listener receives both the binder and the TDialog being bound.
        dialogHolder.getView(R.id.tv_filter_product).setOnClickListener(new ConfirmPayClickListener(this, tDialog));
        //加载销售商品
        saleFragment.loadSaleProducts();
    }
}
