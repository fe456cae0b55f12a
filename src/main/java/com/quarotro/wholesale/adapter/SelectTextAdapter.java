/*
 * Shows a list of strings in a RecyclerView, one inflated text row each. A tap on a row passes
 * that row's position and text to the listener set through setItemClickListener. changeDate
 * replaces the whole list and redraws it.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup's list of texts to pick one from; a tap reports the row's position and text.
 */
public class SelectTextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;
    /**
     * Starts as an empty list so getItemCount can run before changeDate is first called.
     */
    private List<String> items = new ArrayList<>();
    private OnItemClickListener listener;

    public SelectTextAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /** Shows the given texts in place of the current ones. */
    public void changeDate(List<String> items) {
        // The caller's list is kept by reference, not copied. It must not be null, because
        // getItemCount calls size() on it.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.layout_type_product_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The text and the bind-time position are captured by the lambda below. A row bound at
        // position 2 reports 2 and that text until it is bound again.
        final String text = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_poup_item)).setText(text);
        holder.itemView.findViewById(R.id.lin_product_item).setOnClickListener((View v) -> {
            if (listener != null) {
                // No listener means the tap is ignored.
                listener.onItemClick(position, text);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String data);
    }
}
