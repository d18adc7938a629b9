/*
 * Holds one game's detail response as read-only values. With private fields and only getters, it
 * is filled reflectively, for example by Gson, from JSON keys that match the field names.
 */
package com.pridetix.intermodal.bean;

import java.util.List;

/**
 * 游戏详情
 */
public class GameDetBean {
    private int game_id;
    private String game_name;
    private String icon;
    private List<String> tag_name;
    private String game_size;
    private String game_type_name;
    private int dow_num;
    private double game_score;
    /**
     * Each entry holds one image URL, and GameDetPicRecyAdapter loads them in this order, one per
     * item.
     */
    private List<ScreenshotBean> screenshot;
    private int article_count;
    private int server_count;
    private int gift_count;
    /**
     * When a key is absent from the JSON, int fields such as this stay 0, and lists such as
     * tag_name and screenshot stay null.
     */
    private int down_status;
    private int is_collect;
    private String down_url;

    public int getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getIcon() {
        return icon;
    }

    public List<String> getTag_name() {
        return tag_name;
    }

    public String getGame_size() {
        return game_size;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public int getDow_num() {
        return dow_num;
    }

    public double getGame_score() {
        return game_score;
    }

    public List<ScreenshotBean> getScreenshot() {
        return screenshot;
    }

    public int getArticle_count() {
        return article_count;
    }

    public int getServer_count() {
        return server_count;
    }

    public int getGift_count() {
        return gift_count;
    }

    public int getDown_status() {
        return down_status;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public String getDown_url() {
        return down_url;
    }

    public static class ScreenshotBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
