/*
 * Shows each item's name and its sale figure, or hides the figure as "******", depending on which
 * limit was set last.
 */
package com.quarotro.wholesale.adapter.report;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SaleAmountBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;

import java.util.List;

/**
 * desc: 销量数据adapter，按开关决定是否隐藏销量
 *
 */
public class SaleAmountAdapter extends BaseRecyclerAdapter<SaleAmountBean, CommonViewHolder> {
    private int totalLimit=0;
    private int saleLimit=0;
    /**
     * True after setTotalLimit and false after setSaleLimit; only the limit chosen by the latest
     * call is checked, and the other keeps its value but is ignored.
     */
    private boolean maskByTotal;


    public SaleAmountAdapter(int layoutResId, List<SaleAmountBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(CommonViewHolder holder, SaleAmountBean data, int position) {
        holder.setText(R.id.tv_name, data.getName());
        // A limit of 0 shows the sale. For example, setTotalLimit(1) masks every row, and a later
        // setSaleLimit(0) shows them again.
        if((maskByTotal&&totalLimit==0)||(!maskByTotal&&saleLimit==0)){
            holder.setText(R.id.tv_sale, data.getSale());
        }else{
            holder.setText(R.id.tv_sale, "******");
        }
    }

    public void setSaleLimit(int saleLimit) {
        this.saleLimit = saleLimit;
        this.maskByTotal=false;
    }

    public void setTotalLimit(int totalLimit) {
        this.totalLimit = totalLimit;
        this.maskByTotal=true;
    }
}
