package com.quarotro.wholesale.presenter;

import com.valnono.haide.lib_common.base.BaseView;

/**
 * View of the customer screen: results of KhPresenter arrive through onPresenterResult.
 */
public interface FragmentActionCallback extends BaseView {
}
