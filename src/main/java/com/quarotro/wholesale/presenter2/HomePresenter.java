/*
 * Implements the home menu presenter by starting three HomeMenuApi requests, each passed through
 * Transformer.switchSchedulers and subscribed to its own observer in this package. Those observers
 * read viewRef directly and report back through onPresenterResult, so results arrive
 * asynchronously after each call returns.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.api.HomeMenuApi;
import com.quarotro.wholesale.presenter.HomeMenuPresenter;
import com.quarotro.wholesale.presenter.HomeMenuView;
import com.yeahka.android.retrofit.interceptor.Transformer;

import java.lang.ref.WeakReference;
import java.util.Map;

public class HomePresenter implements HomeMenuPresenter {

    public static final String BUNDLE_KEY = "com.quarotro.wholesale.e.H";

    private HomeMenuApi homeMenuApi;

    /**
     * view层实例
     */
    WeakReference<HomeMenuView> viewRef;

    public HomePresenter(HomeMenuView view) {
        // Held weakly so a pending request does not keep a destroyed view reachable; the observers
        // check for null before each callback.
        viewRef = new WeakReference<>(view);
        homeMenuApi = new HomeMenuApi();
    }

    @Override
    public void loadMenu(Context ctx) {
        homeMenuApi.fetchMenus().compose(Transformer.switchSchedulers())
                .subscribe(new HomeMenuListObserver(this, ctx, "", true, true, ctx));
    }

    @Override
    public void loadAllMenus(Context ctx) {
        homeMenuApi.fetchAllMenus()
                .compose(Transformer.switchSchedulers())
                .subscribe(new HomeMenuRefreshObserver(this, ctx, "", true, true, ctx));
    }

    @Override
    public void saveMenu(Context ctx, Map<String, Object> params) {
        // Unlike the two loads, which pass an empty feature, saving passes the localized
        // process_submitting text.
        homeMenuApi.saveMenus(params).compose(Transformer.switchSchedulers())
                .subscribe(new HomeSubmitObserver(this, ctx, ctx.getString(R.string.process_submitting), true, true, ctx));
    }

}
