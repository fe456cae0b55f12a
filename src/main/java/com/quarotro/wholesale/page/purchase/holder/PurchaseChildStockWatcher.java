/*
 * Turns text typed into a child row's stock field into a whole-number stock on that SKU and
 * notifies the callback. It then recomputes the subtotal as fen price times stock and stores it as
 * xiaoji. The row turns red when the stock is negative. When mask is nonzero the displayed
 * subtotal is hidden behind asterisks, but the stored value is still updated.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.BigDecimalUtils;
import com.valnono.haide.lib_common.util.StringUtil;

import java.util.List;

/**
 * 子项库存文本监听器
 */
class PurchaseChildStockWatcher implements TextWatcher {
    final PurchaseProdNewChildHolder holder;
    final List<ProductInfoListBean> list;
    final int groupPosition;
    final int childPosition;
    final PurchaseProdNewChildHolder.ChildActionListener callback;
    final Context context;
    /**
     * Zero shows the real subtotal; any other value shows "******" instead.
     */
    final int mask;

    PurchaseChildStockWatcher(PurchaseProdNewChildHolder purchaseProdNewChildHolder, List<ProductInfoListBean> list, int groupPosition, int childPosition, PurchaseProdNewChildHolder.ChildActionListener callback, Context context,int mask) {
        holder = purchaseProdNewChildHolder;
        this.list = list;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.callback = callback;
        this.context = context;
        this.mask = mask;
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // A lone "-" or "+" leaves the stock blank so a half-typed number is not parsed; any other
        // text that does not parse as a whole number also leaves it blank.
        if (charSequence.length() > 0 && !charSequence.toString().equals("-") && !charSequence.equals(".") && !charSequence.toString().equals("+")) {
            String quantity = charSequence.toString().trim();
            try {
                // Long.parseLong accepts an optional sign, so "-3" gives a negative stock, while
                // "2.5" or "1e3" are rejected.
                long num = Long.parseLong(quantity);
                list.get(groupPosition).getToPendSkuAttrs().get(childPosition).setStock(num+"");
            } catch (NumberFormatException e) {
                list.get(groupPosition).getToPendSkuAttrs().get(childPosition).setStock("");
            }
        } else {
            list.get(groupPosition).getToPendSkuAttrs().get(childPosition).setStock("");
        }
        // The callback runs after the stock is stored but before xiaoji is recomputed, so at that
        // moment it still sees the previous subtotal.
        if (callback!=null){
            callback.onQuantityChanged();
        }
        long num=0;
        if (!TextUtils.isEmpty(list.get(groupPosition).getToPendSkuAttrs().get(childPosition).getStock())){
            num=Long.parseLong(String.valueOf(list.get(groupPosition).getToPendSkuAttrs().get(childPosition).getStock()));
        }
        long price=0;
        if (!TextUtils.isEmpty(list.get(groupPosition).getToPendSkuAttrs().get(childPosition).getPrice())){
            // Price is parsed as a whole fen string, as the price watcher stores it, and a blank
            // price counts as 0.
            price=Long.parseLong(String.valueOf(list.get(groupPosition).getToPendSkuAttrs().get(childPosition).getPrice()));
        }
        // For example, stock 4 and price 1250 give 5000 fen, and a blank stock gives 0.
        price=(long) BigDecimalUtils.multiply2(price, num);
        // For example, "-3" makes the subtotal, price and quantity text red. Blank or non-numeric
        // text is stored as a blank stock, counts as 0 and keeps the normal color.
        if (num<0){
            holder.tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
            holder.tv_prd_price.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
            holder.tv_prd_num.setTextColor(ContextCompat.getColor(context, R.color.red_rext));

        }else {
            holder.tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
            holder.tv_prd_price.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
            holder.tv_prd_num.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
        }
        // Written before the mask check, so the model holds the subtotal even when it is hidden on
        // screen.
        list.get(groupPosition).getToPendSkuAttrs().get(childPosition).setXiaoji(price+"");

        if (mask==0){
            holder.tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(price+""));
        }else {
            holder.tv_prd_xj.setText("******");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


}
