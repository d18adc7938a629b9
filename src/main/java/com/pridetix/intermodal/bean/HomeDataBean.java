/*
 * Holds the home screen's response: an adv block with slides and one banner each for the hot and
 * new sections, plus lists of recommended, hot and new games and of articles. Gson fills it by
 * field name. The two fields named newX carry @SerializedName("new") because new is a Java keyword
 * and cannot be a field name.
 */
package com.pridetix.intermodal.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页数据: banners, recommended, hot and new games, articles.
 */
public class HomeDataBean {
    private AdvBean adv;
    private List<RecommendBean> recommend;
    /**
     * The hot and new lists share HotBeanX, so their rows carry the same fields.
     */
    private List<HotBeanX> hot;
    @SerializedName("new")
    private List<HotBeanX> newX;
    private List<ArticleBean> article;

    public AdvBean getAdv() {
        return adv;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public List<HotBeanX> getHot() {
        return hot;
    }

    public List<HotBeanX> getNewX() {
        return newX;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    public static class AdvBean {
        private List<SlideBean> slide;
        /**
         * Single banners, not lists: one HotBean for the hot section and one for the new section.
         */
        private HotBean hot;
        @SerializedName("new")
        private HotBean newX;

        public List<SlideBean> getSlide() {
            return slide;
        }

        public HotBean getHot() {
            return hot;
        }

        public HotBean getNewX() {
            return newX;
        }

        /**
         * A banner: its image (data), type 0 for a link (url, title), else a game (game_id).
         */
        public static class HotBean {
            private String data;
            private int type;
            private String url;
            private String title;
            private int game_id;

            public String getData() {
                return data;
            }

            /**
             * The only setter in the bean, so data is the one banner field callers can replace
             * after parsing.
             */
            public void setData(String data) {
                this.data = data;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getTitle() {
                return title;
            }

            public int getGame_id() {
                return game_id;
            }
        }

        /**
         * Adds nothing to HotBean, so a slide carries the same image, type, link and game fields
         * as a section banner.
         */
        public static class SlideBean extends HotBean {
        }
    }

    /**
     * A game row.
     */
    public static class HotBeanX {
        private int game_id;
        private String game_name;
        private String icon;
        private String game_type_name;
        private int down_status;
        private String server;
        private List<String> tag_name;

        public int getGame_id() {
            return game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getGame_type_name() {
            return game_type_name;
        }

        public int getDown_status() {
            return down_status;
        }

        public String getServer() {
            return server;
        }

        public List<String> getTag_name() {
            return tag_name;
        }
    }

    /**
     * A recommended game is a HotBeanX with one extra text, features.
     */
    public static class RecommendBean extends HotBeanX {
        private String features;

        public String getFeatures() {
            return features;
        }
    }

    /**
     * Feeds GameNewsRecyAdapter: title and time are shown, and url plus title go to
     * WebViewActivity on a tap.
     */
    public static class ArticleBean {
        private String title;
        private String url;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getTime() {
            return time;
        }
    }
}
