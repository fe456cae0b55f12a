/*
 * Shows the settings screen: a header with the employee and store names, a radio tab group and a
 * ViewPager of setting pages. onCreateView creates the presenter, registers on the event bus and
 * binds the views. loadData then reads the cached login, picks one or three pages by user type and
 * builds the pager. Events keyed change_stop_name update the store part of the header until
 * onDestroyView unregisters.
 */
package com.quarotro.wholesale.page.setting;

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
import com.quarotro.wholesale.util.KeyboardUtil;
import com.valnono.haide.lib_common.cache.CacheManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingFragment extends BaseFragment implements DataView {
    RadioButton rbSettingAll;
    RadioButton rbSettingStorer;
    RadioButton rbSettingShoper;
    RadioGroup rbAccount;
    ViewPager bodyVp;
    TextView tvBottomNotice;
    TextView tvStoreName;

    private DataPresenter presenter;
    /**
     * Pages in tab order. The adapter reads this list directly, so it must be filled before
     * initViewPager runs.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private SettingPagerAdapter pagerAdapter;

    /**
     * The offscreen limit is set from the page count at call time, so three pages give a limit of
     * 3 and every page stays alive while swiping. Both listener classes receive this fragment.
     */
    private void initViewPager() {
        pagerAdapter = new SettingPagerAdapter(getChildFragmentManager());
        bodyVp.setOffscreenPageLimit(fragments.size());
        bodyVp.setAdapter(pagerAdapter);
        bodyVp.addOnPageChangeListener(new SettingPageChangeListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // Hides the soft keyboard and returns true on every call.
        KeyboardUtil.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        lazyLoad();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The login is read from a per-user cache entry. If the entry is missing, the header text
        // is left unchanged and the code falls through to the three-page path.
        LoginInfoBean loginInfoBean =
                (LoginInfoBean) CacheManager.getCache(
                        this.context,
                        CacheManager.buildKeyByUser(
                                this.context,
                                "yidiantong"));
        if (loginInfoBean != null){
            String userName = loginInfoBean.getEmpName();
            String storeName = loginInfoBean.getStoreName();
            tvStoreName.setText(userName + "," + storeName);
            // Non-admin users only see the general settings page
            if (loginInfoBean.getUserType() != 1){
                rbSettingShoper.setVisibility(View.GONE);
                rbSettingStorer.setVisibility(View.GONE);
                fragments.add(SettingAllFragment.newInstance());
                initViewPager();
                return;
            }
        }
        // Reached for userType 1 or when no login is cached. These pages become positions 0, 1 and
        // 2 of the pager.
        fragments.add(SettingAllFragment.newInstance());
        fragments.add(StaffManagerFragment.newInstance());
        fragments.add(ShopManagerFragment.newInstance());

        initViewPager();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        rbAccount.setOnCheckedChangeListener(new SettingCheckedListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in onCreateView, so no event reaches onBaseEvent after
        // the view holding tvStoreName is gone.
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
        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        presenter = new DataPresenterImpl(this);
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        // Registration is tied to the view's lifetime, not the fragment's, to match the unregister
        // in onDestroyView.
        EventBusUtil.registerIfAbsent(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    //接收其他页面发送过来的消息
    @Subscribe(sticky = false,
            threadMode = ThreadMode.MAIN)
    public void onBaseEvent(MessageEvent event) {
        //每个消息一个甚至多个事件接收页面，只有本页面关注发过来的消息的时候才开始处理，其他页面不操作
        if (event != null
                && !TextUtils.isEmpty(event.getKey())
                && event.getKey().equals("change_stop_name")) {
            if (event != null && event.getData() != null) {
                // The payload is cast to String, so an event with this key carrying any other data
                // type throws ClassCastException. An empty name is ignored.
                String stopName = (String) event.getData();
                if (!TextUtils.isEmpty(stopName)){
                    LoginInfoBean loginInfoBean =
                            (LoginInfoBean) CacheManager.getCache(
                                    this.context,
                                    CacheManager.buildKeyByUser(
                                            this.context,
                                            "yidiantong"));
                    // Only the store part changes. The employee name is read again from the cached
                    // login, so the header becomes empName, a comma, then the new name. Without a
                    // cached login the header stays as it is.
                    if (loginInfoBean != null){
                        String userName = loginInfoBean.getEmpName();
                        tvStoreName.setText(userName + "," + stopName);
                    }
                }
            }
        }
    }

    /**
     * Adapter backed by the outer fragments list. The count is the list's current size, and
     * position i returns the page added i-th in loadData.
     */
    private class SettingPagerAdapter extends BasePagerAdapter {

        public SettingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
