package com.quarotro.wholesale.presenter;

import com.valnono.haide.lib_common.base.BaseView;

/**
 * View of the screens that show the store: results of StorePresenter arrive through onPresenterResult.
 */
public interface ViewLifecycleCallbacks extends BaseView {
}
