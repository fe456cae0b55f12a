/*
 * Toggles the four detail sections of DataEpitomizeFragment from one radio group change, with one
 * visibility call per section.
 */
package com.quarotro.wholesale.page.data;

import android.view.View;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.widget.MyRadioGroup;

/**
 * Shows the details of the checked section of DataEpitomizeFragment (purchase, sale, expenditure
 * or balance) and hides the other three.
 */
class TypeCheckListener implements MyRadioGroup.CheckedChangeListener {
    final DataEpitomizeFragment fragment;

    TypeCheckListener(DataEpitomizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(MyRadioGroup group, int checkedId) {
        // Each line tests checkedId against its own radio id, so at most one section becomes
        // VISIBLE; an id that matches none leaves all four GONE, and GONE also frees their layout
        // space.
        fragment.linDataPurchaseDetial.setVisibility(checkedId == R.id.rb_data_purchase ? View.VISIBLE : View.GONE);
        fragment.linDataSaleDetial.setVisibility(checkedId == R.id.rb_data_sale ? View.VISIBLE : View.GONE);
        fragment.linDataZhichuDetial.setVisibility(checkedId == R.id.rb_data_zhichu ? View.VISIBLE : View.GONE);
        fragment.linDataSzjyDetial.setVisibility(checkedId == R.id.rb_data_jieyu ? View.VISIBLE : View.GONE);
    }
}
