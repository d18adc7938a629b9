package com.pridetix.intermodal.ui.fragment.homen_information;

import android.view.View;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseFragment;

/**
 * 资讯-攻略
 */
public class IfmGongLveFragment extends BaseFragment {

    @Override
    protected int setContentView() {
        return R.layout.fm_ifm_gonglve;
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * Nothing is loaded here; the page shows only the fm_ifm_gonglve layout.
     */
    @Override
    protected void lazyLoad() {
    }
}
