/*
 * Opens the stock flow dialog for a tapped size and colour row of the stock details list. Nothing
 * happens unless canViewCost is set. When flowViewPerm is 0, the dialog gets the product, size,
 * colour and merchant ids in a Bundle; any other value shows a no-permission toast.
 */
package com.quarotro.wholesale.page.stock;

import android.os.Bundle;
import android.view.View;

import com.quarotro.wholesale.bean.StockMultiBean;
import com.quarotro.wholesale.bean.StockSkuBean;
import com.quarotro.wholesale.page.stock.dialog.StockFlowDialog;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter.OnItemClickListener;

class StockDetailsItemClickListener implements OnItemClickListener {
  final StockDetailsActivity activity;

  StockDetailsItemClickListener(StockDetailsActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    // position indexes stockList directly, so it has to match the adapter's item order.
    StockMultiBean multibean = (StockMultiBean) this.activity.stockList.get(position);

    // Only child rows carry a StockSkuBean; header rows return before it is read.
    if (!multibean.isChild()) return ;

    if (this.activity.canViewCost) {
      int i=this.activity.flowViewPerm;

      if (i == 0)
      {
        StockSkuBean stockSkuBean = multibean.getStockSkuBean();
        Bundle bundle = new Bundle();
        bundle.putString("productId", this.activity.productId);
        bundle.putString("sizeId", stockSkuBean.getSizeId());
        bundle.putString("colorId", stockSkuBean.getColourId());
        bundle.putLong("merchantId", this.activity.merchantId);
        StockFlowDialog stockFlowDialog = StockFlowDialog.newInstance(bundle);
        stockFlowDialog.show(this.activity.getSupportFragmentManager(), "stockFlowDialog");
      }
      else
      {
        this.activity.showCustomToast("您没有库存流水权限，请联系店长添加");
      }
    }
  }
}
