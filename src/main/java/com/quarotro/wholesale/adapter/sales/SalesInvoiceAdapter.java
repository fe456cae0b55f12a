/*
 * Fills one sales invoice row with order number, customer, count, a price passed through
 * StringUtil.formatAmountFen2Yuan, and an owed-goods note.
 */
package com.quarotro.wholesale.adapter.sales;

import android.text.TextUtils;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SalesInvoiceBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;
import com.quarotro.wholesale.recyclerView.CommonViewHolder;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class SalesInvoiceAdapter extends BaseRecyclerAdapter<SalesInvoiceBean, CommonViewHolder> {

    public SalesInvoiceAdapter(int layoutResId, List<SalesInvoiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, SalesInvoiceBean item, int position) {
        helper.setText(R.id.tv_sales_no, item.getSalesOrderNo());
        helper.setText(R.id.tv_customer_name, item.getCustomerName());
        helper.setText(R.id.tv_count, item.getCount());
        // The price is handed over as the item's raw value, so all unit handling happens inside
        // formatAmountFen2Yuan.
        helper.setText(R.id.tv_price, StringUtil.formatAmountFen2Yuan(item.getPrice()));
        String owing_goods = item.getReserveCountOwe();
        // The test is on the text: null, empty or exactly "0" gives a blank note, and anything
        // else is wrapped, so "3" becomes "(欠3)".
        if (TextUtils.isEmpty(owing_goods) || owing_goods.equals("0")){
            owing_goods = "";
        }else{
            owing_goods = "(欠"+item.getReserveCountOwe() + ")";
        }
        helper.setText(R.id.tv_owing_goods, owing_goods);
    }

}
