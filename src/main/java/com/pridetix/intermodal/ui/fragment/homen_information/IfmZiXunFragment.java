package com.pridetix.intermodal.ui.fragment.homen_information;

import android.view.View;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseFragment;

/**
 * 资讯-资讯
 */
public class IfmZiXunFragment extends BaseFragment {

    @Override
    protected int setContentView() {
        return R.layout.fm_ifm_zixun;
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * Nothing is loaded here; the page shows only the fm_ifm_zixun layout.
     */
    @Override
    protected void lazyLoad() {
    }
}
