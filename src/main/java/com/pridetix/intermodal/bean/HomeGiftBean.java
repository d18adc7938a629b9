/*
 * Holds one game's gift group as HomeGiftAdapter shows it: the game's name and icon head the
 * group, and each GiftBean becomes a child row.
 */
package com.pridetix.intermodal.bean;

import java.util.List;

/**
 * 礼包: a game and its gifts.
 */
public class HomeGiftBean {
    private String game_name;
    private String icon;
    /**
     * May be null, in which case HomeGiftAdapter reports no children for the group.
     */
    private List<GiftBean> gift;

    public String getGame_name() {
        return game_name;
    }

    public String getIcon() {
        return icon;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public static class GiftBean {
        private String gift_name;
        private String desc;
        /**
         * Compared with the user's level: a gift whose level is equal or lower can be claimed.
         */
        private int vip_level;

        public String getGift_name() {
            return gift_name;
        }

        public String getDesc() {
            return desc;
        }

        public int getVip_level() {
            return vip_level;
        }
    }
}
