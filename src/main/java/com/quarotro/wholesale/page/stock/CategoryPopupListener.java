package com.quarotro.wholesale.page.stock;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;
import com.zyyoona7.popup.EasyPopup;

/**
 * The category popup of the uncounted products: its list shows the 类别 values (showTypePopup).
 */
class CategoryPopupListener implements PopupUtil.OnPopupViewListener {
    final StockWpProdFragment fragment;

    CategoryPopupListener(StockWpProdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void initView(View view, EasyPopup popup) {
        fragment.rvTypeList = view.findViewById(R.id.recycle_select_list);
        fragment.showTypePopup(popup);
    }
}
