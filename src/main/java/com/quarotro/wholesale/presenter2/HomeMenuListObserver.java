/*
 * Delivers the reply to the menu request made by HomePresenter.loadMenu to the home view as one
 * onPresenterResult call under code 195, with 0 on success and -1 on failure. A token-expiry reply
 * is reported under code 173 with -99 and no bundle instead. Each branch first checks the
 * presenter's weak view reference and quietly returns if the view has been collected.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.HomeMenuBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class HomeMenuListObserver extends CommonObserver<CommonRespBean<List<HomeMenuBean>>> {

    final HomePresenter presenter;

    final Context context;

    HomeMenuListObserver(HomePresenter presenter, Context mContext, String feature, boolean needLoading, boolean needFinishView, Context context) {
        super(mContext, feature, needLoading, needFinishView);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<HomeMenuBean>> t) {
        Bundle args;
        if (t.isSucceed()) {
            args = new Bundle();
            // The success bundle is filled before the view check, and it holds the full response
            // under HomePresenter.BUNDLE_KEY rather than the list alone.
            args.putSerializable(HomePresenter.BUNDLE_KEY, t);
            if (presenter.viewRef.get() == null) {
                return;
            }
            presenter.viewRef.get().onPresenterResult(195, 0, args);
        } else if (t.isExpire()) {
            //token过期
            if (presenter.viewRef.get() == null) return;
            presenter.viewRef.get().onPresenterResult(173, -99, null);
        } else {
            if (presenter.viewRef.get() == null) return;
            args = new Bundle();
            args.putString("msg", t.getErrorInfo());
            presenter.viewRef.get().onPresenterResult(195, -1, args);
        }
    }

    @Override
    protected void onError(String message) {
        if (presenter.viewRef.get() == null) return;
        Bundle args = new Bundle();
        args.putString("msg", context.getString(R.string.connect_err));
        presenter.viewRef.get().onPresenterResult(195, -1, args);
    }
}
