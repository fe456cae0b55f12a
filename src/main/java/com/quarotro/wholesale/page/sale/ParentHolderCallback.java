/*
 * Relays actions from a product header row to SaleNewFragment: an edit refreshes the totals, a
 * delete drops the whole product at its bound position, and an add asks the presenter to look the
 * product up again.
 */
package com.quarotro.wholesale.page.sale;

import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.page.sale.holder.SaleProdNewParentHolder;

class ParentHolderCallback implements SaleProdNewParentHolder.ParentActionListener {

    final SaleProductGroupAdapter adapter;
    final int position;

    ParentHolderCallback(SaleProductGroupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDataChanged() {
        adapter.fragment.refreshTotals();
    }

    @Override
    public void onSkuDelete(ProductInfoListBean.ToPendSkuAttrsBean bean) {
        adapter.fragment.selectedProducts.remove(position);
        adapter.fragment.saleProdAdapter.setGroups(adapter.fragment.selectedProducts);
        adapter.fragment.refreshTotals();
    }

    @Override
    public void onProductAdd(ProductInfoListBean bean) {
        // A product with no SKUs starts no lookup; otherwise its code and id are sent along with
        // the fragment's current customer id.
        if (bean.getToPendSkuAttrs().size() >= 1) {
            adapter.fragment.presenter.findProductsSingle(
                    adapter.fragment.context, false,
                    bean.getProductCode(),
                    adapter.fragment.customerId,
                    bean.getProductId()
            );
        }
    }
}
