package com.pridetix.intermodal.ui.fragment;

import android.view.View;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseFragment;

/**
 * 我的礼包-已领取
 */
public class MyGiftHavedFragment extends BaseFragment {

    @Override
    protected int setContentView() {
        return R.layout.fm_my_gift_haved;
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * Nothing is loaded here; the page shows only the fm_my_gift_haved layout.
     */
    @Override
    protected void lazyLoad() {
    }
}
