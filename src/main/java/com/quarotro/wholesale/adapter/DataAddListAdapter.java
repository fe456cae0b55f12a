/*
 * Edits a list of DataAddZcBean rows in place: each row shows its 1-based number, a type label the
 * caller fills through DataAddListener.onTypeClick, and amount and remark boxes whose text is
 * written back into the bean at that row. The writes come from ExpendAmountWatch and
 * ExpendRemarkWatch plus focus-loss handlers, all keyed by the position captured when the row was
 * bound. The list arrives through the constructor or setDatas, and the listener must be set before
 * a type label is tapped.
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
import com.quarotro.wholesale.bean.DataAddZcBean;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DataAddListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;

    List<DataAddZcBean> items = new ArrayList<>();

    private LayoutInflater inflater;

    DataAddListener listener;

    public DataAddListAdapter(Context context, List<DataAddZcBean> items) {
        this.context = context;
        this.items = items;

        inflater = LayoutInflater.from(this.context);
    }

    public interface DataAddListener {
        void onTypeClick(DataAddZcBean dataAddZcBean, int position, TextView tvDataAddType);

        void onAddClick();
    }

    public void setDataAddListener(DataAddListener listener) {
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
        // Keeps this holder out of the recycle pool, so these views and the watchers added below
        // stay with one position.
        holder.setIsRecyclable(false);
        final DataAddZcBean item = items.get(position);
        final ItemHolder itemHolder = (ItemHolder) holder;
        int positionInt = position + 1;
        // Row numbers start at 1: index 0 shows "1".
        itemHolder.tvDataAddPosition.setText("" + positionInt);

        String remarkVal = TextUtils.isEmpty(item.getRemark()) ?
                "" : item.getRemark();
        String typeVal = TextUtils.isEmpty(item.getExpendAttrName()) ?
                "" : item.getExpendAttrName();

        itemHolder.edtDataAddRemark.setText(remarkVal);
        itemHolder.tvDataAddType.setText(typeVal);
        // An amount of -1 leaves the box as inflated, so the row shows no amount; any other value
        // goes to StringUtil.formatAmountFen2Yuan as a decimal string and its result is shown.
        if (item.getAmount() != -1) {
            String amountVal = "" + item.getAmount();
            String amountStr = StringUtil.formatAmountFen2Yuan(amountVal);
            itemHolder.edtDataAddAmount.setText(amountStr);
        }

        // Passes the bean, its index and the label view to the listener; nothing here changes the
        // bean's type.
        itemHolder.tvDataAddType.setOnClickListener(v -> {
            listener.onTypeClick(item, position, itemHolder.tvDataAddType);
        });

        // The watcher stores an amount on each keystroke; the focus handler below reparses the
        // whole text when the box loses focus.
        ExpendAmountWatch itemAmountValWatch = new ExpendAmountWatch(position);
        itemHolder.edtDataAddAmount.addTextChangedListener(itemAmountValWatch);
        itemHolder.edtDataAddAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String amountStr = itemHolder.edtDataAddAmount.getText().toString().trim();
                // Text that fails to parse counts as 0, and only a value above 0 is stored, so
                // "0", "-5" or "abc" keep whatever amount the watcher last set. Example: "8.5"
                // parses to 8.5, so StringUtil.formatAmountToFen("8.5") replaces the amount.
                if (!TextUtils.isEmpty(amountStr)) {
                    Double amountVal;
                    try {
                        amountVal = Double.parseDouble(amountStr);
                    } catch (NumberFormatException e) {
                        amountVal = 0d;
                    }

                    if (amountVal > 0d) {
                        long amountVal2 = StringUtil.formatAmountToFen(amountStr);
                        items.get(position).setAmount(amountVal2);
                    }
                }
                itemAmountValWatch.updatePosition(position);
            }
        });

        ExpendRemarkWatch itemRemarkWatcher = new ExpendRemarkWatch(position);
        itemHolder.edtDataAddRemark.addTextChangedListener(itemRemarkWatcher);
        itemHolder.edtDataAddRemark.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                itemRemarkWatcher.updatePosition(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.layout_data_add_item, parent, false);

        ItemHolder b = new ItemHolder(view);

        return b;
    }

    /**
     * 动态显示数据
     */
    public void setDatas(List<DataAddZcBean> datas) {
        this.items = datas;
        notifyDataSetChanged();
    }

    /**
     * 支出金额
     */
    private class ExpendAmountWatch implements TextWatcher {
        /**
         * Index into items that this watcher writes to; only updatePosition changes it.
         */
        private int position;

        public ExpendAmountWatch(int position) {
            this.position = position;
        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Text starting with "-" is ignored, so this watcher never stores a negative amount.
            if (!TextUtils.isEmpty(s) && s.toString().startsWith("-")) {
                return;
            }

            if (s.toString().contains(".")) {
                // More than two digits after the point are cut to two: "12.345" has length 6 and
                // its point at index 2, so 6 - 1 - 2 = 3 > 2 and "12.34" is converted and stored.
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    String amountStr = s.toString().substring(0, s.toString().indexOf(".") + 3);
                    if (!"".equals(amountStr)) {
                        items.get(position).setAmount(StringUtil.formatAmountToFen(amountStr));
                    }
                    return;
                }
            }

            String amountStr = s.toString().trim();
            // Empty or bare "-" text stores nothing, so clearing the box keeps the last amount
            // stored for that row.
            if (!"".equals(amountStr) && !"-".equals(amountStr)) {
                items.get(position).setAmount(StringUtil.formatAmountToFen(amountStr));
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * 支出备注
     */
    private class ExpendRemarkWatch implements TextWatcher {

        private int position;

        public ExpendRemarkWatch(int position) {
            this.position = position;
        }

        public void updatePosition(int position) {
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // A remark starting with "-" is not stored; any other text, even an empty box,
            // replaces the bean's remark after trimming.
            if (!TextUtils.isEmpty(s) && s.toString().startsWith("-")) {
                return;
            }

            items.get(position).setRemark(s.toString().trim());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvDataAddPosition;
        TextView tvDataAddType;
        EditText edtDataAddAmount;
        EditText edtDataAddRemark;
        LinearLayout linProductItem;

        public ItemHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind finds DataAddListAdapter$ItemHolder_ViewBinding by this class's
            // name and fills the five view fields through it.
            ButterKnife.bind(this, itemView);
        }
    }

}
