/*
 * Lists stock summary records in a RecyclerView, with one layout_stock_list_item row per record.
 * onCreateViewHolder inflates a row into ItemHolder, whose fields ButterKnife fills.
 * onBindViewHolder copies the record at that position into the row, shows or hides the warning
 * icon, loads the picture with Picasso and attaches click listeners that carry the record.
 * getItemCount and onBindViewHolder share the records list, which setDatas replaces before asking
 * RecyclerView to redraw every row.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockListEntity;
import com.squareup.picasso.Picasso;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class StockListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(StockListEntity.RecordsBean brandListEntity);
        void onPictureClick(StockListEntity.RecordsBean brandListEntity);
    }

    private List<StockListEntity.RecordsBean> records = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public StockListAdapter(Context context, List<StockListEntity.RecordsBean> productList) {
        this.context = context;
        // The list is held by reference, not copied, and replaces the empty default list.
        this.records = productList;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.layout_stock_list_item, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StockListEntity.RecordsBean bean = records.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        // Numbering starts at one, so position 0 shows "1".
        itemHolder.tvStockSort.setText("" + (position + 1));
        // Null values become empty text, so a recycled row never keeps an earlier record's values.
        itemHolder.tvStockKc.setText(bean.getStockCount() == null ? "" : bean.getStockCount());
        itemHolder.tvStockTitle.setText(bean.getProductCode() == null ? "" : bean.getProductCode());
        itemHolder.tvStockName.setText(bean.getProductName() == null ? "" : bean.getProductName());
        // The cost goes through StringUtil.formatAmountFen2Yuan only when present; a null cost
        // shows empty text.
        itemHolder.tvStockKccb.setText(bean.getStockCost() == null ? "" : StringUtil.formatAmountFen2Yuan(bean.getStockCost()));
        String detial = "";
        // The before/after pair is shown only when both values are non-empty: "10" and "8" give
        // "(10,8)". If either is missing, the text is set to empty so a recycled row drops the
        // previous record's pair.
        if(!TextUtils.isEmpty(bean.getStockCountBefore())&&!TextUtils.isEmpty(bean.getStockCountAfter())){
            detial = "(" + bean.getStockCountBefore() + "," + bean.getStockCountAfter() + ")";
        }
        itemHolder.tvStockDetial.setText(detial);
        // Both branches set the visibility because rows are reused. INVISIBLE keeps the icon's
        // space, so the row layout does not shift.
        if(bean.isEarlyWarning()){
            itemHolder.tv_stock_notice.setVisibility(View.VISIBLE);
        }else{
            itemHolder.tv_stock_notice.setVisibility(View.INVISIBLE);
        }


        //图片

        try {
            // The picture comes from the text before the first comma of img, the whole img if it
            // has no comma, or the bundled default icon if img is null or empty. Exceptions are
            // caught and printed, so the rest of the row stays bound.
            if (!TextUtils.isEmpty(bean.getImg())) {
                if (bean.getImg().contains(",")) {
                    String subfirst = bean.getImg().substring(0, bean.getImg().indexOf(","));
                    Picasso.with(context).load(subfirst).placeholder(ContextCompat.getDrawable(context, R.mipmap.icon_cloth_default)).into(itemHolder.ivStockPicture);
                } else {
                    Picasso.with(context).load(bean.getImg()).placeholder(ContextCompat.getDrawable(context, R.mipmap.icon_cloth_default)).into(itemHolder.ivStockPicture);
                }
            } else {  //设置默认的图片
                Picasso.with(context).load(R.mipmap.icon_cloth_default).placeholder(ContextCompat.getDrawable(context, R.mipmap.icon_cloth_default)).into(itemHolder.ivStockPicture);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // New listeners on each bind tie clicks to the bean now shown in this reused row.
        itemHolder.linProductItem.setOnClickListener(new StockItemClickListener(this,bean));
        itemHolder.ivStockPicture.setOnClickListener(new StockPictureClickListener(this,bean));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvStockSort;
        ImageView ivStockPicture;
        ImageView tv_stock_notice;  //是否预警
        TextView tvStockTitle; //款号
        TextView tvStockName; //名称
        TextView tvStockKc; //库存
        TextView tvStockKccb; //成本
        TextView tvStockDetial;  //详情
        LinearLayout linProductItem;
        /**
         * ButterKnife.bind assigns these package-private fields through
         * StockListAdapter$ItemHolder_ViewBinding, which it finds by this class's name.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View view) {
        // Does nothing until setOnItemClickListener has been called. Otherwise it expects the
        // clicked view's tag to hold a RecordsBean.
        if (itemClickListener != null) {
            itemClickListener.onPictureClick((StockListEntity.RecordsBean) view.getTag());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so viewType is never consulted.
        return 0;
    }


    public void setDatas(List<StockListEntity.RecordsBean> productList) {
        // Replaces the list reference and redraws every row, because no finer-grained change is
        // reported.
        this.records = productList;
        notifyDataSetChanged();
    }
}
