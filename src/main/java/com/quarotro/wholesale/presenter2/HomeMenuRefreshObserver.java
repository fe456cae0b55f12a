/*
 * Handles the reply to HomePresenter.loadAllMenus and mirrors HomeMenuListObserver, except that it
 * reports under code 196 so the view can tell the two menu loads apart. Success sends the full
 * response under BUNDLE_KEY with 0, expiry sends 173 with -99, and other replies send 196 with -1
 * and the server's error text.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.HomeMenuBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class HomeMenuRefreshObserver extends CommonObserver<CommonRespBean<List<HomeMenuBean>>> {

    final HomePresenter presenter;

    final Context context;

    HomeMenuRefreshObserver(HomePresenter presenter, Context mContext, String feature, boolean needLoading, boolean needFinishView, Context context) {
        super(mContext, feature, needLoading, needFinishView);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<HomeMenuBean>> t) {
        Bundle args;
        if (t.isSucceed()) {
            args = new Bundle();
            args.putSerializable(HomePresenter.BUNDLE_KEY, t);
            if (presenter.viewRef.get() == null) {
                return;
            }
            presenter.viewRef.get().onPresenterResult(196, 0, args);
        } else if (t.isExpire()) {
            //token过期
            if (presenter.viewRef.get() == null) return;
            presenter.viewRef.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.viewRef.get() == null) return;
            args = new Bundle();
            // getErrorInfo supplies the text for a failed server reply; a transport failure goes
            // to onError instead and uses the connect_err resource.
            args.putString("msg", t.getErrorInfo());
            presenter.viewRef.get().onPresenterResult(196, -1, args);
        }
    }

    @Override
    protected void onError(String message) {
        if (presenter.viewRef.get() == null) return;
        Bundle args = new Bundle();
        args.putString("msg", context.getString(R.string.connect_err));
        presenter.viewRef.get().onPresenterResult(196, -1, args);
    }
}
