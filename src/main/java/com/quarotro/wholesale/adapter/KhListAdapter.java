/*
 * Feeds a RecyclerView with one row per KhManagerBean, every row inflated from
 * layout_kh_manager_item. onCreateViewHolder wraps each inflated row in ItemHolder, whose fields
 * ButterKnife fills. onBindViewHolder writes the bean's price type, name, amount, dates,
 * settlement period and mobile into those fields, then attaches a click handler for that row.
 * setDatas swaps the backing list and redraws every row.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.KhManagerBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class KhListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
   /**
    * Holds the caller's list itself. The constructor and setDatas both replace this reference, so
    * a null list makes getItemCount throw.
    */
   List<KhManagerBean> beans = new ArrayList<>();
   private Context context;
   private LayoutInflater inflater;
   KhItemClickListener listener;

   public KhListAdapter(Context context, List<KhManagerBean> beans) {
      this.beans = beans;
      this.context = context;
      this.inflater = LayoutInflater.from(this.context);
   }

   /**
    * The listener may stay null; onClick checks for that before calling it.
    */
   public void setOnItemClickListener(KhItemClickListener listener) {
      this.listener = listener;
   }

   public int getItemCount() {
      return this.beans.size();
   }

   /**
    * All rows share one view type, so any recycled holder can be rebound at any position.
    */
   public int getItemViewType(int position) {
      return 0;
   }

   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      final KhManagerBean bean = this.beans.get(i);
      KhListAdapter.ItemHolder holder = (KhListAdapter.ItemHolder)viewHolder;
      String appliable_price_type = "";
      // Types 1, 2 and 3 each get their own fixed label. Any other value, such as 0, falls back to
      // type 1's label.
      switch(bean.getApplicablePriceType()) {
      case 1:
         appliable_price_type = "批发价";
         break;
      case 2:
         appliable_price_type = "零售价";
         break;
      case 3:
         appliable_price_type = "大客价";
         break;
      default:
         appliable_price_type = "批发价";
      }

      // Both branches set a color because holders are reused. Without the else, a recycled row
      // would keep the highlight of the checked bean it showed before.
      if (bean.isCheck()) {
         holder.lin_kh_content.setBackgroundColor(ContextCompat.getColor(this.context, R.color.kh_item));
      } else {
         holder.lin_kh_content.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
      }

      holder.tv_kh_price_type.setText(appliable_price_type);
      holder.tv_kh_name.setText(bean.getCustomerName() == null ? "" : bean.getCustomerName());
      long price = 0L;
      if (!TextUtils.isEmpty("" + bean.getPrice())) {
         price = bean.getPrice();
      }

      // Negative amounts use red_rext, while zero and positive ones use bar_color. For example,
      // -500 is drawn in red_rext and 500 in bar_color.
      if (price < 0L) {
         holder.tv_kh_price.setTextColor(ContextCompat.getColor(this.context, R.color.red_rext));
      } else {
         holder.tv_kh_price.setTextColor(ContextCompat.getColor(this.context, R.color.bar_color));
      }

      // The long is turned into a string for StringUtil.formatAmountFen2Yuan, and the result gets
      // the yen sign in front.
      holder.tv_kh_price.setText("¥ " + StringUtil.formatAmountFen2Yuan("" + price));
      holder.tv_kh_date.setText(bean.getLastTakeTime() == null ? "" : bean.getLastTakeTime());
      holder.tv_kh_take_date.setText(bean.getNotTakeDay() == null ? "" : bean.getNotTakeDay());
      // The period line needs both a start and an end. If either is empty, the text is cleared so
      // a recycled row does not show a stale period.
      if (!TextUtils.isEmpty(bean.getStartSettlementTime()) && !TextUtils.isEmpty(bean.getEndSettlementTime())) {
         holder.tv_kh_end_settlement_time.setText("未结算账款周期" + bean.getStartSettlementTime() + "~" + bean.getEndSettlementTime());
      } else {
         holder.tv_kh_end_settlement_time.setText("");
      }

      String mobileSub = bean.getMobile();
      if (!TextUtils.isEmpty(mobileSub)) {
         holder.tv_kh_mobile.setText(mobileSub);
         holder.tv_kh_mobile.setVisibility(View.VISIBLE);
      } else {
         // INVISIBLE keeps the view's space, so the row layout does not shift. Any earlier text is
         // hidden rather than cleared.
         holder.tv_kh_mobile.setVisibility(View.INVISIBLE);
      }

      // A new handler on each bind carries the current bean and position, so a click on a reused
      // row reports the item it now shows.
      holder.lin_kh_item.setOnClickListener(new KhListItemClickHandler(this, bean, i));
   }

   public void onClick(View v) {
      if (this.listener != null) {
         this.listener.onItemClick((KhManagerBean)v.getTag(), 0);
      }

   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = this.inflater.inflate(R.layout.layout_kh_manager_item, parent, false);
      return new KhListAdapter.ItemHolder(view);
   }

   /**
    * Replaces the list reference and redraws every row through notifyDataSetChanged, without any
    * per-item change events.
    */
   public void setDatas(List<KhManagerBean> beans) {
      this.beans = beans;
      this.notifyDataSetChanged();
   }

   public static class ItemHolder extends RecyclerView.ViewHolder {
      RelativeLayout lin_kh_content;
      LinearLayout lin_kh_item;
      TextView tv_kh_date;
      TextView tv_kh_end_settlement_time;
      TextView tv_kh_mobile;
      TextView tv_kh_name;
      TextView tv_kh_price;
      TextView tv_kh_price_type;
      TextView tv_kh_take_date;

      public ItemHolder(View itemView) {
         super(itemView);
         ButterKnife.bind(this, itemView);
      }
   }

   /**
    * Callback through which the adapter reports a chosen bean and its position.
    */
   public interface KhItemClickListener {
      void onItemClick(KhManagerBean bean, int position);
   }
}
