/*
 * Lists FliterItemBean entries as rows inflated from layout_type_product_item, one text label per
 * row. onBindViewHolder writes the bean's attribute name and attaches a click handler that carries
 * that bean. Callers can replace the data with setDatas and receive selections through
 * ProdTypeClickListener.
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
import com.quarotro.wholesale.bean.FliterItemBean;

import java.util.ArrayList;
import java.util.List;

public class ProdTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
   /**
    * Refers to the caller's list rather than a copy. A null list passed in makes getItemCount
    * throw.
    */
   private List<FliterItemBean> beans = new ArrayList<>();
   private Context context;
   private LayoutInflater inflater;
   ProdTypeClickListener listener;

   public ProdTypeListAdapter(Context context, List<FliterItemBean> beans) {
      this.beans = beans;
      this.context = context;
      this.inflater = LayoutInflater.from(this.context);
   }

   public void setOnItemClickListener(ProdTypeClickListener listener) {
      this.listener = listener;
   }

   /**
    * Swaps the list reference and redraws every row with notifyDataSetChanged.
    */
   public void setDatas(List<FliterItemBean> beans) {
      this.beans = beans;
      notifyDataSetChanged();
   }

   public int getItemCount() {
      return this.beans.size();
   }

   /**
    * Returns a single view type, so holders are recycled freely across positions.
    */
   public int getItemViewType(int position) {
      return 0;
   }

   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      final FliterItemBean bean = this.beans.get(i);
      ProdTypeListAdapter.ItemHolder holder = (ProdTypeListAdapter.ItemHolder)viewHolder;
      // A missing name shows as "--", so the label is always set and a recycled row never keeps an
      // old name.
      String name = bean.getAttrName() == null ? "--" : bean.getAttrName();
      holder.tv_poup_item.setText(name);
      // A fresh handler is made on each bind so the click refers to the bean now at this position.
      holder.lin_product_item.setOnClickListener(new ProdTypeItemClickHandler(this, bean));
   }

   public void onClick(View v) {
      if (this.listener != null) {
         this.listener.onItemClick((FliterItemBean)v.getTag());
      }

   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = this.inflater.inflate(R.layout.layout_type_product_item, parent, false);
      return new ProdTypeListAdapter.ItemHolder(view);
   }

   /**
    * Receives the bean of the row the user picked.
    */
   public interface ProdTypeClickListener {
      void onItemClick(FliterItemBean bean);
   }

   public static class ItemHolder extends RecyclerView.ViewHolder {
      LinearLayout lin_product_item;
      TextView tv_poup_item;

      public ItemHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }
}
