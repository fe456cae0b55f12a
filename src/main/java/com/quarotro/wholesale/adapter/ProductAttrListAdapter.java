/*
 * Shows NormalAttrBean entries as checkable rows inflated from item_normal_attrs_layout. Each
 * row's CheckBox takes its checked state and label from the bean. On every bind the CheckBox gets
 * new click and long-click handlers that carry the bean, and the click handler also carries the
 * holder and position. ProductAttrClickListener is the callback interface for item and attribute
 * clicks.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.bean.ProdAttrBean;

import java.util.ArrayList;
import java.util.List;

public class ProductAttrListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
   List<NormalAttrBean> beans = new ArrayList<>();
   private Context context;
   private LayoutInflater inflater;
   ProductAttrClickListener listener;
   boolean multiSelect = false;
   boolean selectable = false;

   public ProductAttrListAdapter(Context context, List<NormalAttrBean> beans) {
      this.beans = beans;
      this.context = context;
      this.inflater = LayoutInflater.from(this.context);
   }

   public void setOnItemClickListener(ProductAttrClickListener listener) {
      this.listener = listener;
   }

   public int getItemCount() {
      return this.beans.size();
   }

   /**
    * Returning the position gives every row its own view type. A holder is therefore reused only
    * at the same position, and onCreateViewHolder runs for each position not yet seen.
    */
   public int getItemViewType(int position) {
      return position;
   }

   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      ProductAttrListAdapter.ItemHolder holder = (ProductAttrListAdapter.ItemHolder)viewHolder;
      final NormalAttrBean productAttr = this.beans.get(i);
      // The checked state is copied from the bean on every bind, so the CheckBox shows isCheck
      // rather than what an earlier bind left on it.
      holder.mCbSub.setChecked(productAttr.isCheck());
      holder.mCbSub.setText(productAttr.getAttrName());
      // The click handler gets the holder and the position along with the bean, so it can reach
      // this row's CheckBox directly.
      holder.mCbSub.setOnClickListener(new ProductAttrClickHandler(this, productAttr, holder, i));
      // Long clicks get their own handler with the bean and position; unlike the click handler, it
      // is not given the holder.
      holder.mCbSub.setOnLongClickListener(new ProductAttrLongClickHandler(this, productAttr, i));
   }

   public void onClick(View v) {
      if (this.listener != null) {
         this.listener.onAttrClick((ProdAttrBean)v.getTag());
      }

   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = this.inflater.inflate(R.layout.item_normal_attrs_layout, parent, false);
      return new ProductAttrListAdapter.ItemHolder(view);
   }

   public interface ProductAttrClickListener {
      /**
       * Reports a NormalAttrBean together with its position in the list.
       */
      void onItemClick(NormalAttrBean bean, int position);

      /**
       * Reports a ProdAttrBean; the adapter's onClick reads it from the clicked view's tag.
       */
      void onAttrClick(ProdAttrBean bean);
   }

   public static class ItemHolder extends RecyclerView.ViewHolder {
      CheckBox mCbSub;

      public ItemHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }
}
