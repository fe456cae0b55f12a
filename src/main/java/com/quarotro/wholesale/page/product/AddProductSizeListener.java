/*
 * Mirrors the color listener for sizes. Checking or unchecking a size adds or removes its entry in
 * every color row of activity.productStocks. Confirming chooses between typed stock and the stock
 * picker, then stores the sizes in sizeAttrs, which AddProductAttrListener reads when it builds
 * new color rows.
 */
package com.quarotro.wholesale.page.product;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductStockBean;
import com.quarotro.wholesale.bean.SizeStockBean;
import com.quarotro.wholesale.page.product.dialog.ProductAttrsDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AddProductSizeListener implements ProductAttrsDialog.OnAttrSelectListener {
  final AddProductActivity activity;

  AddProductSizeListener(AddProductActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChecked(AttrItemBean attrItemBean) {
    //尺码选中
    if(activity.productStocks!=null){
      Iterator<ProductStockBean> iterator = activity.productStocks.iterator();
      while (iterator.hasNext()){
        ProductStockBean item = iterator.next();
        ArrayList<SizeStockBean> stockBeans = item.getSizeStockBeans();
        // Each existing color row gains a zero-stock entry for the new size at its end; with no
        // color rows nothing changes.
        stockBeans.add(new SizeStockBean(attrItemBean.getAttrName(),0,attrItemBean.getSpecsAttrId()));
      }
    }
  }

  @Override
  public void onItemsConfirmed(List<AttrItemBean> items) {
    // This checks colorAttrs rather than this dialog's items, so typed stock returns only when
    // both selections are empty.
    if(items.size()<=0
        &&activity.colorAttrs.size()<=0){
      //颜色和尺码都没选的时候，使用填写库存
      activity.etStock.setVisibility(View.VISIBLE);
      activity.tvStock.setVisibility(View.GONE);
      activity.selectStock.setEnabled(false);
    }else {
      activity.etStock.setVisibility(View.GONE);
      activity.etStock.setText("");
      activity.tvStock.setVisibility(View.VISIBLE);
      activity.selectStock.setEnabled(true);
    }
    if (items.size()>0){
      activity.tvSize.setText(activity.joinAttrNames(items));
    }else {
      activity.tvSize.setText(R.string.default_size);
    }
    activity.sizeAttrs.clear();
    activity.sizeAttrs.addAll(items);
  }

  @Override
  public void onItemUnchecked(AttrItemBean attrItemBean) {
    //尺码取消
    if(activity.productStocks!=null){
      Iterator<ProductStockBean> iterator1 = activity.productStocks.iterator();
      while (iterator1.hasNext()){
        ProductStockBean item = iterator1.next();
        ArrayList<SizeStockBean> items = item.getSizeStockBeans();
        Iterator<SizeStockBean> iterator2 = items.iterator();
        while (iterator2.hasNext()){
          SizeStockBean s=iterator2.next();
          // Entries match by spec attribute id. The inner loop breaks after removing through the
          // list, so its iterator is not used again, while the outer loop still visits every color
          // row.
          if (s.getSpecsAttrId()==attrItemBean.getSpecsAttrId()) {
            items.remove(s);
            break;
          }
        }
      }
    }
  }
}
