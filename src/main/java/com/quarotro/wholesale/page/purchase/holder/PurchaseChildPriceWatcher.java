/*
 * Turns text typed into a child row's price field into a fen price on that SKU. It then recomputes
 * the row subtotal as price times stock, stores it as xiaoji and shows it in yuan. It also
 * notifies the callback and colors the subtotal, price and quantity red when the stock is
 * negative. Group and child positions are fixed at construction.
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

class PurchaseChildPriceWatcher implements TextWatcher {
    final PurchaseProdNewChildHolder holder;
    final List<ProductInfoListBean> list;
    final int groupPosition;
    final int childPosition;
    final PurchaseProdNewChildHolder.ChildActionListener callback;
    final Context context;

    PurchaseChildPriceWatcher(PurchaseProdNewChildHolder purchaseProdNewChildHolder, List<ProductInfoListBean> list, int groupPosition, int childPosition, PurchaseProdNewChildHolder.ChildActionListener callback, Context context) {
        holder = purchaseProdNewChildHolder;
        this.list = list;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // A trailing dot, as in "12.", returns before any change, so the model keeps the previous
        // price until a digit follows.
        if (charSequence.toString().endsWith(".")){
            return;
        }
        if (charSequence.length() > 0 && !charSequence.toString().equals("-") && !charSequence.equals(".") && !charSequence.toString().equals("+")) {
            String quantity = charSequence.toString().trim();
            // Yuan to fen: "12.5" becomes 1250, and the long cast drops any fractional fen left in
            // the product.
            long num = (long) BigDecimalUtils.multiply2(Double.parseDouble(quantity), 100);
            list.get(groupPosition).getToPendSkuAttrs().get(childPosition).setPrice(num+"");
        } else {
            // Blank text or a lone sign clears the price, which the subtotal below then treats as
            // 0.
            list.get(groupPosition).getToPendSkuAttrs().get(childPosition).setPrice("");
        }
        if (callback!=null){
            callback.onQuantityChanged();
        }
        // Stock is parsed as a whole number, matching the whole-number strings the stock watcher
        // stores, and a blank stock counts as 0.
        long num=0;if (!TextUtils.isEmpty(list.get(groupPosition).getToPendSkuAttrs().get(childPosition).getStock())){
            num=Long.parseLong(String.valueOf(list.get(groupPosition).getToPendSkuAttrs().get(childPosition).getStock()));
        }
        long price=0;
        if (!TextUtils.isEmpty(list.get(groupPosition).getToPendSkuAttrs().get(childPosition).getPrice())){
            price=(long) Double.parseDouble(String.valueOf(list.get(groupPosition).getToPendSkuAttrs().get(childPosition).getPrice()));
        }
        // The subtotal is in fen. For example, price 1250 times stock 3 gives 3750, which is shown
        // as a yuan amount below.
        price=(long) BigDecimalUtils.multiply2(price, num);
        // Only a negative stock turns the row red; a negative price on its own leaves the normal
        // color.
        if (num<0){
            holder.tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
            holder.tv_prd_price.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
            holder.tv_prd_num.setTextColor(ContextCompat.getColor(context, R.color.red_rext));

        }else {
            holder.tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
            holder.tv_prd_price.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
            holder.tv_prd_num.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
        }
        list.get(groupPosition).getToPendSkuAttrs().get(childPosition).setXiaoji(price+"");
        holder.tv_prd_xj.setText(StringUtil.formatAmountFen2Yuan(price+""));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


}
