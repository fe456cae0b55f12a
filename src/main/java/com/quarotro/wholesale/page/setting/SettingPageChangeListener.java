/*
 * Keeps SettingFragment's three tab radio buttons in step with its ViewPager: each selected page
 * checks the matching button, while the scroll callbacks are left empty.
 */
package com.quarotro.wholesale.page.setting;

import androidx.viewpager.widget.ViewPager;

/**
 * A swiped-to page checks its tab button, so the buttons follow the pager.
 */
class SettingPageChangeListener implements ViewPager.OnPageChangeListener {
    final SettingFragment fragment;

    SettingPageChangeListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 1) {
            fragment.rbSettingStorer.setChecked(true);
        } else if (position == 2) {
            fragment.rbSettingShoper.setChecked(true);
        } else {
            fragment.rbSettingAll.setChecked(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
