/*
 * Sends the customer requests. Each request is put on switchSchedulers and subscribed with a
 * ViewResultObserver under DATA_KEY for the screen held by a weak reference. The helper resolves
 * the text resource and takes the code and the whole flag per call. The conditions, the add and
 * the edit go through CustomerApi; the list and the search call WholeSaleServiceApi.
 */
package com.quarotro.wholesale.impl;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.CustomerApi;
import com.quarotro.wholesale.http.WholeSaleServiceApi;
import com.quarotro.wholesale.presenter.KhPresenter;
import com.valnono.haide.lib_common.base.BaseView;
import com.yeahka.android.retrofit.RxHttpUtils;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Customer requests; results go under DATA_KEY: the conditions (123) and the search (176) as the
 * whole response, the list (124) as its data; add reports 125 and edit 126.
 */
public class KhPresenterImpl implements KhPresenter {

    public static final String DATA_KEY = "com.quarotro.wholesale.impl.KhPresenterImpl.data";

    /**
     * Weak, so a pending request does not keep a closed screen reachable.
     */
    private final WeakReference<BaseView> viewRef;
    private final CustomerApi customerApi = new CustomerApi();

    public KhPresenterImpl(BaseView view) {
        viewRef = new WeakReference<>(view);
    }

    private <T> ViewResultObserver<T> observer(Context context, int msg, int code, boolean whole) {
        return new ViewResultObserver<>(viewRef, context, context.getString(msg), code, DATA_KEY, whole);
    }

    @Override
    public void loadFilterConditions(Context context) {
        customerApi.fetchCondition().compose(Transformer.switchSchedulers()).subscribe(observer(context, R.string.process_loading, 123, true));
    }

    @Override
    public void loadCustomerList(Context context, int page, int pageSize, String customerId, String price, String state, String order, String balance) {
        // The arguments pass straight through in this method's order; no filter is checked or
        // defaulted here.
        RxHttpUtils.createApi(WholeSaleServiceApi.class).customerList(page, pageSize, customerId, price, state, order, balance)
                .compose(Transformer.switchSchedulers()).subscribe(observer(context, R.string.process_loading, 124, false));
    }

    @Override
    public void searchCustomer(Context context, String customerName, String type) {
        // Unpaged: only the name and type are sent, and the whole response is passed, as with the
        // conditions.
        RxHttpUtils.createApi(WholeSaleServiceApi.class).searchCustomerList(customerName, type)
                .compose(Transformer.switchSchedulers()).subscribe(observer(context, R.string.process_loading, 176, true));
    }

    @Override
    public void addCustomer(Context context, Map<String, Object> param) {
        // The add and the edit use the submitting text and pass only the response data; they
        // differ only in code, 125 against 126.
        customerApi.addCustomer(param).compose(Transformer.switchSchedulers()).subscribe(observer(context, R.string.process_submitting, 125, false));
    }

    @Override
    public void editCustomer(Context context, Map<String, Object> param) {
        customerApi.updateCustomer(param).compose(Transformer.switchSchedulers())
                .subscribe((ViewResultObserver) observer(context, R.string.process_submitting, 126, false));
    }
}
