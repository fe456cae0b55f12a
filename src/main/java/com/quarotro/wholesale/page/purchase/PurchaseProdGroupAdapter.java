/*
 * Two-level list adapter for the purchase screen, in which each ProductInfoListBean is a header
 * row and each of its SKU entries a child row. Binding reads PurchaseNewFragment's
 * selectedProducts and entryPriceViewPerm and gives every row a listener fixed to its positions,
 * through which deletes and quantity edits flow back into the fragment. The adapter's groups must
 * equal selectedProducts, which the listeners keep true by calling setGroups after each removal.
 */
package com.quarotro.wholesale.page.purchase;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.page.purchase.holder.PurchaseProdNewChildHolder;
import com.quarotro.wholesale.page.purchase.holder.PurchaseProdNewParentHolder;

import java.util.List;

class PurchaseProdGroupAdapter extends GroupRecyclerAdapter<ProductInfoListBean, PurchaseProdNewParentHolder, PurchaseProdNewChildHolder> {
    final PurchaseNewFragment fragment;
    final LayoutInflater inflater;

    PurchaseProdGroupAdapter(PurchaseNewFragment fragment, List<ProductInfoListBean> list, LayoutInflater inflater) {
        super(list);
        this.fragment = fragment;
        this.inflater = inflater;
    }

    @Override
    protected int getChildCount(ProductInfoListBean bean) {
        // A product with an empty productId gets no child rows, so its SKU list is not shown even
        // when filled.
        if (TextUtils.isEmpty(bean.getProductId())) {
            return 0;
        }
        return bean.getToPendSkuAttrs().size();
    }

    @Override
    protected PurchaseProdNewParentHolder onCreateParentViewHolder(ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_purchase_product_item, parent, false);
        PurchaseProdNewParentHolder holder = new PurchaseProdNewParentHolder(root);
        return holder;
    }

    @Override
    protected PurchaseProdNewChildHolder onCreateChildViewHolder(ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_purchase_product__child_item, parent, false);
        PurchaseProdNewChildHolder holder = new PurchaseProdNewChildHolder(root);
        return holder;
    }

    @Override
    protected void onBindParentViewHolder(PurchaseProdNewParentHolder holder, int parentPosition) {
        ProductInfoListBean.ToPendSkuAttrsBean skuAttrsBean = null;
        // The header gets the first SKU, or null when the product has none.
        if (fragment.selectedProducts.get(parentPosition).getToPendSkuAttrs().size() > 0) {
            skuAttrsBean = fragment.selectedProducts.get(parentPosition).getToPendSkuAttrs().get(0);
        }
        holder.bind(fragment.context, getGroup(parentPosition), fragment.selectedProducts, parentPosition, skuAttrsBean,
                new ParentHolderListener(this, parentPosition));
    }

    @Override
    protected void onBindChildViewHolder(PurchaseProdNewChildHolder holder, int parentPosition, int childPosition) {
        ProductInfoListBean parent = getGroup(parentPosition);
        ProductInfoListBean.ToPendSkuAttrsBean skuAttrsBean = parent.getToPendSkuAttrs().get(childPosition);
        // The price permission is read from the fragment on each bind, so a change applies to rows
        // bound afterwards.
        holder.bind(fragment.context, fragment.entryPriceViewPerm, skuAttrsBean, fragment.selectedProducts, parentPosition,
                childPosition, new ChildHolderListener(this, parentPosition, childPosition));
    }
}
