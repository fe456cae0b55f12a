/*
 * Maps each of four radio button ids to a fixed pager index from 0 to 3. BodyPageChangeListener
 * does the reverse mapping, so the two orders must stay matched.
 */
package com.quarotro.wholesale.page.data;

import android.widget.RadioGroup;

import com.quarotro.wholesale.R;

/**
 * Shows the page of the checked radio button in DataFragment's pager.
 */
class BodyCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final DataFragment fragment;

    BodyCheckedChangeListener(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id outside the four cases, such as -1 when the group is cleared, leaves the pager on
        // its current page.
        switch (checkedId) {
            case R.id.rb_data_epitomize:
                fragment.bodyVpData.setCurrentItem(0);
                break;
            case R.id.rb_data_statistics:
                fragment.bodyVpData.setCurrentItem(1);
                break;
            case R.id.rb_data_expenditure:
                fragment.bodyVpData.setCurrentItem(2);
                break;
            case R.id.rb_data_collect:
                fragment.bodyVpData.setCurrentItem(3);
                break;
        }
    }
}
