/*
 * Edits new expenditure entries in place: typing in a row's amount or remark field writes straight
 * into that row's bean through a per-row watcher. Each field stores its current watcher as a tag
 * keyed by its own id, so a rebind can detach it before refilling the text.
 */
package com.quarotro.wholesale.adapter.report;

import android.text.InputFilter;
import android.text.TextWatcher;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.NewExpenditureBean;
import com.quarotro.wholesale.recyclerView.BaseEditableAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.quarotro.wholesale.util.DecimalDigitsInputFilter;
import com.quarotro.wholesale.widget.ClearEditText;

import java.math.BigDecimal;
import java.util.List;

/**
 * 新增支出列表适配器
 */
public class NewExpenditureAdapter extends BaseEditableAdapter<NewExpenditureBean, CommonViewHolder> {
    /**
     * Package-private so AmountTextWatcher can read it; it may be null, and the watcher checks for
     * that.
     */
    AmountChangedListener listener;

    public NewExpenditureAdapter(int layoutResId, List<NewExpenditureBean> list) {
        super(layoutResId, list);
    }

    public void setListener(AmountChangedListener listener) {
        this.listener = listener;
    }

    public interface AmountChangedListener {
        void onAmountChanged();
    }

    @Override
    protected void convert(CommonViewHolder holder, NewExpenditureBean data, int position) {

        holder.setText(R.id.tv_expenditure_category, data.getExpendAttrName());
        ClearEditText et_amount_money = holder.getView(R.id.et_amount_money);
        ClearEditText et_remarks = holder.getView(R.id.et_remarks);
        // Rows are recycled, so the old watcher still points at the previously bound bean;
        // removing it first keeps the setText calls below from writing into that bean.
        Object oldAmountWatcher = et_amount_money.getTag(R.id.et_amount_money);
        if (oldAmountWatcher instanceof TextWatcher) {
            et_amount_money.removeTextChangedListener((TextWatcher) oldAmountWatcher);
        }
        Object oldRemarkWatcher = et_remarks.getTag(R.id.et_remarks);
        if (oldRemarkWatcher instanceof TextWatcher) {
            et_remarks.removeTextChangedListener((TextWatcher) oldRemarkWatcher);
        }

        // Amount input is capped at eight characters and passed through
        // DecimalDigitsInputFilter(2); the empty array clears any filters the remark field had
        // before.
        et_amount_money.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8),new DecimalDigitsInputFilter(2)});
        et_remarks.setFilters(new InputFilter[]{});

        // Any negative amount, including the -1.0 blank marker, shows an empty field; 12.5 shows
        // as "12.5".
        if (data.getAmount() >= 0) {
            et_amount_money.setText(new BigDecimal(String.valueOf(data.getAmount())).toString());
        } else {
            et_amount_money.setText("");
        }

        et_remarks.setText(data.getRemark() != null ? data.getRemark() : "");
        // New watchers are attached only after the text is set, so filling the fields neither
        // writes back into the bean nor fires the listener.
        AmountTextWatcher amountWatcher = new AmountTextWatcher(this, data);
        et_amount_money.addTextChangedListener(amountWatcher);
        et_amount_money.setTag(R.id.et_amount_money, amountWatcher);
        RemarkTextWatcher remarkWatcher = new RemarkTextWatcher(this, data);
        et_remarks.addTextChangedListener(remarkWatcher);
        et_remarks.setTag(R.id.et_remarks, remarkWatcher);
    }


}
