package com.pridetix.intermodal.ui.fragment;

import android.view.View;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseFragment;

/**
 * 余额-平台币
 */
public class BalancePTBFragment extends BaseFragment {

    @Override
    protected int setContentView() {
        return R.layout.fm_balance_ptb;
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * Nothing is loaded here; the page shows only the fm_balance_ptb layout.
     */
    @Override
    protected void lazyLoad() {
    }
}
