package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.page.stock.holder.StockPdParentHolder;

/**
 * Actions of a counted product's row: a typed count updates the summary, the add icon reopens
 * the count grid of the product, the deletes remove one SKU or the whole product.
 */
class ProductParentClickListener implements StockPdParentHolder.ParentItemListener {
    final StockPdOrderFragment fragment;

    ProductParentClickListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onParentAction() {
        fragment.updateSummary();
    }

    @Override
    public void onParentSkuAction(ProductInfoListBean.ToPendSkuAttrsBean bean) {
        if (!fragment.canEdit) return;
        ProductChildClickListener.removeSku(fragment.checkedProducts, bean, false);
        fragment.updateCheckList();
    }

    @Override
    public void onProductAction(ProductInfoListBean bean) {
        if (!fragment.canEdit) return;
        fragment.fetchedProduct = bean;
        fragment.presenter.getProductSku(fragment.getContext(), bean.getProductId());
    }

    @Override
    public void onSkuPictureClick(ProductInfoListBean.ToPendSkuAttrsBean bean) {
        // The picture only shows the product here.
    }

    @Override
    public void onSkuDeleteAllClick(ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {
        if (!fragment.canEdit) return;
        ProductChildClickListener.removeSku(fragment.checkedProducts, toPendSkuAttrsBean, true);
        fragment.updateCheckList();
    }
}
