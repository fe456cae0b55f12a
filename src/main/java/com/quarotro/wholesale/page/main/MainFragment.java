/*
 * Builds the four-tab main screen. It reads the cached login info to set per-menu permission
 * fields, adds four bottom-bar tabs, and creates or recovers the four tab fragments in a fixed
 * order. onCreateView fills the permission fields and bottomBar before onActivityCreated fills
 * tabFragments, and MainTabListener reads all of them to decide whether a tab switch is allowed.
 * Back on this screen exits the app, and destroying the view closes the disk cache.
 */
package com.quarotro.wholesale.page.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.LoginMenuBean;
import com.quarotro.wholesale.page.data.DataNewFragment;
import com.quarotro.wholesale.page.home.HomeFragment;
import com.quarotro.wholesale.page.mine.MineFragment;
import com.quarotro.wholesale.page.stock.StockNewFragment;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.util.PageManageUtil;
import com.valnono.haide.lib_common.widget.bottombar.BottomBar;
import com.valnono.haide.lib_common.widget.bottombar.BottomBarTab;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class MainFragment extends BaseFragment {
    BottomBar bottomBar;
    boolean hasStockPermission; //是否有库存管理权限
    /**
     * Indexes match the bottom-bar tab order: 0 home, 1 stock, 2 data, 3 mine. MainTabListener
     * indexes this array directly by tab position.
     */
    SupportFragment[] tabFragments = new SupportFragment[4];
    /**
     * Copied from isDelete of menu id 7. A value of 0 allows the data tab, and any other value
     * blocks it.
     */
    int dataMenuState = 0;
    private int menu8State = 0;

    private void initBottomBar(View v) {
        // If no login info or no menu list is cached, hasStockPermission stays false and
        // dataMenuState stays 0. In that case the stock tab is blocked while the data tab is
        // allowed.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context,
                CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfoBean != null) {
            List<LoginMenuBean> list = loginInfoBean.getMenuList();
            if (list != null) {
                for (LoginMenuBean bean : list) {
                    // Menu id 3 grants stock access only when isDelete is 0. For example, isDelete
                    // 1 leaves hasStockPermission false. If an id appears twice in the list, the
                    // last entry wins.
                    if (bean.getMenuId() == 3) {
                        hasStockPermission = (bean.getIsDelete() == 0);
                    } else if (bean.getMenuId() == 7) {
                        dataMenuState = bean.getIsDelete();
                    } else if (bean.getMenuId() == 8) {
                        menu8State = bean.getIsDelete();
                    }
                }
            }
        }
        // Tabs are added in the same order as tabFragments, so a tab position maps straight to its
        // fragment.
        Context context = this.context;

        bottomBar = (BottomBar) v.findViewById(R.id.bottomBar);
        bottomBar.addItem(context, new BottomBarTab(context, R.mipmap.ic_home_normal,
                R.mipmap.ic_home_select, getString(R.string.title_home)))
                .addItem(context, new BottomBarTab(context, R.mipmap.ic_purchase_normal,
                        R.mipmap.ic_purchase_select, getString(R.string.title_purchase)))
                .addItem(context, new BottomBarTab(context, R.mipmap.ic_pdata_normal,
                        R.mipmap.ic_data_select, getString(R.string.title_data)))
                .addItem(context, new BottomBarTab(context, R.mipmap.ic_mine_normal,
                        R.mipmap.ic_mine_select, getString(R.string.title_mine)));
        // The listener holds this fragment and reads its permission fields, bottomBar and
        // tabFragments on every selection.
        bottomBar.setOnTabSelectedListener(new MainTabListener(this));
    }

    public static MainFragment newInstance() {

        Bundle args = new Bundle();

        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Back on the main screen is consumed and exits the app instead of popping between tab
     * fragments.
     */
    @Override
    public boolean onBackPressedSupport() {
        PageManageUtil.exitApp(getActivity());
        return true;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // HomeFragment marks a restored state. If it exists, the other three children were
        // restored with it and are looked up rather than recreated.
        SupportFragment fragment = findChildFragment(HomeFragment.class);
        if (fragment == null) {
            tabFragments[0] = HomeFragment.newInstance();
            tabFragments[1] = StockNewFragment.newInstance();
            tabFragments[2] = DataNewFragment.newInstance();
            tabFragments[3] = MineFragment.newInstance();
            // Loads all four as roots of the tab container and shows index 0 (home). The others
            // stay hidden until showHideFragment switches to them.
            loadMultipleRootFragment(R.id.fl_tab_container, 0, tabFragments[0], tabFragments[1], tabFragments[2], tabFragments[3]);
        } else {
            tabFragments[0] = fragment;
            tabFragments[1] = findChildFragment(StockNewFragment.class);
            tabFragments[2] = findChildFragment(DataNewFragment.class);
            tabFragments[3] = findChildFragment(MineFragment.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        initBottomBar(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Context context = this.context;
        // Closes the disk cache when the main view goes away. The next onCreateView reads the
        // login info through CacheManager again.
        CacheManager.closeDiskCache(context);
    }
}
