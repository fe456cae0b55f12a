/*
 * Hosts six stock pages in a NoScrollViewPager that a bottom RadioGroup drives, and shows a count
 * badge for three of those pages. initData fills the page list before calling setupViewPager,
 * which sizes the off-screen limit from that list and attaches the adapter and page listener.
 * Checking a radio button moves the pager; the pager's selection callback then checks and disables
 * the matching button and recomputes the badge from cached counts. Counts and a new store name
 * arrive as EventBus messages. Each count is cached even while another page is showing, so it
 * appears once that page is selected.
 */
package com.quarotro.wholesale.page.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.base.BasePagerAdapter;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.event.MessageEvent;
import com.quarotro.wholesale.impl.DataPresenterImpl;
import com.quarotro.wholesale.presenter.DataPresenter;
import com.quarotro.wholesale.presenter.DataView;
import com.quarotro.wholesale.widget.NoScrollViewPager;
import com.valnono.haide.lib_common.cache.CacheManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockFragment extends BaseFragment implements DataView {
    TextView tvStoreName;
    NoScrollViewPager bodyVp;
    RadioButton rbStockZl;
    RadioButton rbStockYkb;
    RadioButton rbStockPddj;
    RadioButton rbStockXzpd;
    RadioButton rbStockLs;
    RadioButton rbStockWpsp;
    TextView tvBottomNum;
    RadioGroup rbStock;
    private StockPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * These hold the last non-empty counts for pages 0, 1 and 5; an empty value means that page
     * shows no badge. An empty incoming event never overwrites a stored count.
     */
    String zlNum="";
    String detialNum="";
    String wpNum="";

    private void setupViewPager() {

        // Pages are added through this fragment's child fragment manager.
        pagerAdapter = new StockPagerAdapter(getChildFragmentManager());
        // The off-screen limit equals the page count (six after initData), so every page stays
        // attached while switching. A limit below 1 would make ViewPager fall back to its default.
        bodyVp.setOffscreenPageLimit(fragments.size());
        bodyVp.setAdapter(pagerAdapter);
        bodyVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // All six buttons are enabled first, so that only the selected page's button ends
                // up disabled and cannot be tapped again.
                rbStockZl.setEnabled(true);
                rbStockLs.setEnabled(true);
                rbStockPddj.setEnabled(true);
                rbStockXzpd.setEnabled(true);
                rbStockYkb.setEnabled(true);
                rbStockWpsp.setEnabled(true);
                // The mapping from page index to button must match the one from radio id to page
                // index in initListeners; changing one without the other desynchronises them.
                switch (i) {
                    case 0:
                        // Checking the button fires the group listener, which calls setCurrentItem
                        // for the page that is already current.
                        rbStockZl.setChecked(true);
                        rbStockZl.setEnabled(false);
                        // The badge is hidden, then shown only if a count is cached. For example,
                        // with zlNum "8" page 0 shows "8"; with zlNum empty the badge stays
                        // hidden.
                        tvBottomNum.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(zlNum)){
                            tvBottomNum.setVisibility(View.VISIBLE);
                            tvBottomNum.setText(zlNum);
                        }
                        break;
                    case 1:
                        rbStockLs.setEnabled(false);
                        rbStockLs.setChecked(true);
                        tvBottomNum.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(detialNum)){
                            tvBottomNum.setVisibility(View.VISIBLE);
                            tvBottomNum.setText(detialNum);
                        }
                        break;
                    // Pages 2, 3 and 4 never show the badge.
                    case 2:
                        rbStockPddj.setChecked(true);
                        rbStockPddj.setEnabled(false);
                        tvBottomNum.setVisibility(View.GONE);
                        break;
                    case 3:
                        rbStockXzpd.setChecked(true);
                        rbStockXzpd.setEnabled(false);
                        tvBottomNum.setVisibility(View.GONE);
                        break;
                    case 4:
                        rbStockYkb.setEnabled(false);
                        rbStockYkb.setChecked(true);
                        tvBottomNum.setVisibility(View.GONE);
                        break;
                    case 5:
                        rbStockWpsp.setEnabled(false);
                        rbStockWpsp.setChecked(true);
                        tvBottomNum.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(wpNum)){
                            tvBottomNum.setVisibility(View.VISIBLE);
                            tvBottomNum.setText(wpNum);
                        }
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The presenter is created before inflating, with this fragment as its DataView.
        presenter = new DataPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_stock, container, false);
        // This registration pairs with the unregistration in onDestroyView, so events reach this
        // fragment only while its view exists.
        EventBusUtil.registerIfAbsent(this);
        // ButterKnife.bind fills the view fields that the page setup, the radio listener and the
        // event handler all use; those fields are null before this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Page setup runs through the base class's initPage only after the view exists.
        initPage();
    }


    @Override
    public void initData() {
        super.initData();
        // Login data comes from the per-user cache. If nothing is cached, the header keeps its
        // layout text; otherwise it reads as the employee name, a comma, then the store name.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (loginInfoBean != null) {
            String empName = loginInfoBean.getEmpName();
            String storeName = loginInfoBean.getStoreName();
            tvStoreName.setText(empName + "," + storeName);
        }

        //创建Fragment并且给它的ViewPager的每一页”Page”配置和添加数据。
        fragments.clear();
        // Because the list is cleared first, a repeated initData starts again from page 0 instead
        // of appending a second set of pages.
        fragments.add(StockZlFragment.newInstance());
        // Appended in index order. Each call to initData rebuilds the list with six pages.
        fragments.add(StockDetialFragment.newInstance());
        fragments.add(StockAddPdFragment.newInstance());
        fragments.add(StockPdOrderFragment.newInstance());
        fragments.add(StockYkTableFragment.newInstance());
        fragments.add(StockWpProdFragment.newInstance());
        //为ViewPager添加PageChangeListener。
        setupViewPager();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        //底部导航栏切换
        rbStock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio ids map to pages as follows: zl is 0, detial is 1, adpd is 2, pdorder is
                // 3, yktable is 4 and wpprod is 5. Passing false switches pages without the scroll
                // animation.
                switch (checkedId) {
                    case R.id.rb_stock_adpd:
                        bodyVp.setCurrentItem(2, false);
                        break;
                    case R.id.rb_stock_detial:
                        bodyVp.setCurrentItem(1, false);
                        break;
                    case R.id.rb_stock_pdorder:
                        bodyVp.setCurrentItem(3, false);
                        break;
                    case R.id.rb_stock_wpprod:
                        bodyVp.setCurrentItem(5, false);
                        break;
                    case R.id.rb_stock_yktable:
                        bodyVp.setCurrentItem(4, false);
                        break;
                    case R.id.rb_stock_zl:
                        bodyVp.setCurrentItem(0, false);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onLazyInit() {
        super.onLazyInit();
    }

    @Override
    public void onShown() {
        super.onShown();
        // refreshOnShow also runs every time the fragment is shown.
        refreshOnShow();

    }

    /**
     * Events are delivered on the main thread, and because the subscription is not sticky, events
     * posted before registration are not replayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onBaseEvent(MessageEvent messageEvent) {
        // Each type is tested on its own. Every branch needs non-null data, and a payload of any
        // type other than the one it casts to throws ClassCastException.
        if (messageEvent != null && !TextUtils.isEmpty(messageEvent.getType())) {
            if (messageEvent.getType().equals("stock_zl_num")) {
                if (messageEvent != null && messageEvent.getData() != null) {
                    String s = (String) messageEvent.getData();
                    if (!TextUtils.isEmpty(s)) {
                        zlNum=s;
                        // The count is always cached, but it is written to the badge only if page
                        // 0 is current; otherwise onPageSelected shows it when page 0 is reached.
                        if (bodyVp.getCurrentItem() == 0) {
                            tvBottomNum.setVisibility(View.VISIBLE);
                            tvBottomNum.setText(s);
                        }
                    }
                }
            }
            if (messageEvent.getType().equals("stock_detial_num")) {
                if (messageEvent != null && messageEvent.getData() != null) {
                    String s = (String) messageEvent.getData();
                    if (!TextUtils.isEmpty(s)) {
                        detialNum=s;
                        if (bodyVp.getCurrentItem() == 1) {
                            tvBottomNum.setVisibility(View.VISIBLE);
                            tvBottomNum.setText(s);
                        }
                    }
                }
            }
            if (messageEvent.getType().equals("stock_wp_num")) {
                if (messageEvent != null && messageEvent.getData() != null) {
                    String s = (String) messageEvent.getData();
                    if (!TextUtils.isEmpty(s)) {
                        wpNum=s;
                        if (bodyVp.getCurrentItem() == 5) {
                            tvBottomNum.setVisibility(View.VISIBLE);
                            tvBottomNum.setText(s);
                        }
                    }
                }
            }
            // This shows or hides the badge on whatever page is current and leaves its text
            // unchanged; the next page change recomputes visibility.
            if (messageEvent.getType().equals("stock_wp_num_is_show")) {
                if (messageEvent != null && messageEvent.getData() != null) {
                    boolean isShow = (Boolean) messageEvent.getData();
                    if (isShow) {
                        tvBottomNum.setVisibility(View.VISIBLE);
                    } else {
                        tvBottomNum.setVisibility(View.GONE);
                    }
                }

            }
            // The header is rebuilt from the cached employee name plus the name carried in the
            // event. Nothing changes if the login cache is empty or the name is empty.
            if (messageEvent.getType().equals("change_stop_name")) {
                if (messageEvent != null && messageEvent.getData() != null) {
                    String name = (String) messageEvent.getData();
                    if (!TextUtils.isEmpty(name)) {
                        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
                        if (loginInfoBean != null) {
                            String empName = loginInfoBean.getEmpName();
                            tvStoreName.setText(empName + "," + name);
                        }
                    }

                }
            }

        }
    }

    /**
     * The adapter reads the outer fragment list directly, so its item count and pages follow
     * whatever that list holds at call time.
     */
    private class StockPagerAdapter extends BasePagerAdapter {

        public StockPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            return fragments.get(pos);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Assigned in onCreateView each time the view is created.
     */
    private DataPresenter presenter;

}
