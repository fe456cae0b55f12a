/*
 * Title bar handler for the record detail page; only the left button acts, either finishing the
 * activity or popping the fragment.
 */
package com.quarotro.wholesale.page.sale;

import android.view.View;

import com.valnono.haide.lib_common.widget.titlebar.OnTitleBarListener;

class CustomPzTitleListener implements OnTitleBarListener {
    final CustomPzDetialFragment fragment;

    CustomPzTitleListener(CustomPzDetialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLeftClick(View v) {
        //如果是详情页返回，则直接finish当前页面
        if (fragment.getFragmentManager().getFragments().get(0) instanceof CustomPzDetialFragment) {
            fragment.getActivity().finish();
        }else {
            //获取FragmentManager中退回栈中的fragment个数
            int count = fragment.getActivity().getSupportFragmentManager()
                    .getBackStackEntryCount();
            //如果>1，则说明传递过来的fragment不是第一个fragment
            if (count > 1) {
                fragment.popFragment();
            }
        }
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }
}
