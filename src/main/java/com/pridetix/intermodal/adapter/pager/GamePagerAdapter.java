/*
 * Builds the game tab pages from a list of label beans. getCount is the list size, and getItem
 * reads the tag of the bean at each position, which getFragment matches against four fragment
 * names. Each matched fragment is created on first use and then cached, so the set and order of
 * pages come entirely from the list passed in.
 */
package com.pridetix.intermodal.adapter.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pridetix.intermodal.bean.HomeTopLableBean;
import com.pridetix.intermodal.ui.fragment.GameDiscountFragment;
import com.pridetix.intermodal.ui.fragment.GameHotFragment;
import com.pridetix.intermodal.ui.fragment.GameNewsFragment;
import com.pridetix.intermodal.ui.fragment.GameRecommendFragment;

import java.util.ArrayList;

public class GamePagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is stored as is, with no copy, so the page count and tags reflect whatever
     * the list holds when the pager asks.
     */
    private final ArrayList<HomeTopLableBean> homeTopLableBeans;
    private GameRecommendFragment gameRecommendFragment;
    private GameHotFragment gameHotFragment;
    private GameNewsFragment gameNewsFragment;
    private GameDiscountFragment gameDiscountFragment;

    public GamePagerAdapter(ArrayList<HomeTopLableBean> homeTopLableBeans, FragmentManager fm) {
        super(fm);
        this.homeTopLableBeans = homeTopLableBeans;
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or beyond the list size makes get throw, and a bean with a null tag makes
        // the equals call in getFragment throw.
        return getFragment(homeTopLableBeans.get(position).tag);
    }

    @Override
    public int getCount() {
        return homeTopLableBeans.size();
    }

    /**
     * Matching is exact and case-sensitive. A tag that matches none of the four names yields null,
     * and two beans with the same tag receive the same cached instance.
     */
    private Fragment getFragment(String fragmentName) {
        if (fragmentName.equals("GameRecommendFragment")) {
            if (gameRecommendFragment == null) {
                gameRecommendFragment = new GameRecommendFragment();
            }
            return gameRecommendFragment;
        } else if (fragmentName.equals("GameHotFragment")) {
            if (gameHotFragment == null) {
                gameHotFragment = new GameHotFragment();
            }
            return gameHotFragment;
        } else if (fragmentName.equals("GameNewsFragment")) {
            if (gameNewsFragment == null) {
                gameNewsFragment = new GameNewsFragment();
            }
            return gameNewsFragment;
        } else if (fragmentName.equals("GameDiscountFragment")) {
            if (gameDiscountFragment == null) {
                gameDiscountFragment = new GameDiscountFragment();
            }
            return gameDiscountFragment;
        }
        return null;
    }
}
