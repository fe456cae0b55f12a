/*
 * Applies the quantities confirmed in the stock dialog to one product and merges it into
 * SaleNewFragment's selected products. onConfirm zeroes every SKU price and picks one default
 * price from the product's price type. It then copies stock and that price onto the SKUs matching
 * a non-zero cell of the fragment's stockAttrList, and keeps only SKUs with non-zero stock. The
 * result is merged into an existing entry with the same product id or inserted as a new one, and
 * the list is then refreshed.
 */
package com.quarotro.wholesale.page.sale;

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

class SkuStockUpdater implements PurchaseStockDialog.StockConfirmListener {

    final SaleNewFragment fragment;
    final ProductInfoListBean productInfo;

    SkuStockUpdater(SaleNewFragment fragment, ProductInfoListBean productInfo) {
        this.fragment = fragment;
        this.productInfo = productInfo;
    }

    @Override
    public void onConfirm(List<StockAttrBean> stockAttrList) {
        // 重置所有价格
        for (int i = 0; i < productInfo.getToPendSkuAttrs().size(); i++) {
            // Every price is reset first, so an SKU that matches no cell below keeps price "0".
            productInfo.getToPendSkuAttrs().get(i).setPrice("0");
        }

        // 解析默认价格
        String defaultPrice = "0";
        String priceType = productInfo.getDefaultPriceType();
        int switchVal = -1;
        // Types "1" to "4" select the wholesale, retail, merchant and recent price, and any other
        // type falls back to wholesale. An empty chosen price leaves "0". A switch on a null
        // String throws NullPointerException, so the type must be set.
        switch (priceType) {
            case "1": switchVal = 0; break;
            case "2": switchVal = 1; break;
            case "3": switchVal = 2; break;
            case "4": switchVal = 3; break;
        }
        switch (switchVal) {
            case 0:
                if (!TextUtils.isEmpty(productInfo.getWholesalePrice())) {
                    defaultPrice = productInfo.getWholesalePrice();
                }
                break;
            case 1:
                if (!TextUtils.isEmpty(productInfo.getRetailPrice())) {
                    defaultPrice = productInfo.getRetailPrice();
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(productInfo.getMerchantPrice())) {
                    defaultPrice = productInfo.getMerchantPrice();
                }
                break;
            case 3:
                if (!TextUtils.isEmpty(productInfo.getRecentPrice())) {
                    defaultPrice = productInfo.getRecentPrice();
                }
                break;
            default:
                if (!TextUtils.isEmpty(productInfo.getWholesalePrice())) {
                    defaultPrice = productInfo.getWholesalePrice();
                }
                break;
        }

        // 匹配库存和价格
        for (StockAttrBean attr : fragment.stockAttrList) {
            for (AttrItemBean item : attr.getListRow()) {
                // A cell of "-" or 0 is skipped. Any other text must parse as a long, or parseLong
                // throws NumberFormatException.
                if (item.getStock().equals("-") || Long.parseLong(item.getStock()) == 0) {
                } else {
                    for (int i = 0; i < productInfo.getToPendSkuAttrs().size(); i++) {
                        String colorId = productInfo.getToPendSkuAttrs().get(i).getColourId();
                        String sizeId = productInfo.getToPendSkuAttrs().get(i).getSizeId();
                        String color = attr.getSpecsAttrId() + "";
                        String size = item.getSpecsAttrId() + "";
                        // SKUs with an empty colour or size id are never matched and keep their
                        // stock as it was.
                        if (!TextUtils.isEmpty(colorId) && !TextUtils.isEmpty(sizeId)) {
                            if (colorId.equals(color) && sizeId.equals(size)) {
                                productInfo.getToPendSkuAttrs().get(i).setStock(item.getStock());
                                if (!TextUtils.isEmpty(defaultPrice)) {
                                    productInfo.getToPendSkuAttrs().get(i).setPrice(defaultPrice);
                                }
                            }
                        }
                    }
                }
            }
        }

        // 排序并处理结果
        ProductInfoListBean newData = new ProductInfoListBean();
        List<ProductInfoListBean.ToPendSkuAttrsBean> skuList = new ArrayList<>();
        for (int i = 0; i < productInfo.getToPendSkuAttrs().size(); i++) {
            // Keeps SKUs with non-zero stock, negative ones included, and every stock must parse
            // as a long. If none remain, nothing is added and the list is not refreshed.
            if (Long.parseLong(productInfo.getToPendSkuAttrs().get(i).getStock()) != 0) {
                skuList.add(productInfo.getToPendSkuAttrs().get(i));
            }
        }
        newData = productInfo;
        if (skuList.size() > 0) {
            // The product's own SKU list is emptied and replaced by the filtered list, which holds
            // the same SKU objects.
            newData.getToPendSkuAttrs().clear();
            newData.setToPendSkuAttrs(skuList);

            // 查找或添加商品
            boolean flag = false;
            int index = 0;
            for (int i = 0; i < fragment.selectedProducts.size(); i++) {
                ProductInfoListBean product = fragment.selectedProducts.get(i);
                // Entries with an empty product id are skipped, and only the first entry with an
                // equal id is merged into.
                if (TextUtils.isEmpty(product.getProductId())) {
                } else if (product.getProductId().equals(newData.getProductId())) {
                    flag = true;
                    index = i;
                    for (int m = 0; m < newData.getToPendSkuAttrs().size(); m++) {
                        String sku1 = newData.getToPendSkuAttrs().get(m).getSkuId();
                        long num2 = Long.parseLong(newData.getToPendSkuAttrs().get(m).getStock());
                        boolean merge = false;
                        // A positive quantity adds onto the first SKU row with the same skuId and
                        // stock of 0 or more, and a negative quantity adds onto a row with stock
                        // of 0 or less. Example: existing 3 plus new 2 gives 5, but existing -1
                        // plus new 2 finds no match and is appended. A merged row also takes the
                        // new price.
                        if (num2 > 0) {
                            for (int j = 0; j < product.getToPendSkuAttrs().size(); j++) {
                                long num1 = Long.parseLong(product.getToPendSkuAttrs().get(j).getStock());
                                String sku2 = product.getToPendSkuAttrs().get(j).getSkuId();
                                if (sku1.equals(sku2) && num1 >= 0) {
                                    long num3 = num1 + num2;
                                    product.getToPendSkuAttrs().get(j).setStock(num3 + "");
                                    merge = true;
                                    product.getToPendSkuAttrs().get(j).setPrice(newData.getToPendSkuAttrs().get(m).getPrice());
                                    break;
                                }
                            }
                        } else if (num2 < 0) {
                            for (int j = 0; j < product.getToPendSkuAttrs().size(); j++) {
                                long num1 = Long.parseLong(product.getToPendSkuAttrs().get(j).getStock());
                                String sku2 = product.getToPendSkuAttrs().get(j).getSkuId();
                                if (sku1.equals(sku2) && num1 <= 0) {
                                    long num3 = num1 + num2;
                                    product.getToPendSkuAttrs().get(j).setStock(num3 + "");
                                    merge = true;
                                    product.getToPendSkuAttrs().get(j).setPrice(newData.getToPendSkuAttrs().get(m).getPrice());
                                    break;
                                }
                            }
                        }
                        // An SKU that found no row to merge with is appended to the existing
                        // product unchanged.
                        if (!merge && num2 != 0) {
                            product.getToPendSkuAttrs().add(newData.getToPendSkuAttrs().get(m));
                        }
                    }
                    // List.sort needs API 24; below that the order is left as it is. Stock is
                    // compared as a number, descending, so "10" comes before "9".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        product.getToPendSkuAttrs().sort(
                                Comparator.comparingLong(ProductInfoListBean.ToPendSkuAttrsBean::stockAsNumber).reversed()
                        );
                    }
                    break;
                }
            }

            // A new product is inserted first. An existing one moves to the top and the others
            // shift down.
            if (!flag) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    newData.getToPendSkuAttrs().sort(Comparator.comparingLong(ProductInfoListBean.ToPendSkuAttrsBean::stockAsNumber).reversed());
                }
                fragment.selectedProducts.add(0, newData);
            } else if (index != 0) {
                // remove returns the moved product, which is reinserted at index 0; a product
                // already at 0 stays where it is.
                fragment.selectedProducts.add(0, fragment.selectedProducts.remove(index));
            }

            fragment.refreshSaleProducts();
        }
    }
}
