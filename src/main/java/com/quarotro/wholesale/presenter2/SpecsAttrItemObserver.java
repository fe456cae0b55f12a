/*
 * Passes a SpecsAttrItemEntity fetched by the wholesale presenter to its weakly held view under
 * code 104. On success, getData() is stored under WholesalePresenter.TAG with status 0. On expiry,
 * code 173 with -99 and no bundle is sent. On other failures, -1 with the server text under "msg"
 * is sent. A transport error also yields -1, with the connection-error string loaded through
 * mContext.
 */
package com.quarotro.wholesale.presenter2;

import android.content.Context;
import android.os.Bundle;

import com.quarotro.wholesale.R;
import com.quarotro.wholesale.bean.SpecsAttrItemEntity;
import com.quarotro.wholesale.http.CommonObserver;
import com.valnono.haide.lib_common.bean.CommonRespBean;

class SpecsAttrItemObserver extends CommonObserver<CommonRespBean<SpecsAttrItemEntity>> {
    final WholesalePresenter presenter;
    final Context context;

    /**
     * The context handed to CommonObserver and mContext are stored separately. Only mContext is
     * read in this class.
     */
    SpecsAttrItemObserver(WholesalePresenter presenter, Context context, String errMsg, boolean le, boolean cancel,Context mContext) {
        super(context, errMsg, le, cancel);
        this.presenter = presenter;
        this.context = mContext;
    }

    @Override
    protected void onSuccess(CommonRespBean<SpecsAttrItemEntity> specsAttrItemEntityCommonRespBean) {
        Bundle bundle;

        if (specsAttrItemEntityCommonRespBean.isSucceed()) {
            bundle = new Bundle();
            // WholesalePresenter.TAG is shared with AttrItemObserver, so the view tells the two
            // payloads apart by result code, 104 versus 107.
            bundle.putSerializable(WholesalePresenter.TAG, specsAttrItemEntityCommonRespBean.getData());
            if (presenter.view.get() == null) {
                return;
            }
            presenter.view.get().onPresenterResult(104, 0, bundle);
        } else {
            if (specsAttrItemEntityCommonRespBean.isExpire()) { // 登录过期
                if (presenter.view.get() != null) {
                    presenter.view.get().onPresenterResult(173, -99, null);
                }
            } else {
                // If the view has been collected, the failure is silently dropped and nothing else
                // reports it here.
                if (presenter.view.get() == null) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("msg", specsAttrItemEntityCommonRespBean.getErrorInfo());
                presenter.view.get().onPresenterResult(104, -1, bundle);
            }
        }
    }

    @Override
    protected void onError(String errMsg) {
        if (presenter.view.get() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", context.getString(R.string.connect_err));
            presenter.view.get().onPresenterResult(104, -1, bundle);
        }
    }
}
