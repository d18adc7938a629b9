/*
 * Shows InformationPagerAdapter's pages under four tabs in the shared tab-pager screen; with four
 * tabs, initPager keeps the other three pages alive offscreen.
 */
package com.pridetix.intermodal.ui.activity;

import android.os.Bundle;

import com.pridetix.intermodal.adapter.pager.InformationPagerAdapter;

/**
 * 资讯: 活动, 公告, 资讯, 攻略
 */
public class NewsActivity extends TabPagerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPager("资讯", new InformationPagerAdapter(getSupportFragmentManager()), "活动", "公告", "资讯", "攻略");
    }
}
