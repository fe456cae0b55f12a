package com.valnono.haide.lib_common.base;

/**
 * mvp模式 presenter 基础接口
 */
public interface BasePresenter {
    //回调给view的Bundle中结果数据的key
    String KEY_RESULT = "KEY_RESULT";
}
