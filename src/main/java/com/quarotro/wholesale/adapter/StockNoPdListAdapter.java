/*
 * Shows a numbered list of stock records, each with a checkbox, product code, name, stock figure
 * and a thumbnail. The adapter keeps a reference to the caller's list, and setDatas swaps in
 * another list and redraws every row. Ticking a checkbox writes the new state into the record
 * itself and then calls onSelectionChanged, so the host can read the selection back from the same
 * list. Tapping the picture passes the record to onItemClick. The listener may be set at any time,
 * because the click handlers read the field only when they fire.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockNoPdEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StockNoPdListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private LayoutInflater inflater;

    /**
     * Callbacks to the host. onSelectionChanged carries no data; the host reads isChecked from the
     * records it supplied.
     */
    public interface OnActionListener {
        void onItemClick(StockNoPdEntity.RecordsBean bean);

        void onSelectionChanged();
    }

    OnActionListener listener;

    /**
     * The constructor replaces this default list, so a null argument there makes getItemCount
     * throw.
     */
    List<StockNoPdEntity.RecordsBean> items = new ArrayList<>();

    /**
     * The list is stored without copying. Changes the caller makes to it later show up after the
     * next notify call.
     */
    public StockNoPdListAdapter(Context context, List<StockNoPdEntity.RecordsBean> datas) {
        this.context = context;
        this.items = datas;
        inflater = LayoutInflater.from(this.context);
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    private Context context;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one row layout, so onCreateViewHolder ignores its viewType argument.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            final StockNoPdEntity.RecordsBean bean = items.get(position);

            ItemHolder viewHolder = (ItemHolder) holder;
            // Holders are reused across rows, so the checkbox state is always reset from the
            // record rather than kept from the previous row.
            viewHolder.checkBoxBcp.setChecked(bean.isChecked());

            // Shows a 1-based row number: position 0 becomes "1".
            viewHolder.tvPurSort.setText(position + 1 + "");
            // Empty or missing fields are set to "" rather than skipped, so a reused row never
            // keeps the previous record's text.
            viewHolder.tvProdCode.setText(TextUtils.isEmpty(bean.getProductCode()) ? "" : bean.getProductCode());
            viewHolder.tvProdName.setText(bean.getProductName() == null ? "" : bean.getProductName());
            viewHolder.tvProdStock.setText(bean.getStock() != null ? bean.getStock() : "");

            try {
                if (!TextUtils.isEmpty(bean.getImg())) {
                    // Only the first of several comma-separated images is shown
                    if (bean.getImg().contains(",")) {
                        // For "a.jpg,b.jpg", substring(0, indexOf(",")) gives "a.jpg".
                        Picasso.with(context)
                                .load(bean.getImg().substring(0, bean.getImg().indexOf(",")))
                                .placeholder(ContextCompat.getDrawable(context, R.mipmap.icon_cloth_default))
                                .into(viewHolder.ivStockPicture);
                    } else {
                        Picasso.with(context)
                                .load(bean.getImg())
                                .placeholder(ContextCompat.getDrawable(context, R.mipmap.icon_cloth_default))
                                .into(viewHolder.ivStockPicture);
                    }

                } else {
                    // Without an image, the default picture is loaded explicitly so a reused row
                    // drops the old thumbnail.
                    Picasso.with(context)
                            .load(R.mipmap.icon_cloth_default)
                            .placeholder(ContextCompat.getDrawable(context, R.mipmap.icon_cloth_default))
                            .into(viewHolder.ivStockPicture);
                }
                // The handlers are replaced on every bind and capture this row's record, so a
                // reused view reports the record it currently shows.
                viewHolder.ivStockPicture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(bean);
                        }
                    }
                });
                viewHolder.checkBoxBcp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click has already toggled the box by now, so isChecked gives the new
                        // state.
                        bean.setChecked(((CheckBox) v).isChecked());
                        items.set(position, bean);
                        if (listener != null) {
                            listener.onSelectionChanged();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by View.OnClickListener and left empty; row clicks go through the handlers set in
     * onBindViewHolder.
     */
    @Override
    public void onClick(View v) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false applies its layout params while leaving the
        // attaching to RecyclerView.
        View convertView = inflater.inflate(R.layout.layout_stock_no_pd_item, parent, false);
        ItemHolder holder = new ItemHolder(convertView);
        return holder;
    }

    /**
     * Replaces the list reference and redraws every row, without any item-level diff.
     */
    public void setDatas(List<StockNoPdEntity.RecordsBean> datas) {
        this.items = datas;
        notifyDataSetChanged();
    }

    /**
     * The fields are package-private so that the binding class in the same package can assign
     * them.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        CheckBox checkBoxBcp;
        TextView tvPurSort;
        ImageView ivStockPicture;
        TextView tvProdCode;
        TextView tvProdName;
        TextView tvProdStock;
        LinearLayout linProductItem;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
