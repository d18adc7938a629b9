/*
 * Inflates the discount layout only; initView and lazyLoad do nothing, so no views are bound and
 * no data is loaded.
 */
package com.pridetix.intermodal.ui.fragment;

import android.view.View;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseFragment;

/**
 * 详情-折扣
 */
public class GameDiscountFragment extends BaseFragment {


    @Override
    protected int setContentView() {
        return R.layout.fm_game_discount;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void lazyLoad() {

    }


}
