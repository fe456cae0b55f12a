/*
 * Delivers a list of NormalAttrBean from the server to the presenter's view under code 106. On
 * success, the whole response bean, not only its data, is put in the bundle under
 * "key_nattr_info". The view therefore unpacks the list itself. Expired responses go out as 173
 * with -99. Other failures and transport errors go out as -1 with a "msg" string: the server text
 * or the connection-error resource.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.NormalAttrBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class NormalAttrListObserver extends CommonObserver<CommonRespBean<List<NormalAttrBean>>> {
    final WholesalePresenter presenter;
    final Context context;

    NormalAttrListObserver(WholesalePresenter presenter, Context context, String errMsg, boolean le, boolean cancel,Context mContext) {
        super(context, errMsg, le, cancel);
        this.presenter = presenter;
        this.context = mContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<NormalAttrBean>> alistCommonRespBean) {
        Bundle bundle;

        if (alistCommonRespBean.isSucceed()) {
            bundle = new Bundle();
            // The full CommonRespBean is stored, so it must be Serializable for putSerializable to
            // accept it.
            bundle.putSerializable("key_nattr_info", alistCommonRespBean);
            // The bundle is built before this check, so a cleared view just discards it.
            if (presenter.view.get() == null) {
                return;
            }
            presenter.view.get().onPresenterResult(106, 0, bundle);
        } else {
            if (alistCommonRespBean.isExpire()) { // 登录过期
                if (presenter.view.get() != null) {
                    presenter.view.get().onPresenterResult(173, -99, null);
                }
            } else {
                if (presenter.view.get() == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("msg", alistCommonRespBean.getErrorInfo());
                // The failure message reuses the key "msg", the same key onError uses, so the view
                // reads both the same way.
                presenter.view.get().onPresenterResult(106, -1, bundle);
            }
        }
    }

    @Override
    protected void onError(String errMsg) {
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(106, -1, bundle);
        }
    }
}
