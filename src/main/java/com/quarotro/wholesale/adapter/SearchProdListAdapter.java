/*
 * Shows a list of ProductInfoListBean entries as one text row each, labelled "code,name", and
 * passes a tapped row's bean to an optional ItemClickListener. onCreateViewHolder inflates a row,
 * and its ItemHolder binds the two views. onBindViewHolder fills the text and attaches the row's
 * click handler. setDatas swaps the list and redraws every row. The listener can be set or
 * replaced at any time, because the click handler reads the field only when tapped.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchProdListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<ProductInfoListBean> items=new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    ItemClickListener listener;
    /**
     * Keeps the caller's list itself, not a copy, so later changes made to it by the caller appear
     * only after the adapter is notified.
     */
    public SearchProdListAdapter(Context context, List<ProductInfoListBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same layout, so one view type is enough and onCreateViewHolder
        // ignores viewType.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProductInfoListBean searchItemBean = items.get(i);
        ItemHolder holder = (ItemHolder) viewHolder;
        // A missing code or name shows as "--": for example, code "A01" with a null name gives
        // "A01,--".
        String productCode = "--";
        String productName = "--";
        if (searchItemBean.getProductCode() == null) {
        } else {
            productCode = searchItemBean.getProductCode();
        }
        if (searchItemBean.getProductName() == null) {
        } else {
            productName = searchItemBean.getProductName();
        }
        holder.tv_product_name.setText(productCode+","+productName);
        // Holders are reused, so each bind replaces the row's click handler with one bound to the
        // bean at this position.
        holder.lin_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(searchItemBean);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick((ProductInfoListBean) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_search_product_item, parent, false);
        return new ItemHolder(view);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        TextView tv_product_name;
        LinearLayout lin_product_item;
        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Replaces the list reference and redraws all rows, because no per-item change is tracked.
     */
    public void setDatas(List<ProductInfoListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    public interface ItemClickListener {
        public void onItemClick(ProductInfoListBean entity);
    }
}
