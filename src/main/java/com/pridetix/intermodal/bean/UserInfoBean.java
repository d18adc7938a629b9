package com.pridetix.intermodal.bean;

/**
 * The user as the server gives it at login and in the user info; the logged-in one is stored by
 * SQLiteDbHelper.
 */
public class UserInfoBean {
    public String id;
    public String account;
    public String token;
    private int vip_level;

    public int getVip_level() {
        return vip_level;
    }
}
