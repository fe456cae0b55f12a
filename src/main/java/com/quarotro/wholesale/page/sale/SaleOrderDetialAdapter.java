/*
 * Shows an order's products as parent rows, with each product's toPendSkuAttrs entries as child
 * rows, for the sale order detail list. Parent and child rows read their data from the fragment's
 * productList by index, not from the list given to the constructor, so the two must hold the same
 * items in the same order. Child rows also receive the fragment's priceViewLevel and hasCustomer.
 */
package com.quarotro.wholesale.page.sale;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.page.purchase.holder.OrderDetialParentHolder;
import com.quarotro.wholesale.page.sale.holder.OrderSaleDetialChildHolder;

import java.util.List;

class SaleOrderDetialAdapter extends GroupRecyclerAdapter<ProductInfoListBean, OrderDetialParentHolder, OrderSaleDetialChildHolder> {
  final SaleOrderDetialFragment fragment;

  final LayoutInflater inflater;

  SaleOrderDetialAdapter(SaleOrderDetialFragment fragment, List list, LayoutInflater inflater) {
    super(list);
    this.fragment = fragment;
    this.inflater = inflater;
  }

  @Override
  protected int getChildCount(ProductInfoListBean paramProductInfoListBean) {
    // A product whose toPendSkuAttrs is null counts as having no children instead of failing.
    return (paramProductInfoListBean.getToPendSkuAttrs() == null) ? 0 : paramProductInfoListBean.getToPendSkuAttrs().size();
  }

  @Override
  protected OrderSaleDetialChildHolder onCreateChildViewHolder(ViewGroup paramViewGroup) {
    return new OrderSaleDetialChildHolder(this.inflater.inflate(R.layout.layout_flact_sale_detial_child, paramViewGroup, false));
  }

  @Override
  protected void onBindParentViewHolder(OrderDetialParentHolder paramOrderDetialParentHolder, int paramInt) {
    paramOrderDetialParentHolder.bind(this.fragment.context, this.fragment.productList.get(paramInt));
  }

  @Override
  protected void onBindChildViewHolder(OrderSaleDetialChildHolder paramOrderSaleDetialChildHolder, int paramInt1, int paramInt2) {
    // paramInt1 is the parent index, and paramInt2 is the child index within that product's
    // toPendSkuAttrs.
    paramOrderSaleDetialChildHolder.bindData(this.fragment.context, this.fragment.priceViewLevel, this.fragment.productList.get(paramInt1), (ProductInfoListBean.ToPendSkuAttrsBean) this.fragment.productList.get(paramInt1).getToPendSkuAttrs().get(paramInt2), this.fragment.hasCustomer);
  }

  @Override
  protected OrderDetialParentHolder onCreateParentViewHolder(ViewGroup paramViewGroup) {
    return new OrderDetialParentHolder(this.inflater.inflate(R.layout.layout_flact_detial_parent2, paramViewGroup, false));
  }
}
