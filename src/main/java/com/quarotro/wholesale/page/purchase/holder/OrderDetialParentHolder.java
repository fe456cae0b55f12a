/*
 * Binds a ProductInfoListBean header row. When there is no productId, it shows the name and a
 * visible subtotal taken from the first ToPendSkuAttrs entry, red when negative. Otherwise it
 * hides the subtotal and shows "code,name".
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
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.valnono.haide.lib_common.util.StringUtil;

public class OrderDetialParentHolder extends RecyclerView.ViewHolder {
    TextView tv_flact_prod;


    TextView tv_flact_detial_xj;

    public OrderDetialParentHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Errors are caught and printed. This includes get(0) on an empty ToPendSkuAttrs list, which
     * leaves the subtotal as it was.
     */
    public void bind(Context context, ProductInfoListBean product) {
        try {
            if (TextUtils.isEmpty(product.getProductId())) {
                tv_flact_prod.setText(product.getProductName());
                // An empty value counts as 0 and gets the normal text color; a value that parses
                // below zero gets red_rext.
                long xiaoji = !TextUtils.isEmpty(product.getToPendSkuAttrs().get(0).getXiaoji()) ? Long.parseLong(product.getToPendSkuAttrs().get(0).getXiaoji()) : 0;
                if (xiaoji < 0) {
                    tv_flact_detial_xj.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
                } else {
                    tv_flact_detial_xj.setTextColor(ContextCompat.getColor(context, R.color.textColor));
                }
                tv_flact_detial_xj.setVisibility(View.VISIBLE);
                tv_flact_detial_xj.setText(StringUtil.formatAmountFen2Yuan(product.getToPendSkuAttrs().get(0).getXiaoji()));
            }else{
                // Hidden and blanked, so a recycled holder does not keep the subtotal from an
                // earlier bind.
                tv_flact_detial_xj.setVisibility(View.GONE);
                tv_flact_detial_xj.setText("");
                tv_flact_prod.setText(product.getProductCode()+","+product.getProductName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
