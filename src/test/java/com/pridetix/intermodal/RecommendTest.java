/*
 * Robolectric tests for the recommend tab of the main screen. They start MainActivity, go through
 * the outer and the inner ViewPager to the first GameRecommendFragment and wait for its home data.
 * They then check list sizes, row view types, the activities that taps open and the no-data texts.
 * Each test shapes the server reply with serveData. Constant.homeData is the shared state: it
 * stays null after a failed request and is compared by identity to tell that a refresh brought a
 * new reply. Two tests build the hot and recommend adapters directly from JSON parsed with Gson,
 * with no page. Two others shut the server down and start the app again to show that a kept reply
 * is used.
 */
package com.pridetix.intermodal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.pridetix.intermodal.adapter.GameRenqiRecyAdapter;
import com.pridetix.intermodal.adapter.GameTuijianRecyAdapter;
import com.pridetix.intermodal.bean.HomeDataBean;
import com.pridetix.intermodal.http.HttpCom;
import com.pridetix.intermodal.tools.Constant;
import com.pridetix.intermodal.ui.activity.GameDetActivity;
import com.pridetix.intermodal.ui.activity.MainActivity;
import com.pridetix.intermodal.ui.activity.NewsActivity;
import com.pridetix.intermodal.ui.activity.WebViewActivity;
import com.pridetix.intermodal.ui.fragment.GameRecommendFragment;
import com.youth.banner.Banner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RecommendTest extends AppTest {
    /**
     * The four lists and their four no-data views are in the same section order; a failed request
     * must hide every list and show every no-data view.
     */
    private static final int[] LISTS = {R.id.RecyclerView_tuijian, R.id.RecyclerView_renqi, R.id.RecyclerView_newGame, R.id.RecyclerView_news};
    private static final int[] NO_DATA_TEXTS = {R.id.layout_no_tuijian, R.id.layout_no_renqi, R.id.layout_no_newGame, R.id.layout_no_gongGao};
    /**
     * Set by recommendPage so that tap() can read the next activity started from this screen.
     */
    private MainActivity activity;

    /** The recommend page of a newly started app, once its home data has come. */
    private View recommendPage() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager mainPager = activity.findViewById(R.id.main_pager);
        // Reads the view of the fragment returned by getItem(0), so this only works if getItem
        // returns the fragment already shown and not a new one.
        View home = ((FragmentPagerAdapter) mainPager.getAdapter()).getItem(0).getView();
        ViewPager gamePager = home.findViewById(R.id.game_pager);
        GameRecommendFragment page = (GameRecommendFragment) ((FragmentPagerAdapter) gamePager.getAdapter()).getItem(0);
        // Stops when data has arrived or when the notice no-data view appears on failure, so the
        // helper returns for both outcomes.
        idleUntil(() -> Constant.homeData != null || page.getView().findViewById(R.id.layout_no_gongGao).getVisibility() == View.VISIBLE);
        return page.getView();
    }

    private static RecyclerView list(View page, int id) {
        return page.findViewById(id);
    }

    private Intent tap(View view) {
        click(view);
        return nextStarted(activity);
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying the list out at 1000 by 4000 makes RecyclerView create and bind its
        // row holders. Without a layout, findViewHolderForAdapterPosition would find nothing.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showsServerDataAndOpensWhatIsTapped() throws Exception {
        View page = recommendPage();
        RecyclerView tuijian = list(page, R.id.RecyclerView_tuijian);
        assertEquals(2, tuijian.getAdapter().getItemCount());
        assertEquals("剑影江湖", ((TextView) row(tuijian, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("双线45服", ((TextView) row(tuijian, 0).findViewById(R.id.tv_server)).getText().toString());
        // one hot game, then its banner
        RecyclerView renqi = list(page, R.id.RecyclerView_renqi);
        assertEquals(2, renqi.getAdapter().getItemCount());
        // Position 1 has view type 2, the banner row; position 0 is the one hot game.
        assertEquals(2, renqi.getAdapter().getItemViewType(1));
        assertEquals(2, list(page, R.id.RecyclerView_newGame).getAdapter().getItemCount());
        assertEquals(3, list(page, R.id.RecyclerView_news).getAdapter().getItemCount());
        assertEquals(2, ((Banner) page.findViewById(R.id.home_banner)).getRealCount());

        // Tapping a recommend row, a hot row or the hot banner each opens the game detail page
        // with the id from the reply.
        assertEquals("1", tap(row(tuijian, 0)).getStringExtra("game_id"));
        assertEquals("2", tap(row(renqi, 0)).getStringExtra("game_id"));
        Intent banner = tap(row(renqi, 1));
        assertEquals(GameDetActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("1", banner.getStringExtra("game_id"));
        Intent article = tap(row(list(page, R.id.RecyclerView_news), 1));
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("剑影江湖新版本更新公告", article.getStringExtra("title"));
        // The article link is built as API_HOST followed by page/article/ and the article id, 2
        // here.
        assertEquals(HttpCom.API_HOST + "page/article/2", article.getStringExtra("url"));
        // Opening the started intent for real checks that WebViewActivity loads that URL and shows
        // the passed title.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, article).setup().get();
        assertEquals(HttpCom.API_HOST + "page/article/2", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("剑影江湖新版本更新公告", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // the slides: a link, then a game
        Banner slides = page.findViewById(R.id.home_banner);
        // The banner adapter is driven by hand with a throwaway parent, because the banner's own
        // paging is not run in this test.
        FrameLayout parent = new FrameLayout(activity);
        @SuppressWarnings("rawtypes") RecyclerView.Adapter images = slides.getAdapter();
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder holder = images.onCreateViewHolder(parent, 0);
            images.onBindViewHolder(holder, i + 1); // the banner loops: position 1 is the first slide
            Intent opened = tap(holder.itemView);
            // The first slide opens the web page with its title. The second opens the game page
            // and carries no title extra.
            assertEquals(i == 0 ? WebViewActivity.class.getName() : GameDetActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(i == 0 ? "暑期狂欢活动开启" : null, opened.getStringExtra("title"));
        }
        assertEquals(NewsActivity.class.getName(), tap(page.findViewById(R.id.btn_news_more)).getComponent().getClassName());

        // pull to refresh asks the server again
        HomeDataBean first = Constant.homeData;
        pullToRefresh(page);
        idleUntil(() -> Constant.homeData != first);
    }

    /**
     * Calls the page's refresh listener directly, which has the same effect as a pull but without
     * the gesture or its animation.
     */
    private static void pullToRefresh(View page) throws Exception {
        SmartRefreshLayout refresh = page.findViewById(R.id.game_SmartRefresh);
        Field listener = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        // Field.get requires refresh to be an instance of the class that declares the field;
        // setAccessible lets the read succeed if the field is not public.
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(refresh)).onRefresh(refresh);
    }

    @Test
    public void bannerRowComesSecondOrAloneInTheHotList() {
        // The activity is built but not set up, because it only serves as a Context for the
        // adapter.
        GameRenqiRecyAdapter adapter = new GameRenqiRecyAdapter(Robolectric.buildActivity(MainActivity.class).get());
        Gson gson = new Gson();
        HomeDataBean.HotBeanX[] games = gson.fromJson("[{\"game_name\":\"A\",\"tag_name\":[]},{\"game_name\":\"B\",\"tag_name\":[]},{\"game_name\":\"C\",\"tag_name\":[]}]", HomeDataBean.HotBeanX[].class);
        adapter.setBanner(gson.fromJson("{\"data\":\"x.png\"}", HomeDataBean.AdvBean.HotBean.class));
        adapter.setData(Arrays.asList(games));
        // Three games plus a banner with an image give four rows, with the banner at position 1.
        // Adapter position 2 therefore binds the second game, B.
        assertEquals(4, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(2, adapter.getItemViewType(1));
        assertEquals(1, adapter.getItemViewType(2));
        FrameLayout parent = new FrameLayout(app);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 1);
        adapter.onBindViewHolder(holder, 2);
        assertEquals("B", ((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString());
        // a banner without an image is no row
        adapter.setBanner(gson.fromJson("{\"data\":\"\"}", HomeDataBean.AdvBean.HotBean.class));
        assertEquals(3, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(1));
        // With an image but no games, the banner is the only row, at position 0.
        adapter.setBanner(gson.fromJson("{\"data\":\"x.png\"}", HomeDataBean.AdvBean.HotBean.class));
        adapter.setData(Arrays.asList());
        assertEquals(1, adapter.getItemCount());
        assertEquals(2, adapter.getItemViewType(0));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aRecycledRowShowsOnlyItsOwnTags() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).get();
        Gson gson = new Gson();
        // The same JSON is parsed into both bean types. The first game has three tags and the
        // second has one.
        String games = "[{\"tag_name\":[\"a\",\"b\",\"c\"]},{\"tag_name\":[\"d\"]}]";
        GameRenqiRecyAdapter hot = new GameRenqiRecyAdapter(host);
        hot.setData(Arrays.asList(gson.fromJson(games, HomeDataBean.HotBeanX[].class)));
        GameTuijianRecyAdapter recommend = new GameTuijianRecyAdapter(host);
        recommend.setData(Arrays.asList(gson.fromJson(games, HomeDataBean.RecommendBean[].class)));
        RecyclerView.Adapter[] adapters = {hot, recommend};
        // For each adapter, the ids of the views that show the first, second and third tag.
        int[][] tags = {{R.id.lable_1, R.id.lable_2, R.id.lable_3}, {R.id.tv_lable1, R.id.layout_lable2, R.id.layout_lable3}};
        for (int i = 0; i < adapters.length; i++) {
            RecyclerView.ViewHolder row = adapters[i].onCreateViewHolder(new FrameLayout(app), 1);
            // Binding the three-tag game and then the one-tag game into one holder imitates
            // recycling; the second and third tag views must be hidden again.
            adapters[i].onBindViewHolder(row, 0);
            adapters[i].onBindViewHolder(row, 1);
            assertEquals("d", text(row.itemView, tags[i][0]));
            assertEquals(View.GONE, row.itemView.findViewById(tags[i][1]).getVisibility());
            assertEquals(View.GONE, row.itemView.findViewById(tags[i][2]).getVisibility());
        }
    }

    @Test
    public void replyWithoutBannersStillShowsTheLists() throws Exception {
        serveData(data -> data.remove("banners"));
        View page = recommendPage();
        assertEquals(2, list(page, R.id.RecyclerView_tuijian).getAdapter().getItemCount());
        // Without a banners entry the hot list holds only its game, with no banner row.
        assertEquals(1, list(page, R.id.RecyclerView_renqi).getAdapter().getItemCount());
        assertEquals(1, ((Banner) page.findViewById(R.id.home_banner)).getRealCount());

        // and so does the kept reply on a new app start
        server.shutdown();
        page = recommendPage();
        assertEquals(1, list(page, R.id.RecyclerView_newGame).getAdapter().getItemCount());
    }

    @Test
    public void sectionWithOnlyABannerAndTheCachedData() throws Exception {
        // Moving game 2 to another section leaves the hot list with only its banner row, yet the
        // list stays visible and its no-data text stays hidden.
        serveData(data -> game(data, 2).addProperty("section", "none"));
        View page = recommendPage();
        RecyclerView renqi = list(page, R.id.RecyclerView_renqi);
        assertEquals(View.VISIBLE, renqi.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.layout_no_renqi).getVisibility());
        assertEquals(1, renqi.getAdapter().getItemCount());
        assertEquals(2, renqi.getAdapter().getItemViewType(0));

        // a new app start shows the kept data without asking the server
        server.shutdown();
        page = recommendPage();
        assertEquals(2, list(page, R.id.RecyclerView_tuijian).getAdapter().getItemCount());
        assertEquals(1, list(page, R.id.RecyclerView_renqi).getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.layout_no_gongGao).getVisibility());
    }

    @Test
    public void failedRequestShowsEveryNoDataText() throws Exception {
        // An empty banners array makes the page treat the request as failed: homeData stays null
        // and every section shows its no-data view.
        serveData(data -> data.add("banners", new JsonArray()));
        View page = recommendPage();
        for (int id : NO_DATA_TEXTS) {
            assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());
        }
        for (int id : LISTS) {
            assertEquals(View.GONE, page.findViewById(id).getVisibility());
        }
        assertTrue(Constant.homeData == null);

        // the server is back: a refresh shows every list again
        serveData(data -> { });
        pullToRefresh(page);
        idleUntil(() -> Constant.homeData != null);
        for (int id : LISTS) {
            assertEquals(View.VISIBLE, page.findViewById(id).getVisibility());
        }
        for (int id : NO_DATA_TEXTS) {
            assertEquals(View.GONE, page.findViewById(id).getVisibility());
        }
    }
}
