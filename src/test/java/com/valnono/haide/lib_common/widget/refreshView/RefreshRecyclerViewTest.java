/*
 * Drives a RefreshRecyclerView inside a Robolectric activity and counts calls to its load-more
 * listener in loads. The list sits in a 480x300 frame with 50-pixel rows, and the adapter reads
 * rows, so changing rows and calling notifyDataSetChanged acts as a new page arriving. The test
 * reaches the end once, then calls loadMoreComplete to allow a second load after growth. It grows
 * the list again and calls loadMoreEnd, after which reaching the end must not load again.
 */
package com.valnono.haide.lib_common.widget.refreshView;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Paging: reaching the end of the list asks for the next page once; loadMoreEnd stops paging. */
@RunWith(RobolectricTestRunner.class)
public class RefreshRecyclerViewTest {

    /**
     * 20 rows of 50 px make 1000 px of content in a 300 px window, so the first scroll of 100 px
     * cannot reach the end.
     */
    private int rows = 20;
    private int loads = 0;

    private class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return rows;
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RefreshRecyclerView list = new RefreshRecyclerView(activity, null);
        list.setFootLoadingView(new ProgressView(activity));
        list.setFootEndView(new TextView(activity));
        list.setLayoutManager(new LinearLayoutManager(activity));
        Rows adapter = new Rows();
        list.setAdapter(adapter);
        list.setLoadMoreListener(() -> loads++);
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(480, 300));
        activity.setContentView(root);
        // Runs the pending layout and posted work, so the list has measured rows before the first
        // scroll.
        ShadowLooper.idleMainLooper();

        list.scrollBy(0, 100);
        assertEquals(0, loads);
        list.scrollBy(0, 5000);
        // A further scroll while already at the end must not ask for a second page before
        // loadMoreComplete is called.
        list.scrollBy(0, 10);
        assertEquals(1, loads);

        rows = 40;
        adapter.notifyDataSetChanged();
        // loadMoreComplete reopens paging, so the next scroll to the end of the 40 rows counts as
        // the second load.
        list.loadMoreComplete();
        ShadowLooper.idleMainLooper();
        list.scrollBy(0, 5000);
        assertEquals(2, loads);

        rows = 45;
        adapter.notifyDataSetChanged();
        list.loadMoreEnd();
        ShadowLooper.idleMainLooper();
        // Scrolling back 100 px and then down again reaches the end afresh; after loadMoreEnd,
        // loads must stay at 2.
        list.scrollBy(0, -100);
        list.scrollBy(0, 5000);
        assertEquals(2, loads);
    }
}
