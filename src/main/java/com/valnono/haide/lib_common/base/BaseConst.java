package com.valnono.haide.lib_common.base;

/**
 * 一些常用的静态字符串
 */
public interface BaseConst {
    //默认shp 根节点
    String SHP_ROOT_USER_INFO = "settingInfo";

    //默认的token
    String SHP_KEY_USER_TOKEN = "login_token";

    //默认的商（含店+员工+会员）
    String SHP_KEY_USER_MERCHANTID = "merchantId";
    //默认的商（含店+员工+会员）的登录账号  手机号
    String SHP_KEY_USER_LOGIN_MOBILE = "userLoginMobile";
    //默认的商（含店+员工+会员）的登录账号
    String SHP_KEY_USER_LOGIN_NAME = "userLoginName";
    //默认的商（含店+员工+会员）的登录密码
    String SHP_KEY_USER_LOGIN_PWD = "userLoginPwd";

    //默认的员工登录账号
    String SHP_KEY_STAFF_LOGIN_NAME = "staffLoginName";
    //默认的员工登录签名sign
    String SHP_KEY_USER_LOGIN_SIGN = "userLoginSign";

    //默认的店主登录账号=会员登录账号（店主也是会员）
    String SHP_KEY_BOOS_NAME = "bossLoginName";
    //默认的登录账号 =员工登录账号 or 会员登录账号
    String SHP_KEY_LOGIN_NAME = "loginName";

    //设置是否显示新手引导
    String SHP_KEY_SHOW_GUIDE = "showGuide";
    //设置是否输入密码
    String SHP_KEY_INPUT_PSW = "input_psw";
    //是否老板输入密码
    String SHP_KEY_INPUT_BOSS = "input_boss";

    //设备名称
    String SHP_KEY_DEVICE_NAME = "device_name";
    //设备id
    String SHP_KEY_DEVICE_ID = "device_id";
    //设备地址
    String SHP_KEY_DEVICE_ADDRESS = "device_address";

    //服务器地址转换之后的地址
    String SERVER_URL = "SERVER_URL";

    //服务器结果提示码
    String RESULT_CODE = "RESULT_CODE";

    //服务器结果提示s
    String RESULT_MSG = "RESULT_MSG";

    //服务器返回失败的标记
    int RESULT_FAIL = 500;

    //服务器结果提示码
    int RESULT_WATING = 501;


    //设置显示热点红点标点（公告是否更新过）
    String SHP_KEY_REFRESH_HOT = "refresh_hot";

    String SHP_KEY_RED_AGENT = "red_agent";

    //设置是否显示感兴趣的引导
    String SHP_KEY_SHOW_INTEREST = "interest";

    //设置是否显示感兴趣的引导
    String SHP_KEY_SHOW_INTEREST_GUIDE = "interest_guide";

    //设置是否显示新闻详情的引导
    String SHP_KEY_SHOW_NEWS_DETIAL_GUIDE = "news_detial_guide";

    //设置是否显示首页的引导
    String SHP_KEY_SHOW_NEWS_MAIN_GUIDE = "news_main_guide";

    //设置是否显示热点的引导
    String SHP_KEY_SHOW_NEWS_HOT_GUIDE = "news_hot_guide";

    //白天黑夜模式 Day  Night
    String SHP_KEY_DAY_NIGHT_MODE = "day_night_mode";

    //字体大小模式 小 normal   标准 Standard   大 big   超大 larger
    String SHP_KEY_TEXT_SIZE = "text_size";

    //强制更新
    String SHP_KEY_UPDATE_FORCE = "update_force";

    //店铺手机号
    String SHP_KEY_STORE_MOBILE = "store_mobile";

    //店铺微信
    String SHP_KEY_STORE_WECHART = "store_wechart";

    //店铺地址
    String SHP_KEY_STORE_ADDRESS = "store_address";

    //付款银行和卡号
    String SHP_KEY_BANK_NUM = "store_bank_num";

    //付款支付宝账号
    String SHP_KEY_PAY_ALI = "pay_ali";

    //付款微信账号
    String SHP_KEY_PAY_WECHART = "pay_wechart";

    //店铺信息公告
    String SHP_KEY_STORE_NOTICE = "store_notice";

    //友盟token
    String SHP_KEY_UMM_TOKEN = "umm_token";

    //是否是店主
    String SHP_KEY_IS_BOSS = "is_boss";

}
