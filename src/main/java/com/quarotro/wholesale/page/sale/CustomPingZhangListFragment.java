/*
 * Shows sales records as a checkable list and returns the checked ones to the page that opened it.
 * loadSales asks the presenter for the records matching keyword. onPresenterResult with code 134
 * stores them in salesData, re-checks entries whose salesId is in checkedSales, and then either
 * builds the list through initSalesList or shows the empty view. submitChecked gathers the checked
 * records, returns them with checkedAll under result code 98, and closes the page. initData reads
 * the price-view permission from the cached login info, and initSalesList passes it to the
 * adapter.
 */
package com.quarotro.wholesale.page.sale;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.FlactSalesListNewAdapter;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.bean.LoginInfoBean;
import com.quarotro.wholesale.bean.SalesFlactBean;
import com.quarotro.wholesale.presenter.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.presenter2.ProductPresenter;
import com.valnono.haide.lib_common.bean.CommonRespBean;
import com.valnono.haide.lib_common.cache.CacheManager;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomPingZhangListFragment extends BaseFragment implements StockView {
  CheckBox checkBoxBcp;

  RecyclerView customPzList;

  LinearLayout notAnyRecord;

  FlactSalesListNewAdapter salesAdapter;

  /**
   * Replaced by each code 134 reply that carries data, and null until the first one arrives.
   */
  List<SalesFlactBean> salesData;

  private StockPresenter presenter;

  TitleBar titleBar;

  TextView tvCustomName;
  /**
   * Sent as the search keyword by loadSales; empty by default.
   */
  String keyword = "";
  /**
   * Kept across reloads so that earlier selections can be checked again, and rebuilt from scratch
   * by submitChecked.
   */
  List<SalesFlactBean> checkedSales = new ArrayList<>();
  /**
   * Sent unchanged with the result; nothing in this class sets it to true.
   */
  boolean checkedAll = false;

  KhBean customer;

  /**
   * Stays 0 unless cached login info exists when initData runs.
   */
  private int lookOverSalesPriceView = 0;

  public static CustomPingZhangListFragment newInstance(Bundle paramBundle) {
    CustomPingZhangListFragment customPingZhangListFragment = new CustomPingZhangListFragment();
    customPingZhangListFragment.setArguments(paramBundle);
    return customPingZhangListFragment;
  }

  @SuppressLint({"WrongConstant"})
  final void initSalesList() {
    try {
      // With no data there is nothing to show, so the list is left as it was.
      if (this.salesData == null)
        return; 
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
      // Orientation 1 is LinearLayoutManager.VERTICAL.
      linearLayoutManager.setOrientation(1);
      // A new adapter is created on each call, so every reload replaces the previous adapter and
      // its item listener. The permission level is fixed when the adapter is created.
      this.salesAdapter = new FlactSalesListNewAdapter(getActivity(), this.lookOverSalesPriceView, this.salesData);
      linearLayoutManager.setSmoothScrollbarEnabled(true);
      this.customPzList.setNestedScrollingEnabled(false);
      this.customPzList.setHasFixedSize(true);
      this.customPzList.setLayoutManager(linearLayoutManager);
      this.customPzList.setAdapter(this.salesAdapter);
      this.salesAdapter.setOnItemClickListener(new CustomPingZhangItemListener(this));
      return;
    } catch (Exception exception) {
      // A failure while building is only logged, and the list already on screen stays in place.
      exception.printStackTrace();
      return;
    } 
  }

  final void submitChecked() {
    // With no loaded records the method returns without a result and the page stays open. With
    // records but none checked, an empty list is still returned and the page closes.
    if (this.salesData != null && this.salesData.size() > 0) {
      this.checkedSales.clear();
      for (SalesFlactBean salesFlactBean : this.salesData) {
        if (salesFlactBean.isChecked())
          this.checkedSales.add(salesFlactBean); 
      } 
      Bundle bundle = new Bundle();
      bundle.putBoolean("KEY_FLACT_CHECKED_ALL", this.checkedAll);
      // checkedSales is an ArrayList, which is Serializable, so the cast only satisfies the Bundle
      // API.
      bundle.putSerializable("KEY_FLACT_DATA", (Serializable)this.checkedSales);
      setFragmentResult(98, bundle);
      pop();
    } 
  }

  final void loadSales() {
    this.presenter.getSaleFlatList(this.context, this.keyword);
  }

  @Override
  public boolean onBackPressed() {
    return false;
  }

  @Override
  public void onPageInvisible() {
    super.onPageInvisible();
    hideSoftInput();
  }

  @Override
  public void initViews() {
    // After the base setup, CustomPingZhangArgsLoader is posted to run 200 ms later on this
    // thread's looper.
    super.initViews();
    (new Handler()).postDelayed(new CustomPingZhangArgsLoader(this), 200L);
  }

  @Override
  public void initListeners() {
    this.titleBar.setOnTitleBarListener(new CustomPingZhangTitleListener(this));
  }

  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    this.presenter = new ProductPresenter(this);
    View view = paramLayoutInflater.inflate(R.layout.fragment_custom_pz_list, paramViewGroup, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onHiddenChanged(boolean paramBoolean) {
    super.onHiddenChanged(paramBoolean);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onPresenterResult(int paramInt1, int paramInt2, Bundle paramBundle) {
    super.onPresenterResult(paramInt1, paramInt2, paramBundle);
    if (paramInt1 == 134)
      if (paramBundle != null && paramBundle.containsKey(ProductPresenter.EXTRA_KEY)) {
        // getData is cast through a raw List, so the element types are not checked here; a wrong
        // element type only shows up when an item is used.
        this.salesData = (List) ((CommonRespBean)paramBundle.getSerializable(ProductPresenter.EXTRA_KEY)).getData();
        List<SalesFlactBean> list = this.salesData;
        if (list != null && list.size() > 0) {
          List<SalesFlactBean> list1 = this.checkedSales;
          // Restore the check state of previously selected entries
          if (list1 != null && list1.size() > 0)
            for (SalesFlactBean salesFlactBean : this.salesData) {
              // Matches by salesId. With checked ids A and C and a reload returning A, B and C,
              // entries A and C come back checked. This loop only sets checks and never clears
              // them.
              for (SalesFlactBean checkedBean : this.checkedSales) {
                if (checkedBean.getSalesId().equals(salesFlactBean.getSalesId()))
                  salesFlactBean.setChecked(true);
              }
            }  
          initSalesList();
          // 0 is View.VISIBLE and 8 is View.GONE, so the list and the empty-state view swap
          // places.
          this.customPzList.setVisibility(0);
          this.notAnyRecord.setVisibility(8);
        } else {
          this.customPzList.setVisibility(8);
          this.notAnyRecord.setVisibility(0);
        } 
      }  
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onViewCreated(View paramView, Bundle paramBundle) {
    super.onViewCreated(paramView, paramBundle);
    initPage();
  }

  @Override
  public void initData() {
    super.initData();
    // The cache key is built per user, so the permission comes from the current user's cached
    // login.
    LoginInfoBean loginInfoBean = (LoginInfoBean) CacheManager.getCache(this.context, CacheManager.buildKeyByUser(this.context, "yidiantong"));
    if (loginInfoBean != null)
      this.lookOverSalesPriceView = loginInfoBean.getCommonPerms().getCommonLookOverSalesPriceView(); 
  }
}
