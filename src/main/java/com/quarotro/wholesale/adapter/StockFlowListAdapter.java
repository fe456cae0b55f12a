/*
 * Lists stock movement records in a RecyclerView, with one layout_stock_flow_list_item row per
 * record. onCreateViewHolder inflates a row into ItemHolder, whose fields ButterKnife fills.
 * onBindViewHolder builds the display text for the record at that position, colours the quantity
 * by its sign, loads the picture with Picasso and attaches click listeners that carry the record.
 * The list passed to the constructor feeds both getItemCount and onBindViewHolder.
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
import com.quarotro.wholesale.bean.StockFlowListEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StockFlowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(StockFlowListEntity.RecordsBean brandListEntity);
        void onPictureClick(StockFlowListEntity.RecordsBean brandListEntity);
    }

    // bound by StockFlowListAdapter_ViewBinding
    ImageView ivStockPicture;
    LinearLayout linProductItem;
    TextView tvStockFlowDetial;
    TextView tvStockFlowName;
    TextView tvStockFlowNum;
    TextView tvStockFlowSizelolor;

    private List<StockFlowListEntity.RecordsBean> records = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public StockFlowListAdapter(Context context, List<StockFlowListEntity.RecordsBean> productList) {
        this.context = context;
        // The caller's list is held by reference, not copied, and this class has no method to swap
        // it afterwards.
        this.records = productList;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.layout_stock_flow_list_item, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StockFlowListEntity.RecordsBean bean = records.get(position);
        final ItemHolder itemHolder = (ItemHolder) holder;
        // A null name or code becomes an empty string, while a null size or colour falls back to a
        // fixed label.
        final String productName = bean.getProductName() == null ? "" : bean.getProductName();
        final String productCode = bean.getProductCode() == null ? "" : bean.getProductCode();
        final String size = bean.getSizeName() == null ? "均码" : bean.getSizeName();
        final String color = bean.getColourName() == null ? "均色" : bean.getColourName();
        final String salesNo = bean.getSalesNo();
        final String salesType = bean.getSalesType();
        final String updateTime = bean.getUpdateTime();

        // Code and name share one view, joined by a comma: code "A1" and name "Coat" show
        // "A1,Coat", and if both are missing the view shows ",".
        itemHolder.tvStockFlowName.setText(productCode+","+productName);
        // The sign of the count picks the style: "5" shows "+5" in stock_red, "0" shows "+0" in
        // stock_red, and "-3" shows "-3" in stock_blue. Both branches set the colour, so a
        // recycled row never keeps the other one.
        if(Long.parseLong(bean.getSalesCount())>=0){
            itemHolder.tvStockFlowNum.setText(bean.getSalesCount() == null ? "" : "+"+bean.getSalesCount());
            itemHolder.tvStockFlowNum.setTextColor(ContextCompat.getColor(context, R.color.stock_red));
        }else{
            itemHolder.tvStockFlowNum.setText(bean.getSalesCount() == null ? "" : bean.getSalesCount());
            itemHolder.tvStockFlowNum.setTextColor(ContextCompat.getColor(context, R.color.stock_blue));
        }

        // Colour comes before size: a null colour with size "L" shows the colour label, a comma,
        // then "L".
        itemHolder.tvStockFlowSizelolor.setText(color + "," + size);

        String detial = "";
        // The sales number and its comma are added only when the number is non-empty. Number "S1",
        // type "out" and time "t" give "S1,out,t", while an empty number gives "out,t".
        if (!TextUtils.isEmpty(salesNo)) {
            detial = salesNo + ",";
        }
        detial = detial + salesType + "," + updateTime;
        itemHolder.tvStockFlowDetial.setText(detial);

        try {
            // Loads the part of img before its first comma, the whole string when there is no
            // comma, or the bundled default icon when img is null or empty. Exceptions are caught
            // and printed, so binding carries on.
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
        // Listeners are created on each bind with the current bean, so a reused row reports the
        // record it now shows.
        itemHolder.linProductItem.setOnClickListener(new StaffItemClickListener(this,bean));
        itemHolder.ivStockPicture.setOnClickListener(new StockFlowPictureClickListener(this,bean));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView ivStockPicture;
        TextView tvStockFlowName; //款号,名称
        TextView tvStockFlowNum;
        TextView tvStockFlowSizelolor; //颜色
        TextView tvStockFlowDetial; //详情
        LinearLayout linProductItem;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onClick(View view) {
        // Does nothing until a listener is set. Otherwise it expects the clicked view's tag to
        // hold a RecordsBean and passes it to onPictureClick.
        if (itemClickListener != null) {
            itemClickListener.onPictureClick((StockFlowListEntity.RecordsBean) view.getTag());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so viewType is ignored when rows are created.
        return 0;
    }
}
