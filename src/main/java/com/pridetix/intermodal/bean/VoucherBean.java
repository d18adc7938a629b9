package com.pridetix.intermodal.bean;

/**
 * 代金券 of a game; is_receive is 1 once the user has taken it.
 */
public class VoucherBean {
    private int id;
    private String name;
    private String money;
    private int is_receive;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public int getIs_receive() {
        return is_receive;
    }
}
