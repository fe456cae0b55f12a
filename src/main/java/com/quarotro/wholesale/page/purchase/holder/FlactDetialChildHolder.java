/*
 * Binds one SKU row of a FlactDetialData list, chosen by index, into four TextViews that the
 * matching ViewBinding class fills in. Price and subtotal are formatted with
 * StringUtil.formatAmountFen2Yuan only when stockType is 0; any other type masks both with
 * asterisks. The count text turns red when it parses as negative.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.FlactDetialData;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

public class FlactDetialChildHolder extends RecyclerView.ViewHolder {
    TextView tv_flact_prod;

    TextView tv_flact_detial_num;

    TextView tv_flact_detial_price;

    TextView tv_flact_detial_xj;

    /**
     * ButterKnife.bind finds FlactDetialChildHolder_ViewBinding and assigns the four TextView
     * fields, so it must run before bind() uses them.
     */
    public FlactDetialChildHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Reads child.get(index) for each field. An index out of range or a count that is not a number
     * is caught and printed, and the row keeps whatever it showed before the failing step.
     */
    public void bind(Context context, int stockType, List<FlactDetialData.AccountSkuAttrsBean> child, int index) {
        try {
            tv_flact_prod.setText(child.get(index).getColourName() + "," + child.get(index).getSizeName());
            tv_flact_detial_num.setText(child.get(index).getCount() + "");

            if (stockType == 0) {
                tv_flact_detial_price.setText(StringUtil.formatAmountFen2Yuan(child.get(index).getPrice()));
                String xiaoji = StringUtil.formatAmountFen2Yuan(child.get(index).getSubtotal());
                tv_flact_detial_xj.setText(xiaoji);
            } else {
                tv_flact_detial_price.setText("******");
                tv_flact_detial_xj.setText("******");
            }
            // An empty count counts as 0 and gets the hint color. A count of "-2" parses to a
            // value below zero, so the text is red.
            if ((!TextUtils.isEmpty(child.get(index).getCount()) ? Long.parseLong(child.get(index).getCount()) : 0) < 0) {
                tv_flact_detial_num.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
            } else {
                tv_flact_detial_num.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
