/*
 * Finds each of a row's child views once and caches it by id. Chained setters fetch views through
 * that cache and change their text, colour, image, background or visibility. Every setter returns
 * the holder, so several calls can be chained in convert().
 */
package com.quarotro.wholesale.recyclerView;

import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseRecyclerAdapter: finds the row's views by id once and keeps them, and sets
 * their text, colour, images and visibility.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    /**
     * One cache per holder, keyed by view id; it lives as long as the recycled holder and its
     * itemView.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // A cached null also counts as a miss, so an id that is not in the row is searched again
        // on every call, and the setters then throw a NullPointerException.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked. A wrong target type, such as setText on an ImageView id, fails
        // with a ClassCastException at the caller's assignment, not here.
        return (V) view;
    }

    public CommonViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public CommonViewHolder setEditText(int viewId, CharSequence text) {
        EditText view = getView(viewId);
        view.setText(text);
        return this;
    }

    /** Sets a colour value (not a colour resource id). */
    public CommonViewHolder setTextColor2(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public CommonViewHolder setImageRes(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public CommonViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public CommonViewHolder setVisible(int viewId) {
        getView(viewId).setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * INVISIBLE keeps the view's space in the layout, while setGone frees it.
     */
    public CommonViewHolder setInvisible(int viewId) {
        getView(viewId).setVisibility(View.INVISIBLE);
        return this;
    }

    public CommonViewHolder setGone(int viewId) {
        getView(viewId).setVisibility(View.GONE);
        return this;
    }
}
