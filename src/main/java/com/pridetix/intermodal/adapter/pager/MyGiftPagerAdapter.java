/*
 * Supplies the owned-gift and expired-gift fragments at positions 0 and 1 of a two-page pager.
 * Each is built on its first getItem call and reused afterwards.
 */
package com.pridetix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pridetix.intermodal.ui.fragment.MyGiftExpiredFragment;
import com.pridetix.intermodal.ui.fragment.MyGiftHavedFragment;

public class MyGiftPagerAdapter extends FragmentPagerAdapter {
    private MyGiftHavedFragment havedFragment;
    private MyGiftExpiredFragment expiredFragment;

    public MyGiftPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 returns null, and getCount of 2 keeps the pager from
        // asking for one.
        if (position == 0) {
            if (havedFragment == null) {
                havedFragment = new MyGiftHavedFragment();
            }
            return havedFragment;
        } else if (position == 1) {
            if (expiredFragment == null) {
                expiredFragment = new MyGiftExpiredFragment();
            }
            return expiredFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
