/*
 * Shows a list of ExpendTypeBean entries, one text row each, and reports taps and long presses to
 * an AddExpendTypeListener. The caller passes the list at construction and must call
 * setAddExpendTypeListener before any row is tapped, since the row handlers call the listener
 * directly. Each row's views live in ItemHolder, which ButterKnife fills through the matching
 * _ViewBinding class.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ExpendTypeBean;

import java.util.ArrayList;
import java.util.List;

public class AddExpendTypeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    /**
     * Replaced by the constructor argument, so the adapter reads the caller's own list rather than
     * a copy.
     */
    private List<ExpendTypeBean> items = new ArrayList<>();

    private LayoutInflater inflater;

    AddExpendTypeListener listener;

    public AddExpendTypeListAdapter(Context context, List<ExpendTypeBean> items) {
        this.context = context;
        this.items = items;

        inflater = LayoutInflater.from(this.context);
    }

    public interface AddExpendTypeListener {
        void onItemClick(ExpendTypeBean item);

        void onItemLongClick(ExpendTypeBean item, int position);
    }

    public void setAddExpendTypeListener(AddExpendTypeListener listener) {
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
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ExpendTypeBean item = items.get(position);
        final ItemHolder productHolder = (ItemHolder) holder;
        // A null attribute name shows as "--", while an empty one shows as empty text.
        String attrName = item.getAttrName() == null ? "--" : item.getAttrName();

        productHolder.tv_poup_item.setText(attrName);

        // Handlers are set again on every bind so a reused row reports the bean it now shows.
        productHolder.lin_product_item.setOnClickListener(v->{
            listener.onItemClick(item);
        });
        productHolder.lin_product_item.setOnLongClickListener(v -> {
            // Reports the holder's current adapter position rather than the bound position, so it
            // stays correct if rows moved after binding; returning true consumes the long press so
            // no click follows it.
            listener.onItemLongClick(item,productHolder.getAdapterPosition());
            return true;
        });
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // 如果自定义了listener，就应该调用实现后的方法。
            listener.onItemClick((ExpendTypeBean) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.layout_add_type_item, parent, false);

        ItemHolder b = new ItemHolder(view);

        return b;
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_poup_item;

        LinearLayout lin_product_item;


        public ItemHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind finds AddExpendTypeListAdapter$ItemHolder_ViewBinding by this
            // class's name and fills tv_poup_item and lin_product_item through it.
            ButterKnife.bind(this, itemView);
        }
    }

}
