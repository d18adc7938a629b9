/*
 * Smoke tests for app start. MainActivity opens on the game page with the recommend tab selected,
 * the search and my-games buttons start the expected activities, and each bottom tab selects its
 * own page. The news, search and cash-back screens must set up without failing.
 */
package com.pridetix.intermodal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pridetix.intermodal.ui.activity.CashBackActivity;
import com.pridetix.intermodal.ui.activity.LoginAccountActivity;
import com.pridetix.intermodal.ui.activity.MainActivity;
import com.pridetix.intermodal.ui.activity.NewsActivity;
import com.pridetix.intermodal.ui.activity.SearchActivity;
import com.pridetix.intermodal.ui.fragment.HomeGameFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void launchShowsGamePageWithRecommendTabAndReachesEveryPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager mainPager = activity.findViewById(R.id.main_pager);
        assertEquals(0, mainPager.getCurrentItem());
        Fragment page = ((FragmentPagerAdapter) mainPager.getAdapter()).getItem(0);
        assertTrue(page instanceof HomeGameFragment);
        View game = page.getView();
        assertTrue(game.findViewById(R.id.tv_tuijian).isSelected());
        assertEquals(View.VISIBLE, game.findViewById(R.id.btn_tuijian).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.btn_remen).getVisibility());
        ViewPager gamePager = game.findViewById(R.id.game_pager);
        // The game page's inner pager holds a single page, the recommend one.
        assertEquals(1, gamePager.getAdapter().getCount());
        assertNotNull(game.findViewById(R.id.home_banner));

        click(game.findViewById(R.id.btn_sreach));
        assertEquals(SearchActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // my games needs a user: with none stored it opens the login screen
        click(game.findViewById(R.id.btn_down));
        assertEquals(LoginAccountActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        ViewGroup tabs = activity.findViewById(R.id.layout_tab);
        // Tabs are clicked from last to first, so each click moves from a different page. Tab 0 is
        // selected at the end, so tab 1 must be deselected.
        for (int i = 4; i >= 0; i--) {
            click(tabs.getChildAt(i));
            assertEquals(i, mainPager.getCurrentItem());
            assertTrue(tabs.getChildAt(i).isSelected());
            // A non-null view shows that the page's fragment was created and not just that the tab
            // was selected.
            assertNotNull(((FragmentPagerAdapter) mainPager.getAdapter()).getItem(i).getView());
        }
        assertFalse(tabs.getChildAt(1).isSelected());
    }

    @Test
    public void plainPagesOpen() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        ViewPager pager = news.findViewById(R.id.pager);
        // The news screen has four pages, and selecting each one must give its fragment a view.
        for (int i = 0; i < 4; i++) {
            pager.setCurrentItem(i);
            assertNotNull(((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView());
        }
        click(news.findViewById(R.id.btn_back));
        // The back button finishes the news activity.
        assertTrue(news.isFinishing());
        // Each screen only has to finish setup and have a content root.
        assertNotNull(Robolectric.buildActivity(SearchActivity.class).setup().get().findViewById(android.R.id.content));
        assertNotNull(Robolectric.buildActivity(CashBackActivity.class).setup().get().findViewById(android.R.id.content));
    }
}
