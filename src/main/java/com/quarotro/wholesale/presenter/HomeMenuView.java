package com.quarotro.wholesale.presenter;

import com.valnono.haide.lib_common.base.BaseView;

/***
 * Description: 首页menu配置P层view类;
 */
public interface HomeMenuView extends BaseView {
}
