/*
 * Fills the price-type popup's list when PopupUtil shows it, using a vertical list on
 * ShopManagerFragment's context. A tapped row writes its label into the store form's price-type
 * text and its code into defaultPriceType.
 */
package com.quarotro.wholesale.page.setting;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.SelectTextAdapter;
import com.quarotro.wholesale.util.PopupUtil;

import java.util.Arrays;

/**
 * Lists 批发价, 零售价 and 大客价; the picked one is shown and sent as defaultPriceType 1, 2 or 3,
 * the codes fillStoreInfo reads.
 */
class PriceTypePopupCallback implements PopupUtil.PopupSearchListener {
    final ShopManagerFragment fragment;

    PriceTypePopupCallback(ShopManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showPop(View view) {
        RecyclerView recyclerPriceType = view.findViewById(R.id.recycler_price_type);
        SelectTextAdapter adapter = new SelectTextAdapter(fragment.context);
        // RecyclerView lays out no rows without a LayoutManager, so this must be set before the
        // list can show anything.
        recyclerPriceType.setLayoutManager(new LinearLayoutManager(fragment.context));
        recyclerPriceType.setAdapter(adapter);
        adapter.changeDate(Arrays.asList("批发价", "零售价", "大客价"));
        adapter.setItemClickListener((position, data) -> {
            fragment.tvStorePriceType.setText(data);
            // Rows are counted from 0, so the code is position + 1; tapping 零售价 at position 1
            // stores 2.
            fragment.defaultPriceType = position + 1;
        });
    }
}
