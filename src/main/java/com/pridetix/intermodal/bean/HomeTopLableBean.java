package com.pridetix.intermodal.bean;

/**
 * A tab of the game home page: tag names its page, pos is its pager index.
 */
public class HomeTopLableBean {
    public String tag;
    public int pos;
}
