package com.valnono.haide.lib_common.base;

import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * mvp模式 view 基础接口
 */
public interface BaseView {

    //绑定请求生命周期的组件，可为空
    RxFragment getRxFragmentLife();

    /**
     * presenter 请求结果回调
     *
     * @param event_key   请求标识
     * @param result_code 结果码（-99：Token过期）
     * @param bundle      结果数据
     */
    void onPresenterResult(int event_key, int result_code, Bundle bundle);

    //提示信息
    void showCustomToast(String msg);
}
