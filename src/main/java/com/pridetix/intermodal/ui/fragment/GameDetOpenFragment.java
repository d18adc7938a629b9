/*
 * Shows the server-open list of the game whose id is held in GameDetActivity.game_id, one page at
 * a time. initView binds the views and wires load-more to raise pager and call getData, and
 * lazyLoad creates the adapter and requests the first page. Each non-empty reply is appended to
 * list, and the whole list is handed to the adapter, so pages pile up in arrival order. If the
 * first reply is empty, the no-data text replaces the list.
 */
package com.pridetix.intermodal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.pridetix.intermodal.R;
import com.pridetix.intermodal.adapter.GameDetOpenRecyAdapter;
import com.pridetix.intermodal.base.BaseFragment;
import com.pridetix.intermodal.bean.GameDetServerBean;
import com.pridetix.intermodal.http.HttpCom;
import com.pridetix.intermodal.http.okgo.JsonCallback;
import com.pridetix.intermodal.http.okgo.McResponse;
import com.pridetix.intermodal.http.okgo.OkGo;
import com.pridetix.intermodal.http.okgo.model.Response;
import com.pridetix.intermodal.tools.MCLog;
import com.pridetix.intermodal.tools.MCUtils;
import com.pridetix.intermodal.ui.activity.GameDetActivity;

import java.util.ArrayList;

/**
 * (节点)开服表
 */
public class GameDetOpenFragment extends BaseFragment {

    @BindView(R.id.RecyclerView_open)
    RecyclerView RecyclerViewOpen;
    /**
     * Only one of layoutNoData and layoutHaveData is meant to be visible; getData hides the list
     * and shows the text when no rows have ever arrived.
     */
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;
    @BindView(R.id.layout_have_data)
    SmartRefreshLayout layoutHaveData;

    /**
     * Created in lazyLoad; getData's success callback calls setData on it.
     */
    private GameDetOpenRecyAdapter gameDetOpenRecyAdapter;

    @Override
    protected int setContentView() {
        return R.layout.fm_game_det_open;
    }

    /**
     * 1-based page number sent as "page". Load-more raises it; a failed request lowers it again.
     */
    int pager = 1;
    /**
     * Holds every row received so far and is never cleared here, so each page adds to the earlier
     * ones instead of replacing them.
     */
    ArrayList<GameDetServerBean> list = new ArrayList();

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        layoutHaveData.setRefreshFooter(new BallPulseFooter(getActivity()));
        // Only load-more is enabled: the list grows page by page and is never reloaded from the
        // top.
        layoutHaveData.setEnableRefresh(false);
        layoutHaveData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before getData so the request asks for the next page, e.g. after page 1
                // has loaded, a load-more sends page 2.
                pager++;
                getData();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // The adapter must exist before getData runs, because the success callback fills it.
        gameDetOpenRecyAdapter = new GameDetOpenRecyAdapter(getActivity());
        RecyclerViewOpen.setAdapter(gameDetOpenRecyAdapter);

        getData();
    }

    private void getData() {
        // Tagged with this fragment; each request asks for at most 20 rows of the current page.
        OkGo.<McResponse<ArrayList<GameDetServerBean>>>post(HttpCom.GAME_SERVER_DETAIL)
                .tag(this)
                .params("game_id", GameDetActivity.game_id)
                .params("page", pager + "")
                .params("limit", "20")
                .execute(new JsonCallback<McResponse<ArrayList<GameDetServerBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<GameDetServerBean>>> response) {
                        ArrayList<GameDetServerBean> data = response.body().data;
                        if (data == null || data.size() == 0) {
                            // An empty reply after rows have loaded leaves the list as it is; only
                            // an empty first result switches to the no-data view.
                            if (list.size() == 0) {
                                //没数据 显示空布局
                                layoutNoData.setVisibility(View.VISIBLE);
                                layoutHaveData.setVisibility(View.GONE);
                            }
                        } else {
                            list.addAll(data);
                            gameDetOpenRecyAdapter.setData(list);
                        }
                        // Called on both branches so the load-more footer stops animating whatever
                        // the reply held.
                        layoutHaveData.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<GameDetServerBean>>> response) {
                        if (response.getException() != null)
                            MCLog.e("游戏详情开服失败", MCUtils.getErrorString(response));
                        // The failed page is asked for again on the next load-more.
                        pager--;
                        // Also stops the footer on failure, so the user can pull for the same page
                        // again.
                        layoutHaveData.finishLoadMore();
                    }
                });
    }

}
