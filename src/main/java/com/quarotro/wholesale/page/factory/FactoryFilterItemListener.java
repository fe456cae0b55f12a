/*
 * Toggles whether a screening entry is expanded in the activity's screen adapter when a child view
 * in that entry's row is tapped.
 */
package com.quarotro.wholesale.page.factory;

import android.view.View;

import com.quarotro.wholesale.bean.ScreeningFactoryBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class FactoryFilterItemListener implements BaseRecyclerAdapter.OnItemChildClickListener {
    final FactoryActivity activity;

    FactoryFilterItemListener(FactoryActivity activity) {
        this.activity = activity;
    }

    /**
     * @description 点击筛选项，切换其选中状态
     */
    @Override
    public void onItemChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        // position indexes scrTitleList, so that list must line up with the tapped rows.
        ScreeningFactoryBean screening = activity.scrTitleList.get(position);
        boolean isShow = screening.isShow();
        // Entries whose isShow is false ignore the tap.
        if (isShow) {
            String name = screening.getName();
            // Expansion is tracked by name, so two entries with the same name toggle together.
            if (activity.screenAdapter.isExpanded(name)) {
                //已选中的，则取消选择
                activity.screenAdapter.collapse(name);
            } else {
                //没选择的，则添加选择
                activity.screenAdapter.expand(name);
            }
            // Redraws every row after the change, not just the tapped one.
            activity.screenAdapter.notifyDataSetChanged();
        }
    }
}
