/*
 * Lists ProviderSearchBean entries, one line of text per provider, in the same row layout as the
 * customer search list, and reports the tapped one through FactoryItemClickListener.
 * onBindViewHolder builds the text from the provider name and mobile and gives the row a
 * FactorySearchClickListener built with this adapter and the bean. onClick forwards the clicked
 * view's tag, and setDatas swaps the list and redraws every row.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProviderSearchBean;

import java.util.ArrayList;
import java.util.List;

public class SearchFactoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The wildcard accepts a list of any ProviderSearchBean subtype; the adapter only reads from
     * it and never adds to it.
     */
    private List<? extends ProviderSearchBean> providers = new ArrayList<>();
    SearchFactoryListAdapter.FactoryItemClickListener listener;


    public SearchFactoryListAdapter(Context context, List<? extends ProviderSearchBean> providers) {
        this.context = context;
        this.providers = providers;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(SearchFactoryListAdapter.FactoryItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return providers.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProviderSearchBean bean = this.providers.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;

        // "--" is shown when the provider name is null; an empty name stays empty.
        String padding = "--";
        if (bean.getProviderName() == null) {
            padding = "--";
        } else {
            padding = bean.getProviderName();
        }
        // A null or empty mobile leaves the name alone; otherwise the mobile follows a comma, so
        // name "B" with mobile "456" shows "B,456".
        if (TextUtils.isEmpty(bean.getMobile())) {
            itemHolder.tv_product_name.setText(padding);
        } else {
            itemHolder.tv_product_name.setText(padding + "," + bean.getMobile());

        }
        itemHolder.lin_product_item.setOnClickListener(new FactorySearchClickListener(this, bean));
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The listener is optional; without one a tap is ignored here.
            listener.onItemClick((ProviderSearchBean) v.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_search_product_item, parent, false);
        SearchFactoryListAdapter.ItemHolder holder = new SearchFactoryListAdapter.ItemHolder(view);

        return holder;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.lin_product_item)
        LinearLayout lin_product_item;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface FactoryItemClickListener {
        void onItemClick(ProviderSearchBean bean);
    }

    /**
     * Replaces the reference without copying it, and notifyDataSetChanged rebinds every visible
     * row.
     */
    public void setDatas(List<? extends ProviderSearchBean> providers) {
        this.providers = providers;
        notifyDataSetChanged();
    }
}
