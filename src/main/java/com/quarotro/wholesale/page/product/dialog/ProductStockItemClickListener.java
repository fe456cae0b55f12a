/*
 * Handles taps on ProductStockDialog's colour list in two modes set by swColorSelection. When it
 * is on, a tap toggles that colour's checkStock flag. When it is off, the tap selects the colour
 * and shows its sizes.
 */
package com.quarotro.wholesale.page.product.dialog;

import android.view.View;

import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductStockBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class ProductStockItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
  final ProductStockDialog dialog;

  ProductStockItemClickListener(ProductStockDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(View view, int position) {
    if (dialog.swColorSelection.isChecked()) {
      // In toggle mode, a tap on the currently selected colour changes nothing.
      if(position != dialog.colorAdapter.getSelectedPosition()) {
         AttrItemBean attrItemBean = ((ProductStockBean)dialog.stockBeans.get(position)).getAttrItemBean();
         attrItemBean.setCheckStock(!attrItemBean.isCheckStock());
         dialog.colorAdapter.notifyItemChanged(position);
       }
    } else {
      dialog.colorAdapter.setSelectedPosition(position);
      // The size list is cleared and refilled in place rather than replaced, then the size adapter
      // is told that its whole data set changed.
      dialog.sizeStockBeans.clear();
      dialog.sizeStockBeans.addAll(((ProductStockBean)dialog.stockBeans.get(position)).getSizeStockBeans());
      dialog.sizeAdapter.notifyDataSetChanged();
    }
  }
}
