/*
 * Handles actions from one SKU row in the purchase product list, fixed to the parent and child
 * positions it was bound with. A quantity change only recomputes totals. A delete removes rows by
 * those positions, then pushes selectedProducts back into groupAdapter and recomputes totals.
 */
package com.quarotro.wholesale.page.purchase;

import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.page.purchase.holder.PurchaseProdNewChildHolder;

class ChildHolderListener implements PurchaseProdNewChildHolder.ChildActionListener {
    final PurchaseProdGroupAdapter adapter;
    final int parentPosition;
    final int childPosition;

    ChildHolderListener(PurchaseProdGroupAdapter adapter, int parentPosition, int childPosition) {
        this.adapter = adapter;
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onQuantityChanged() {
        adapter.fragment.updateTotals();
    }

    @Override
    public void onSkuDelete(ProductInfoListBean.ToPendSkuAttrsBean bean) {
        // Example: a product with 3 SKUs loses only the SKU at childPosition and keeps 2, while a
        // product with 1 SKU is removed from selectedProducts entirely.
        if (adapter.fragment.selectedProducts.get(parentPosition).getToPendSkuAttrs().size() <= 1) {
            adapter.fragment.selectedProducts.remove(parentPosition);
        } else {
            adapter.fragment.selectedProducts.get(parentPosition).getToPendSkuAttrs().remove(childPosition);
        }
        adapter.fragment.groupAdapter.setGroups(adapter.fragment.selectedProducts);
        adapter.fragment.updateTotals();
    }
}
