/*
 * Shows SaleNewFragment's selected products as a two-level list: each product is a header row and
 * each of its pending SKUs is a child row. Binding reads the fragment's current flags (the
 * pre-sale checkbox, price permissions, customer). It also gives each row a callback holding that
 * row's positions, and deletes and edits flow back to the fragment through these callbacks.
 */
package com.quarotro.wholesale.page.sale;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.page.sale.holder.SaleProdNewChildHolder;
import com.quarotro.wholesale.page.sale.holder.SaleProdNewParentHolder;

import java.util.List;

class SaleProductGroupAdapter extends GroupRecyclerAdapter<ProductInfoListBean, SaleProdNewParentHolder, SaleProdNewChildHolder> {

    final SaleNewFragment fragment;
    final LayoutInflater inflater;

    SaleProductGroupAdapter(SaleNewFragment fragment, List data, LayoutInflater inflater) {
        super(data);
        this.fragment = fragment;
        this.inflater = inflater;
    }

    @Override
    protected int getChildCount(ProductInfoListBean group) {
        // A product with an empty id shows no SKU rows, whatever its SKU list holds.
        if (TextUtils.isEmpty(group.getProductId())) {
            return 0;
        }
        return group.getToPendSkuAttrs().size();
    }

    @Override
    protected SaleProdNewChildHolder onCreateChildViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_sale_product_child_item, parent, false);
        return new SaleProdNewChildHolder(view);
    }

    @Override
    protected void onBindChildViewHolder(SaleProdNewChildHolder holder, int groupPosition, int childPosition) {
        ProductInfoListBean group = getGroup(groupPosition);
        // The pre-sale checkbox and permissions are read at bind time, so a row shows a changed
        // setting only after it is bound again.
        holder.bindData(fragment.context,
                fragment.checkPreSale.isChecked(),
                fragment.priceViewPerm,
                fragment.changePricePerm,
                fragment.hasCustomer,
                group.getToPendSkuAttrs().get(childPosition),
                fragment.selectedProducts,
                groupPosition, childPosition,
                new ChildHolderCallback(this, groupPosition, childPosition));
    }

    @Override
    protected void onBindParentViewHolder(SaleProdNewParentHolder holder, int groupPosition) {
        // The header gets the product's first SKU, or null when the product has none, so the
        // holder must accept a null SKU.
        ProductInfoListBean.ToPendSkuAttrsBean skuItem = null;
        if (fragment.selectedProducts.get(groupPosition).getToPendSkuAttrs().size() > 0) {
            skuItem = fragment.selectedProducts.get(groupPosition).getToPendSkuAttrs().get(0);
        }
        // The product is read from fragment.selectedProducts rather than getGroup, so that list
        // and the adapter's data must hold the same products in the same order.
        holder.bind(fragment.context,
                fragment.selectedProducts.get(groupPosition),
                fragment.selectedProducts,
                groupPosition, skuItem,
                new ParentHolderCallback(this, groupPosition));
    }

    @Override
    protected SaleProdNewParentHolder onCreateParentViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_purchase_product_item, parent, false);
        return new SaleProdNewParentHolder(view);
    }
}
