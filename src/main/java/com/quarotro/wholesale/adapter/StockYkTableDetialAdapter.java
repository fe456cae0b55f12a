/*
 * Shows StockYkTableDetialEntity.RecordsBean records as rows in a RecyclerView, one inflated row
 * layout per record and a single view type. onCreateViewHolder inflates the row, and ItemHolder
 * binds its views through ButterKnife. onBindViewHolder then fills the row from the record at that
 * position, shows or hides a marker image from the check type, and loads the record's first image
 * address with Picasso. Rows read the list passed to the constructor or to setDatas. Clicks on a
 * row or on its image go to listener objects built from the adapter and that record.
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
import com.quarotro.wholesale.bean.StockYkTableDetialEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StockYkTableDetialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Replaced by the constructor argument and by setDatas. The list is held by reference, so
     * getItemCount and onBindViewHolder read whatever list was passed last.
     */
    private List<StockYkTableDetialEntity.RecordsBean> records = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Stays null until setOnItemClickListener is called; onClick checks for null before using it.
     */
    DetialItemClickListener itemClickListener;

    public StockYkTableDetialAdapter(Context context, List<StockYkTableDetialEntity.RecordsBean> records) {
        this.context = context;
        this.records = records;
        inflater = LayoutInflater.from(this.context);
    }

    public void setOnItemClickListener(DetialItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface DetialItemClickListener {
        void onItemClick(StockYkTableDetialEntity.RecordsBean recordsBean);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            StockYkTableDetialEntity.RecordsBean recordsBean = records.get(i);
            ItemHolder itemHolder = (ItemHolder) viewHolder;
            // A new row listener is created on every bind, so a recycled holder carries the record
            // for its current position.
            itemHolder.linProductItem.setOnClickListener(new DetialRowClickListener(this, recordsBean));
            // Shows a 1-based row number: position 0 shows 1, and position 4 shows 5.
            itemHolder.tvPurSort.setText(i + 1 + "");

            itemHolder.ivProdCode.setText(recordsBean.getProductCode() == null ? "" : recordsBean.getProductCode());
            itemHolder.ivProdName.setText(recordsBean.getProductName() == null ? "" : recordsBean.getProductName());
            // A null colour or size shows a fixed label instead of the empty string used for the
            // other fields.
            itemHolder.ivProdColor.setText(recordsBean.getColourName() == null ? "均色" : recordsBean.getColourName());
            itemHolder.ivProdSize.setText(recordsBean.getSizeName() == null ? "均码" : recordsBean.getSizeName());
            itemHolder.tvPdBefore.setText(recordsBean.getBeforeStock() == null ? "" : recordsBean.getBeforeStock());
            itemHolder.tvPdAfter.setText(recordsBean.getAfterStock() == null ? "" : recordsBean.getAfterStock());
            itemHolder.tvPdMakeTime.setText(recordsBean.getCheckOrderTime() == null ? "" : recordsBean.getCheckOrderTime());
            itemHolder.tvYkTable.setText(recordsBean.getDiffStock() == null ? "" : recordsBean.getDiffStock());

            // A check type of "1" shows the iv_ykql image; any other value hides it with GONE,
            // which also frees its layout space. Both branches set the visibility because holders
            // are recycled and would otherwise keep the previous row's state.
            if (recordsBean.getCheckType().equals("1")) {
                itemHolder.iv_ykql.setVisibility(View.VISIBLE);
            } else {
                itemHolder.iv_ykql.setVisibility(View.GONE);
            }


            // Image errors are caught and logged here. If one occurs, the image click listener
            // below is not set during this bind.
            try {
                if (!TextUtils.isEmpty(recordsBean.getImg())) {
                    // only the first of several comma-separated images is shown
                    if (recordsBean.getImg().contains(",")) {
                        // For "a.jpg,b.jpg", the substring from 0 to the index of the first comma
                        // is "a.jpg".
                        Picasso.with(context).load(recordsBean.getImg().substring(0, recordsBean.getImg().indexOf(","))).placeholder(ContextCompat.getDrawable(context, R.mipmap.icon_cloth_default)).into(itemHolder.ivProdImg);
                    } else {
                        Picasso.with(context).load(recordsBean.getImg()).placeholder(ContextCompat.getDrawable(context, R.mipmap.icon_cloth_default)).into(itemHolder.ivProdImg);
                    }
                } else {
                    // An empty or null img loads the default drawable itself, so a recycled row
                    // does not keep the previous record's picture.
                    Picasso.with(context).load(R.mipmap.icon_cloth_default).placeholder(ContextCompat.getDrawable(context, R.mipmap.icon_cloth_default)).into(itemHolder.ivProdImg);
                }
                itemHolder.ivProdImg.setOnClickListener(new DetialImageClickListener(this, recordsBean));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Passes the clicked view's tag, cast to RecordsBean, to the listener set through
        // setOnItemClickListener.
        if (itemClickListener != null) itemClickListener.onItemClick((StockYkTableDetialEntity.RecordsBean) view.getTag());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching the row to RecyclerView.
        View view = inflater.inflate(R.layout.layout_stock_yk_table_detial_item, viewGroup, false);
        return new ItemHolder(view);
    }

    public void setDatas(List<StockYkTableDetialEntity.RecordsBean> data) {
        this.records = data;
        // notifyDataSetChanged rebinds every visible row, since the adapter does not compare the
        // old and new lists.
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one row. The fields are package-private so the ItemHolder_ViewBinding
     * class in this package can assign them during ButterKnife.bind.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        TextView tvPurSort;
        ImageView ivProdImg;
        ImageView iv_ykql;
        TextView ivProdCode;
        TextView ivProdName;
        TextView ivProdColor;
        TextView ivProdSize;
        TextView tvPdBefore;
        TextView tvPdAfter;
        TextView tvYkTable;
        TextView tvPdMakeTime;
        LinearLayout linProductItem;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
