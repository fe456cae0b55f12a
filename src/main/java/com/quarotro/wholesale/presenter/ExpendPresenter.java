/*
 * Declares no methods beyond the ones it inherits from BasePresenter.
 */
package com.quarotro.wholesale.presenter;

import com.valnono.haide.lib_common.base.BasePresenter;

public interface ExpendPresenter extends BasePresenter {
}
