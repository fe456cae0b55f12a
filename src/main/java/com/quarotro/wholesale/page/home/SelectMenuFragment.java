/*
 * Lets the user choose and order the menu entries shown on the home screen. onCreateView creates
 * the presenter and binds the views, and initViews asks the presenter for all menus.
 * onPresenterResult receives the menus, stores them in menuList and builds a three-column grid
 * that can be reordered by dragging through MenuDragCallback. The title bar's right action calls
 * submitSelectedMenus, which sends the ids of the selected entries to the presenter in their
 * current list order. After request 197 succeeds, the fragment posts a refresh_menu event and
 * finishes its activity.
 */
package com.quarotro.wholesale.page.home;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.MenuListAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.HomeMenuBean;
import com.quarotro.wholesale.decoration.SpaceItemDecoration;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.KeyValue;
import com.quarotro.wholesale.presenter.HomeMenuPresenter;
import com.quarotro.wholesale.presenter.HomeMenuView;
import com.quarotro.wholesale.presenter2.HomePresenter;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.util.TransformDpiUtils;
import com.valnono.haide.lib_common.util.statusbar.StatusBarUtil;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment of SelectMenuFragment
 * [选择首页显示的的菜单]
 *
 */
public class SelectMenuFragment extends BaseFragment implements HomeMenuView {

    /**
     * 创建一个新的 Fragment 实例.
     *
     * @return 返回 SelectMenuFragment 实例
     */
    public static SelectMenuFragment newInstance() {
        // The arguments are an empty Bundle, so the fragment takes no parameters.
        Bundle args = new Bundle();
        SelectMenuFragment fragment = new SelectMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** presenter */
    private HomeMenuPresenter presenter;

    /** titleBar */
    TitleBar titleBar;

    /** recyclerViewMenu */
    RecyclerView recyclerViewMenu;

    /** menuList */
    List<HomeMenuBean> menuList;

    /** itemTouchHelper */
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new MenuDragCallback(this));

    /** menuAdapter */
    MenuListAdapter menuAdapter;

    /**
     * @return 默认不拦截back事件
     */
    public boolean isBackHandled() {
        // Always false, so this fragment never claims the back press.
        return false;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
    }

    /**
     * 初始化视图
     */
    @Override
    public void initViews() {
        super.initViews();
        // presenter is created in onCreateView, so this must run after that. The menus arrive
        // later in onPresenterResult.
        presenter.loadAllMenus(context);
    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListeners() {
        super.initListeners();
        // TitleBarListener handles the back button and the save action on the right.
        titleBar.setOnTitleBarListener(new TitleBarListener(this));
    }

    /**
     * 懒加载处理
     */
    @Override
    public void onLazyInit() {
        super.onLazyInit();
        loadData();
    }

    /**
     * onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onCreateView
     *
     * @param inflater <code>inflater</code>
     * @param container <code>container</code>
     * @param savedInstanceState <code>savedInstanceState</code>
     * @return 绑定了butterknife的View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter must exist before initViews calls loadAllMenus and before
        // submitSelectedMenus calls saveMenu.
        presenter = new HomePresenter(this);
        StatusBarUtil.setStatusBar(getActivity(), true, false);
        View source = inflater.inflate(R.layout.fragment_select_menu, container, false);
        // Binding fills titleBar and recyclerViewMenu through SelectMenuFragment_ViewBinding.
        ButterKnife.bind(this, source);
        return source;
    }

    /**
     * onViewCreated
     *
     * @param view <code>view</code>
     * @param savedInstanceState <code>savedInstanceState</code>
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPage();
    }

    /**
     * onDestroyView
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * onHiddenChanged
     *
     * @param hidden <code>hidden</code>
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * onPause
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * onPresenterResult
     *
     * @param requestCode <code>requestCode</code>
     * @param resultCode <code>resultCode</code>
     * @param bundle <code>bundle</code>
     */
    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // Any nonzero result code is ignored, and so are request codes other than 196 and 197.
        if (resultCode == 0) {

            switch (requestCode) {
                case 196:

                    /* 加载菜单成功 */
                    if (bundle != null && bundle.containsKey(HomePresenter.BUNDLE_KEY)) {
                        // The bundle value is cast to a menu-list response. A bundle without
                        // BUNDLE_KEY leaves menuList unchanged.
                        CommonRespBean<List<HomeMenuBean>> resultBean =
                                (CommonRespBean<List<HomeMenuBean>>) bundle.getSerializable(HomePresenter.BUNDLE_KEY);
                        menuList = resultBean.getData();
                        // No grid is built for an empty or null list, so no adapter is created and
                        // dragging is not attached.
                        if (null != menuList && menuList.size() > 0) {
                            setupRecyclerView();
                        }
                    }
                    break;
                case 197:

                    /* 保存菜单到首页 */
                    KeyValue keyValue = new KeyValue();
                    // A refresh_menu key with a null value goes onto the event bus before the
                    // hosting activity is closed.
                    keyValue.setKey("refresh_menu");
                    keyValue.setValue(null);
                    EventBusUtil.post(keyValue);

                    getActivity().finish();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    @SuppressLint("WrongConstant")
    private void setupRecyclerView() {
        try {
            // Three columns in vertical orientation, e.g. nine menus fill three rows.
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
            manager.setOrientation(GridLayoutManager.VERTICAL);
            manager.setSmoothScrollbarEnabled(true);
            // MenuDragCallback reorders fragment.menuList and then notifies this adapter, and
            // submitSelectedMenus walks the same field, so the saved order follows the dragged
            // order.
            menuAdapter = new MenuListAdapter(context, menuList);
            recyclerViewMenu.setLayoutManager(manager);
            recyclerViewMenu.setAdapter(menuAdapter);
            recyclerViewMenu.addItemDecoration(
                    new SpaceItemDecoration(TransformDpiUtils.dip2px(context, 1.0f),
                            TransformDpiUtils.dip2px(context, 1.0f), getResources().getColor(R.color.bac_color)));
            recyclerViewMenu.setNestedScrollingEnabled(false);
            recyclerViewMenu.setHasFixedSize(true);

            /* Item 事件监听 */
            menuAdapter.setOnItemClickListener(new MenuItemClickListener(this));
        } catch (Resources.NotFoundException e) {
            // A missing resource is only logged, and the drag helper below is attached anyway.
            e.printStackTrace();
        }
        /* 启用拖动排序 */
        itemTouchHelper.attachToRecyclerView(recyclerViewMenu);
    }

    /**
     * 保存已选中的菜单项
     */
    final void submitSelectedMenus() {
        // Nothing is sent until a menu list has loaded.
        if (menuList == null) {
            return;
        }
        String selectedMenus = "";
        Map<String, Object> map;
        for (HomeMenuBean bean: menuList) {
            // Only entries whose isSelect equals 1 are sent, in the current list order, e.g.
            // selected ids 3 then 7 build "3,7,".
            if (bean.getIsSelect() == 1) {
                selectedMenus += bean.getMenuId() + ",";
            }
        }
        // The trailing comma is trimmed, which gives "3,7". With nothing selected, menuIds is sent
        // as an empty string.
        if (!TextUtils.isEmpty(selectedMenus)) {
            map = new HashMap<>();
            /* 去掉末尾的逗号 */
            selectedMenus = selectedMenus.substring(0, selectedMenus.length() - 1);
        } else {
            map = new HashMap<>();
        }
        map.put("menuIds", selectedMenus);
        // menuIds is the only key in the map handed to saveMenu.
        presenter.saveMenu(context, map);
    }
}
