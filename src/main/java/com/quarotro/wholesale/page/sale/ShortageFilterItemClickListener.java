/*
 * Toggles a filter group in the filter list: tapping a child view of a visible group collapses it
 * if it is expanded under its name and expands it otherwise, then refreshes the whole adapter.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.quarotro.wholesale.bean.ProdScreenListBean;
import com.quarotro.wholesale.recyclerView.BaseRecyclerAdapter;

class ShortageFilterItemClickListener implements BaseRecyclerAdapter.OnItemChildClickListener {
    final ShortageListActivity activity;

    ShortageFilterItemClickListener(ShortageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseRecyclerAdapter<?, ?> adapter, View view, int position) {
        // position indexes screenItems directly, so the adapter rows must line up with that list.
        ProdScreenListBean screenBean = activity.screenItems.get(position);
        // A group whose isShow is false ignores the tap entirely, with no toggle and no refresh.
        if (screenBean.isShow()) {
            String screenBeanName = screenBean.getName();
            if (activity.screenAdapter.isExpanded(screenBeanName)) {
                //如果选中的属性已存在，则做删除操作
                activity.screenAdapter.collapse(screenBeanName);
            } else {
                //选择的属性已不存在，做添加操作
                activity.screenAdapter.expand(screenBeanName);
            }
            activity.screenAdapter.notifyDataSetChanged();
        }
    }
}
