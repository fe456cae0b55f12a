/*
 * Delivers a StaffEntity fetched for the staff list to the StaffPresenter's view under code 129.
 * On success, getData() is stored under StaffPresenter.EXTRA_KEY with status 0. An expired
 * response sends 173 with -99 and no bundle. Other failures send -1 with the server text under
 * "msg". onError sends -1 with the connection-error resource.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.StaffEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class StaffQueryObserver extends CommonObserver<CommonRespBean<StaffEntity>> {
    final StaffPresenter presenter;
    final Context context;

    StaffQueryObserver(StaffPresenter presenter, Context context, String errMsg, boolean le, boolean cancel,Context mContext) {
        super(context, errMsg, le, cancel);
        this.presenter = presenter;
        this.context = mContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<StaffEntity> noteListEntityCommonRespBean) {
        if (noteListEntityCommonRespBean.isSucceed()) {
            // The weak view reference is checked before building the bundle and again before
            // delivery. If it is cleared at either point, the result is dropped.
            if (presenter.view.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The view must read the data with StaffPresenter.EXTRA_KEY, not with the "msg" key
            // used for failures.
            bundle.putSerializable(StaffPresenter.EXTRA_KEY, noteListEntityCommonRespBean.getData());
            if (presenter.view.get() == null) {
                return;
            }
            presenter.view.get().onPresenterResult(129, 0, bundle);
        } else {
            if (noteListEntityCommonRespBean.isExpire()) { // 登录过期
                if (presenter.view.get() != null) {
                    presenter.view.get().onPresenterResult(173, -99, null);
                }
            } else {
                if (presenter.view.get() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("msg", noteListEntityCommonRespBean.getErrorInfo());
                presenter.view.get().onPresenterResult(129, -1, bundle);
            }
        }
    }

    @Override
    protected void onError(String errMsg) {
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(129, -1, bundle);
        }
    }
}
