package com.quarotro.wholesale.presenter;

import com.valnono.haide.lib_common.base.BaseView;

/**
 * View of the look-up requests (filters, suppliers, customers, products) a data screen makes.
 */
public interface ViewStateListener extends BaseView {
}
