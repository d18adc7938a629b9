/*
 * Serves the download and collect fragments for a two-tab pager and reports whether each one holds
 * data. The data checks delegate to the cached fragments and return false for any fragment that
 * getItem has not created yet. Their results therefore depend on which pages the pager has already
 * requested.
 */
package com.pridetix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pridetix.intermodal.ui.fragment.MyGameCollectFragment;
import com.pridetix.intermodal.ui.fragment.MyGameDownFragment;

public class MyGamePagerAdapter extends FragmentPagerAdapter {
    private MyGameDownFragment gameDownFragment;
    private MyGameCollectFragment gameCollectFragment;


    public MyGamePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (gameDownFragment == null) {
                gameDownFragment = new MyGameDownFragment();
            }
            return gameDownFragment;
        } else if (position == 1) {
            if (gameCollectFragment == null) {
                gameCollectFragment = new MyGameCollectFragment();
            }
            return gameCollectFragment;
        }
        return null;
    }

    /**
     * Returns false without asking the fragment while the field is null. FragmentPagerAdapter
     * skips getItem for fragments the FragmentManager already holds, such as ones restored from
     * saved state, so the field can also stay null in that case.
     */
    public boolean downHaveData() {
        if (null != gameDownFragment) {
            return gameDownFragment.downHaveData();
        }
        return false;
    }

    /**
     * Follows the same null rule as downHaveData, applied to the collect page.
     */
    public boolean collectHaveData() {
        if (null != gameCollectFragment) {
            return gameCollectFragment.collectHaveData();
        }
        return false;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
