package com.pridetix.intermodal.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.adapter.pager.MainPagerAdapter;
import com.pridetix.intermodal.base.BaseActivity;

/**
 * 首页: the five main pages with a tab bar at the bottom.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.main_pager)
    ViewPager mainPager;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        ButterKnife.bind(this);
        // All five pages stay alive, so each loads its data once.
        mainPager.setOffscreenPageLimit(4);
        mainPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        bindTabs(layoutTab, mainPager, "游戏", "礼包", "福利", "商城", "我的");
    }
}
