/*
 * Keeps the add-product screen in step with the color dialog. Checking or unchecking a color adds
 * or drops its row in activity.productStocks. Confirming chooses between typed stock and the stock
 * picker, then stores the colors in colorAttrs.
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

class AddProductAttrListener implements ProductAttrsDialog.OnAttrSelectListener {
  final AddProductActivity activity;

  AddProductAttrListener(AddProductActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChecked(AttrItemBean attrItemBean) {
    //颜色选中
    if(activity.productStocks!=null){
      // Each new color row holds one zero-stock entry per chosen size; with sizes S and M it gets
      // S:0 and M:0.
      ArrayList<SizeStockBean> stockBeans=new ArrayList<>();
      for (AttrItemBean itemBean:activity.sizeAttrs){
        stockBeans.add(new SizeStockBean(itemBean.getAttrName(),0,itemBean.getSpecsAttrId()));
      }
      activity.productStocks.add(new ProductStockBean(attrItemBean,stockBeans));
    }
  }

  @Override
  public void onItemsConfirmed(List<AttrItemBean> items) {
    // Manual stock entry returns only when no color is confirmed and no size is stored; any
    // selection hides the typed field and enables the picker.
    if(items.size()<=0
        &&activity.sizeAttrs.size()<=0){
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
      activity.tvColor.setText(activity.joinAttrNames(items));
    }else {
      activity.tvColor.setText(R.string.default_uniform_color);
    }
    activity.colorAttrs.clear();
    activity.colorAttrs.addAll(items);
  }

  @Override
  public void onItemUnchecked(AttrItemBean attrItemBean) {
    //颜色取消
    if(activity.productStocks!=null){
      Iterator<ProductStockBean> iterator = activity.productStocks.iterator();
      while (iterator.hasNext()){
        ProductStockBean s = iterator.next();
        // Removal goes through the list, not the iterator, so the loop must break at once; only
        // the first row with a matching id is dropped.
        if (s.getAttrItemBean().getSpecsAttrId()==attrItemBean.getSpecsAttrId()) {
          activity.productStocks.remove(s);
          break;
        }
      }
    }
  }
}
