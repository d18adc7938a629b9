/*
 * Supplies three game detail fragments to a view pager, with positions 0, 1 and 2 showing the
 * news, open and gift fragments. Each fragment is created on its first getItem call and cached in
 * its field, so repeated calls for a position return the same object.
 */
package com.pridetix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pridetix.intermodal.ui.fragment.GameDetGiftFragment;
import com.pridetix.intermodal.ui.fragment.GameDetNewsFragment;
import com.pridetix.intermodal.ui.fragment.GameDetOpenFragment;

public class GameDetPagerAdapter extends FragmentPagerAdapter {
    private GameDetNewsFragment gameDetNewsFragment;
    private GameDetOpenFragment gameDetOpenFragment;
    private GameDetGiftFragment gameDetGiftFragment;

    public GameDetPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The branch order sets the page order. Any position other than 0 to 2 falls through to
        // null.
        if (position == 0) {
            if (gameDetNewsFragment == null) {
                gameDetNewsFragment = new GameDetNewsFragment();
            }
            return gameDetNewsFragment;
        } else if (position == 1) {
            if (gameDetOpenFragment == null) {
                gameDetOpenFragment = new GameDetOpenFragment();
            }
            return gameDetOpenFragment;
        } else if (position == 2) {
            if (gameDetGiftFragment == null) {
                gameDetGiftFragment = new GameDetGiftFragment();
            }
            return gameDetGiftFragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        // Must stay equal to the number of position branches in getItem, or the pager would
        // request a page that returns null.
        return 3;
    }
}
