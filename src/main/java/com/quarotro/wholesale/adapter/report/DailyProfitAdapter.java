/*
 * Binds daily profit records to bar chart rows, each showing a shortened date label and an
 * animated ColumnarView sized by that day's profit.
 */
package com.quarotro.wholesale.adapter.report;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.CharListBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.quarotro.wholesale.widget.ColumnarView;

import java.util.List;

/**
 * desc: 日利润图表适配器
 *
 */
public class DailyProfitAdapter extends BaseRecyclerAdapter<CharListBean.RecordsBean, CommonViewHolder> {
    /**
     * Every row's bar reads this value; it stays 0 until setMaxHeight is called, so set it before
     * rows bind.
     */
    private float maxHeight;

    public void setMaxHeight(float maxHeight) {
        this.maxHeight = maxHeight;
    }

    public DailyProfitAdapter(int layoutResId, List<CharListBean.RecordsBean> list) {
        super(layoutResId, list);

    }


    @Override
    protected void convert(CommonViewHolder holder, CharListBean.RecordsBean data, int position) {
        // substring(5) drops the first five characters, so a yyyy-MM-dd string shows as MM-dd; a
        // date string shorter than five characters would throw here.
        holder.setText(R.id.tv_date,data.getDate().substring(5));
        ColumnarView columnarView = holder.getView(R.id.columnarView);
        columnarView.setMaxHeight(maxHeight);
        columnarView.setColumnarHeight(data.getProfit());
        columnarView.startAnimation();
    }
}
