/*
 * A form screen that collects a new customer's name, mobile, address, remark and price type, sends
 * them to the presenter, and on success hands the created customer back to the previous page
 * before closing. onCreateView creates the presenter and binds the views, then onViewCreated calls
 * initPage. The title bar listener and the price-type popup are attached to views that exist by
 * that point. saveCustomer builds the request map from the current field text and priceType.
 * onPresenterResult turns a successful reply for code 125 into a KhBean result, or shows the
 * reply's message on failure.
 */
package com.quarotro.wholesale.page.sale;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.bean.KhManagerBean;
import com.quarotro.wholesale.presenter.StockPresenter;
import com.quarotro.wholesale.presenter.StockView;
import com.quarotro.wholesale.presenter2.ProductPresenter;
import com.quarotro.wholesale.util.DialogUtils;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class AddCustomFragment extends BaseFragment implements StockView {
  ClearEditText etCustomAddress;

  ClearEditText etCustomMark;

  ClearEditText etCustomMobile;

  ClearEditText etCustomName;

  /**
   * Starts at 1; saveCustomer sends whatever value it holds at save time as applicablePriceType.
   */
  int priceType = 1;

  private StockPresenter presenter;

  TitleBar titleBar;

  TextView tvCustomPrice;

  private void showPriceTypePopup(View paramView) {
    // getDimension returns pixels as a float, so the cast truncates, for example 270.75 becomes
    // 270; these become the popup's fixed width and height.
    int width = (int)getResources().getDimension(R.dimen.dp90);
    int height = (int)getResources().getDimension(R.dimen.dp95);
    // The popup is anchored to the view passed in, and its callback is given this fragment.
    DialogUtils.showSizedRightPopup(getActivity(), R.layout.poup_select_price_type_center, width, height, new AddCustomPricePopupCallback(this), paramView, 2, 2, 20, 0);
  }

  public static AddCustomFragment newInstance() {
    // The arguments are an empty Bundle, so this page gets nothing from its caller through them.
    Bundle bundle = new Bundle();
    AddCustomFragment addCustomFragment = new AddCustomFragment();
    addCustomFragment.setArguments(bundle);
    return addCustomFragment;
  }

  final void saveCustomer() {
    // Text is read as typed, with no trimming or empty check, so blank fields are sent as empty
    // strings.
    String str1 = this.etCustomName.getText().toString();
    String str2 = this.etCustomMobile.getText().toString();
    String str3 = this.etCustomAddress.getText().toString();
    String str4 = this.etCustomMark.getText().toString();
    Map<String, Object> hashMap = new HashMap<>();
    hashMap.put("customerName", str1);
    hashMap.put("mobile", str2);
    hashMap.put("address", str3);
    hashMap.put("remark", str4);
    hashMap.put("applicablePriceType", this.priceType);
    // Every customer submitted from this form has enable set to 1.
    hashMap.put("enable", 1);
    this.presenter.addCustomer(this.context, hashMap);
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
    super.initViews();
  }

  @Override
  public void initListeners() {
    super.initListeners();
    // titleBar is only assigned by ButterKnife.bind in onCreateView, so this must run after the
    // view has been created.
    this.titleBar.setOnTitleBarListener(new AddCustomTitleBarListener(this));
  }

  public void onClicks(View paramView) {
    // Only the view with id tv_custom_price reacts, and the popup is anchored to that field.
    if (paramView.getId() == R.id.tv_custom_price)
      showPriceTypePopup(this.tvCustomPrice); 
  }

  @Override
  public void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
  }

  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
    // The presenter is created here, before the views are bound, so saveCustomer has it once the
    // form is on screen.
    this.presenter = new ProductPresenter(this);
    View view = paramLayoutInflater.inflate(R.layout.fragment_add_custom, paramViewGroup, false);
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
    // Code 125 with status 0 is handled as success. Any other status goes to the message branch,
    // and other codes are ignored.
    if (paramInt1 == 125)
      if (paramInt2 == 0) {
        hideSoftInput();
        if (paramBundle != null && paramBundle.containsKey(ProductPresenter.EXTRA_KEY)) {
          KhManagerBean khManagerBean = (KhManagerBean)paramBundle.getSerializable(ProductPresenter.EXTRA_KEY);
          if (khManagerBean != null) {
            hideSoftInput();
            KhBean khBean = new KhBean();
            // The id becomes a string by concatenation, so a customer id of 42 gives "42"; the
            // price is fixed at "0".
            khBean.setCustomerId("" + khManagerBean.getCustomerId());
            khBean.setCustomerName(khManagerBean.getCustomerName());
            khBean.setPrice("0");
            Bundle bundle = new Bundle();
            bundle.putSerializable("KEY_SELECT_CUSTOM", khBean);
            // The result is set before pop so that it is already in place when this page is
            // removed.
            setFragmentResult(0, bundle);
            pop();
          } 
        } 
      } else {
        // A failure shows the reply's msg text only when the Bundle carries one. Otherwise nothing
        // is shown and the form stays open.
        if (paramBundle != null && paramBundle.containsKey("msg"))
          showCustomToast(paramBundle.getString("msg")); 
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
  }
}
