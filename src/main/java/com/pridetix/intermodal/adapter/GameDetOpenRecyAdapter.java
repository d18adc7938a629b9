/*
 * Shows a game's server list, one row per GameDetServerBean with the server name and its open
 * time. The adapter starts empty. setData swaps in a whole new list and redraws every row. Each
 * holder binds its two views once through ButterKnife when it is created.
 */
package com.pridetix.intermodal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.bean.GameDetServerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 开服表: each server's name and open time.
 */
public class GameDetOpenRecyAdapter extends RecyclerView.Adapter<GameDetOpenRecyAdapter.SYViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 before setData runs; setData then keeps
     * the caller's list itself, not a copy.
     */
    private List<GameDetServerBean> objects = new ArrayList<>();
    private final Activity activity;

    public GameDetOpenRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_game_det_open, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        GameDetServerBean bean = objects.get(position);
        holder.tvServerName.setText(bean.getServer_name());
        holder.tvTime.setText(bean.getStart_time());
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_server_name)
        TextView tvServerName;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so a 3-server list replacing a 5-server one simply
     * redraws 3 rows, without per-item animations.
     */
    public void setData(List<GameDetServerBean> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }
}
