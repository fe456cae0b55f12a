/*
 * Declares no members of its own, and everything comes from BaseView.
 */
package com.quarotro.wholesale.presenter;

import com.valnono.haide.lib_common.base.BaseView;

public interface AccountView extends BaseView {
}
