/*
 * Binds each expenditure summary item to a row showing its name and its price formatted as an
 * amount.
 */
package com.quarotro.wholesale.adapter.report;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ExpenditureSummaryBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * desc: 支出汇总适配器
 *
 */
public class ExpenditureSummaryAdapter extends BaseRecyclerAdapter<ExpenditureSummaryBean, CommonViewHolder> {

    public ExpenditureSummaryAdapter(int layoutResId, List<ExpenditureSummaryBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(CommonViewHolder holder, ExpenditureSummaryBean data, int position) {
        // The price is turned into a string by concatenating it with "" and is then passed to
        // StringUtil.formatAmountFen2Yuan, whose result is the text shown.
        holder.setText(R.id.tv_amount, StringUtil.formatAmountFen2Yuan(data.getPrice()+""));
        holder.setText(R.id.tv_expend_name,data.getName());

    }

}
