/*
 * Callback through which RefreshRecyclerView asks for the next page.
 */
package com.valnono.haide.lib_common.widget.refreshView;

/**
 * 列表加载更多（下一页）
 */
public interface LoadMoreListener {
    void onLoadMore();
}
