/*
 * Binds a FlactDetialData header row. When the entry has no productId, the row shows the product
 * name and a subtotal that is red when negative. Otherwise it shows the product code and name, and
 * the subtotal view is not touched. The count and price views are bound, but this method does not
 * set them.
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

public class FlactDetialParentHolder extends RecyclerView.ViewHolder {
    TextView tv_flact_prod;

    TextView tv_flact_detial_num;

    TextView tv_flact_detial_price;

    TextView tv_flact_detial_xj;

    public FlactDetialParentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Parse and lookup errors are caught and printed instead of being passed to the adapter.
     */
    public void bind(Context context, FlactDetialData data) {
        try {
            if (TextUtils.isEmpty(data.getProductId())) {
                tv_flact_prod.setText(data.getProductName());
                // An empty subtotal counts as 0 and gets the normal text color. "-500" parses
                // below zero and turns the text red; the same string is then passed to the
                // formatter unchanged.
                long xiaoji = !TextUtils.isEmpty(data.getSubtotal()) ?Long.parseLong(data.getSubtotal()):0;
                if (xiaoji < 0) {
                    tv_flact_detial_xj.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
                } else {
                    tv_flact_detial_xj.setTextColor(ContextCompat.getColor(context, R.color.textColor));
                }
                tv_flact_detial_xj.setText(StringUtil.formatAmountFen2Yuan(data.getSubtotal()));
            }else{
                // Shown as "code,name".
                tv_flact_prod.setText(data.getProductCode()+","+data.getProductName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
