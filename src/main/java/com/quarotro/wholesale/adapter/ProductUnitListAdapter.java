/*
 * Shows units as checkboxes in a RecyclerView. Each row's checked state and label come from the
 * matching UnitBean. Clicks and long clicks on the checkbox go to listener objects built in
 * onBindViewHolder. A UnitActionListener set through setListener receives attribute selections
 * from onClick. The constructor keeps a reference to the caller's list rather than a copy, so
 * changes made to it elsewhere appear once the adapter is notified.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProdAttrBean;
import com.quarotro.wholesale.bean.UnitBean;

import java.util.ArrayList;
import java.util.List;

public class ProductUnitListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this list. getItemCount and onBindViewHolder both read it, so it
     * must not be null.
     */
    List<UnitBean> unitList = new ArrayList<>();
    UnitActionListener listener;
    boolean isSelectable = false, isMultiSelect = false;

    public ProductUnitListAdapter(Context context, List<UnitBean> unitList) {
        this.context = context;
        this.unitList = unitList;
        inflater = LayoutInflater.from(this.context);
    }

    public void setListener(UnitActionListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return unitList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder) viewHolder;
        UnitBean bean = unitList.get(position);
        // The checked state is set from the bean on every bind, so a recycled checkbox does not
        // keep the state of the row it showed before.
        holder.mCbSub.setChecked(bean.isCheck());
        holder.mCbSub.setText(bean.getUnitName());
        // New listeners are attached on each bind, replacing those of the row the holder showed
        // before. They carry the bean, holder and position of the current row.
        holder.mCbSub.setOnClickListener(new UnitCheckClickListener(this,bean,holder,position));
        holder.mCbSub.setOnLongClickListener(new UnitLongClickListener(this,bean,position));
    }


    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The clicked view's tag is cast to ProdAttrBean. A tag of another type throws
            // ClassCastException, and a null tag is passed on as null.
            listener.onProdAttrSelected((ProdAttrBean) view.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving it to RecyclerView to add the row.
        View view = inflater.inflate(R.layout.item_normal_attrs_layout, parent, false);
        return new ItemHolder(view);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        CheckBox mCbSub;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks to the owning screen: onProdAttrSelected is called from onClick, and
     * onUnitLongClicked carries a unit and its position.
     */
    public interface UnitActionListener{
        void onProdAttrSelected(ProdAttrBean bean);
        void onUnitLongClicked(UnitBean unitBean,int pos);
    }
}
