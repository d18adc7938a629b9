/*
 * Checks the game detail page, and the screens reached from it, against the test server. It covers
 * the header fields, tags, screenshots and tab counts, and the paging of the open-server list,
 * including a failed page and the empty page after the last one. It also covers the login gate
 * before collecting, vouchers and downloads, receiving vouchers once, and the 我的游戏 page with
 * stored and collected games. Pages are opened through open, which keeps the activity controller
 * so a test can pause and resume it.
 */
package com.pridetix.intermodal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pridetix.intermodal.adapter.pager.MyGamePagerAdapter;
import com.pridetix.intermodal.db.DBGame;
import com.pridetix.intermodal.db.SQLiteDbHelper;
import com.pridetix.intermodal.ui.activity.CashBackActivity;
import com.pridetix.intermodal.ui.activity.GameDetActivity;
import com.pridetix.intermodal.ui.activity.LoginAccountActivity;
import com.pridetix.intermodal.ui.activity.MyGameActivity;
import com.pridetix.intermodal.ui.activity.ReceiveDJQActivity;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DetailTest extends AppTest {

    /**
     * Controller of the page most recently opened; each open call replaces it, so a test that
     * needs an earlier page must keep that page's controller first.
     */
    private ActivityController<GameDetActivity> page;

    private GameDetActivity open(String gameId) throws InterruptedException {
        page = Robolectric.buildActivity(GameDetActivity.class, new Intent().putExtra("game_id", gameId)).setup();
        GameDetActivity activity = page.get();
        // The page counts as loaded once the name field has text, which needs the detail reply.
        idleUntil(() -> text(activity, R.id.tv_name).length() > 0);
        return activity;
    }

    private static int background(View view) {
        // Resource id the view's background was created from, which the tests compare with the
        // expected drawables.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static ViewGroup tabs(GameDetActivity activity) {
        return activity.findViewById(R.id.gameTabView);
    }

    @Test
    public void showsTheGameAndMovesBetweenItsTabs() throws Exception {
        GameDetActivity activity = open("1");
        assertEquals("剑影江湖", text(activity, R.id.tv_top_name));
        assertEquals("国风", text(activity, R.id.lable_3));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lable_3).getVisibility());
        assertEquals("156.3M", text(activity, R.id.tv_size));
        assertEquals("角色扮演", text(activity, R.id.tv_type1));
        assertEquals("12580人下载", text(activity, R.id.tv_downNum));
        assertEquals("8.6", text(activity, R.id.tv_game_fen));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.RecyclerView_pic)).getAdapter().getItemCount());
        // Each tab reads name plus count, as GameDetTabView.setPos builds it: game 1 has 3
        // activities, 45 open servers and 4 gifts.
        assertEquals("活动3", ((TextView) tabs(activity).getChildAt(0)).getText().toString());
        assertEquals("开服45", ((TextView) tabs(activity).getChildAt(1)).getText().toString());
        assertEquals("礼包4", ((TextView) tabs(activity).getChildAt(2)).getText().toString());
        // Game 1 gets btn_gamedown_lan_bg, while game 3 below, with download off, gets the hui
        // background; the collect icon starts as the _n image.
        assertEquals(R.drawable.btn_gamedown_lan_bg, background(activity.findViewById(R.id.btn_dowm)));
        assertEquals(R.mipmap.detalis_bar_btn_collection_n, background(activity.findViewById(R.id.img_collect)));

        ViewPager pager = activity.findViewById(R.id.game_pager);
        // Tapping tab 2 moves the pager to page 2, and moving the pager to page 1 colours tab 1
        // with 0xFF2089FE, which is what Color.parseColor returns for #2089FE.
        click(tabs(activity).getChildAt(2));
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(0xFF2089FE, ((TextView) tabs(activity).getChildAt(1)).getCurrentTextColor());
        click(activity.findViewById(R.id.btn_back));
        assertTrue(activity.isFinishing());

        // no screenshots: one blank item; download off: grey; no tags
        activity = open("4");
        // Game 4 has no screenshots, yet the list shows one item.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.RecyclerView_pic)).getAdapter().getItemCount());
        activity = open("3");
        assertEquals(R.drawable.btn_gamedown_hui_bg, background(activity.findViewById(R.id.btn_dowm)));
        // Game 3 has no tags, so the first tag view is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.lable_1).getVisibility());
    }

    @Test
    public void openServersComeTwentyAPage() throws Exception {
        GameDetActivity activity = open("1");
        click(tabs(activity).getChildAt(1));
        // Page 1 of the detail pager is the open-server fragment, and its list gets 20 rows from
        // the first page.
        View page = ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.game_pager)).getAdapter()).getItem(1).getView();
        RecyclerView list = page.findViewById(R.id.RecyclerView_open);
        idleUntil(() -> list.getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = page.findViewById(R.id.layout_have_data);
        // The load-more listener is private in SmartRefreshLayout, so it is read by reflection and
        // called directly instead of simulating a scroll.
        Field listener = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        // a page that failed is asked for again
        server.shutdown();
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        // With the server down, the sleep gives the request time to fail, and the single looper
        // step delivers that failure.
        Thread.sleep(300);
        idleUntil(() -> true);
        serveData(data -> { });
        // Pages hold 20 rows: the first load after the restart brings the count to 40, so the
        // failed page was fetched again, and the next adds the last 5 for 45.
        for (int expected : new int[]{40, 45}) {
            ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
            idleUntil(() -> list.getAdapter().getItemCount() == expected);
        }
        // the empty page after the last rows keeps them
        ((OnLoadMoreListener) listener.get(refresh)).onLoadMore(refresh);
        Thread.sleep(300);
        idleUntil(() -> true);
        // One more load returns no rows; the 45 remain and the refresh layout stays visible
        // instead of giving way to the no-data view.
        assertEquals(45, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, refresh.getVisibility());

        activity = open("4");
        click(tabs(activity).getChildAt(1));
        View empty = ((FragmentPagerAdapter) ((ViewPager) activity.findViewById(R.id.game_pager)).getAdapter()).getItem(1).getView();
        // Game 4 has no open servers, so its page shows the no-data text.
        idleUntil(() -> empty.findViewById(R.id.layout_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void loginGateThenCollectToggles() throws Exception {
        GameDetActivity activity = open("2");
        // While logged out, each of these four buttons opens the login screen.
        for (int id : new int[]{R.id.btn_collect, R.id.btn_daijinquan, R.id.btn_top_down, R.id.btn_dowm}) {
            click(activity.findViewById(id));
            assertEquals(LoginAccountActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        }
        login("13800000001", "123456");
        click(activity.findViewById(R.id.btn_collect));
        idleUntil(() -> "已收藏".equals(lastToast()));
        // Collecting swaps the icon to the _s image, and a second tap removes the game and
        // restores _n.
        assertEquals(R.mipmap.detalis_bar_btn_collection_s, background(activity.findViewById(R.id.img_collect)));
        click(activity.findViewById(R.id.btn_collect));
        idleUntil(() -> "已取消收藏".equals(lastToast()));
        assertEquals(R.mipmap.detalis_bar_btn_collection_n, background(activity.findViewById(R.id.img_collect)));
        click(activity.findViewById(R.id.btn_fanli));
        Intent cashBack = nextStarted(activity);
        assertEquals(CashBackActivity.class.getName(), cashBack.getComponent().getClassName());
        // Both the cash-back screen and the voucher screen receive the page's game id.
        assertEquals("2", cashBack.getStringExtra("game_id"));
        click(activity.findViewById(R.id.btn_daijinquan));
        assertEquals("2", nextStarted(activity).getStringExtra("game_id"));

        // another game's page on top, then back: this page stays on its own game
        ActivityController<GameDetActivity> first = page.pause();
        open("1").finish();
        ((TextView) activity.findViewById(R.id.tv_name)).setText("");
        // The name was cleared just above, so the wait below shows that resuming reloads the page,
        // and loads game 2 rather than the game opened in between.
        first.resume();
        click(activity.findViewById(R.id.btn_daijinquan));
        assertEquals("2", nextStarted(activity).getStringExtra("game_id"));
        idleUntil(() -> text(activity, R.id.tv_name).length() > 0);
        assertEquals("三国卡牌志", text(activity, R.id.tv_name));
    }

    @Test
    public void vouchersAreReceivedOncePerUser() throws Exception {
        login("13800000001", "123456");
        ReceiveDJQActivity activity = Robolectric.buildActivity(ReceiveDJQActivity.class,
                new Intent().putExtra("game_id", "1")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyview);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list makes it create view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_receive));
        idleUntil(() -> "领取成功".equals(lastToast()));
        // The layout is repeated inside the wait so the row is rebound after the adapter changes,
        // until its button reads 已领取.
        idleUntil(() -> {
            list.layout(0, 0, 1000, 2000);
            return "已领取".equals(text(list.findViewHolderForAdapterPosition(0).itemView, R.id.btn_receive));
        });
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_receive).isEnabled());
        // Calling receive(101) directly after the tap yields the toast 已领取过该代金券.
        activity.receive(101);
        idleUntil(() -> "已领取过该代金券".equals(lastToast()));

        // Game 3 has no vouchers, so the no-data text appears.
        activity = Robolectric.buildActivity(ReceiveDJQActivity.class, new Intent().putExtra("game_id", "3")).setup().get();
        View noData = activity.findViewById(R.id.layout_no_data);
        idleUntil(() -> noData.getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.btn_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void myGamesShowsStoredAndCollectedGames() throws Exception {
        login("13800000001", "123456");
        // Collecting game 4 gives the collected tab one game, and the top download button then
        // opens 我的游戏.
        GameDetActivity detail = open("4");
        click(detail.findViewById(R.id.btn_collect));
        idleUntil(() -> "已收藏".equals(lastToast()));
        click(detail.findViewById(R.id.btn_top_down));
        assertEquals(MyGameActivity.class.getName(), nextStarted(detail).getComponent().getClassName());

        MyGameActivity activity = Robolectric.buildActivity(MyGameActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        MyGamePagerAdapter adapter = (MyGamePagerAdapter) pager.getAdapter();
        // No game is stored yet. This list comes from SQLite without a request, so it is checked
        // at once, while the collected tab needs idleUntil for its reply.
        assertFalse(adapter.downHaveData());
        pager.setCurrentItem(1);
        idleUntil(adapter::collectHaveData);
        RecyclerView collected = adapter.getItem(1).getView().findViewById(R.id.recyview);
        assertEquals(1, collected.getAdapter().getItemCount());

        DBGame game = new DBGame();
        game.id = "2";
        game.name = "三国卡牌志";
        // Storing a game directly in SQLite and opening a new page makes the download tab show it,
        // because the list is read when the page loads.
        SQLiteDbHelper.addGame(game);
        activity = Robolectric.buildActivity(MyGameActivity.class).setup().get();
        adapter = (MyGamePagerAdapter) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();
        assertTrue(adapter.downHaveData());
        assertEquals(1, ((RecyclerView) adapter.getItem(0).getView().findViewById(R.id.recyview)).getAdapter().getItemCount());
    }
}
