/*
 * Binds home-page slide beans to a banner carousel. Each slide is shown in a rounded,
 * center-cropped image view, and Glide loads its picture from the slide's data field. Tapping a
 * slide opens either an in-app web page or a game detail screen, chosen by the slide's type, and
 * the activity given to the constructor starts that screen.
 */
package com.pridetix.intermodal.adapter.pager;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.pridetix.intermodal.bean.HomeDataBean;
import com.pridetix.intermodal.tools.GlideUtils;
import com.pridetix.intermodal.tools.MCUtils;
import com.pridetix.intermodal.ui.activity.GameDetActivity;
import com.pridetix.intermodal.ui.activity.WebViewActivity;
import com.pridetix.intermodal.ui.view.NiceImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<HomeDataBean.AdvBean.SlideBean, ImageAdapter.BannerViewHolder> {
    /**
     * Used only to build and launch the intents inside the click listener.
     */
    private final Activity activity;

    public ImageAdapter(List<HomeDataBean.AdvBean.SlideBean> mDatas, Activity activity) {
        super(mDatas);
        this.activity = activity;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The image view is the holder's whole item view, sized to fill the banner page.
        NiceImageView imageView = new NiceImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The value 6 is in screen-adaptation points and is converted to pixels for the current
        // display.
        imageView.setCornerRadius(AdaptScreenUtils.pt2Px(6));
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeDataBean.AdvBean.SlideBean data, int position, int size) {
        // Every slide uses the shared options from GlideUtils and MCUtils.con as the Glide
        // context.
        Glide.with(MCUtils.con).load(data.getData()).apply(GlideUtils.getInstance().getApply()).into(holder.imageView);
        // A new listener is set on every bind, so a recycled holder always acts on the slide
        // currently bound to it.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 means a link slide. Every other type value is treated as a game.
                if (data.getType() == 0) {
                    //加跳转内嵌地址或第三方地址
                    if (!TextUtils.isEmpty(data.getUrl())) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        // Concatenating with "" turns each value into a String extra, so a null
                        // title becomes the text "null".
                        intent.putExtra("url", "" + data.getUrl());
                        intent.putExtra("title", "" + data.getTitle());
                        activity.startActivity(intent);
                    }
                } else {
                    // 游戏
                    Intent intent = new Intent(activity, GameDetActivity.class);
                    // The game id is always sent as a String under the key "game_id".
                    intent.putExtra("game_id", "" + data.getGame_id());
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * The holder keeps a reference to the same view it passes to the superclass, so onBindView can
     * reach the image directly.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
