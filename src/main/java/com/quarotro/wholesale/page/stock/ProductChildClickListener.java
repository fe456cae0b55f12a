package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.page.stock.holder.StockPdChildHolder;

import java.util.List;

/**
 * Actions of a counted SKU's row: a typed count updates the summary, delete removes the SKU.
 */
class ProductChildClickListener implements StockPdChildHolder.ChildItemListener {
    final StockPdOrderFragment fragment;

    ProductChildClickListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildAction() {
        fragment.updateSummary();
    }

    @Override
    public void onChildSkuAction(ProductInfoListBean.ToPendSkuAttrsBean bean) {
        if (!fragment.canEdit) return;
        removeSku(fragment.checkedProducts, bean, false);
        fragment.updateCheckList();
    }

    /**
     * Removes the SKU (or, with wholeProduct, the product holding it) from the products; a
     * product left without SKUs goes too.
     */
    static void removeSku(List<ProductInfoListBean> products, ProductInfoListBean.ToPendSkuAttrsBean bean, boolean wholeProduct) {
        for (int i = products.size() - 1; i >= 0; i--) {
            List<ProductInfoListBean.ToPendSkuAttrsBean> skus = products.get(i).getToPendSkuAttrs();
            if (skus != null && skus.contains(bean)) {
                skus.remove(bean);
                if (wholeProduct || skus.isEmpty()) {
                    products.remove(i);
                }
            }
        }
    }
}
