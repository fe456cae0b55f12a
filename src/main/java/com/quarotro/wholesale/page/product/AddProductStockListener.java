/*
 * Replaces activity.productStocks with the stock dialog's result and rebuilds colorStocks,
 * sizeStocks and the stock summary in tvStock from it.
 */
package com.quarotro.wholesale.page.product;

import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductStockBean;
import com.quarotro.wholesale.bean.SizeStockBean;
import com.quarotro.wholesale.page.product.dialog.ProductStockDialog;

import java.util.ArrayList;
import java.util.Iterator;

class AddProductStockListener implements ProductStockDialog.StockResultListener {
  final AddProductActivity activity;

  AddProductStockListener(AddProductActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResult(ArrayList<ProductStockBean> stockBeans) {
    //根据库存对话框的结果重建颜色、尺码库存及库存描述
    activity.productStocks.clear();
    activity.productStocks.addAll(stockBeans);
    activity.colorStocks.clear();
    activity.sizeStocks.clear();
    boolean first=true;
    StringBuilder sb=new StringBuilder();
    for (ProductStockBean itemBean:activity.productStocks
    ) {
      AttrItemBean item = itemBean.getAttrItemBean();
      // Color-level stock is a string: anything but "0" is parsed with Integer.parseInt, which
      // throws on non-numeric text.
      if (!item.getStock().equals("0")){
        SizeStockBean colorStock=new SizeStockBean(item.getAttrName(),Integer.parseInt(item.getStock()),item.getSpecsAttrId());
        activity.colorStocks.add(colorStock);
      }
      for (SizeStockBean sizeBean : itemBean.getSizeStockBeans()) {
        // Only non-zero size entries are kept and described. The first flag puts ";" between
        // entries but not before the first, so red S 3, red M 0, blue S 2 gives "red S 3件;blue S
        // 2件".
        if (sizeBean.getStock()!=0){
          activity.sizeStocks.add(sizeBean);
          if (first){
            first=false;
          }else {
            sb.append(";");
          }
          sb.append(item.getAttrName())
              .append(" ")
              .append(sizeBean.getName())
              .append(" ")
              .append(sizeBean.getStock())
              .append("件");
        }
      }
    }
    activity.tvStock.setText(sb.toString());
  }
}
