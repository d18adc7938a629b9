/*
 * Provides the four information tab fragments to a view pager. Each fragment is created on its
 * first request, and the cached instance is reused afterwards. The position branches in getItem
 * fix the page order: IfmHuoDongFragment, IfmGongGaoFragment, IfmZiXunFragment, then
 * IfmGongLveFragment.
 */
package com.pridetix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pridetix.intermodal.ui.fragment.homen_information.IfmGongGaoFragment;
import com.pridetix.intermodal.ui.fragment.homen_information.IfmGongLveFragment;
import com.pridetix.intermodal.ui.fragment.homen_information.IfmHuoDongFragment;
import com.pridetix.intermodal.ui.fragment.homen_information.IfmZiXunFragment;

public class InformationPagerAdapter extends FragmentPagerAdapter {
    private IfmGongGaoFragment gonggaoFragment;
    private IfmZiXunFragment zixunFragment;
    private IfmGongLveFragment gonglveFragment;
    private IfmHuoDongFragment huodongFarment;

    public InformationPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The order of these branches decides which fragment each tab shows; the order of the
        // field declarations has no effect.
        if (position == 0) {
            if (huodongFarment == null) {
                huodongFarment = new IfmHuoDongFragment();
            }
            return huodongFarment;
        } else if (position == 1) {
            if (gonggaoFragment == null) {
                gonggaoFragment = new IfmGongGaoFragment();
            }
            return gonggaoFragment;
        } else if (position == 2) {
            if (zixunFragment == null) {
                zixunFragment = new IfmZiXunFragment();
            }
            return zixunFragment;
        } else if (position == 3) {
            if (gonglveFragment == null) {
                gonglveFragment = new IfmGongLveFragment();
            }
            return gonglveFragment;
        }
        // Reached only for a position outside 0 to 3.
        return null;
    }

    @Override
    public int getCount() {
        // Must match the four position branches, since a larger count would hand the pager null
        // pages.
        return 4;
    }
}
