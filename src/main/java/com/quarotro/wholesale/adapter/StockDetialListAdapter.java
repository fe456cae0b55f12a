/*
 * Shows stock detail records in a RecyclerView, with one inflated layout_stock_detial_list_item
 * row per record. onCreateViewHolder inflates a row and wraps it in ItemHolder, whose fields
 * ButterKnife fills. onBindViewHolder then copies the record at the given position into those
 * fields, loads its picture with Picasso and attaches fresh click listeners that carry the record.
 * getItemCount and onBindViewHolder share the records list, and setDatas swaps that list and asks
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
import com.quarotro.wholesale.bean.StockDetialListEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StockDetialListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Set through setOnItemClickListener and may stay null, so onClick checks it before use.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(StockDetialListEntity.RecordsBean brandListEntity);
        void onPictureClick(StockDetialListEntity.RecordsBean brandListEntity);
    }

    private List<StockDetialListEntity.RecordsBean> records = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public StockDetialListAdapter(Context context, List<StockDetialListEntity.RecordsBean> productList) {
        this.context = context;
        // The caller's list is kept by reference, not copied, and replaces the empty default.
        // Later changes to it need a notify call, such as the one setDatas makes, before the rows
        // redraw.
        this.records = productList;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.layout_stock_detial_list_item, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StockDetialListEntity.RecordsBean bean = records.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        // Row numbers count from one, so position 0 shows "1" and position 4 shows "5".
        itemHolder.tvStockSort.setText(""+(position+1));
        // Null values become empty text rather than being skipped, so a recycled row never keeps
        // text from the record it showed before.
        itemHolder.tvStockKc.setText(bean.getStock()==null?"":bean.getStock());
        itemHolder.tvStockTitle.setText(bean.getProductCode()==null?"":bean.getProductCode());
        itemHolder.tvStockName.setText(bean.getProductName()==null?"":bean.getProductName());
        // A missing colour or size falls back to a fixed label instead of blank text.
        itemHolder.tvStockColor.setText(bean.getColourName()==null?"均色":bean.getColourName());
        itemHolder.tvStockSize.setText(bean.getSizeName()==null?"均码":bean.getSizeName());
        itemHolder.tvStockUp.setText(bean.getStockUp()==null?"":bean.getStockUp());
        itemHolder.tvStockDow.setText(bean.getStockDown()==null?"":bean.getStockDown());

        try {
            // Only the first comma-separated entry of img is loaded: "a.jpg,b.jpg" loads "a.jpg",
            // a value without commas loads whole, and a null or empty value loads the bundled
            // default icon. Any exception here is caught and printed, so the row still binds.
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

        // New listeners are built on every bind with the current bean. They replace the ones from
        // the row's previous use, so a click refers to the record now shown.
        itemHolder.linProductItem.setOnClickListener(new ResetPswConfirmListener(this,bean));
        itemHolder.ivStockPicture.setOnClickListener(new ResetPswCancelListener(this,bean));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * The fields are package-private so the binding class in this package can assign them.
     * ButterKnife.bind finds that class by the holder's class name plus _ViewBinding.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvStockSort;
        ImageView ivStockPicture;
        TextView tvStockTitle; //款号
        TextView tvStockName; //名称
        TextView tvStockColor; //颜色
        TextView tvStockSize; //尺码
        TextView tvStockKc; //库存
        TextView tvStockUp; //上限
        TextView tvStockDow; //下限
        LinearLayout linProductItem;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one layout, so onCreateViewHolder ignores viewType.
        return 0;
    }

    public void setDatas(List<StockDetialListEntity.RecordsBean> productList) {
        // Replaces the list reference without copying it and redraws every row, because no
        // finer-grained change is reported.
        this.records = productList;
        notifyDataSetChanged();
    }
}
