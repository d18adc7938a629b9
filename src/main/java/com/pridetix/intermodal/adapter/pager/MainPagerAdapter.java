/*
 * Supplies the five main-screen fragments to a view pager: the game, gift, seal, mall and my pages
 * at positions 0 to 4. Each is made on its first getItem call and kept in a field, so the adapter
 * hands out one instance per position. FragmentPagerAdapter calls getItem only when the
 * FragmentManager does not already hold a fragment for that position.
 */
package com.pridetix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pridetix.intermodal.ui.fragment.HomeGameFragment;
import com.pridetix.intermodal.ui.fragment.HomeGiftFragment;
import com.pridetix.intermodal.ui.fragment.HomeMallFragment;
import com.pridetix.intermodal.ui.fragment.HomeMyFragment;
import com.pridetix.intermodal.ui.fragment.HomeSealFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {
    private HomeGameFragment homeGameFragment;
    private HomeGiftFragment homeGiftFragment;
    private HomeSealFragment homeSealFragment;
    private HomeMallFragment homeMallFragment;
    private HomeMyFragment homeMyFragment;


    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position values here must stay in step with getCount. A position outside 0 to 4 returns
        // null.
        if (position == 0) {
            if (homeGameFragment == null) {
                homeGameFragment = new HomeGameFragment();
            }
            return homeGameFragment;
        } else if (position == 1) {
            if (homeGiftFragment == null) {
                homeGiftFragment = new HomeGiftFragment();
            }
            return homeGiftFragment;
        } else if (position == 2) {
            if (homeSealFragment == null) {
                homeSealFragment = new HomeSealFragment();
            }
            return homeSealFragment;
        } else if (position == 3) {
            if (homeMallFragment == null) {
                homeMallFragment = new HomeMallFragment();
            }
            return homeMallFragment;
        } else if (position == 4) {
            if (homeMyFragment == null) {
                homeMyFragment = new HomeMyFragment();
            }
            return homeMyFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        // Raising this without adding a branch to getItem would make the pager receive null.
        return 5;
    }
}
