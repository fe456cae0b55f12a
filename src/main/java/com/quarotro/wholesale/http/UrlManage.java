/*
 * Holds fixed web page and image addresses as public static string constants. None of them goes
 * through ServerHost, so a server saved in preferences does not change them.
 */
package com.quarotro.wholesale.http;

public class  UrlManage {

    /**
     * 产品详情
     */
    public static final String URL_PRODUCT_DETIAL =  "http://app.pay-vendor.example/test-vh/introduce.html";

    /**
     * 协议
     */
    public static final String URL_USER_ARGUEMENT = "http://ydtapi.pay-vendor.example/saas/ydt/ydtAgreement.html";
    /**
     * 借款
     */
    public static final String URL_LOAN = "https://api.loan-partner.example/h5/carefreeFinance/index.html?source=YOUR_SOURCE_ID";

    /**
     * 隐私协议
     */
    public static final  String URL_USER_PRACY_ARGUEMENT = "http://ydtapi.pay-vendor.example/saas/ydt/privacyAgreement.html";
    /**
     * 服务跟进微信二维码图片
     */
    public static final  String URL_SERVICES_WEIXIN = "http://app.pay-vendor.example/other/cf.jpg";

    /**
     * Unlike the other constants, this one uses the same domain as ServerHost.WEB_HOST.
     */
    public static final String URL_AGENT = "http://saas.vendor-group.example/mmv/aliyunNC.html";
    /**
     * 贷款申请链接
     */
    public static final String URL_CREDIT_APPLY= "https://interacts.card-partner.example/h5/card-platform/index.html?source=YOUR_SOURCE_ID&userid=YOUR_USER_ID";

}
