/*
 * Adapts the order-detail fragment's product list to a grouped RecyclerView. Each product is a
 * parent row inflated from layout_flact_detial_parent, and each entry of its getToPendSkuAttrs
 * list is a child row inflated from layout_flact_detial_child. Holders are built here with the
 * inflater passed in, and they are bound with the fragment's context, price view mode and product
 * data.
 */
package com.quarotro.wholesale.page.purchase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.page.purchase.holder.OrderDetialChildHolder;
import com.quarotro.wholesale.page.purchase.holder.OrderDetialParentHolder;

import java.util.List;

class OrderDetialChildAdapter extends GroupRecyclerAdapter<ProductInfoListBean, OrderDetialParentHolder, OrderDetialChildHolder> {
    final LayoutInflater inflater;
    final PurchaseOrderDetialFragment fragment;

    OrderDetialChildAdapter(PurchaseOrderDetialFragment paramPurchaseOrderDetialFragment, List paramList, LayoutInflater paramLayoutInflater)
    {
        // Binding reads fragment.productList, not this list, so the two must hold the same
        // products in the same order.
        super(paramList );
        this.fragment = paramPurchaseOrderDetialFragment;
        this.inflater = paramLayoutInflater;
    }

    @Override
    protected int getChildCount(ProductInfoListBean paramProductInfoListBean)
    {
        // A product whose SKU attribute list is null reports zero children instead of throwing.
        if (paramProductInfoListBean.getToPendSkuAttrs() == null) {
            return 0;
        }
        return paramProductInfoListBean.getToPendSkuAttrs().size();
    }

    @Override
    protected OrderDetialChildHolder onCreateChildViewHolder(ViewGroup paramViewGroup)
    {
        return new OrderDetialChildHolder(this.inflater.inflate(R.layout.layout_flact_detial_child, paramViewGroup, false));
    }

    @Override
    protected void onBindChildViewHolder(OrderDetialChildHolder paramOrderDetialChildHolder, int paramInt1,
                                         int paramInt2) {
        // paramInt1 indexes the product and paramInt2 the SKU within it. For example, (1, 2) binds
        // the third SKU of the second product, together with that product and the fragment's
        // entryPriceViewMode.
        paramOrderDetialChildHolder.bind(this.fragment.context, this.fragment.entryPriceViewMode,
                this.fragment.productList.get(paramInt1), (ProductInfoListBean.ToPendSkuAttrsBean)
                        this.fragment.productList.get(paramInt1).getToPendSkuAttrs().get(paramInt2));
    }

    @Override
    protected void onBindParentViewHolder(OrderDetialParentHolder paramOrderDetialParentHolder, int paramInt) {
        paramOrderDetialParentHolder.bind(this.fragment.context,
                this.fragment.productList.get(paramInt));
    }

    @Override
    protected OrderDetialParentHolder onCreateParentViewHolder(ViewGroup viewGroup) {
        return new OrderDetialParentHolder(this.inflater.inflate(R.layout.layout_flact_detial_parent,
                viewGroup, false));
    }
}
