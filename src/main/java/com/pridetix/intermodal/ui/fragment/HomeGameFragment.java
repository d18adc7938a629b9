/*
 * Hosts a ViewPager of game pages under a row of up to four tab buttons plus search and download
 * buttons, and keeps the tab text selection in step with the page. lazyLoad builds the list of
 * HomeTopLableBean entries that both GamePagerAdapter and the tab logic read; each entry pairs a
 * tag string with a page position. A tab click looks up a position by tag through getPos and moves
 * the pager. A swipe goes the other way: it finds the entry whose pos matches and selects the
 * matching text view. lazyLoad adds only the "GameRecommendFragment" entry at position 0, so
 * btnTuijian is the only tab it makes visible.
 */
package com.pridetix.intermodal.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.pridetix.intermodal.R;
import com.pridetix.intermodal.adapter.pager.GamePagerAdapter;
import com.pridetix.intermodal.base.BaseFragment;
import com.pridetix.intermodal.bean.HomeTopLableBean;
import com.pridetix.intermodal.db.SQLiteDbHelper;
import com.pridetix.intermodal.tools.StatusBarUtil;
import com.pridetix.intermodal.ui.activity.LoginAccountActivity;
import com.pridetix.intermodal.ui.activity.MyGameActivity;
import com.pridetix.intermodal.ui.activity.SearchActivity;
import com.pridetix.intermodal.ui.view.TopLabelTextView;

import java.util.ArrayList;

public class HomeGameFragment extends BaseFragment {

    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.btn_tuijian)
    RelativeLayout btnTuijian;
    @BindView(R.id.btn_remen)
    RelativeLayout btnRemen;
    @BindView(R.id.btn_xinyou)
    RelativeLayout btnXinyou;
    @BindView(R.id.btn_zhekou)
    RelativeLayout btnZhekou;
    @BindView(R.id.btn_sreach)
    RelativeLayout btnSreach;
    @BindView(R.id.btn_down)
    RelativeLayout btnDown;
    @BindView(R.id.tv_tuijian)
    TopLabelTextView tvTuijian;
    @BindView(R.id.tv_hot)
    TopLabelTextView tvHot;
    @BindView(R.id.tv_xinyou)
    TopLabelTextView tvXinyou;
    @BindView(R.id.tv_zhekou)
    TopLabelTextView tvZhekou;
    @BindView(R.id.game_pager)
    ViewPager gamePager;

    /**
     * Created in lazyLoad around the same list object that homeTopLableBeans holds.
     */
    private GamePagerAdapter gamePagerAdapter;
    /**
     * Null until lazyLoad runs, and both getPos and the page listener read it, so they need
     * lazyLoad to have run first.
     */
    private ArrayList<HomeTopLableBean> homeTopLableBeans;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_game;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        //状态栏高度占位
        imgLine.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgLine, getContext());
        //默认隐藏
        btnTuijian.setVisibility(View.GONE);
        btnRemen.setVisibility(View.GONE);
        btnXinyou.setVisibility(View.GONE);
        btnZhekou.setVisibility(View.GONE);

        // Keeps up to three pages on each side of the current one alive, which covers all four
        // possible tabs without recreating pages.
        gamePager.setOffscreenPageLimit(3);
    }

    @Override
    protected void lazyLoad() {
        homeTopLableBeans = new ArrayList<>();
        //默认添加推荐游戏
        HomeTopLableBean homeTopLableBean = new HomeTopLableBean();
        homeTopLableBean.tag = "GameRecommendFragment";
        homeTopLableBean.pos = 0;
        btnTuijian.setVisibility(View.VISIBLE);
        homeTopLableBeans.add(homeTopLableBean);
        //顶部的4个tab选择
        HomeTopLableBean bean = homeTopLableBeans.get(0);
        if (bean.tag.equals("GameRecommendFragment")) {
            tvTuijian.setSelected(true);//推荐游戏
        } else if (bean.tag.equals("GameHotFragment")) {
            tvHot.setSelected(true);//热门游戏
        } else if (bean.tag.equals("GameNewsFragment")) {
            tvXinyou.setSelected(true);//新游预告
        } else if (bean.tag.equals("GameDiscountFragment")) {
            tvZhekou.setSelected(true);//游戏折扣
        }
        gamePagerAdapter = new GamePagerAdapter(homeTopLableBeans, getChildFragmentManager());
        gamePager.setAdapter(gamePagerAdapter);
        // Swipes are mapped back to tabs by pos, not by list index, so entries can be stored in
        // any order; for example, selecting page 2 picks the entry with pos 2 whatever its index.
        // Each branch sets all four text views so that one stays selected.
        gamePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                for (int i = 0; i < homeTopLableBeans.size(); i++) {
                    HomeTopLableBean bean = homeTopLableBeans.get(i);
                    if (bean.pos == position) {
                        if (bean.tag.equals("GameRecommendFragment")) {
                            tvTuijian.setSelected(true);//推荐游戏
                            tvHot.setSelected(false);//热门游戏
                            tvXinyou.setSelected(false);//新游游戏
                            tvZhekou.setSelected(false);//游戏折扣
                        } else if (bean.tag.equals("GameHotFragment")) {
                            tvTuijian.setSelected(false);//推荐游戏
                            tvHot.setSelected(true);//热门游戏
                            tvXinyou.setSelected(false);//新游游戏
                            tvZhekou.setSelected(false);//游戏折扣
                        } else if (bean.tag.equals("GameNewsFragment")) {
                            tvTuijian.setSelected(false);//推荐游戏
                            tvHot.setSelected(false);//热门游戏
                            tvXinyou.setSelected(true);//新游游戏
                            tvZhekou.setSelected(false);//游戏折扣
                        } else if (bean.tag.equals("GameDiscountFragment")) {
                            tvTuijian.setSelected(false);//推荐游戏
                            tvHot.setSelected(false);//热门游戏
                            tvXinyou.setSelected(false);//新游游戏
                            tvZhekou.setSelected(true);//游戏折扣
                        }
                    }
                }
            }
        });
    }

    /**
     * One handler serves all six buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.btn_tuijian, R.id.btn_remen, R.id.btn_xinyou, R.id.btn_zhekou, R.id.btn_sreach, R.id.btn_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tuijian:
                // Moves the pager and then sets the selection directly. When the page actually
                // changes, onPageSelected also fires and sets the same states.
                gamePager.setCurrentItem(getPos("GameRecommendFragment"));
                tvTuijian.setSelected(true);//推荐游戏
                tvHot.setSelected(false);//热门游戏
                tvXinyou.setSelected(false);//新游游戏
                tvZhekou.setSelected(false);//游戏折扣
                break;
            case R.id.btn_remen:
                gamePager.setCurrentItem(getPos("GameHotFragment"));
                tvTuijian.setSelected(false);//推荐游戏
                tvHot.setSelected(true);//热门游戏
                tvXinyou.setSelected(false);//新游游戏
                tvZhekou.setSelected(false);//游戏折扣
                break;
            case R.id.btn_xinyou:
                gamePager.setCurrentItem(getPos("GameNewsFragment"));
                tvTuijian.setSelected(false);//推荐游戏
                tvHot.setSelected(false);//热门游戏
                tvXinyou.setSelected(true);//新游游戏
                tvZhekou.setSelected(false);//游戏折扣
                break;
            case R.id.btn_zhekou:
                gamePager.setCurrentItem(getPos("GameDiscountFragment"));
                tvTuijian.setSelected(false);//推荐游戏
                tvHot.setSelected(false);//热门游戏
                tvXinyou.setSelected(false);//新游游戏
                tvZhekou.setSelected(true);//游戏折扣
                break;
            case R.id.btn_sreach:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.btn_down:
                // Opens the login screen when no user is stored and returns, so the game list
                // screen does not also open.
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), MyGameActivity.class));
                break;
        }
    }

    /**
     * Returns the pos of the first entry whose tag matches, or 0 when none matches. For example,
     * getPos("GameHotFragment") with only the "GameRecommendFragment" entry yields 0, so the pager
     * goes to page 0.
     */
    private int getPos(String tag) {
        for (int i = 0; i < homeTopLableBeans.size(); i++) {
            HomeTopLableBean lableBean = homeTopLableBeans.get(i);
            if (lableBean.tag.equals(tag)) {
                return lableBean.pos;
            }
        }
        return 0;
    }

}
