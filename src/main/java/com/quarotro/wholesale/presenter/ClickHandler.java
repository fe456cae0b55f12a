package com.quarotro.wholesale.presenter;

import com.valnono.haide.lib_common.base.BaseView;

/**
 * View of the product screens: results of ProductPresenter arrive through onPresenterResult.
 */
public interface ClickHandler extends BaseView {
}
