/*
 * Fills a slide banner and four sections (recommended, hot, new games, articles) from home data.
 * lazyLoad attaches the four adapters. It then renders from the cached Constant.homeData if it is
 * present, or else calls loadData. loadData posts HOME_DATA, stores the reply in Constant.homeData
 * and renders it; pull-to-refresh also calls it. Each section either receives its items, shows
 * only an adv banner, or is hidden behind its layout_no_* text. isShowBinner records that the
 * banner has started, so onStart and onStop run or pause it only after that.
 */
package com.pridetix.intermodal.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.pridetix.intermodal.R;
import com.pridetix.intermodal.adapter.GameNewsRecyAdapter;
import com.pridetix.intermodal.adapter.GameRenqiRecyAdapter;
import com.pridetix.intermodal.adapter.GameTuijianRecyAdapter;
import com.pridetix.intermodal.adapter.GameXinYouRecyAdapter;
import com.pridetix.intermodal.adapter.pager.ImageAdapter;
import com.pridetix.intermodal.base.BaseFragment;
import com.pridetix.intermodal.bean.HomeDataBean;
import com.pridetix.intermodal.http.HttpCom;
import com.pridetix.intermodal.http.okgo.JsonCallback;
import com.pridetix.intermodal.http.okgo.McResponse;
import com.pridetix.intermodal.http.okgo.OkGo;
import com.pridetix.intermodal.http.okgo.model.Response;
import com.pridetix.intermodal.tools.Constant;
import com.pridetix.intermodal.tools.MCLog;
import com.pridetix.intermodal.tools.MCUtils;
import com.pridetix.intermodal.ui.activity.NewsActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情-介绍
 */
public class GameRecommendFragment extends BaseFragment {
    /**
     * Each layout_no_* text stands in for its RecyclerView when that section has nothing to show.
     */
    @BindView(R.id.layout_no_tuijian)
    TextView layoutNoTuijian;
    @BindView(R.id.layout_no_renqi)
    TextView layoutNoRenqi;
    @BindView(R.id.layout_no_newGame)
    TextView layoutNoNewGame;
    @BindView(R.id.layout_no_gongGao)
    TextView layoutNoGongGao;
    @BindView(R.id.RecyclerView_tuijian)
    RecyclerView RecyclerViewTuijian;
    @BindView(R.id.RecyclerView_renqi)
    RecyclerView RecyclerViewRenqi;
    @BindView(R.id.RecyclerView_newGame)
    RecyclerView RecyclerViewNewGame;
    @BindView(R.id.RecyclerView_news)
    RecyclerView RecyclerViewNews;
    @BindView(R.id.btn_newGame_more)
    RelativeLayout btnNewGameMore;
    @BindView(R.id.btn_news_more)
    RelativeLayout btnNewsMore;
    /**
     * Used for pull-to-refresh only; load-more is switched off in initView.
     */
    @BindView(R.id.game_SmartRefresh)
    SmartRefreshLayout gameSmartRefresh;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.btn_renqi_more)
    RelativeLayout btnRenqiMore;

    /**
     * Created and attached in lazyLoad; both render paths call setData and setBanner on them.
     */
    private GameTuijianRecyAdapter gameTuijianRecyAdapter;
    private GameRenqiRecyAdapter gameRenqiRecyAdapter;
    private GameXinYouRecyAdapter gameXinYouRecyAdapter;
    private GameNewsRecyAdapter gameNewsRecyAdapter;

    @Override
    protected int setContentView() {
        return R.layout.fm_game_recommend;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        /*关闭上拉加载*/
        gameSmartRefresh.setEnableLoadMore(false);
        gameSmartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        gameSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always goes to the server and replaces the cached Constant.homeData.
                loadData();
            }
        });
    }

    /**
     * Becomes true once the banner has an adapter and has been started; it is never reset.
     */
    private boolean isShowBinner = false;

    @Override
    protected void lazyLoad() {
        // Adapters are attached before any data is set, so setData and setBanner below always have
        // a live list to drive.
        gameTuijianRecyAdapter = new GameTuijianRecyAdapter(getActivity());
        RecyclerViewTuijian.setAdapter(gameTuijianRecyAdapter);

        gameRenqiRecyAdapter = new GameRenqiRecyAdapter(getActivity());
        RecyclerViewRenqi.setAdapter(gameRenqiRecyAdapter);

        gameXinYouRecyAdapter = new GameXinYouRecyAdapter(getActivity());
        RecyclerViewNewGame.setAdapter(gameXinYouRecyAdapter);

        gameNewsRecyAdapter = new GameNewsRecyAdapter(getActivity());
        RecyclerViewNews.setAdapter(gameNewsRecyAdapter);
        // Cached path: it renders without a network request. Views start in their layout state, so
        // only the empty cases change visibility here.
        if (Constant.homeData != null) {
            // A reply without its adv object is kept too: it has no slides and no banners.
            List<HomeDataBean.AdvBean.SlideBean> list = Constant.homeData.getAdv() == null ? null : Constant.homeData.getAdv().getSlide();

            // The banner always gets at least one slide. A null or empty slide list becomes a
            // single slide whose data is "", e.g. zero slides become one placeholder.
            if (list == null || list.size() == 0) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                HomeDataBean.AdvBean.SlideBean slideBean = new HomeDataBean.AdvBean.SlideBean();
                slideBean.setData("");
                list.add(slideBean);
            }
            homeBanner.setAdapter(new ImageAdapter(list, getActivity()));
            // Each slide stays for 1500 ms before the banner moves on.
            homeBanner.setLoopTime(1500);
            homeBanner.start();
            isShowBinner = true;
            if (Constant.homeData != null && Constant.homeData.getRecommend() != null && Constant.homeData.getRecommend().size() > 0) {
                gameTuijianRecyAdapter.setData(Constant.homeData.getRecommend());
            } else {
                RecyclerViewTuijian.setVisibility(View.GONE);
                layoutNoTuijian.setVisibility(View.VISIBLE);
            }

            // With hot items, the adv banner is set first when adv exists, then the items. With no
            // items, an existing adv.hot banner is still shown alone. Unlike loadData, this path
            // does not check the banner's data text.
            if (Constant.homeData != null && Constant.homeData.getHot() != null && Constant.homeData.getHot().size() > 0) {
                if (Constant.homeData.getAdv() != null)
                    gameRenqiRecyAdapter.setBanner(Constant.homeData.getAdv().getHot());
                gameRenqiRecyAdapter.setData(Constant.homeData.getHot());
            } else {
                if (Constant.homeData != null && Constant.homeData.getAdv() != null && Constant.homeData.getAdv().getHot() != null) {
                    gameRenqiRecyAdapter.setBanner(Constant.homeData.getAdv().getHot());
                    gameRenqiRecyAdapter.notifyDataSetChanged();
                } else {
                    RecyclerViewRenqi.setVisibility(View.GONE);
                    layoutNoRenqi.setVisibility(View.VISIBLE);
                }
            }

            // Same three-way choice as the hot section, using getNewX for the items and the adv
            // banner.
            if (Constant.homeData != null && Constant.homeData.getNewX() != null && Constant.homeData.getNewX().size() > 0) {
                if (Constant.homeData.getAdv() != null)
                    gameXinYouRecyAdapter.setBanner(Constant.homeData.getAdv().getNewX());
                gameXinYouRecyAdapter.setData(Constant.homeData.getNewX());
            } else {
                if (Constant.homeData != null && Constant.homeData.getAdv() != null && Constant.homeData.getAdv().getNewX() != null) {
                    gameXinYouRecyAdapter.setBanner(Constant.homeData.getAdv().getNewX());
                    gameXinYouRecyAdapter.notifyDataSetChanged();
                } else {
                    RecyclerViewNewGame.setVisibility(View.GONE);
                    layoutNoNewGame.setVisibility(View.VISIBLE);
                }
            }

            if (Constant.homeData != null && Constant.homeData.getArticle() != null && Constant.homeData.getArticle().size() > 0) {
                gameNewsRecyAdapter.setData(Constant.homeData.getArticle());
            } else {
                RecyclerViewNews.setVisibility(View.GONE);
                layoutNoGongGao.setVisibility(View.VISIBLE);
            }
        } else {
            // Nothing is cached yet, so the first render waits for the server.
            loadData();
        }
    }

    private void loadData() {
        // Tagged with this fragment and sent with sdk_version "1".
        OkGo.<McResponse<HomeDataBean>>post(HttpCom.HOME_DATA)
                .tag(this)
                .params("sdk_version", "1")
                .execute(new JsonCallback<McResponse<HomeDataBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<HomeDataBean>> response) {
                        HomeDataBean data = response.body().data;
                        // Stored before rendering, even when null. A null reply leaves no cache,
                        // so a later lazyLoad fetches again.
                        Constant.homeData = data;
                        // Same single-placeholder rule as lazyLoad, so the banner is never given
                        // an empty list, also when the reply has no data or no adv object.
                        List<HomeDataBean.AdvBean.SlideBean> slide = data == null || data.getAdv() == null ? null : data.getAdv().getSlide();
                        if (slide == null || slide.size() == 0) {
                            if (slide == null) {
                                slide = new ArrayList<>();
                            }
                            HomeDataBean.AdvBean.SlideBean slideBean = new HomeDataBean.AdvBean.SlideBean();
                            slideBean.setData("");
                            slide.add(slideBean);
                        }
                        homeBanner.setAdapter(new ImageAdapter(slide, getActivity()));
                        homeBanner.setLoopTime(1500);
                        homeBanner.start();
                        isShowBinner = true;
                        if (data != null && data.getRecommend() != null && data.getRecommend().size() > 0) {
                            // Each branch sets both views explicitly, because an earlier refresh
                            // or onError may have hidden this section.
                            RecyclerViewTuijian.setVisibility(View.VISIBLE);
                            layoutNoTuijian.setVisibility(View.GONE);
                            gameTuijianRecyAdapter.setData(data.getRecommend());
                        } else {
                            RecyclerViewTuijian.setVisibility(View.GONE);
                            layoutNoTuijian.setVisibility(View.VISIBLE);
                        }
                        if (data != null && data.getHot() != null && data.getHot().size() > 0) {
                            RecyclerViewRenqi.setVisibility(View.VISIBLE);
                            layoutNoRenqi.setVisibility(View.GONE);
                            // The banner is optional here: items are set even when adv or adv.hot
                            // is missing.
                            if (data.getAdv() != null && data.getAdv().getHot() != null)
                                gameRenqiRecyAdapter.setBanner(data.getAdv().getHot());
                            gameRenqiRecyAdapter.setData(data.getHot());
                        } else {
                            // Shows the hot section with only its banner when there are no items
                            // but the banner's data text is non-empty. TextUtils.isEmpty counts
                            // null and "" as empty.
                            if (data != null && data.getAdv() != null && data.getAdv().getHot() != null && !TextUtils.isEmpty(data.getAdv().getHot().getData())) {
                                RecyclerViewRenqi.setVisibility(View.VISIBLE);
                                layoutNoRenqi.setVisibility(View.GONE);
                                gameRenqiRecyAdapter.setBanner(data.getAdv().getHot());
                                gameRenqiRecyAdapter.notifyDataSetChanged();
                            } else {
                                RecyclerViewRenqi.setVisibility(View.GONE);
                                layoutNoRenqi.setVisibility(View.VISIBLE);
                            }
                        }
                        if (data != null && data.getNewX() != null && data.getNewX().size() > 0) {
                            RecyclerViewNewGame.setVisibility(View.VISIBLE);
                            layoutNoNewGame.setVisibility(View.GONE);
                            if (data.getAdv() != null && data.getAdv().getNewX() != null)
                                gameXinYouRecyAdapter.setBanner(data.getAdv().getNewX());
                            gameXinYouRecyAdapter.setData(data.getNewX());
                        } else {
                            // Same banner-only rule for the new-games section, using getNewX.
                            if (data != null && data.getAdv() != null && data.getAdv().getNewX() != null && !TextUtils.isEmpty(data.getAdv().getNewX().getData())) {
                                RecyclerViewNewGame.setVisibility(View.VISIBLE);
                                layoutNoNewGame.setVisibility(View.GONE);
                                gameXinYouRecyAdapter.setBanner(data.getAdv().getNewX());
                                gameXinYouRecyAdapter.notifyDataSetChanged();
                            } else {
                                RecyclerViewNewGame.setVisibility(View.GONE);
                                layoutNoNewGame.setVisibility(View.VISIBLE);
                            }
                        }
                        if (data != null && data.getArticle() != null && data.getArticle().size() > 0) {
                            RecyclerViewNews.setVisibility(View.VISIBLE);
                            layoutNoGongGao.setVisibility(View.GONE);
                            gameNewsRecyAdapter.setData(data.getArticle());
                        } else {
                            RecyclerViewNews.setVisibility(View.GONE);
                            layoutNoGongGao.setVisibility(View.VISIBLE);
                        }
                        // Ends the refresh animation after a 300 ms delay.
                        gameSmartRefresh.finishRefresh(300);
                    }

                    @Override
                    public void onError(Response<McResponse<HomeDataBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("首页数据", MCUtils.getErrorString(response));
                        }
                        // On failure all four sections show their empty text. The banner and
                        // Constant.homeData are left as they were.
                        RecyclerViewTuijian.setVisibility(View.GONE);
                        layoutNoTuijian.setVisibility(View.VISIBLE);
                        RecyclerViewRenqi.setVisibility(View.GONE);
                        layoutNoRenqi.setVisibility(View.VISIBLE);
                        RecyclerViewNewGame.setVisibility(View.GONE);
                        layoutNoNewGame.setVisibility(View.VISIBLE);
                        RecyclerViewNews.setVisibility(View.GONE);
                        layoutNoGongGao.setVisibility(View.VISIBLE);

                        // Ends the refresh animation at once, so the user can pull again.
                        gameSmartRefresh.finishRefresh();
                    }
                });
    }

    /**
     * Only the news button opens a screen, NewsActivity; the new-game and hot buttons match cases
     * that do nothing.
     */
    @OnClick({R.id.btn_newGame_more, R.id.btn_news_more, R.id.btn_renqi_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_newGame_more:
                break;
            case R.id.btn_renqi_more:
                break;
            case R.id.btn_news_more:
                startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner is started only after it has an adapter, which a render path sets up first.
        if (isShowBinner) {
            homeBanner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the slide loop while the fragment is not visible; onStart resumes it.
        if (isShowBinner) {
            homeBanner.stop();
        }
    }
}
