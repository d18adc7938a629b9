package com.pridetix.intermodal.ui.fragment.homen_information;

import android.view.View;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.base.BaseFragment;

/**
 * 资讯-公告
 */
public class IfmGongGaoFragment extends BaseFragment {

    @Override
    protected int setContentView() {
        return R.layout.fm_ifm_gonggao;
    }

    @Override
    protected void initView(View view) {
    }

    /**
     * Nothing is loaded here; the page shows only the fm_ifm_gonggao layout.
     */
    @Override
    protected void lazyLoad() {
    }
}
