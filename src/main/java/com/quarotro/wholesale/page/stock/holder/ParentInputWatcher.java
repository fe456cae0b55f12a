/*
 * Runs after each edit of the product row's count field. It reads the product at the position
 * fixed when the watcher was built, always its SKU at index 0, updates that SKU and the difference
 * view, then calls ParentItemListener.onParentAction.
 */
package com.quarotro.wholesale.page.stock.holder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.quarotro.wholesale.bean.ProductInfoListBean;

import java.util.List;

/**
 * Counted stock typed for the SKU shown in the product row (SKU 0): stored as its stock, and the
 * difference to the book count stored as xiaoji and shown.
 */
class ParentInputWatcher implements TextWatcher {
    final StockPdParentHolder holder;
    final List<ProductInfoListBean> mData;
    final int position;
    final StockPdParentHolder.ParentItemListener listener;

    ParentInputWatcher(StockPdParentHolder holder, List<ProductInfoListBean> mData, int position, StockPdParentHolder.ParentItemListener listener) {
        this.holder = holder;
        this.mData = mData;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The other two callbacks are empty, so all work happens here once the edit is complete.
     */
    @Override
    public void afterTextChanged(Editable s) {
        ProductInfoListBean.ToPendSkuAttrsBean sku = mData.get(position).getToPendSkuAttrs().get(0);
        String text = s.toString().trim();
        // An empty field or a lone minus sign, as while a negative number is being typed, clears
        // stock, xiaoji and the shown difference instead of parsing, since Long.parseLong rejects
        // both.
        if (TextUtils.isEmpty(text) || text.equals("-")) {
            sku.setStock("");
            sku.setXiaoji("");
            holder.tv_stock_yk.setText("");
        } else {
            // Example: typed "15" against book count "12" gives diff 3, and typed "8" gives -4.
            // Both the text and getCount() must parse as a long, or parseLong throws.
            long diff = Long.parseLong(text) - Long.parseLong(sku.getCount());
            sku.setStock(text);
            sku.setXiaoji(diff + "");
            holder.tv_stock_yk.setText(diff + "");
        }
        // The listener is called on every edit, whether the field was cleared or holds a number.
        if (listener != null) {
            listener.onParentAction();
        }
    }
}
