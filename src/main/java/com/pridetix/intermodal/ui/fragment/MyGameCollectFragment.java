/*
 * Shows the games the user collected, fetched from the server when the page is first loaded.
 * initView binds the list and the no-data text. lazyLoad attaches an empty adapter, posts the
 * collect-list request and, on a non-empty reply, stores the games and hands them to the adapter.
 * A null, empty or failed reply hides the list and shows the no-data text instead. collectHaveData
 * reports whether a reply has held games.
 */
package com.pridetix.intermodal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.adapter.GameRenqiRecyAdapter;
import com.pridetix.intermodal.base.BaseFragment;
import com.pridetix.intermodal.bean.HomeDataBean;
import com.pridetix.intermodal.http.HttpCom;
import com.pridetix.intermodal.http.okgo.JsonCallback;
import com.pridetix.intermodal.http.okgo.McResponse;
import com.pridetix.intermodal.http.okgo.OkGo;
import com.pridetix.intermodal.http.okgo.model.Response;
import com.pridetix.intermodal.tools.MCLog;
import com.pridetix.intermodal.tools.MCUtils;

import java.util.ArrayList;

/**
 * 我的游戏-收藏: the games the user collected, from the server.
 */
public class MyGameCollectFragment extends BaseFragment {
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;

    /**
     * Stays the empty starting list until a reply with at least one game arrives, so
     * collectHaveData is false before that and after an empty or failed first load.
     */
    private ArrayList<HomeDataBean.HotBeanX> games = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fm_my_game_list;
    }

    @Override
    protected void initView(View view) {
        // The bound fields are null until this runs, so lazyLoad depends on being called after
        // initView.
        ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
        // The adapter is set before the request so the list has one to fill; the callback reaches
        // it through this local variable.
        GameRenqiRecyAdapter adapter = new GameRenqiRecyAdapter(getActivity());
        recyview.setAdapter(adapter);
        OkGo.<McResponse<ArrayList<HomeDataBean.HotBeanX>>>post(HttpCom.COLLECT_LIST)
                .tag(this)
                .execute(new JsonCallback<McResponse<ArrayList<HomeDataBean.HotBeanX>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<HomeDataBean.HotBeanX>>> response) {
                        // Null and zero-length data are treated alike: games is left unchanged and
                        // the no-data text shows.
                        if (response.body().data == null || response.body().data.size() == 0) {
                            showNoData();
                            return;
                        }
                        games = response.body().data;
                        adapter.setData(games);
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<HomeDataBean.HotBeanX>>> response) {
                        // The failure is logged with the text MCUtils.getErrorString builds, and
                        // the page falls back to the no-data view.
                        MCLog.e("收藏游戏失败", MCUtils.getErrorString(response));
                        showNoData();
                    }
                });
    }

    private void showNoData() {
        recyview.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
    }

    /**
     * For example, a reply of three games makes this true, while an error before any successful
     * load leaves it false.
     */
    public boolean collectHaveData() {
        return games.size() > 0;
    }
}
