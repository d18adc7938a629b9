/*
 * Feeds a RecyclerView with one uniform row per RecommendBean. Each row shows an icon, name, type,
 * optional server, feature text and up to three tags, and opens the game detail screen when
 * tapped. There is a single view type, so a list position is the list index. setData replaces the
 * list and redraws all rows; until it is called, the adapter shows nothing.
 */
package com.pridetix.intermodal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pridetix.intermodal.R;
import com.pridetix.intermodal.bean.HomeDataBean;
import com.pridetix.intermodal.tools.GlideUtils;
import com.pridetix.intermodal.tools.MCUtils;
import com.pridetix.intermodal.ui.activity.GameDetActivity;
import com.pridetix.intermodal.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class GameTuijianRecyAdapter extends RecyclerView.Adapter<GameTuijianRecyAdapter.SYViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setData is called.
     */
    private List<HomeDataBean.RecommendBean> objects = new ArrayList<>();
    private Activity activity;

    public GameTuijianRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_tuijian, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        HomeDataBean.RecommendBean recommendBean = objects.get(position);
        // The icon loads through Glide with the shared request options from GlideUtils.
        Glide.with(MCUtils.con).load(recommendBean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvName.setText(MCUtils.getName(recommendBean.getGame_name()));
        holder.tvType1.setText(recommendBean.getGame_type_name());
        // The second type label is hidden on every bind; only tvType1 carries a type.
        holder.tvType2.setVisibility(View.GONE);
        // The server text and divider line are shown or hidden as a pair, and both are reset on
        // each bind because holders are recycled.
        if (TextUtils.isEmpty(recommendBean.getServer())) {
            holder.tvServer.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.GONE);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.tvServer.setVisibility(View.VISIBLE);
            holder.tvServer.setText(recommendBean.getServer());
        }
        // The feature text is set on every bind, so a recycled holder never keeps the previous
        // game's text.
        holder.tvJieshao.setText(recommendBean.getFeatures());
        // Only the first three tags are shown. Each one toggles the layout that wraps its text,
        // not the text view. Layouts a recycled holder showed are hidden first.
        holder.layoutLable.setVisibility(View.GONE);
        holder.layoutLable2.setVisibility(View.GONE);
        holder.layoutLable3.setVisibility(View.GONE);
        if (recommendBean.getTag_name().size() > 0) {
            for (int i = 0; i < recommendBean.getTag_name().size(); i++) {
                String tag_name = recommendBean.getTag_name().get(i);
                switch (i) {
                    case 0:
                        holder.layoutLable.setVisibility(View.VISIBLE);
                        holder.tvLable1.setText(tag_name);
                        break;

                    case 1:
                        holder.layoutLable2.setVisibility(View.VISIBLE);
                        holder.tvLable2.setText(tag_name);
                        break;

                    case 2:
                        holder.layoutLable3.setVisibility(View.VISIBLE);
                        holder.tvLable3.setText(tag_name);
                        break;
                }
            }
        }

        // Replaced on each bind, so the tap opens the game this row currently shows; the id is
        // sent as a string extra named game_id.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, GameDetActivity.class);
                intent.putExtra("game_id", "" + recommendBean.getGame_id());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no header or banner row, so the count is exactly the list size.
        return objects.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type1)
        TextView tvType1;
        @BindView(R.id.tv_type2)
        TextView tvType2;
        @BindView(R.id.tv_server)
        TextView tvServer;
        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_jieshao)
        TextView tvJieshao;
        @BindView(R.id.tv_lable1)
        TextView tvLable1;
        @BindView(R.id.layout_lable)
        RelativeLayout layoutLable;
        @BindView(R.id.tv_lable2)
        TextView tvLable2;
        @BindView(R.id.layout_lable2)
        RelativeLayout layoutLable2;
        @BindView(R.id.tv_lable3)
        TextView tvLable3;
        @BindView(R.id.layout_lable3)
        RelativeLayout layoutLable3;
        @BindView(R.id.view_lian)
        View viewLine;

        private final View view;

        /**
         * Fields are bound before the icon's corner radius is set, because that call needs
         * imgIcon; the root view is kept for the click listener.
         */
        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            imgIcon.setCornerRadius(9);
        }
    }

    /**
     * Keeps the caller's list itself, which must not be null because getItemCount reads its size,
     * then redraws every row.
     */
    public void setData(List<HomeDataBean.RecommendBean> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }
}
