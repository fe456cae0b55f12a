/*
 * Lists KhBean customers, each as one line of text in layout_search_product_item, and reports the
 * tapped customer to a CustomerItemClickListener. onBindViewHolder builds the line from name and
 * mobile and gives the row a CustomerSearchClickListener built with this adapter and the bean.
 * onClick forwards the clicked view's tag as a KhBean, and setDatas swaps the list and redraws all
 * rows.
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
import com.quarotro.wholesale.bean.KhBean;

import java.util.ArrayList;
import java.util.List;

public class SearchCustomerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the same reference the caller passed in, not a copy.
     */
    private List<KhBean> customers = new ArrayList<>();
    SearchCustomerListAdapter.CustomerItemClickListener listener;


    public SearchCustomerListAdapter(Context context, List<KhBean> customers) {
        this.context = context;
        this.customers = customers;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(SearchCustomerListAdapter.CustomerItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return customers.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        KhBean bean = this.customers.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;

        // "--" is shown when the customer name is null; an empty name is kept as it is.
        String padding = "--";

        if (bean.getCustomerId() != null) {
            bean.getCustomerId();
        }
        if (bean.getCustomerName() == null) {
            padding = "--";
        } else {
            padding = bean.getCustomerName();
        }
        // TextUtils.isEmpty treats null and "" alike, so only a non-empty mobile is appended after
        // a comma: name "A" with mobile "123" gives "A,123", and a null name with no mobile gives
        // "--".
        if (TextUtils.isEmpty(bean.getMobile())) {
            itemHolder.tv_product_name.setText(padding);
        } else {
            itemHolder.tv_product_name.setText(padding + "," + bean.getMobile());

        }
        // A new listener on each bind makes a recycled row point at its current customer.
        itemHolder.lin_product_item.setOnClickListener(new CustomerSearchClickListener(this, bean));
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until setOnItemClickListener has supplied a listener.
        if (listener != null) {
            listener.onItemClick((KhBean) v.getTag());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_search_product_item, parent, false);
        SearchCustomerListAdapter.ItemHolder holder = new SearchCustomerListAdapter.ItemHolder(view);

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

    public interface CustomerItemClickListener {
        void onItemClick(KhBean bean);
    }

    public void setDatas(List<KhBean> customers) {
        this.customers = customers;
        notifyDataSetChanged();
    }
}
