/*
 * Binds one ToPendSkuAttrsBean row under a ProductInfoListBean. It collapses the row when the
 * product has no productId and otherwise gives it a dp33 height. When stockType is 0 it shows the
 * formatted price and a subtotal it computes itself from price and count; other types mask both.
 * All four texts turn red when the count is negative.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.BigDecimalUtils;
import com.valnono.haide.lib_common.util.StringUtil;

public class OrderDetialChildHolder extends RecyclerView.ViewHolder {
    TextView tv_flact_prod;

    TextView tv_flact_detial_num;

    TextView tv_flact_detial_price;

    TextView tv_flact_detial_xj;
    RelativeLayout rl_item_detial;
    public OrderDetialChildHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * product decides whether the row is shown, data supplies its text, and stockType decides
     * whether amounts are shown.
     */
    public void bind(Context context, int stockType, ProductInfoListBean product, ProductInfoListBean.ToPendSkuAttrsBean data) {
        // Height and visibility are set on both paths, so a recycled holder that was collapsed for
        // an earlier product gets its dp33 height back.
        if(TextUtils.isEmpty(product.getProductId())){
            ViewGroup.LayoutParams layoutParams = rl_item_detial.getLayoutParams();
            layoutParams.height = 0;
            rl_item_detial.setLayoutParams(layoutParams);
            rl_item_detial.setVisibility( View.GONE);
        }else{
            ViewGroup.LayoutParams layoutParams = rl_item_detial.getLayoutParams();
            // getDimension returns pixels as a float, and the cast drops any fraction.
            layoutParams.height = (int) context.getResources().getDimension(R.dimen.dp33);
            rl_item_detial.setLayoutParams(layoutParams);
            rl_item_detial.setVisibility( View.VISIBLE);

        }
        // Only the text and color steps are inside the try; the layout steps above run without a
        // catch.
        try {
            tv_flact_prod.setText(data.getColourName() + "," + data.getSizeName());
            tv_flact_detial_num.setText(data.getCount() + "");

            // count stays 0 when the text is empty, and it is parsed before the stockType branch
            // so the color check below works even when amounts are masked.
            long result = 0;
            long price = 0;
            long count = 0;
            if (!TextUtils.isEmpty(data.getCount())) {
                count = Long.parseLong(data.getCount());
            }

            if (stockType == 0) {
                tv_flact_detial_price.setText(StringUtil.formatAmountFen2Yuan(data.getPrice()));

                // price is parsed without an empty check. An empty or non-number price throws, the
                // catch prints it, and the subtotal and colors are left as before.
                price = Long.parseLong(data.getPrice());
                // The multiply2 result is cast to long, which drops any fraction, and is then
                // turned back into a string for the formatter.
                result = (long) BigDecimalUtils.multiply2(price, count);

                String xiaoji = "" + result;
                tv_flact_detial_xj.setText(StringUtil.formatAmountFen2Yuan(xiaoji));
            } else {
                tv_flact_detial_price.setText("******");
                tv_flact_detial_xj.setText("******");
            }


            // A count of "-1" makes the product, price, subtotal and count texts red; 0 or more
            // gives all four the hint color.
            if (count < 0) {
                tv_flact_prod.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
                tv_flact_detial_price.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
                tv_flact_detial_xj.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
                tv_flact_detial_num.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
            } else {
                tv_flact_prod.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
                tv_flact_detial_price.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
                tv_flact_detial_xj.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
                tv_flact_detial_num.setTextColor(ContextCompat.getColor(context, R.color.textColorHint));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
