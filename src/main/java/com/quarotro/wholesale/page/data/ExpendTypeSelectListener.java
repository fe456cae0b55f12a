/*
 * Each instance is tied to one row index and one popup, both fixed at construction; the row it
 * edits is looked up in the fragment's list only when a category is clicked.
 */
package com.quarotro.wholesale.page.data;

import com.quarotro.wholesale.adapter.ExpendTypeListAdapter;
import com.quarotro.wholesale.bean.DataAddZcBean;
import com.quarotro.wholesale.bean.ExpendTypeBean;
import com.zyyoona7.popup.EasyPopup;

/**
 * Gives the expenditure row tab the picked category, redraws the rows and closes the popup.
 */
class ExpendTypeSelectListener implements ExpendTypeListAdapter.ExpendTypeListener {
    final DataExpenditureFragment fragment;
    final int tab;
    final EasyPopup popup;

    ExpendTypeSelectListener(DataExpenditureFragment fragment, int tab, EasyPopup popup) {
        this.fragment = fragment;
        this.tab = tab;
        this.popup = popup;
    }

    @Override
    public void onItemClick(ExpendTypeBean item) {
        // tab must still index expendItems when the click arrives, or get throws
        // IndexOutOfBoundsException.
        DataAddZcBean row = fragment.expendItems.get(tab);
        row.setExpendAttrId(item.getExpendAttrId());
        row.setExpendAttrName(item.getAttrName());
        // Without this redraw the row keeps showing its old category name.
        fragment.addListAdapter.notifyDataSetChanged();
        popup.dismiss();
    }
}
