package com.pridetix.intermodal.db;

/**
 * A game stored on this device. status: 0 waiting, 1 paused, 2 downloaded but not installed,
 * 3 installed, 4 downloading, 5 failed, 6 not installed, 7 preparing, 8 queued.
 */
public class DBGame {
    public String id;
    public String name;
    public String icon;
    public String url;
    public String taskid;
    public String packageName;
    public int status;
}
