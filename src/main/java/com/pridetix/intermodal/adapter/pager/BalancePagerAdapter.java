/*
 * Supplies the two pages of a balance view pager, building each fragment on its first getItem call
 * and keeping it in a field so later calls for that position return the same instance.
 */
package com.pridetix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pridetix.intermodal.ui.fragment.BalanceBindBFragment;
import com.pridetix.intermodal.ui.fragment.BalancePTBFragment;

public class BalancePagerAdapter extends FragmentPagerAdapter {
    private BalancePTBFragment ptbFragment;
    private BalanceBindBFragment bindBFragment;

    public BalancePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the PTB page and position 1 the bind page; getCount keeps the pager within
        // these two, so the final null is reached only for an index outside that range.
        if (position == 0) {
            if (ptbFragment == null) {
                ptbFragment = new BalancePTBFragment();
            }
            return ptbFragment;
        } else if (position == 1) {
            if (bindBFragment == null) {
                bindBFragment = new BalanceBindBFragment();
            }
            return bindBFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
