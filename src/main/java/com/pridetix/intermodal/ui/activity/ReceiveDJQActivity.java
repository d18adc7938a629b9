/*
 * Lists the vouchers for one game and lets the user claim them. getData posts the "game_id" extra
 * to HttpCom.VOUCHER_LIST, then either fills the adapter or swaps the list for the no-data text.
 * receive posts a voucher id to HttpCom.VOUCHER_RECEIVE and, once the claim succeeds, calls
 * getData again. The adapter is created with this activity and set on the list before the first
 * load.
 */
package com.pridetix.intermodal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.adapter.ReceiveDJQRecyAdapter;
import com.pridetix.intermodal.base.BaseActivity;
import com.pridetix.intermodal.bean.VoucherBean;
import com.pridetix.intermodal.http.HttpCom;
import com.pridetix.intermodal.http.okgo.JsonCallback;
import com.pridetix.intermodal.http.okgo.McResponse;
import com.pridetix.intermodal.http.okgo.OkGo;
import com.pridetix.intermodal.http.okgo.model.Response;
import com.pridetix.intermodal.tools.MCLog;
import com.pridetix.intermodal.tools.MCUtils;

import java.util.ArrayList;

/**
 * 领取代金券: the vouchers of the game in extra "game_id".
 */
public class ReceiveDJQActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.recyview)
    RecyclerView recyview;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;

    /**
     * Created once in onCreate; each reload hands it the whole new list through setData.
     */
    private ReceiveDJQRecyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_receive_djq);
        ButterKnife.bind(this);
        adapter = new ReceiveDJQRecyAdapter(this);
        recyview.setAdapter(adapter);
        getData();
    }

    private void getData() {
        OkGo.<McResponse<ArrayList<VoucherBean>>>post(HttpCom.VOUCHER_LIST)
                .tag(this)
                .params("game_id", getIntent().getStringExtra("game_id"))
                .execute(new JsonCallback<McResponse<ArrayList<VoucherBean>>>() {
                    // A null list and an empty list are treated alike: the adapter is left
                    // untouched and the empty state shows.
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<VoucherBean>>> response) {
                        ArrayList<VoucherBean> data = response.body().data;
                        if (data == null || data.size() == 0) {
                            showNoData();
                            return;
                        }
                        adapter.setData(data);
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<VoucherBean>>> response) {
                        // A failed load is logged and then looks the same to the user as an empty
                        // list.
                        MCLog.e("代金券列表失败", MCUtils.getErrorString(response));
                        showNoData();
                    }
                });
    }

    /**
     * Swaps the list for the no-data text; both callbacks of getData call it.
     */
    private void showNoData() {
        recyview.setVisibility(View.GONE);
        layoutNoData.setVisibility(View.VISIBLE);
    }

    /**
     * 领取代金券; the list is reloaded so the row shows it was taken.
     */
    public void receive(int voucherId) {
        // The int id goes out as its decimal string, so 42 is sent as "42"; on error nothing is
        // reloaded and the list keeps its rows.
        OkGo.<McResponse<Object>>post(HttpCom.VOUCHER_RECEIVE)
                .tag(this)
                .params("voucher_id", voucherId + "")
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("领取成功");
                        getData();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
