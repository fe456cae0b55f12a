/*
 * Wires the warning-type popup by pairing each option view with a type code through a shared
 * index.
 */
package com.quarotro.wholesale.page.stock;

import android.view.View;
import android.widget.TextView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;
import com.zyyoona7.popup.EasyPopup;

/**
 * Warning type: 全部 (""), 缺货 ("2", under the lower limit), 压货 ("1", over the upper limit). A
 * pick shows its name and reloads the warnings from page 1.
 */
class NoticeTypePopupListener implements PopupUtil.OnPopupViewListener {
    final StockZlFragment fragment;

    NoticeTypePopupListener(StockZlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView(View view, final EasyPopup popup) {
        // The ids and types arrays are parallel: entry i of one matches entry i of the other, so
        // both must keep the same length and order.
        int[] ids = {R.id.tv_whole, R.id.tv_shortage, R.id.tv_overstock};
        final String[] types = {"", "2", "1"};
        for (int i = 0; i < ids.length; i++) {
            final TextView option = view.findViewById(ids[i]);
            // Copied into final locals so each listener captures its own option and type rather
            // than the loop counter.
            final String type = types[i];
            option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stored before the reload so that loadNoticeList filters by the new type.
                    fragment.noticeKeyword = type;
                    fragment.tvNoticeType.setText(option.getText());
                    popup.dismiss();
                    fragment.resetNotice = true;
                    fragment.noticePage = 1;
                    fragment.loadNoticeList();
                }
            });
        }
    }
}
