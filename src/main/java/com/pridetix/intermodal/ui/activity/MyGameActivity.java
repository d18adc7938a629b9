/*
 * Opens the shared tab-pager screen titled 我的游戏 with the tabs 下载 and 收藏, whose pages come from
 * MyGamePagerAdapter; initPager must follow super.onCreate.
 */
package com.pridetix.intermodal.ui.activity;

import android.os.Bundle;

import com.pridetix.intermodal.adapter.pager.MyGamePagerAdapter;

/**
 * 我的游戏: the downloaded and the collected games
 */
public class MyGameActivity extends TabPagerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPager("我的游戏", new MyGamePagerAdapter(getSupportFragmentManager()), "下载", "收藏");
    }
}
