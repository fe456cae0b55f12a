/*
 * Hosts three account pages in a ViewPager under a three-button RadioGroup and keeps the tab and
 * the page in step in both directions. initData fills the shared fragments list and then builds
 * the pager, whose adapter reads that same list. A header shows the cached employee name with the
 * store name. EventBus messages update that header or show a count line under the tabs, and any
 * tab change clears the count.
 */
package com.quarotro.wholesale.page.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.quarotro.wholesale.util.KeyboardUtil;
import com.valnono.haide.lib_common.cache.CacheManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountMainFragment extends BaseFragment {

    /**
     * ButterKnife.bind fills these in onCreateView; they stay null until then, so any code that
     * touches them must run after it.
     */
    RadioButton rbKhManager;
    RadioButton rbFacManager;
    RadioButton rbFacOrder;
    RadioGroup rbAccount;
    ViewPager bodyVp;
    TextView tvBottomNum;
    TextView tvStoreName;

    private MainPagerAdapter pagerAdapter;
    /**
     * Page order is fixed: indexes 0, 1 and 2 map to the rb_kh_manager, rb_fac_manager and
     * rb_fac_order buttons in both listeners.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * These hold the last count text received for each event type; both are reset to empty when
     * the tab changes.
     */
    String accountNum = "";
    String accountFacNum = "";

    private void setupViewPager() {
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        // The offscreen limit equals the page count, 3 after initData, so all pages stay alive
        // once created; the fragments list must be filled before this call.
        bodyVp.setOffscreenPageLimit(fragments.size());
        bodyVp.setAdapter(pagerAdapter);
        bodyVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping checks the matching button, which fires the RadioGroup listener; its
                // setCurrentItem call then targets the page already shown.
                if (position == 0) {
                    rbKhManager.setChecked(true);
                } else if (position == 1) {
                    rbFacManager.setChecked(true);
                } else if (position == 2) {
                    rbFacOrder.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onBackPressed() {
        KeyboardUtil.hideKeyboard(getActivity());
        // Hides the keyboard and returns true in every case.
        return true;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        // A refresh request calls the inherited loadData directly.
        loadData();
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onBaseEvent(MessageEvent event) {
        // Events with no type are ignored. Each handled type also ignores missing or empty data,
        // and the data must be a String or the cast throws.
        if (event == null || TextUtils.isEmpty(event.getType())) {
            return;
        }
        if (event.getType().equals("account_num")) {
            if (event == null || event.getData() == null) {
                return;
            }
            String dataInfo = (String) event.getData();
            if (TextUtils.isEmpty(dataInfo)) {
                return;
            }
            // For "account_num" and "account_fac_num", the text is stored and shown as is in
            // tvBottomNum; since both share that view, whichever event arrives later overwrites
            // the line.
            accountNum = dataInfo;
            tvBottomNum.setVisibility(View.VISIBLE);
            tvBottomNum.setText(dataInfo);
        } else if (event.getType().equals("account_fac_num")) {
            if (event == null || event.getData() == null) {
                return;
            }
            String dataInfo = (String) event.getData();
            if (TextUtils.isEmpty(dataInfo)) {
                return;
            }
            accountFacNum = dataInfo;
            tvBottomNum.setVisibility(View.VISIBLE);
            tvBottomNum.setText(dataInfo);
        } else if (event.getType().equals("change_stop_name")) {
            if (event == null || event.getData() == null) {
                return;
            }
            String dataInfo = (String) event.getData();
            if (TextUtils.isEmpty(dataInfo)) {
                return;
            }
            // The event data takes the place of the cached store name. If no login info is cached
            // under this user-scoped key, the header stays unchanged.
            LoginInfoBean infoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
            if (infoBean != null) {
                String empName = infoBean.getEmpName();
                tvStoreName.setText(empName + "," + dataInfo);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        EventBusUtil.registerIfAbsent(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so the views bound there are available to whatever init
        // calls.
        init();
    }


    @Override
    public void initData() {
        super.initData();
        //获取店名
        LoginInfoBean infoBean = (LoginInfoBean) CacheManager.getCache(mContext, CacheManager.buildKeyByUser(mContext, "yidiantong"));
        if (infoBean != null) {
            String empName = infoBean.getEmpName();
            String stopName = infoBean.getStoreName();
            // The header reads "<empName>,<storeName>" from the login info cached for the current
            // user; if nothing is cached, it keeps its layout text.
            tvStoreName.setText(empName + "," + stopName);
        }
        // Clearing first keeps the list at exactly three pages if initData runs more than once.
        fragments.clear();
        fragments.add(KhManagerFragment.newInstance());
        fragments.add(FacManagerFragment.newInstance());
        fragments.add(FacOrderFragment.newInstance());

        setupViewPager();

    }

    @Override
    public void initListener() {
        super.initListener();
        rbAccount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any tab change hides and empties the count line and forgets both stored counts.
                tvBottomNum.setText("");
                tvBottomNum.setVisibility(View.GONE);
                accountFacNum="";
                accountNum="";
                // The checked button gets white text and the rest get colorPrimary.
                for (int i = 0; i < group.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) group.getChildAt(i);
                    if (radioButton.isChecked()) {
                        radioButton.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        radioButton.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                        radioButton.setChecked(false);
                    }
                }
                // Maps the checked id to its page; for example, rb_fac_manager opens page 1. An id
                // outside the three leaves the page as it is.
                if (checkedId == R.id.rb_kh_manager) {
                    bodyVp.setCurrentItem(0);
                } else if (checkedId == R.id.rb_fac_manager) {
                    bodyVp.setCurrentItem(1);
                } else if (checkedId == R.id.rb_fac_order) {
                    bodyVp.setCurrentItem(2);
                }


            }
        });
    }

    /**
     * The page count and the items come straight from the fragments list, so the list must be
     * filled before this adapter is set.
     */
    private class MainPagerAdapter extends BasePagerAdapter {
        public MainPagerAdapter(FragmentManager fm) {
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
