/*
 * Holds a registration agreement's post_title and url, read through two getters only.
 */
package com.pridetix.intermodal.bean;

/**
 * 注册协议
 */
public class registerAgreementBean {
    private String post_title;
    private String url;

    public String getPost_title() {
        return post_title;
    }

    public String getUrl() {
        return url;
    }
}
