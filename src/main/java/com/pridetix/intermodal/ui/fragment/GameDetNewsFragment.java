package com.pridetix.intermodal.ui.fragment;

import android.view.View;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseFragment;

/**
 * 详情-活动
 */
public class GameDetNewsFragment extends BaseFragment {

    @Override
    protected int setContentView() {
        return R.layout.fm_game_det_news;
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * Nothing is loaded here; the page shows only the fm_game_det_news layout.
     */
    @Override
    protected void lazyLoad() {
    }
}
