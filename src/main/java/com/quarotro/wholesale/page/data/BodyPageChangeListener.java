package com.quarotro.wholesale.page.data;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps DataFragment's radio buttons in step with the page shown: page 0 to 3 checks overview,
 * statistics, expenditure and collect, the order in which loadData adds the pages.
 */
class BodyPageChangeListener implements ViewPager.OnPageChangeListener {
    final DataFragment fragment;

    BodyPageChangeListener(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            fragment.rbDataEpitomize.setChecked(true);
        } else if (position == 1) {
            fragment.rbDataStatistics.setChecked(true);
        } else if (position == 2) {
            fragment.rbDataExpenditure.setChecked(true);
        } else if (position == 3) {
            fragment.rbDataCollect.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
