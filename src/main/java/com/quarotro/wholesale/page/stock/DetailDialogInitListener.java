/*
 * Binds the stock-detail dialog to StockZlFragment once PopupUtil gives its view: each widget is
 * stored on the fragment for its other code to fill, and pull-to-refresh and the detail checkbox
 * both call request. request flags the coming result as a reset, then asks the presenter for the
 * SKU detail of the selected record's product.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.CompoundButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;

/**
 * The stock detail of the picked product: its views are taken from the dialog and its SKUs
 * requested (153); pull to refresh and the detail toggle request them again.
 */
class DetailDialogInitListener implements PopupUtil.OnBindViewListener {
    final StockZlFragment fragment;

    DetailDialogInitListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindView(View dialogView) {
        fragment.tvStoreName = dialogView.findViewById(R.id.tv_store_name);
        fragment.tvProductName = dialogView.findViewById(R.id.tv_product_name);
        fragment.tvSubtotal = dialogView.findViewById(R.id.tv_subtotal);
        fragment.cbOnSale = dialogView.findViewById(R.id.cb_on_sale);
        fragment.cbDetail = dialogView.findViewById(R.id.cb_detail);
        fragment.ivProduct = dialogView.findViewById(R.id.iv_product);
        fragment.detailRefresh = dialogView.findViewById(R.id.swipRefresh_detail);
        fragment.detailList = dialogView.findViewById(R.id.rv_stock_detail);
        fragment.detailEmptyLayout = dialogView.findViewById(R.id.layout_empty_detail);
        fragment.detailRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                request();
            }
        });
        fragment.cbDetail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked stores detailStatus "1" and unchecked "0", before the new request is
                // made.
                fragment.detailStatus = isChecked ? "1" : "0";
                request();
            }
        });
        // The first request runs only after both listeners are set, so the dialog starts loading
        // as soon as it is bound.
        request();
    }

    void request() {
        fragment.resetDetail = true;
        // selectedRecord must be set before the dialog binds; if it is null, getProductId throws
        // here.
        fragment.presenter.stockDetail(fragment.getContext(), fragment.selectedRecord.getProductId());
    }
}
