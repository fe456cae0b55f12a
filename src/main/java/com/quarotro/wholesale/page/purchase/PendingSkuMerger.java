/*
 * Merges quantities confirmed in PurchaseStockDialog into the pending list of PurchaseNewFragment.
 * It first writes each non-zero colour and size quantity from fragment.stockAttrs onto the
 * matching SKU of productInfo, then keeps only SKUs whose stock is non-zero. If any remain, the
 * product is merged into the selectedProducts entry with the same product id, or inserted at the
 * front. refreshGroupList then redraws the list. productInfo is changed in place, and when it is
 * new it is the object added to selectedProducts.
 */
package com.quarotro.wholesale.page.purchase;

import android.os.Build;
import android.text.TextUtils;

import com.quarotro.wholesale.bean.AttrItemBean;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.bean.StockAttrBean;
import com.quarotro.wholesale.page.purchase.dialog.PurchaseStockDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class PendingSkuMerger implements PurchaseStockDialog.StockConfirmListener {
    final PurchaseNewFragment fragment;
    final ProductInfoListBean productInfo;

    PendingSkuMerger(PurchaseNewFragment fragment, ProductInfoListBean productInfo) {
        this.fragment = fragment;
        this.productInfo = productInfo;
    }

    @Override
    public void onConfirm(List<StockAttrBean> data) {
        // Every SKU price is reset to "0" first. Only matched SKUs get the entry price back, and
        // unmatched SKUs keep their earlier stock.
        for (int j = 0; j < productInfo.getToPendSkuAttrs().size(); j++) {
            productInfo.getToPendSkuAttrs().get(j).setPrice("0");
        }
        for (StockAttrBean attr : fragment.stockAttrs) {
            for (AttrItemBean item : attr.getListRow()) {
                // A "-" cell or a zero quantity is skipped and never overwrites a SKU. Any other
                // stock text must parse as a long.
                if (!item.getStock().equals("-") && Long.parseLong(item.getStock()) != 0l) {
                    for (int j = 0; j < productInfo.getToPendSkuAttrs().size(); j++) {
                        String colorId = productInfo.getToPendSkuAttrs().get(j).getColourId();
                        String sizeId = productInfo.getToPendSkuAttrs().get(j).getSizeId();
                        String itemColorId = "" + attr.getSpecsAttrId();
                        String itemSizeId = "" + item.getSpecsAttrId();
                        // A SKU matches when its colour id equals the row's specs attr id and its
                        // size id equals the cell's, compared as text. For example, row 12 and
                        // cell 7 match colourId "12" with sizeId "7".
                        if (!TextUtils.isEmpty(colorId) && !TextUtils.isEmpty(sizeId) && colorId.equals(itemColorId) && sizeId.equals(itemSizeId)) {
                            productInfo.getToPendSkuAttrs().get(j).setStock(item.getStock());
                            String eprice = productInfo.getEntryPrice();
                            if (!TextUtils.isEmpty(eprice)) {
                                productInfo.getToPendSkuAttrs().get(j).setPrice(eprice);
                            }
                        }
                    }
                }
            }
        }
        ProductInfoListBean beanNew = new ProductInfoListBean();
        beanNew = productInfo;
        List<ProductInfoListBean.ToPendSkuAttrsBean> tempList = new ArrayList<>();
        // Only non-zero stocks are kept, so every quantity merged below is either positive or
        // negative.
        for(int i=0;i<productInfo.getToPendSkuAttrs().size();i++){
            if(Long.parseLong(productInfo.getToPendSkuAttrs().get(i).getStock())!=0){
                tempList.add(productInfo.getToPendSkuAttrs().get(i));
            }
        }
        if(tempList.size()>0){
            beanNew.getToPendSkuAttrs().clear();
            beanNew.setToPendSkuAttrs(tempList);
            boolean isFinded = false;
            int findPos = 0;
            // Products are matched by a non-empty productId. Only the first match is merged,
            // because the loop breaks after it.
            for(int i =0;i<fragment.selectedProducts.size();i++){
                ProductInfoListBean bean = fragment.selectedProducts.get(i);
                if(!TextUtils.isEmpty(bean.getProductId()) && bean.getProductId().equals(beanNew.getProductId())){
                    isFinded = true;
                    findPos = i;
                    //存在款号  不存在sku 则新买
                    //存在款号 存在sku 则数量叠加
                    for(int j = 0;j<beanNew.getToPendSkuAttrs().size();j++){
                        boolean isFindSku = false;
                        String newSkuId = beanNew.getToPendSkuAttrs().get(j).getSkuId();
                        long buyNum = Long.parseLong(beanNew.getToPendSkuAttrs().get(j).getStock());
                        // A negative quantity merges only into a row of the same SKU whose stock
                        // is at most zero. A positive quantity merges only into a row whose stock
                        // is at least zero. For example, existing 3 plus new 2 gives 5, and
                        // existing -1 plus new -2 gives -3. Existing 3 plus new -2 adds a separate
                        // -2 row.
                        if(buyNum <=0){
                            if(buyNum <0){
                                for(int k =0 ;k<bean.getToPendSkuAttrs().size();k++){
                                   long stockNum  = Long.parseLong(bean.getToPendSkuAttrs().get(k).getStock());
                                    if(newSkuId.equals(bean.getToPendSkuAttrs().get(k).getSkuId()) && stockNum <=0){
                                        bean.getToPendSkuAttrs().get(k).setStock("" + (stockNum + buyNum));
                                        bean.getToPendSkuAttrs().get(k).setPrice(beanNew.getToPendSkuAttrs().get(j).getPrice());
                                        isFindSku = true;
                                        break;
                                    }
                                }
                            }
                        }else {
                            for(int k =0 ;k<bean.getToPendSkuAttrs().size();k++){
                                long stockNum  = Long.parseLong(bean.getToPendSkuAttrs().get(k).getStock());
                                if(newSkuId.equals(bean.getToPendSkuAttrs().get(k).getSkuId()) && stockNum >=0){
                                    isFindSku = true;
                                    bean.getToPendSkuAttrs().get(k).setStock("" + (buyNum + stockNum));
                                    bean.getToPendSkuAttrs().get(k).setPrice(beanNew.getToPendSkuAttrs().get(j).getPrice());
                                    break;
                                }
                            }
                        }

                        // A SKU with no suitable row is appended to the existing product as it is.
                        if(!isFindSku){
                            if(buyNum !=0){
                                bean.getToPendSkuAttrs().add(beanNew.getToPendSkuAttrs().get(j));
                            }
                        }
                    }


                    //排序 stock 从大到小
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Stock is compared as a number. Below API 24 the order is left unsorted.
                        bean.getToPendSkuAttrs().sort(Comparator.comparingLong(ProductInfoListBean.ToPendSkuAttrsBean::stockAsNumber).reversed());
                    }
                    break;
                }
            }

            if(!isFinded){
                //待选清单没有 添加进去
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Rows are ordered by stock from highest to lowest, for example 5, 2, -1.
                    beanNew.getToPendSkuAttrs().sort(Comparator.comparingLong(ProductInfoListBean.ToPendSkuAttrsBean::stockAsNumber).reversed());
                }
                // A new product goes to index 0, ahead of all earlier entries.
                fragment.selectedProducts.add(0,beanNew);
            }else {
                //存在 刷新到第一维度
                if(findPos!=0){
                    // The merged product moves to the top and the others shift down.
                    fragment.selectedProducts.add(0, fragment.selectedProducts.remove(findPos));
                }
            }
            // The list is redrawn only when some SKU was kept. If every quantity was zero,
            // selectedProducts is untouched, although productInfo's prices and stocks were still
            // changed above.
            fragment.refreshGroupList();
        }
    }
}
