/*
 * Handles edits of a product-level amount field by storing the typed amount, scaled by 100, as the
 * subtotal of the product's first SKU, then notifying the listener and colouring the row. For
 * example, "12.5" is stored as 1250. Unparsable text becomes 0, and an empty field or a lone sign,
 * dot or plus stores "0".
 */
package com.quarotro.wholesale.page.sale.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.BigDecimalUtils;

import java.util.List;

class ParentAmountWatcher implements TextWatcher {
    final SaleProdNewParentHolder holder;
    final List productList;
    final int productIndex;
    final SaleProdNewParentHolder.ParentActionListener listener;
    final Context context;

    ParentAmountWatcher(SaleProdNewParentHolder holder,
                        List productList,
                        int position,
                        SaleProdNewParentHolder.ParentActionListener listener,
                        Context context) {
        this.holder = holder;
        this.productList = productList;
        this.productIndex = position;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0 && !s.toString().equals("-") && !s.toString().equals(".") && !s.toString().equals("+")) {
            double price;
            try {
                // Text such as "1.2.3" fails to parse and is treated as 0 rather than throwing.
                price = Double.parseDouble(s.toString().trim());
            } catch (NumberFormatException e) {
                price = 0;
            }
            long subTotal = (long) BigDecimalUtils.multiply2(price, 100.0);
            ((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(0).setXiaoji(subTotal + "");
        } else {
            ((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(0).setXiaoji("0");
        }
        // The listener runs after the subtotal is stored, so it sees the new amount.
        if (listener != null) listener.onDataChanged();
        // The subtotal is read back from the stored string so that both branches above feed the
        // colour check. For example, "-3" is stored as -300 and turns the row red.
        long xiaoji = (long) Double.parseDouble(((ProductInfoListBean) productList.get(productIndex)).getToPendSkuAttrs().get(0).getXiaoji());
        if (xiaoji < 0) {
            holder.tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
        } else {
            holder.tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
        }
        // The product title follows the same negative-means-red rule as the subtotal.
        holder.tv_product_title.setTextColor(ContextCompat.getColor(context, xiaoji < 0 ? R.color.red_rext : R.color.tab_unselect));
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
