package com.pridetix.intermodal.ui.fragment;

import android.view.View;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseFragment;

/**
 * 商城
 */
public class HomeMallFragment extends BaseFragment {

    @Override
    protected int setContentView() {
        return R.layout.fm_home_mall;
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * Nothing is loaded here; the page shows only the fm_home_mall layout.
     */
    @Override
    protected void lazyLoad() {
    }
}
