/*
 * Shows each SKU of a stock detail as a row with colour, size and current stock, plus two editable
 * fields whose text is written back into the SKU bean as the user types. Each row starts in view
 * mode with only the edit button. Edit reveals save and cancel; save passes the SKU to
 * StockDetailListener.onSkuAction, and cancel restores the values the bean had when the row was
 * bound. Typed values are also reported through onStockInput. Because holders are recycled, every
 * bind first detaches the previous watchers and resets the buttons.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StockDetialEntity;

import java.util.ArrayList;
import java.util.List;

public class StockDetialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<StockDetialEntity.SkuListVOSBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Optional; each callback checks it for null, and with no listener the typed text is not
     * written into the bean either.
     */
    StockDetailListener listener;

    public StockDetialAdapter(Context context, List<StockDetialEntity.SkuListVOSBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void setListener(StockDetailListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StockDetialEntity.SkuListVOSBean stockItem = items.get(position);
        ItemHolder holder = (ItemHolder) viewHolder;
        // A null colour or size falls back to a fixed placeholder label, and null stock values
        // show as empty text.
        holder.tvStockDetialColor.setText(stockItem.getColourName() == null ? "均色" : stockItem.getColourName());
        holder.tvStockDetialSize.setText(stockItem.getSizeName() == null ? "均码" : stockItem.getSizeName());
        String upStock = stockItem.getStockUp() == null ? "" : stockItem.getStockUp();
        String downStock = stockItem.getStockDown() == null ? "" : stockItem.getStockDown();
        // The raw values, possibly null, are kept so cancel can put the bean back exactly as
        // bound; upStock and downStock are their display forms.
        final String bindUp = stockItem.getStockUp();
        final String bindDown = stockItem.getStockDown();
        // The watchers from the holder's previous bind must be removed before the setText calls
        // below, or setting this row's text would write it into the earlier item and report it
        // through onStockInput.
        if (holder.upWatcher != null) {
            holder.tvStockDetialUp.removeTextChangedListener(holder.upWatcher);
        }
        if (holder.downWatcher != null) {
            holder.tvStockDetialDown.removeTextChangedListener(holder.downWatcher);
        }
        // A recycled holder may still be in edit mode, so the buttons are reset to show only edit.
        holder.tvStockEdit.setVisibility(View.VISIBLE);
        holder.tvKhStockSave.setVisibility(View.GONE);
        holder.tvKhStockCancle.setVisibility(View.GONE);
        holder.tvStockDetialNum.setText(stockItem.getStock() == null ? "" : stockItem.getStock());
        holder.tvStockDetialUp.setText(upStock);
        holder.tvStockDetialDown.setText(downStock);
        holder.tvStockEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tvStockEdit.setVisibility(View.GONE);
                holder.tvKhStockSave.setVisibility(View.VISIBLE);
                holder.tvKhStockCancle.setVisibility(View.VISIBLE);
            }
        });
        holder.tvKhStockSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save hands over the bean, which already holds the typed values, and leaves the
                // buttons as they are; the next bind returns them to view mode.
                if (listener != null) {
                    listener.onSkuAction(stockItem);
                }
            }
        });
        holder.tvKhStockCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.tvStockEdit.setVisibility(View.VISIBLE);
                holder.tvKhStockSave.setVisibility(View.GONE);
                holder.tvKhStockCancle.setVisibility(View.GONE);
                // The watchers are still attached, so the setText calls below run them. A
                // non-empty restored value is written to the bean again and sent to onStockInput,
                // while an empty one leaves the bean at the null just restored.
                stockItem.setStockUp(bindUp);
                stockItem.setStockDown(bindDown);
                holder.tvStockDetialUp.setText(upStock);
                holder.tvStockDetialDown.setText(downStock);
            }
        });
        holder.downWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so clearing the field keeps the last non-empty value. For
                // example, deleting "5" and typing "12" skips the empty step, then stores and
                // reports "1", then "12".
                if (listener != null && !TextUtils.isEmpty(s)) {
                    items.get(position).setStockDown(s.toString());
                    listener.onStockInput(s.toString());
                }
            }
        };
        holder.tvStockDetialDown.addTextChangedListener(holder.downWatcher);
        // Same rule for the up field, writing stockUp instead of stockDown.
        holder.upWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null && !TextUtils.isEmpty(s)) {
                    items.get(position).setStockUp(s.toString());
                    listener.onStockInput(s.toString());
                }
            }
        };
        holder.tvStockDetialUp.addTextChangedListener(holder.upWatcher);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_stock_detial_item, parent, false);
        return new ItemHolder(view);
    }


    public interface StockDetailListener {
        public void onSkuAction(StockDetialEntity.SkuListVOSBean entity);

        public void onStockInput(String stock);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvStockDetialColor;
        TextView tvStockDetialSize;
        TextView tvStockDetialNum;
        EditText tvStockDetialUp;
        EditText tvStockDetialDown;
        TextView tvStockEdit;
        TextView tvKhStockSave;
        TextView tvKhStockCancle;
        LinearLayout linProductItem;
        TextWatcher upWatcher;
        /**
         * The watchers now attached to the two fields, kept so that the next bind can remove them
         * before changing the text.
         */
        TextWatcher downWatcher;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

}
