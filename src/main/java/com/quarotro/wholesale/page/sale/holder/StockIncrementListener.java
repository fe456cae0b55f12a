/*
 * Raises one SKU's stock count by one per click, with no upper bound, and recomputes its subtotal
 * from price times the new count. Both are stored as strings on the SKU at
 * productList[groupIndex].getToPendSkuAttrs()[skuIndex]. The count is written to tv_prd_num with
 * priceWatcher attached around setText, and then quantityListener is notified. Finally the amount
 * views are recoloured and the subtotal is stored and displayed, masked when amountMasked is
 * non-zero.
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

class StockIncrementListener implements View.OnClickListener {
    final SaleProdNewChildHolder holder;
    final List productList;
    final int groupIndex;
    final int skuIndex;
    final SaleProdNewChildHolder.ProdActionListener quantityListener;
    final Context context;
    /**
     * A non-zero value replaces the displayed subtotal with asterisks; the bean is updated either
     * way.
     */
    final int amountMasked;

    StockIncrementListener(SaleProdNewChildHolder holder,
                           List productList,
                           int groupIndex,
                           int skuIndex,
                           SaleProdNewChildHolder.ProdActionListener quantityListener,
                           Context context,
                           int amountMasked) {
        this.holder = holder;
        this.productList = productList;
        this.groupIndex = groupIndex;
        this.skuIndex = skuIndex;
        this.quantityListener = quantityListener;
        this.context = context;
        this.amountMasked = amountMasked;
    }

    @Override
    public void onClick(View view) {
        long stockNum;
        long xiaoJiNum;
        long result;
        // An empty stock string counts as 0, so the first click on such a SKU sets it to 1.
        stockNum = !TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock()) ? Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock()) : 0;
        stockNum = stockNum + 1;
        ((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).setStock(stockNum+"");
        holder.tv_prd_num.addTextChangedListener(holder.priceWatcher);
        holder.tv_prd_num.setText(stockNum + "");
        holder.tv_prd_num.clearFocus();
        // Notified before the subtotal is recomputed, so a listener reading xiaoji still sees the
        // old value.
        if (quantityListener != null) {
            quantityListener.onChanged();
        }

        // The stock was just written as a number, so this reads back stockNum.
        if (!TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock())) {
            xiaoJiNum = Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getStock());
        } else {
            xiaoJiNum = 0;
        }
        // Empty price counts as 0. For example, price "250" and new count 3 are passed to
        // BigDecimalUtils.multiply2, whose result is cast to long and stored as xiaoji.
        result = (long) BigDecimalUtils.multiply2(!TextUtils.isEmpty(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getPrice()) ? Long.parseLong(((ProductInfoListBean.ToPendSkuAttrsBean) ((ProductInfoListBean) productList.get(groupIndex)).getToPendSkuAttrs().get(skuIndex)).getPrice()) : 0, xiaoJiNum);
        // Red only while the count is still negative after the increment, for example -3 becoming
        // -2; when -1 becomes 0 the colours return to tab_unselect.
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

        // Detached after the programmatic update, so priceWatcher is attached only for the
        // duration of this click's setText.
        holder.tv_prd_num.removeTextChangedListener(holder.priceWatcher);
    }
}
