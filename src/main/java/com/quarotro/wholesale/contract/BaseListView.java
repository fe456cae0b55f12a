package com.quarotro.wholesale.contract;

import com.valnono.haide.lib_common.base.BaseView;

/**
 * View of the supplier list screens: results of FactoryAccountPresenter arrive through
 * onPresenterResult.
 */
public interface BaseListView extends BaseView {
}
