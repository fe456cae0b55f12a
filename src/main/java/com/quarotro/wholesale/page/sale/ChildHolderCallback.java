/*
 * Relays one SKU row's actions to SaleNewFragment: an edit refreshes the totals, and a delete
 * removes that SKU, or the whole product when it has at most one SKU, then passes the list back to
 * the adapter.
 */
package com.quarotro.wholesale.page.sale;

import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.page.sale.holder.SaleProdNewChildHolder;

class ChildHolderCallback implements SaleProdNewChildHolder.ProdActionListener {

    final SaleProductGroupAdapter adapter;
    final int position;
    final int childPosition;

    ChildHolderCallback(SaleProductGroupAdapter adapter, int position, int childPosition) {
        this.adapter = adapter;
        this.position = position;
        this.childPosition = childPosition;
    }

    @Override
    public void onChanged() {
        adapter.fragment.refreshTotals();
    }

    @Override
    public void onItemDelete(ProductInfoListBean.ToPendSkuAttrsBean bean) {
        // The entry is found by the group and child positions captured at bind time, not by the
        // bean; with 3 SKUs only the one at childPosition is removed.
        if (adapter.fragment.selectedProducts.get(position).getToPendSkuAttrs().size() <= 1) {
            adapter.fragment.selectedProducts.remove(position);
        } else {
            adapter.fragment.selectedProducts.get(position).getToPendSkuAttrs().remove(childPosition);
        }
        adapter.fragment.saleProdAdapter.setGroups(adapter.fragment.selectedProducts);
        adapter.fragment.refreshTotals();
    }
}
