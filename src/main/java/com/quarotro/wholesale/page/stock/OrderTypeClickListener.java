/*
 * Wires four option views of a popup to the count-order fragment. Each option writes its state
 * code into the fragment's stateCode, copies its own label into tvPurState, dismisses the popup
 * and calls resetAndLoad. initView must run on the popup's view for the options to respond.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;
import com.zyyoona7.popup.EasyPopup;

/**
 * State filter of the count orders: 全部 (""), 待处理 ("0"), 已处理 ("1"), 已作废 ("2"). A pick
 * shows its name, closes the popup and reloads from page 1.
 */
class OrderTypeClickListener implements PopupUtil.OnPopupViewListener {
    final StockPdOrderFragment fragment;

    OrderTypeClickListener(StockPdOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView(View view, final EasyPopup popup) {
        // ids and codes are paired by index, so both arrays must keep the same length and order;
        // for example ids[1] (tv_pending) sends codes[1], "0".
        int[] ids = {R.id.tv_whole, R.id.tv_pending, R.id.tv_processed, R.id.tv_voided};
        final String[] codes = {"", "0", "1", "2"};
        for (int i = 0; i < ids.length; i++) {
            final TextView option = view.findViewById(ids[i]);
            final String code = codes[i];
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.stateCode = code;
                    fragment.tvPurState.setText(option.getText());
                    popup.dismiss();
                    fragment.resetAndLoad();
                }
            });
        }
    }
}
