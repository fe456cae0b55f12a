/*
 * Delivers a list of AttrBean to the presenter's view under code 103. A succeeded response is
 * placed whole in the bundle under "key_attr_info", leaving extraction of the list to the view. An
 * expired response sends 173 with -99 and no bundle. Other failures send -1 with the server's
 * error info under "msg". Transport errors send -1 with the localized connection-error text.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.AttrBean;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

import java.util.List;

class SpecsAttrCheckAttrListObserver extends CommonObserver<CommonRespBean<List<AttrBean>>> {
    final WholesalePresenter presenter;
    final Context context;

    SpecsAttrCheckAttrListObserver(WholesalePresenter presenter, Context context, String errMsg, boolean le, boolean cancel,Context mContext) {
        super(context, errMsg, le, cancel);
        this.presenter = presenter;
        this.context = mContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<List<AttrBean>> listCommonRespBean) {
        Bundle bundle;

        if (listCommonRespBean.isSucceed()) {
            bundle = new Bundle();
            // The response bean itself is stored rather than getData(), unlike the single-item
            // observers that store only the data under WholesalePresenter.TAG.
            bundle.putSerializable("key_attr_info", listCommonRespBean);
            if (presenter.view.get() == null) {
                return;
            }
            presenter.view.get().onPresenterResult(103, 0, bundle);
        } else {
            // Expiry is checked only after success is ruled out. A response that reports success
            // is delivered as 103 even if its expiry flag is set.
            if (listCommonRespBean.isExpire()) { // 登录过期
                if (presenter.view.get() != null) {
                    presenter.view.get().onPresenterResult(173, -99, null);
                }
            } else {
                if (presenter.view.get() == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("msg", listCommonRespBean.getErrorInfo());
                // Status -1 marks both server-side and transport failures for this code; only the
                // "msg" text tells them apart.
                presenter.view.get().onPresenterResult(103, -1, bundle);
            }
        }
    }

    @Override
    protected void onError(String errMsg) {
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(103, -1, bundle);
        }
    }
}
