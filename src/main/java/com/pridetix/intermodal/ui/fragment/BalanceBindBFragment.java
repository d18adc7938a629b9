package com.pridetix.intermodal.ui.fragment;

import android.view.View;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseFragment;

/**
 * 余额-绑定币
 */
public class BalanceBindBFragment extends BaseFragment {

    @Override
    protected int setContentView() {
        return R.layout.fm_balance_bindb;
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * Nothing is loaded here; the page shows only the fm_balance_bindb layout.
     */
    @Override
    protected void lazyLoad() {
    }
}
