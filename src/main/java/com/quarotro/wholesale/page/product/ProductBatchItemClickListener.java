/*
 * Toggles the selection of a tapped product row in the batch list, then refreshes the selected
 * count, the select-all icon and that row.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductItemBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class ProductBatchItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
  final ProductBatchActivity activity;

  ProductBatchItemClickListener(ProductBatchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    ProductItemBean item = activity.productItems.get(position);
    item.setCheck(!item.isCheck());
    if (item.isCheck()){
      activity.selectedIdSet.add(item.getProductId());
    }else {
      activity.selectedIdSet.remove(item.getProductId());
    }
    activity.tvProdNumber.setText("已选"+activity.selectedIdSet.size()+"项");
    // Select-all shows only when the selected count equals the number of items now loaded: 3 of 3
    // sets allChecked, and 2 of 3 clears it.
    if (activity.selectedIdSet.size() == activity.productItems.size()){
      activity.ivMultipleChoice.setImageResource(R.mipmap.ic_select_all);
      activity.allChecked=true;
    }else {
      activity.ivMultipleChoice.setImageResource(R.mipmap.ic_white_circle);
      activity.allChecked=false;
    }
    // Only the tapped row is redrawn, so its check state updates.
    activity.adapter.notifyItemChanged(position);
  }
}
