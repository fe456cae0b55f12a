package com.quarotro.wholesale.page.data;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.util.PopupUtil;
import com.zyyoona7.popup.EasyPopup;

/**
 * Fills the category popup of one expenditure row: its list becomes the fragment's typeRecycler
 * and shows the expend types for row index.
 */
class ItemPopupCallback implements PopupUtil.OnPopupViewListener {
    final DataExpenditureFragment fragment;
    final int index;

    ItemPopupCallback(DataExpenditureFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void initView(View view, EasyPopup popup) {
        fragment.typeRecycler = view.findViewById(R.id.recycle_select_list);
        DataExpenditureFragment.openExpendTypeList(fragment, popup, index);
    }
}
