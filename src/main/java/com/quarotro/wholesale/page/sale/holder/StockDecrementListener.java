/*
 * Lowers one SKU's stock count by one per click and recomputes its subtotal from price times the
 * new count. Both are written back as strings on the SKU at
 * productList[groupIndex].getToPendSkuAttrs()[skuIndex]. The count goes into tv_prd_num with the
 * holder's priceWatcher attached only around setText, and then quantityListener is notified.
 * Finally the three amount views are recoloured and the subtotal is shown; nothing happens when
 * the stock string is empty.
 */
package com.quarotro.wholesale.page.sale.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.BigDecimalUtils;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

class StockDecrementListener implements View.OnClickListener {
    final SaleProdNewChildHolder holder;
    final List productList;
    final int groupIndex;
    final int skuIndex;
    /**
     * When true, a count of exactly 0 cannot be lowered; when false, the count can go below zero.
     */
    final boolean zeroStockBlocked;
    final SaleProdNewChildHolder.ProdActionListener quantityListener;
    final Context context;
    /**
     * A value of 0 shows the formatted subtotal; any other value shows asterisks, though the bean
     * still gets the real subtotal.
     */
    final int amountMasked;

    StockDecrementListener(SaleProdNewChildHolder holder,
                           List productList,
                           int groupIndex,
                           int skuIndex,
                           boolean zeroStockBlocked,
                           SaleProdNewChildHolder.ProdActionListener quantityListener,
                           Context context,
                           int amountMasked) {
        this.holder = holder;
        this.productList = productList;
        this.groupIndex = groupIndex;
        this.skuIndex = skuIndex;
        this.zeroStockBlocked = zeroStockBlocked;
        this.quantityListener = quantityListener;
        this.context = context;
        this.amountMasked = amountMasked;
    }

    @Override
    public void onClick(View view) {
        long stockNum;
        long xiaoJiNum;
        long result = 0;
        if (!TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock())) {
            stockNum = Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock());
            if (zeroStockBlocked && stockNum == 0) {
                return;
            }
            // For example, with zeroStockBlocked false, stock "0" gives -1, which the colour check
            // below turns red.
            stockNum = stockNum - 1;
            ((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).setStock(stockNum+"");
            holder.tv_prd_num.addTextChangedListener(holder.priceWatcher);
            holder.tv_prd_num.setText(stockNum + "");
            holder.tv_prd_num.clearFocus();
            // quantityListener runs before the subtotal is recomputed and stored, so it sees the
            // previous xiaoji value on the bean.
            if (quantityListener != null) {
                quantityListener.onChanged();
            }

            // Re-reads the stock just written, so xiaoJiNum equals stockNum here.
            if (!TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock())) {
                xiaoJiNum = Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock());
            } else {
                xiaoJiNum = 0;
            }
            // Price is parsed as a long, with empty treated as 0, and passed with the count to
            // BigDecimalUtils.multiply2; the result is cast to long.
            result = (long) BigDecimalUtils.multiply2(!TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getPrice()) ? Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getPrice()) : 0, xiaoJiNum);
            // A negative count colours the subtotal, price and count red; a count of zero or more
            // restores tab_unselect.
            if (xiaoJiNum < 0) {
                holder.tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
                holder.tv_prd_price.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
                holder.tv_prd_num.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
            } else {
                holder.tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
                holder.tv_prd_price.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
                holder.tv_prd_num.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
            }
            ((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).setXiaoji(result + "");
            if (amountMasked == 0) {
                holder.tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(result + ""));
            } else {
                holder.tv_prd_xj.setText("******");
            }
            holder.tv_prd_num.removeTextChangedListener(holder.priceWatcher);
        }
    }
}
