/*
 * Screen for entering a new supplier that, on success, hands the created supplier back to the
 * screen that opened it. onCreateView builds a FlactPresenter and binds the view fields before
 * init2 runs in onViewCreated. addFactory reads the four ClearEditText fields into a map for
 * presenter.addFactory. The outcome arrives later in onPresenterResult, which either returns a
 * ProviderSearchBean under KEY_SELECT_FACTORY and pops, or shows the server message as a toast.
 */
package com.quarotro.wholesale.page.purchase;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.base.BaseFragment;
import com.quarotro.wholesale.bean.FactoryRespon;
import com.quarotro.wholesale.bean.ProviderSearchBean;
import com.quarotro.wholesale.presenter.AccountPresenter;
import com.quarotro.wholesale.presenter.AccountView;
import com.quarotro.wholesale.presenter2.FlactPresenter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.widget.titlebar.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class AddFactoryFragment extends BaseFragment implements AccountView {

    /**
     * The arguments bundle is left empty, so the caller passes no input to this screen.
     */
    public static AddFactoryFragment newInstance() {
        Bundle args = new Bundle();
        
        AddFactoryFragment fragment = new AddFactoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The keyboard is hidden each time the lazy load fires, so the form first appears without
        // the soft keyboard up.
        this.hideSoftInput();
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        titleBar.setOnTitleBarListener(new AddFactoryTitleBarListener(this));
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created here, before binding, so it is still null if addFactory is
        // called before the view exists.
        presenter = new FlactPresenter(this);
        View root = inflater.inflate(R.layout.fragment_add_factory, container, false);
        // ButterKnife.bind fills titleBar and the ClearEditText fields through
        // AddFactoryFragment_ViewBinding, and they stay null until this line runs.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
        init2();
    }

    @Override
    public void onPresenterResult(int requestType, int resultCode, Bundle data) {
        super.onPresenterResult(requestType, resultCode, data);
        Bundle localBundle = null;
        if (requestType == 115) {//新增厂商
            // resultCode 0 is the success branch; any other code goes to the message toast below.
            if (resultCode == 0) {
                this.hideSoftInput();
                // A success with no payload under FlactPresenter.dataKey, or with a null
                // FactoryRespon, does nothing: the screen stays open and no result is set.
                if(data != null && data.containsKey(FlactPresenter.dataKey)) {
                    FactoryRespon factoryRespon = (FactoryRespon) data.getSerializable(FlactPresenter.dataKey);
                    if(factoryRespon != null){
                        this.hideSoftInput();
                        // Id, name and balance are copied into a ProviderSearchBean, so the opener
                        // gets the same type and key that SearchFactoryItemListener sends when an
                        // existing supplier is picked.
                        ProviderSearchBean provider = new ProviderSearchBean();
                        provider.setProviderId(factoryRespon.getProviderId());
                        provider.setProviderName(factoryRespon.getProviderName());
                        provider.setBalance(factoryRespon.getBalance());
                        localBundle = new Bundle();
                        localBundle.putSerializable("KEY_SELECT_FACTORY", provider);
                        // The result is set before pop closes this screen.
                        setFragmentResult(0, localBundle);
                        this.pop();
                    }
                }
            } else {
                // A failure without a msg key shows nothing.
                if(data != null && data.containsKey("msg")){
                    showCustomToast(data.getString("msg"));
                }
            }
        }
    }

//
// ===========================================================
// Methods
// ===========================================================
//

    final void addFactory() {
        // Text is sent exactly as typed, and no field is checked for emptiness or format here.
        String providerName = etFactoryName.getText().toString();
        String mobile = etFactoryMobile.getText().toString();
        String address = etFactoryAddress.getText().toString();
        String remark = etFactoryMark.getText().toString();
        Map<String, Object> json = new HashMap();
        json.put("providerName", providerName);
        json.put("mobile", mobile);
        json.put("address", address);
        json.put("remark", remark);
        presenter.addFactory(context, json);
    }

//
// ===========================================================
// Fields
// ===========================================================
//

    private AccountPresenter presenter;

    /**
     * These view fields are assigned by AddFactoryFragment_ViewBinding and set back to null by its
     * unbind.
     */
    TitleBar titleBar;
    ClearEditText etFactoryName;
    TextView tvNameLable;
    ClearEditText etFactoryMobile;
    ClearEditText etFactoryAddress;
    ClearEditText etFactoryMark;

}
