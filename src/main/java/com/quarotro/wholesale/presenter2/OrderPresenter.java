/*
 * Sends customer requests through CustomerApi and routes each response to its own observer, which
 * reports back to the CustomerView. The presenter holds the view only through a WeakReference, so
 * an observer can find it gone. Every method builds its call from customerApi, composes it with
 * Transformer.switchSchedulers and subscribes one new observer. Nothing here keeps or cancels a
 * subscription, so each call runs on its own.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.CustomerApi;
import com.quarotro.wholesale.presenter.CustomerPresenter;
import com.quarotro.wholesale.presenter.CustomerView;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.Map;

public class OrderPresenter implements CustomerPresenter {
    public static final String TAG = "com.quarotro.wholesale.e.g";
    private CustomerApi customerApi;
    /**
     * Package-private so observers in this package can reach the view. get() returns null once the
     * view has been garbage-collected.
     */
    WeakReference<CustomerView> view;

    public OrderPresenter(CustomerView view) {
        this.view = new WeakReference<>(view);
        // Each presenter creates and owns its own CustomerApi instance.
        customerApi = new CustomerApi();
    }

    @Override
    public void loadCustomerList(Context context, int page, int pageSize, String customerId, String customerName, String price,
                                 String state, String order, String balance, long merchantId) {
        customerApi.fetchCustomerList(page, pageSize, customerId, customerName, price, state, order, balance, merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CustomerObserver(this, context, "", true, true, context));
    }

    @Override
    public void loadDetail(Context context, int page, int pageSize, int customerId, String state, String startTime,
                           String endTime, long merchantId) {
        customerApi.fetchAccountDetail(page, pageSize, customerId, state, startTime, endTime, merchantId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CustomerAccountObserver(this, context, "", true, true, context));
    }

    @Override
    public void searchCustomer(Context context, String customerName, String type) {
        // Search results go to OrderCustomerListObserver, not to the CustomerObserver that
        // loadCustomerList uses for the paged list.
        customerApi.searchCustomer(customerName, type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new OrderCustomerListObserver(this, context, "", true, true, context));
    }

    @Override
    public void addCustomer(Context context, Map<String, Object> body) {
        // The write calls addCustomer and updateCustomer pass the process_submitting string as the
        // observer's request key, where the read calls pass an empty string.
        customerApi.addCustomer(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CustomerUpdateObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }

    @Override
    public void loadCondition(Context context) {
        customerApi.fetchCondition()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CustomerFilterObserver(this, context, "", true, true, context));
    }

    @Override
    public void updateCustomer(Context context, Map<String, Object> body) {
        customerApi.updateCustomer(body)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CustomerStatusObserver(this, context, context.getString(R.string.process_submitting), true, true, context));
    }
}
