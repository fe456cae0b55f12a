/*
 * Customer picker screen with a search box, a result list and an empty-state view. Typing and row
 * clicks are handled by separate listener classes that are given this activity. loadCustomers
 * sends the current keyword to an OrderPresenter, and the answer comes back through
 * onPresenterResult, which fills the adapter and shows or hides the empty view. The customers list
 * is shared with the adapter, and the handler's pending messages are cleared on destroy.
 */
package com.quarotro.wholesale.page.data;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.adapter.report.CustomerAdapter;
import com.quarotro.wholesale.base.BaseActivity;
import com.quarotro.wholesale.bean.KhBean;
import com.quarotro.wholesale.event.EventBusUtil;
import com.quarotro.wholesale.presenter.CustomerPresenter;
import com.quarotro.wholesale.presenter.CustomerView;
import com.quarotro.wholesale.presenter2.OrderPresenter;
import com.quarotro.wholesale.widget.ClearEditText;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

//选择客户
public class SelectCustomersActivity extends BaseActivity implements CustomerView {
    ClearEditText edtSelectCustomers;//输入
    ImageView ivBack;//返回
    RecyclerView customersList;
    LinearLayout notAnyRecord;//空


    /**
     * The adapter is built on this same list in initData, so it holds the rows on screen.
     */
    List<KhBean> customers = new ArrayList<>();
    CustomerAdapter adapter;
    private CustomerPresenter presenter;
    /**
     * Search text sent by loadCustomers; it starts empty.
     */
    String keyword="";

    /**
     * Messages are handled by a SelectCustomersHandler that is given this activity.
     */
    Handler handler = new Handler(new WeakReference<Handler.Callback>(new SelectCustomersHandler(this)).get());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_customers);
        ButterKnife.bind(this);
        // The field is typed as CustomerPresenter but holds an OrderPresenter, whose results
        // arrive in onPresenterResult.
        presenter = new OrderPresenter(this);
        init();
    }

    @Override
    public void initData() {
        super.initData();
        edtSelectCustomers.setHint("输入客户名称/手机号");
        // The adapter must exist before initListeners runs, because that method sets the item
        // click listener on it.
        adapter = new CustomerAdapter(R.layout.item_select_customers, customers);
        customersList.setLayoutManager(new LinearLayoutManager(this));
        customersList.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        edtSelectCustomers.addTextChangedListener(new SelectCustomersTextWatcher(this));
        adapter.setOnItemClickListener(new SelectCustomersItemClickListener(this));
    }


    final void loadCustomers() {
        // Sends the current keyword; results come back asynchronously under request code 124.
        presenter.searchCustomer(context, keyword, "1");
    }

    @Override
    public void onPresenterResult(int requestCode, int resultCode, Bundle bundle) {
        super.onPresenterResult(requestCode, resultCode, bundle);
        // A resultCode of 0 is the success branch; any other code falls through to the message
        // toast below.
        if (resultCode == 0) {
            switch (requestCode) {
                case 124:
                    if (bundle != null && bundle.containsKey(OrderPresenter.TAG)) {
                        CommonRespBean serializable = (CommonRespBean) bundle.getSerializable(OrderPresenter.TAG);
                        if (serializable != null) {
                            // Unchecked cast: the response's data is taken to be a list of KhBean.
                            List<KhBean> data = (List<KhBean>) serializable.getData();
                            adapter.replaceData(data);
                            // The empty check reads customers, the list the adapter was built on,
                            // not the returned data.
                            if (customers.size()==0){
                                notAnyRecord.setVisibility(View.VISIBLE);
                            }else{
                                notAnyRecord.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;
            }
        } else {
            // The failure path shows the "msg" text only when the bundle carries one.
            if (bundle != null && bundle.containsKey("msg")) {
                showCustomToast(bundle.getString("msg"));
            }
        }
    }

    @Override
    public com.trello.rxlifecycle2.components.support.RxFragment getRxFragmentLife() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfRegistered(this);
        // Passing null removes every pending callback and message, so none of them run after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only the back button is handled; any other id does nothing.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
