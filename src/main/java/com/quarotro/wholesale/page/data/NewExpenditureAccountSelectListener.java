/*
 * Applies an account chosen in the account window: it highlights the row and shows its text,
 * stores a one-based expendType and closes the window.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import com.quarotro.wholesale.adapter.report.StringListAdapter;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

import java.util.List;

/**
 * 收支账户选择列表监听实现
 */

class NewExpenditureAccountSelectListener implements BaseRecyclerAdapter.OnItemClickListener {
    final NewExpenditureActivity activity;

    final StringListAdapter adapter;

    /**
     * Entries are read by position and cast to CharSequence, so they must be text in the same
     * order as the rows.
     */
    final List list;

    NewExpenditureAccountSelectListener(NewExpenditureActivity activity, StringListAdapter adapter, List list) {
        this.activity = activity;
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public void onItemClick(View convertView, int position) {
        adapter.setSelectedPosition(position);
        activity.tvAccount.setText((CharSequence) list.get(position));
        // Row 0 gives expendType 1, and row 2 gives 3.
        activity.expendType = position + 1;
        activity.accountWindow.dismiss();
    }
}
