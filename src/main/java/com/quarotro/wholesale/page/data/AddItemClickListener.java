package com.quarotro.wholesale.page.data;

import android.widget.TextView;

import com.quarotro.wholesale.adapter.DataAddListAdapter;
import com.quarotro.wholesale.bean.DataAddZcBean;

/**
 * A tap on a row's category opens the category popup for that row. The form has a fixed ten rows,
 * so there is nothing to add.
 */
class AddItemClickListener implements DataAddListAdapter.DataAddListener {
    final DataExpenditureFragment fragment;

    AddItemClickListener(DataExpenditureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTypeClick(DataAddZcBean dataAddZcBean, int position, TextView tvDataAddType) {
        DataExpenditureFragment.openItemPicker(fragment, dataAddZcBean, position, tvDataAddType);
    }

    @Override
    public void onAddClick() {
    }
}
