package com.pridetix.intermodal.http;

/**
 * 接口地址. The server is set once, from the "api.host" system property, and defaults to the API
 * server stand-in on this machine's loopback; each endpoint is a path resolved against it when a
 * request is sent.
 */
public class HttpCom {
    public static String API_HOST = System.getProperty("api.host", "http://127.0.0.1:8990/");

    public static final String HOME_DATA = "api/home/data";
    public static final String GAME_DETAIL = "api/game/detail";
    public static final String GAME_COLLECT = "api/game/collect";
    public static final String DOWN_GAME_MARK = "api/game/down_mark";
    public static final String GAME_SERVER_DETAIL = "api/game/server";
    public static final String GET_MESSAGE_CODE = "api/user/send_code";
    public static final String CHSEC_PHONE_CODE = "api/user/check_code";
    public static final String AGREEMENT = "api/user/agreement";
    public static final String REGISTER = "api/user/register";
    public static final String LOGIN = "api/user/login";
    public static final String GET_USER_INFO = "api/user/info";
    public static final String COLLECT_LIST = "api/user/collect_list";
    public static final String GIFT_LIST = "api/gift/list";
    public static final String VOUCHER_LIST = "api/voucher/list";
    public static final String VOUCHER_RECEIVE = "api/voucher/receive";
}
