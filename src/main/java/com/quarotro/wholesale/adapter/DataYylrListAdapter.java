/*
 * Shows read-only rows of CharListBean.RecordsBean, each with its 1-based index, a date, a number
 * and three amounts built from getTotalPrice, getEntryPrice and getProfit through
 * StringUtil.formatAmountFen2Yuan. A tap on a row goes to the listener field only when it is
 * non-null; that field has package access and this class has no setter for it. All rows share one
 * layout and one holder type.
 */
package com.quarotro.wholesale.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.CharListBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DataYylrListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    /**
     * Replaced by the constructor's list, which the adapter then uses by reference.
     */
    private List<CharListBean.RecordsBean> items = new ArrayList<>();

    private LayoutInflater inflater;

    DataYylrListener listener;

    public DataYylrListAdapter(Context context, List<CharListBean.RecordsBean> items) {
        this.context = context;
        this.items = items;

        inflater = LayoutInflater.from(this.context);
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
        final CharListBean.RecordsBean item = items.get(position);
        final ItemHolder productHolder = (ItemHolder) holder;
        // Row numbers start at 1, so index 0 shows "1".
        productHolder.tvExpendSort.setText(""+(position+1));

        // A null or empty date shows as empty text; the number and the three amounts are turned
        // into strings by concatenation with an empty string.
        String date = TextUtils.isEmpty(item.getDate()) ? "" : item.getDate();
        String number = ""+item.getNumber();
        // Amounts go to StringUtil.formatAmountFen2Yuan as decimal strings, e.g. a total price of
        // 1250 is passed as "1250".
        String sxeStr = StringUtil.formatAmountFen2Yuan(""+item.getTotalPrice());
        String cbeStr = StringUtil.formatAmountFen2Yuan(""+item.getEntryPrice());
        String lrsStr = StringUtil.formatAmountFen2Yuan(""+item.getProfit());

        productHolder.tvYylrListDate.setText(date);
        productHolder.tvYylrListNum.setText(number);
        productHolder.tvYylrListSxe.setText(sxeStr);
        productHolder.tvYylrListCbe.setText(cbeStr);
        productHolder.tvYylrListLre.setText(lrsStr);

        productHolder.linDataItem.setOnClickListener(v->{
            // With no listener set, the tap does nothing.
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // 如果自定义了listener，就应该调用实现后的方法。
            listener.onItemClick((CharListBean.RecordsBean) v.getTag());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Every row uses this one layout, since getItemViewType always returns 0.
        View view = inflater.inflate(R.layout.layout_data_yylr_list_item, parent, false);

        ItemHolder b = new ItemHolder(view);

        return b;
    }

    public interface DataYylrListener {
        void onItemClick(CharListBean.RecordsBean dataYylrResultBean);
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvExpendSort;
        TextView tvYylrListDate;
        TextView tvYylrListNum;
        TextView tvYylrListSxe;
        TextView tvYylrListCbe;
        TextView tvYylrListLre;
        LinearLayout linDataItem;

        public ItemHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds DataYylrListAdapter$ItemHolder_ViewBinding by this class's
            // name and fills the seven view fields through it.
            ButterKnife.bind(this, itemView);
        }
    }
}
