package com.quarotro.wholesale.presenter;

import com.valnono.haide.lib_common.base.BaseView;

/**
 * View of the tab screens and the settings screen: results of DataPresenter arrive through
 * onPresenterResult.
 */
public interface DataView extends BaseView {
}
