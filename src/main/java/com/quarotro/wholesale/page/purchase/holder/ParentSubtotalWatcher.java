/*
 * Turns text typed into a group's subtotal field into a fen amount and stores it as the xiaoji of
 * that group's first SKU. It then asks the callback to refresh and colors the subtotal and product
 * title red when the stored amount is negative. The list and group position are fixed when the
 * watcher is built, so a rebound row needs a new watcher.
 */
package com.quarotro.wholesale.page.purchase.holder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.ProductInfoListBean;
import com.quarotro.wholesale.util.BigDecimalUtils;

import java.util.List;

class ParentSubtotalWatcher implements TextWatcher{
    final PurchaseProdNewParentHolder holder;
    final List<ProductInfoListBean> list;
    final int groupPosition;
    final PurchaseProdNewParentHolder.ParentActionListener callback;
    final Context context;

    ParentSubtotalWatcher(PurchaseProdNewParentHolder purchaseProdNewParentHolder, List<ProductInfoListBean> list, int groupPosition, PurchaseProdNewParentHolder.ParentActionListener callback, Context context) {
        holder = purchaseProdNewParentHolder;
        this.list = list;
        this.groupPosition = groupPosition;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Yuan to fen, e.g. 8.8 becomes 880. Empty text, a lone sign or dot, or a sign and dot
        // stores "0" rather than blank, so the parse below always finds a number.
        if (charSequence.length() > 0 && !charSequence.toString().equals("-") && !charSequence.toString().equals(".") && !charSequence.toString().equals("+") && !charSequence.toString().equals("-.") && !charSequence.toString().equals("+.")) {
            String quantity = charSequence.toString().trim();
            long num = (long) BigDecimalUtils.multiply2(Double.parseDouble(quantity), 100);
            // Only the first SKU of the group, index 0, receives the subtotal, so the group must
            // hold at least one SKU.
            list.get(groupPosition).getToPendSkuAttrs().get(0).setXiaoji(num+"");
        } else {
            list.get(groupPosition).getToPendSkuAttrs().get(0).setXiaoji("0");
        }
        // onRefresh runs after the model is written, so whatever it recomputes sees the new
        // subtotal.
        if (callback!=null){
            callback.onRefresh();
        }
        // Reads back the stored fen string rather than the typed text. For example, "-0.5" is
        // stored as -50 and turns both views red, while empty text stores "0" and keeps the normal
        // color.
        if ( (long) Double.parseDouble(list.get(groupPosition).getToPendSkuAttrs().get(0).getXiaoji())<0){
            holder.tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
            holder.tv_product_title.setTextColor(ContextCompat.getColor(context, R.color.red_rext));
        }else {
            holder.tv_prd_xj.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
            holder.tv_product_title.setTextColor(ContextCompat.getColor(context, R.color.tab_unselect));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
