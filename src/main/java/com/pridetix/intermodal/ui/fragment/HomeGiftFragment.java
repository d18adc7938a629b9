/*
 * Shows a list of gift groups for the current user and reloads it on login and logout. getData
 * chooses the member level to show gifts for: 0 when no user is stored, otherwise the vip_level
 * fetched from GET_USER_INFO, falling back to 0 if that request fails. getGiftList then loads
 * GIFT_LIST and either passes the result and level to HomeGiftAdapter or shows the empty view. The
 * fragment registers with BusManager in lazyLoad and removes itself in onDestroy, and the
 * LoginNotice callbacks rerun getData.
 */
package com.pridetix.intermodal.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pridetix.intermodal.R;
import com.pridetix.intermodal.adapter.HomeGiftAdapter;
import com.pridetix.intermodal.base.BaseFragment;
import com.pridetix.intermodal.bean.HomeGiftBean;
import com.pridetix.intermodal.bean.UserInfoBean;
import com.pridetix.intermodal.db.SQLiteDbHelper;
import com.pridetix.intermodal.http.HttpCom;
import com.pridetix.intermodal.http.okgo.JsonCallback;
import com.pridetix.intermodal.http.okgo.McResponse;
import com.pridetix.intermodal.http.okgo.OkGo;
import com.pridetix.intermodal.http.okgo.model.Response;
import com.pridetix.intermodal.interfaces.LoginNotice;
import com.pridetix.intermodal.tools.BusManager;
import com.pridetix.intermodal.tools.MCLog;
import com.pridetix.intermodal.tools.MCUtils;
import com.pridetix.intermodal.tools.StatusBarUtil;
import com.pridetix.intermodal.ui.activity.SearchActivity;

import java.util.ArrayList;

public class HomeGiftFragment extends BaseFragment implements LoginNotice {

    @BindView(R.id.img_line)
    ImageView imgLine;
    @BindView(R.id.btn_search)
    RelativeLayout btnSearch;
    @BindView(R.id.home_gift_list)
    ExpandableListView homeGiftList;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;
    @BindView(R.id.sf_layout)
    SmartRefreshLayout sfLayout;

    /**
     * Static reference to the most recent fragment instance, set each time setContentView runs.
     */
    public static HomeGiftFragment instance;

    @Override
    protected int setContentView() {
        // Set as a side effect of supplying the layout id, before the views are bound.
        instance = this;
        return R.layout.fm_home_gift;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        //状态栏高度占位
        imgLine.getLayoutParams().height = BarUtils.getStatusBarHeight();
        StatusBarUtil.setIsHuaWei(imgLine, getContext());
    }

    @Override
    protected void lazyLoad() {
        // Pull-to-refresh and load-more are both turned off, so the list reloads only through
        // getData.
        sfLayout.setEnableRefresh(false);//刷新
        sfLayout.setEnableLoadMore(false);//加载更多
        //禁止点击分组收起或展开
        homeGiftList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        getData();
        // Registered after the first getData call, so login and logout notices trigger a reload
        // from then until onDestroy removes it.
        BusManager.getInstance().addBus(this);
    }

    public void getData(){
        // With no stored user, the user info request is skipped and gifts load for level 0.
        if (SQLiteDbHelper.getUser() == null) {
            //没有登录的默认等级
            getGiftList(0);
            return;
        }
        getUserInfo(SQLiteDbHelper.getUser().id);
    }

    private void getUserInfo(String user_id) {
        // The gift list request starts only after this one finishes, from either callback, so the
        // level it uses comes from this response or the fallback.
        OkGo.<McResponse<UserInfoBean>>post(HttpCom.GET_USER_INFO)
                .tag(this)
                .params("user_id", user_id)
                .execute(new JsonCallback<McResponse<UserInfoBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<UserInfoBean>> result) {
                        UserInfoBean userInfoBean = result.body().data;
                        getGiftList(userInfoBean.getVip_level());
                    }

                    @Override
                    public void onError(Response<McResponse<UserInfoBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("请求用户信息失败", MCUtils.getErrorString(response));
                            MCUtils.TS(MCUtils.getErrorString(response));
                        }
                        // Whatever the failure, the list still loads with the user treated as
                        // level 0. The error text is logged and shown only when the response
                        // carries an exception.
                        getGiftList(0);
                    }
                });
    }

    private void getGiftList(int user_vip_level) {
        OkGo.<McResponse<ArrayList<HomeGiftBean>>>post(HttpCom.GIFT_LIST)
                .tag(this)
                .execute(new JsonCallback<McResponse<ArrayList<HomeGiftBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<HomeGiftBean>>> result) {
                        ArrayList<HomeGiftBean> rData = result.body().data;
                        // A null or empty list hides the refresh layout and shows the empty text
                        // view, the same state onError leaves.
                        if (rData == null ||  rData.size() == 0) {
                            sfLayout.setVisibility(View.GONE);
                            layoutNoData.setVisibility(View.VISIBLE);
                            return;
                        }
                        sfLayout.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);
                        // A new adapter is set on every load, so a reload after login or logout
                        // replaces the list built for the previous level.
                        homeGiftList.setAdapter(new HomeGiftAdapter(getActivity(), rData, user_vip_level));
                        // Expands one group per item in rData, and because group clicks are
                        // consumed, the children stay visible.
                        for (int i = 0; i < rData.size(); i++) {
                            homeGiftList.expandGroup(i);
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<HomeGiftBean>>> response) {
                        // On failure the list area is hidden and the empty text shown, whether or
                        // not an exception is attached.
                        sfLayout.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                        if (response.getException() != null) {
                            MCLog.e("获取礼包列表失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().RemoveBus(this);
    }

    /**
     * Both login and logout rerun getData, which picks level 0 or the fetched level from the new
     * user state.
     */
    @Override
    public void LoginNotice() {
        getData();
    }

    @Override
    public void LogOutNotice() {
        getData();
    }
}
