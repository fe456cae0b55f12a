package com.quarotro.wholesale.page.stock;

import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.page.stock.holder.StockPdParentHolder;

/**
 * Actions of a product's row in the new count: a typed count updates the summary, the add icon
 * reopens the count grid of the product (its SKUs are fetched, 149), the deletes remove one SKU
 * or the whole product.
 */
class ProdItemClickListener implements StockPdParentHolder.ParentItemListener {
    final StockAddPdFragment fragment;

    ProdItemClickListener(StockAddPdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onParentAction() {
        fragment.updateStockSummary();
    }

    @Override
    public void onParentSkuAction(ProductInfoListBean.ToPendSkuAttrsBean bean) {
        ProductChildClickListener.removeSku(fragment.stockList, bean, false);
        fragment.refreshProdList();
    }

    @Override
    public void onProductAction(ProductInfoListBean bean) {
        fragment.currentProd = bean;
        fragment.presenter.getProductSku(fragment.getContext(), bean.getProductId());
    }

    @Override
    public void onSkuPictureClick(ProductInfoListBean.ToPendSkuAttrsBean bean) {
        // The picture only shows the product here.
    }

    @Override
    public void onSkuDeleteAllClick(ProductInfoListBean.ToPendSkuAttrsBean toPendSkuAttrsBean) {
        ProductChildClickListener.removeSku(fragment.stockList, toPendSkuAttrsBean, true);
        fragment.refreshProdList();
    }
}
