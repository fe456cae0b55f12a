/*
 * Guards bottom-bar tab switches on the main screen. Tab 1 needs hasStockPermission, and tab 2
 * needs dataMenuState of 0. A blocked switch reselects the previous tab and shows a toast.
 * Otherwise the fragment at the new position is shown and the previous one is hidden.
 */
package com.quarotro.wholesale.page.main;

import com.valnono.haide.lib_common.widget.bottombar.BottomBar;

class MainTabListener implements BottomBar.OnTabSelectedListener {
    final MainFragment fragment;

    MainTabListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position, int prePosition) {
        if (position == 1) {
            if (!fragment.hasStockPermission) {
                // Restoring prePosition puts the bar's highlight back on the tab that is still
                // showing, since the return skips the fragment switch.
                fragment.bottomBar.setCurrentItem(prePosition);
                fragment.showCustomToast("您没有库存管理权限，请联系店长添加");
                return;
            }
        } else if (position == 2) {
            if (fragment.dataMenuState != 0) {
                fragment.bottomBar.setCurrentItem(prePosition);
                fragment.showCustomToast("您没有数据统计权限，请联系店长添加");
                return;
            }
        }
        // Positions 0 and 3 reach this line without any check.
        fragment.showHideFragment(fragment.tabFragments[position], fragment.tabFragments[prePosition]);
    }

    @Override
    public void onTabReselected(int i) {
    }

    @Override
    public void onTabUnselected(int i) {
    }
}
