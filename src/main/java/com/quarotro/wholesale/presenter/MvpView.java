package com.quarotro.wholesale.presenter;

import com.valnono.haide.lib_common.base.BaseView;

/**
 * View of the data screens: results of ExpendPresenter arrive through onPresenterResult.
 */
public interface MvpView extends BaseView {
}
