/*
 * Loads each screenshot URL of a game into a rounded image item. The list is fixed at construction
 * and only read here, so the caller owns it and must notify the adapter after changing it. Images
 * load through Glide with the application context that BaseApplication stores in MCUtils.con, and
 * with request options shared from GlideUtils.
 */
package com.pridetix.intermodal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pridetix.intermodal.R;
import com.pridetix.intermodal.bean.GameDetBean;
import com.pridetix.intermodal.tools.GlideUtils;
import com.pridetix.intermodal.tools.MCUtils;
import com.pridetix.intermodal.ui.view.NiceImageView;

import java.util.List;

/**
 * The detail page's screenshots, in a horizontal strip.
 */
public class GameDetPicRecyAdapter extends RecyclerView.Adapter<GameDetPicRecyAdapter.SYViewHolder> {
    private final List<GameDetBean.ScreenshotBean> objects;
    private final Activity activity;

    public GameDetPicRecyAdapter(List<GameDetBean.ScreenshotBean> objects, Activity activity) {
        this.objects = objects;
        this.activity = activity;
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_game_det_pic, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        // Glide's into() cancels any earlier request aimed at the same view, so a recycled holder
        // is not later overwritten by the screenshot it showed before.
        Glide.with(MCUtils.con).load(objects.get(position).getImg()).apply(GlideUtils.getInstance().getApply()).into(holder.imgPic);
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_pic)
        NiceImageView imgPic;

        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Set here, once per holder, rather than in onBindViewHolder, because the radius does
            // not depend on the item.
            imgPic.setCornerRadius(9);
        }
    }
}
