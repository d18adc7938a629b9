/*
 * Lists the games stored on the device in SQLite. lazyLoad reads them at once; an empty result
 * hides the list and shows the no-data text, otherwise the list gets an adapter over them.
 * downHaveData reports whether the last read found any.
 */
package com.pridetix.intermodal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.adapter.MyGameDownRecyAdapter;
import com.pridetix.intermodal.base.BaseFragment;
import com.pridetix.intermodal.db.DBGame;
import com.pridetix.intermodal.db.SQLiteDbHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的游戏-下载: the games stored on this device.
 */
public class MyGameDownFragment extends BaseFragment {
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;

    private List<DBGame> games = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fm_my_game_list;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void lazyLoad() {
        // This is read on the calling thread with no request, so downHaveData is accurate as soon
        // as lazyLoad returns.
        games = SQLiteDbHelper.getGames();
        if (games.size() == 0) {
            recyview.setVisibility(View.GONE);
            layoutNoData.setVisibility(View.VISIBLE);
            // No adapter is attached in the empty case.
            return;
        }
        recyview.setAdapter(new MyGameDownRecyAdapter(getActivity(), games));
    }

    public boolean downHaveData() {
        return games.size() > 0;
    }
}
