/*
 * Bottom-sheet dialog that lists fixed sort options, highlights the current one and reports the
 * user's pick. Callers set the current type with setSortType and a SortSelectListener before
 * showing it; onCreateView inflates rootView, which onActivityCreated then fills with the list and
 * an item-click handler. A tap passes the row index to the listener and closes the dialog.
 */
package com.quarotro.wholesale.page.stock.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.stock.SortAdapter;
import com.quarotro.wholesale.page.product.dialog.BaseBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class StockSortDialog extends BaseBottomSheetDialog {

    private View rootView;
    private List<String> sortItems = new ArrayList<>();
    private int sortType = 0;
    StockSortDialog.SortSelectListener listener;

    public static StockSortDialog newInstance() {
        return new StockSortDialog();
    }

    /**
     * Order matters because a row's index is the sort type passed to the listener, so index 0 is
     * the first option; clearing first keeps exactly seven entries if this runs again.
     */
    private void loadSortItems() {
        sortItems.clear();
        sortItems.add("默认");
        sortItems.add("库存多");
        sortItems.add("库存少");
        sortItems.add("新款");
        sortItems.add("旧款");
        sortItems.add("爆款");
        sortItems.add("滞销款");
    }

    /**
     * Used as the highlighted row index, so it takes effect only if called before
     * onActivityCreated builds the adapter.
     */
    public void setSortType(int type) {
        this.sortType = type;
    }

    public void setSortListener(StockSortDialog.SortSelectListener sortListener) {
        this.listener = sortListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHalfScreen(true);
        // rootView was set in onCreateView, which runs before this callback, so the list is found
        // in the inflated layout.
        RecyclerView rvStockSort = rootView.findViewById(R.id.rv_stock_sort);
        rvStockSort.setLayoutManager(new LinearLayoutManager(getContext()));
        loadSortItems();
        SortAdapter adapter = new SortAdapter(R.layout.stock_sort_item, sortItems);
        adapter.setSelectedPosition(sortType);
        rvStockSort.setAdapter(adapter);
        adapter.setOnItemClickListener(new SortItemClickListener(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_stock_sort, container, false);
        return rootView;
    }

    /**
     * Receives the selected row index, from 0 to 6, as the sort type.
     */
    public interface SortSelectListener {
        void onSortSelected(int type);
    }
}
