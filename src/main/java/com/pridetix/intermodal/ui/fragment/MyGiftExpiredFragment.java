package com.pridetix.intermodal.ui.fragment;

import android.view.View;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseFragment;

/**
 * 我的礼包-已过期
 */
public class MyGiftExpiredFragment extends BaseFragment {

    @Override
    protected int setContentView() {
        return R.layout.fm_my_gift_expired;
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * Nothing is loaded here; the page shows only the fm_my_gift_expired layout.
     */
    @Override
    protected void lazyLoad() {
    }
}
