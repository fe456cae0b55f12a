/*
 * Handles actions from a product header row in the purchase list, fixed to the product position it
 * was bound with. onRefresh only recomputes totals. onSkuDelete removes the whole product at that
 * position whatever its SKU count, then resyncs groupAdapter and totals. onProductAdd asks the
 * presenter for the product by code and id only when it already has at least one SKU; otherwise
 * nothing happens.
 */
package com.quarotro.wholesale.page.purchase;

import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.page.purchase.holder.PurchaseProdNewParentHolder;

class ParentHolderListener implements PurchaseProdNewParentHolder.ParentActionListener {
    final PurchaseProdGroupAdapter adapter;
    final int position;

    ParentHolderListener(PurchaseProdGroupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onRefresh() {
        adapter.fragment.updateTotals();
    }

    @Override
    public void onSkuDelete(ProductInfoListBean.ToPendSkuAttrsBean bean) {
        adapter.fragment.selectedProducts.remove(position);
        adapter.fragment.groupAdapter.setGroups(adapter.fragment.selectedProducts);
        adapter.fragment.updateTotals();
    }

    @Override
    public void onProductAdd(ProductInfoListBean info) {
        if(info.getToPendSkuAttrs().size() >= 1){
            adapter.fragment.presenter.findProductsSingle(adapter.fragment.context,false, info.getProductCode(),info.getProductId());
        }
    }
}
