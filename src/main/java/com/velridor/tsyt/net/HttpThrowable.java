/*
 * Numeric codes in the 100000 range, one per kind of network failure described by the comment
 * above each constant; NETWORK_REQUEST_ON_MAIN_THREAD is declared last but holds 100007.
 */
package com.velridor.tsyt.net;

public final class HttpThrowable {

    //无网络
    public static final int NO_NETWORK = 100000;
    //网络请求超时
    public static final int QUEST_TIMEOUT = 100001;
    //服务器代码错误
    public static final int SERVER_ERROR = 100002;
    //请求地址不存在:404
    public static final int REQUEST_ADDRESS_DOES_NOT_EXIST = 100003;
    //请求被服务器拒绝:403
    public static final int REQUEST_WAS_REJECTED_BY_THE_SERVE = 100004;
    //请求被重定向到其他页面:307
    public static final int REQUESTS_ARE_REDIRECTED_TO_OTHER_PAGES = 100005;
    //请求地址参数错误
    public static final int REQUEST_ADDRESS_ERROR = 100006;
    //未知错误
    public static final int UNKNOWN_ERROR = 100008;
    // 数据解析错误
    public static final int PARSE_ERROR = 100009;
    // 网络请求在主线程
    public static final int NETWORK_REQUEST_ON_MAIN_THREAD = 100007;
    // 其他错误
    public static final int NETWORK_REQUEST_OTHER = 1000010;
}
