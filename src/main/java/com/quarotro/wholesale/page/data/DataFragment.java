/*
 * Data tab container. It shows the signed-in employee and store name and hosts four child pages in
 * a NoScrollViewPager, with the rbDara RadioGroup wired to switch them. loadData reads the cached
 * login record, fills the fragments list and only then builds the pager, because both the adapter
 * and the offscreen limit read that list. The name label is updated again when an EventBus
 * MessageEvent of type "change_stop_name" carries a new store name.
 */
package com.quarotro.wholesale.page.data;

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

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.base.BasePagerAdapter;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.event.MessageEvent;
import com.quarotro.wholesale.impl.DataPresenterImpl;
import com.quarotro.wholesale.presenter.DataPresenter;
import com.quarotro.wholesale.presenter.DataView;
import com.quarotro.wholesale.util.KeyboardUtil;
import com.quarotro.wholesale.widget.NoScrollViewPager;
import com.valnono.haide.lib_common.cache.CacheManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DataFragment extends BaseFragment implements DataView {
    /**
     * Assigned by DataFragment_ViewBinding during ButterKnife.bind in onCreateView and set back to
     * null on unbind.
     */
    RadioButton rbDataEpitomize;
    RadioButton rbDataStatistics;
    RadioButton rbDataExpenditure;
    RadioButton rbDataCollect;
    RadioGroup rbDara;
    NoScrollViewPager bodyVpData;
    TextView tvBottomNotice;
    TextView tvStoreName;
    private DataPresenter presenter;
    /**
     * Shared with FragmentAdapter, which serves pages by position in this order: epitomize,
     * statistics, expenditure, collect.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter pagerAdapter;


    private void initPager() {
        // Pages are managed by this fragment's child FragmentManager.
        pagerAdapter = new FragmentAdapter(getChildFragmentManager());
        // The limit equals the page count, so with four pages every page stays created when swiped
        // away. The size is read at call time, which is why loadData fills the list first.
        bodyVpData.setOffscreenPageLimit(fragments.size());
        bodyVpData.setAdapter(pagerAdapter);
        bodyVpData.addOnPageChangeListener(new BodyPageChangeListener(this));
    }

    @Override
    public void onResultData(int requestType, int resultCode, Bundle result) {
        super.onResultData(requestType, resultCode, result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        presenter = new DataPresenterImpl(this);
        View v = inflater.inflate(R.layout.fragment_data, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // Radio selection changes go to BodyCheckedChangeListener, which holds this fragment.
        rbDara.setOnCheckedChangeListener(new BodyCheckedChangeListener(this));
    }

    @Override
    public boolean onBackIntercept() {
        KeyboardUtil.hideKeyboard(getActivity());
        return true;
    }

    @Override
    public void loadData() {
        super.loadData();
        // The login record is read under a per-user cache key; if none is cached, the label keeps
        // its layout text.
        LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
        if (null != loginInfoBean) {
            String nickName = loginInfoBean.getEmpName();
            String storeName = loginInfoBean.getStoreName();
            // Shown as "employee,store", for example "Clerk,Main Store".
            tvStoreName.setText(nickName + "," + storeName);
        }

        fragments.add(DataEpitomizeFragment.newInstance());
        fragments.add(DataStatisticsFragment.newInstance());
        fragments.add(DataExpenditureFragment.newInstance());
        fragments.add(DataCollectFragment.newInstance());

        initPager();
    }

    /**
     * Returns the already created instances from fragments instead of building new ones, so
     * position n always maps to fragments.get(n).
     */
    private class FragmentAdapter extends BasePagerAdapter {

        public FragmentAdapter(FragmentManager fm){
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

    @Override
    public void onPageHide() {
        super.onPageHide();
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
        refreshOnShow();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Delivered on the main thread, as ThreadMode.MAIN requests, so tvStoreName can be set
     * directly. Only events typed "change_stop_name" with a non-empty String payload are handled.
     * The employee name still comes from the cache, and nothing changes if no login record is
     * cached.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(MessageEvent event) {
        if (null != event && !TextUtils.isEmpty(event.getType()) && event.getType().equals("change_stop_name")) {
            if (null != event && null != event.getData()) {
                String storeName = (String) event.getData();
                if(!TextUtils.isEmpty(storeName)){
                    LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(context, CacheManager.buildKeyByUser(context, "yidiantong"));
                    if (null != loginInfoBean) {
                        String nikeName = loginInfoBean.getEmpName();
                        tvStoreName.setText(nikeName + "," + storeName);
                    }
                }
            }
        }
    }
}
