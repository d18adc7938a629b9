package com.pridetix.intermodal.bean;

/**
 * 开服: a server of a game and its open time.
 */
public class GameDetServerBean {
    private String server_name;
    private String start_time;

    public String getServer_name() {
        return server_name;
    }

    public String getStart_time() {
        return start_time;
    }
}
