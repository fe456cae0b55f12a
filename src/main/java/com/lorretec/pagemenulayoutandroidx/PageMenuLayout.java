/*
 * Paged grid menu. A CustomViewPager fills the width, and setupPages splits the data list into
 * pages of rowCount × spanCount items. Each page is a new RecyclerView with a spanCount-column
 * GridLayoutManager and a PageItemAdapter that shows its slice of the shared list. The pages then
 * go to a ViewListPagerAdapter. Row and column counts come from XML attributes (defaults 2 and 5);
 * setRowCount and setSpanCount only affect the next setupPagesDefault call.
 */
package com.lorretec.pagemenulayoutandroidx;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorretec.pagemenulayoutandroidx.adapter.PageItemAdapter;
import com.lorretec.pagemenulayoutandroidx.adapter.ViewListPagerAdapter;
import com.lorretec.pagemenulayoutandroidx.holder.ViewHolderFactory;

import java.util.ArrayList;
import java.util.List;

public class PageMenuLayout<T> extends RelativeLayout {

    /**
     * 页
     */
    private CustomViewPager viewPager;

    /**
     * 每页行数
     */
    private int rowCount = 2;

    /**
     * 每页列数
     */
    private int spanCount = 5;

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public PageMenuLayout(Context context) {
        this(context, null);
    }

    /**
     * 构造器
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    public PageMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造器
     *
     * @param context      上下文
     * @param attrs        属性集合
     * @param defStyleAttr 默认属性
     */
    public PageMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        viewPager = new CustomViewPager(context);
        // The pager fills the width, and its height is WRAP_CONTENT.
        LayoutParams layoutName = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(viewPager, layoutName);
        // When the view is built in code, attrs is null and the defaults 2 and 5 apply.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageMenuLayout);
        if (typedArray != null) {
            rowCount = typedArray.getInteger(R.styleable.PageMenuLayout_pagemenu_row_count, 2);
            spanCount = typedArray.getInteger(R.styleable.PageMenuLayout_pagemenu_span_count, 5);
            typedArray.recycle();
        }
    }

    /**
     * 绘制页
     *
     * @param rowCount    行数
     * @param spanCount   列数
     * @param data        数据源
     * @param holdFactory 创建ItemViewHolder
     */
    public void setupPages(int rowCount, int spanCount, List<T> data, ViewHolderFactory holdFactory) {
        // Null data is treated as an empty list, giving zero pages and a pager adapter with no
        // views.
        if (data == null) {
            data = new ArrayList<>();
        }
        this.rowCount = rowCount;
        this.spanCount = spanCount;
        // Zero rows or columns returns before the pager is touched, so the previous adapter stays,
        // although the new counts are already stored.
        if (this.rowCount == 0 || this.spanCount == 0)
            return;
        int itemCount = this.rowCount * this.spanCount;
        // pageSize here is the number of pages. For example, 23 items at 2×5=10 per page give
        // ceil(2.3)=3 pages, and the last one holds 3 items.
        int pageSize = (int) Math.ceil(data.size() * 1.0 / itemCount);
        List<View> lists = new ArrayList<>();
        for (int i = 0; i < pageSize; i++) {
            // 每个页面都是一个新实例
            RecyclerView recyclerView = new RecyclerView(getContext());
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT);
            recyclerView.setLayoutParams(layoutParams);
            // 每个页面的类型相同
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), this.spanCount));
            // Every page adapter gets the full list plus its page index and per-page capacity, and
            // computes its own window from them.
            PageItemAdapter<T> adapter = new PageItemAdapter<>(
                    holdFactory, data, i, itemCount);
            recyclerView.setAdapter(adapter);
            lists.add(recyclerView);
        }
        ViewListPagerAdapter pagerAdapter = new ViewListPagerAdapter(lists);
        // Replaces any earlier pager adapter, so each call rebuilds every page view.
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * 绘制页
     *
     * @param data        数据源
     * @param holdFactory 创建ItemViewHolder
     */
    public void setupPagesDefault(List<T> data, ViewHolderFactory holdFactory) {
        setupPages(rowCount, spanCount, data, holdFactory);
    }

    /**
     * 获取页数量
     *
     * @return 页数量
     */
    public int getPageCount() {
        // Returns 0 until setupPages has set an adapter.
        return viewPager != null && viewPager.getAdapter() != null
                ? viewPager.getAdapter().getCount() : 0;
    }

    /**
     * 设置页切换监听
     *
     * @param listener 监听
     */
    public void setOnPageListener(ViewPager.OnPageChangeListener listener) {
        if (viewPager != null) {
            // Listeners are added, not replaced, so repeated calls stack them.
            viewPager.addOnPageChangeListener(listener);
        }
    }

    /**
     * 设置行数
     *
     * @param rowCount rowCount
     */
    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    /**
     * 设置列数
     *
     * @param spanCount spanCount
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

}
