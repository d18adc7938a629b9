/*
 * A page titled "我的余额" with two tabs, 平台币 and 绑定币, paged by BalancePagerAdapter through initPager.
 */
package com.pridetix.intermodal.ui.activity;

import android.os.Bundle;

import com.pridetix.intermodal.adapter.pager.BalancePagerAdapter;

/**
 * 我的余额
 */
public class BalanceActivity extends TabPagerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPager("我的余额", new BalancePagerAdapter(getSupportFragmentManager()), "平台币", "绑定币");
    }
}
