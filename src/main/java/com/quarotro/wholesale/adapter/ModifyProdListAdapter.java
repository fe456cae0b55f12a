/*
 * Shows ModifyProdBean entries as single-line rows of layout_modify_prod_item. Each row's text
 * joins four bean fields with commas. An OnItemClickListener form with an extra int argument is
 * declared, and onClick always passes 0 for it.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ModifyProdBean;

import java.util.ArrayList;
import java.util.List;

public class ModifyProdListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Holds the caller's list itself after construction; a null list makes getItemCount throw
     * NullPointerException.
     */
    private List<ModifyProdBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public ModifyProdListAdapter(Context context, List<ModifyProdBean> data) {
        this.context = context;
        this.items = data;
        this.inflater = LayoutInflater.from(this.context);
    }
    private OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type keeps every holder an ItemHolder for the cast below.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ModifyProdBean item = items.get(position);
        ItemHolder itemview = (ItemHolder) holder;
        // Example: code A12, name Shirt, colour Red, size M gives "A12,Shirt,Red,M"; string
        // concatenation turns any null field into the text "null".
        String prodName = item.getProductCode()+","+item.getProductName()+","+item.getColourName()+","+item.getSizeName();
        itemview.tv_modify_prod_name.setText(prodName);
    }

    @Override
    public void onClick(View view) {
        // Only calls out when a listener is present; the tag must be a ModifyProdBean or null, and
        // the type argument is fixed at 0.
        if (itemClickListener != null) {
            ModifyProdBean flactBean = (ModifyProdBean) view.getTag();
            itemClickListener.onItemClick(flactBean,0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = inflater.inflate(R.layout.layout_modify_prod_item, parent, false);
        return new ItemHolder(itemview);
    }

    public interface OnItemClickListener {
        void onItemClick(ModifyProdBean item,int type);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_modify_prod_name)
        TextView tv_modify_prod_name;

        public ItemHolder(View itemView) {
            super(itemView);
            // Assigns tv_modify_prod_name through ModifyProdListAdapter$ItemHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
