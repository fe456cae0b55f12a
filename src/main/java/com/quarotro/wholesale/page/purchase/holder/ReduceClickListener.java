/*
 * Handles a tap on the minus control of a SKU row. It subtracts one from the stock of the SKU at
 * data[p].getToPendSkuAttrs()[p2], shows the new count and notifies the listener. It then
 * recomputes and stores the subtotal and shows it, or a mask when showPrices is not 0. Each step
 * matches AddClickListener except the sign, and the bean in the shared list holds the state that
 * the fields mirror.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.BigDecimalUtils;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

class ReduceClickListener implements View.OnClickListener {
    final PurchaseProdNewChildHolder holder;
    /**
     * Raw list of ProductInfoListBean, indexed by the product position p and then the SKU position
     * p2, both fixed at bind time.
     */
    final List data;
    final int p;
    final int p2;
    final PurchaseProdNewChildHolder.ChildActionListener listener;
    final Context context;
    final int showPrices;

    ReduceClickListener(PurchaseProdNewChildHolder holder, List data, int p, int p2, PurchaseProdNewChildHolder.ChildActionListener listener, Context context, int showPrices) {
        this.holder = holder;
        this.data = data;
        this.p = p;
        this.p2 = p2;
        this.listener = listener;
        this.context = context;
        this.showPrices = showPrices;
    }

    @Override
    public void onClick(View v) {
        long num;
        long prc;
        // An empty or null stock makes the tap do nothing. A stock that is not a whole number
        // throws from the parse below.
        if (TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) data.get(p)).getToPendSkuAttrs().get(p2)).getStock())) {
            return;
        }
        // No lower bound: a stock of "0" becomes -1 and is stored as "-1".
        num = Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) data.get(p)).getToPendSkuAttrs().get(p2)).getStock()) - 1;
        ((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) data.get(p)).getToPendSkuAttrs().get(p2)).setStock(num + "");
        holder.tv_prd_num.setText(num + "");
        // Focus leaves the quantity field only after its text is replaced.
        holder.tv_prd_num.clearFocus();
        // Runs after the bean holds the new stock.
        if (listener != null)
            listener.onQuantityChanged();
        num = !TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) data.get(p)).getToPendSkuAttrs().get(p2)).getStock()) ?
                Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) data.get(p)).getToPendSkuAttrs().get(p2)).getStock()) : 0;
        long price = !TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) data.get(p)).getToPendSkuAttrs().get(p2)).getPrice()) ?
                Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) data.get(p)).getToPendSkuAttrs().get(p2)).getPrice()) : 0;
        // The subtotal comes from BigDecimalUtils.multiply2 of price and count, cast to long,
        // which drops any fraction.
        prc = (long) BigDecimalUtils.multiply2(price, num);
        // Stepping from "0" to "-1" turns quantity, price and subtotal red, and stepping back to 0
        // restores the normal colour.
        if (num < 0) {
            holder.tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
            holder.tv_prd_price.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
            holder.tv_prd_num.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
        } else {
            holder.tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
            holder.tv_prd_price.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
            holder.tv_prd_num.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
        }

        ((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) data.get(p)).getToPendSkuAttrs().get(p2)).setXiaoji(prc + "");
        if (showPrices == 0) {
            holder.tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(prc + ""));
        } else {
            holder.tv_prd_xj.setText("******");
        }
    }
}
