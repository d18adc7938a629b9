/*
 * Fills the shared tab-pager screen with MyGiftPagerAdapter's pages under the tabs 已领取 and 已过期, so
 * both pages stay loaded.
 */
package com.pridetix.intermodal.ui.activity;

import android.os.Bundle;

import com.pridetix.intermodal.adapter.pager.MyGiftPagerAdapter;

/**
 * 我的礼包
 */
public class MyGiftActivity extends TabPagerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPager("我的礼包", new MyGiftPagerAdapter(getSupportFragmentManager()), "已领取", "已过期");
    }
}
