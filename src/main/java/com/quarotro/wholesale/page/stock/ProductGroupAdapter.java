/*
 * Feeds counted products to a grouped recycler adapter, with each ProductInfoListBean as a group
 * and each of its SKUs as a child. On bind, the holders get the shared product list, the positions
 * and whichever listener is set, and they act on the rows themselves. Set both listeners before
 * rows bind, because binding passes whatever the fields hold at that moment.
 */
package com.quarotro.wholesale.page.stock;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.GroupAdapter.GroupRecyclerAdapter;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.page.stock.holder.StockPdChildHolder;
import com.quarotro.wholesale.page.stock.holder.StockPdParentHolder;

import java.util.List;

/**
 * Counted products of a count order (or of a new count): a product row (showing SKU 0) followed by one row per SKU
 * (the child row of SKU 0 is collapsed by its holder).
 */
class ProductGroupAdapter extends GroupRecyclerAdapter<ProductInfoListBean, StockPdParentHolder, StockPdChildHolder> {
    final Fragment fragment;
    /**
     * Handed to every holder on bind as well as to the superclass, so holders see the same list
     * the adapter groups.
     */
    final List<ProductInfoListBean> products;
    final LayoutInflater inflater;
    StockPdParentHolder.ParentItemListener parentListener;
    StockPdChildHolder.ChildItemListener childListener;

    ProductGroupAdapter(Fragment fragment, List<ProductInfoListBean> products, LayoutInflater inflater) {
        super(products);
        this.fragment = fragment;
        this.products = products;
        this.inflater = inflater;
    }

    void setOnParentClickListener(StockPdParentHolder.ParentItemListener listener) {
        this.parentListener = listener;
    }

    void setOnChildClickListener(StockPdChildHolder.ChildItemListener listener) {
        this.childListener = listener;
    }

    @Override
    protected int getChildCount(ProductInfoListBean group) {
        // A product whose SKU list is null counts as having no child rows rather than failing.
        return group.getToPendSkuAttrs() == null ? 0 : group.getToPendSkuAttrs().size();
    }

    @Override
    protected StockPdParentHolder onCreateParentViewHolder(ViewGroup parent) {
        return new StockPdParentHolder(inflater.inflate(R.layout.item_stock_pd_parent, parent, false));
    }

    @Override
    protected StockPdChildHolder onCreateChildViewHolder(ViewGroup parent) {
        return new StockPdChildHolder(inflater.inflate(R.layout.item_stock_pd_child, parent, false));
    }

    @Override
    protected void onBindParentViewHolder(StockPdParentHolder holder, int groupPosition) {
        ProductInfoListBean product = getGroup(groupPosition);
        // A product with no SKUs binds with null as its first SKU, so the parent holder must
        // accept null; with SKUs [A, B], A is passed.
        ProductInfoListBean.ToPendSkuAttrsBean first = getChildCount(product) > 0 ? product.getToPendSkuAttrs().get(0) : null;
        holder.bindParentItem(fragment.getContext(), product, products, groupPosition, first, parentListener);
    }

    @Override
    protected void onBindChildViewHolder(StockPdChildHolder holder, int groupPosition, int childPosition) {
        ProductInfoListBean product = getGroup(groupPosition);
        // childPosition indexes the SKU list directly, which holds only because getChildCount
        // reported that list's size.
        holder.bindChildItem(fragment.getContext(), product.getToPendSkuAttrs().get(childPosition), products, groupPosition, childPosition, childListener);
    }
}
