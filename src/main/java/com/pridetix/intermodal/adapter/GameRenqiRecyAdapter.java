/*
 * Feeds a RecyclerView with game rows built from a list of HotBeanX items, plus an optional banner
 * row, which is normally placed second. getItemCount and getItemViewType use the same test to
 * decide whether the banner exists: the banner is set and its image data is non-empty.
 * onBindViewHolder shifts list indexes by one past the banner, so these three methods must stay in
 * step. setData replaces the list and refreshes, while setBanner only stores the banner. Game rows
 * open the game detail screen; the banner opens a web page or a game detail, depending on its
 * type.
 */
package com.pridetix.intermodal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pridetix.intermodal.ui.activity.WebViewActivity;
import com.pridetix.intermodal.ui.view.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class GameRenqiRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HomeDataBean.HotBeanX> objects = new ArrayList<>();
    private Activity activity;
    /**
     * Null until setBanner is called; three methods read it to decide whether a banner row exists.
     */
    private HomeDataBean.AdvBean.HotBean hotBean;

    public GameRenqiRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1 is a game row; any other type (in practice 2) inflates the banner layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_renqi, parent, false);
            holder = new SYViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_banner, parent, false);
            holder = new SYViewHolder2(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            SYViewHolder itemHolder = (SYViewHolder) holder;
            HomeDataBean.HotBeanX recommendBean;
            // Maps a row position to a list index. Without a banner the count equals the list size
            // and the index is the position. With a banner, position 0 is the first game, 1 is the
            // banner, and later positions step back by one. Example with a banner and three games:
            // the count is 4, and positions 0, 2 and 3 read items 0, 1 and 2.
            if (position == 0 || (getItemCount() == objects.size())) {
                recommendBean = objects.get(position);
            } else {
                recommendBean = objects.get(position - 1);
            }

            Glide.with(MCUtils.con).load(recommendBean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(itemHolder.imgIcon);
            itemHolder.tvName.setText(MCUtils.getName(recommendBean.getGame_name()));
            itemHolder.tvType1.setText(recommendBean.getGame_type_name());
            itemHolder.tvType2.setVisibility(View.GONE);
            // Download status 1 picks one text color and background drawable, and any other value
            // picks the other pair, so both are reset on every bind.
            if (recommendBean.getDown_status() == 1) {
                itemHolder.btnDown.setTextColor(Color.parseColor("#2089FE"));
                itemHolder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_lan_bg));
            } else {
                itemHolder.btnDown.setTextColor(Color.parseColor("#d6d6d6"));
                itemHolder.btnDown.setBackground(activity.getResources().getDrawable(R.drawable.btn_down_hui_bg));
            }

            // The server text and its divider line are shown or hidden together, so an empty
            // server leaves no stray line.
            if (TextUtils.isEmpty(recommendBean.getServer())) {
                itemHolder.tvServer.setVisibility(View.GONE);
                itemHolder.viewLine.setVisibility(View.GONE);
            } else {
                itemHolder.viewLine.setVisibility(View.VISIBLE);
                itemHolder.tvServer.setVisibility(View.VISIBLE);
                itemHolder.tvServer.setText(recommendBean.getServer());
            }

            // Only the first three tags get a label; further tags are ignored. Labels a recycled
            // row showed are hidden first.
            itemHolder.lable1.setVisibility(View.GONE);
            itemHolder.lable2.setVisibility(View.GONE);
            itemHolder.lable3.setVisibility(View.GONE);
            if (recommendBean.getTag_name().size() > 0) {
                for (int i = 0; i < recommendBean.getTag_name().size(); i++) {
                    String tag_name = recommendBean.getTag_name().get(i);
                    switch (i) {
                        case 0:
                            itemHolder.lable1.setVisibility(View.VISIBLE);
                            itemHolder.lable1.setText(tag_name);
                            break;

                        case 1:
                            itemHolder.lable2.setVisibility(View.VISIBLE);
                            itemHolder.lable2.setText(tag_name);
                            break;

                        case 2:
                            itemHolder.lable3.setVisibility(View.VISIBLE);
                            itemHolder.lable3.setText(tag_name);
                            break;
                    }
                }
            }

            // The listener is set on every bind, so a recycled row opens the game it now shows;
            // the id is passed as a string extra.
            itemHolder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, GameDetActivity.class);
                    intent.putExtra("game_id", "" + recommendBean.getGame_id());
                    activity.startActivity(intent);
                }
            });
        } else {
            SYViewHolder2 itemHolder2 = (SYViewHolder2) holder;
            // The banner's data string is the image source; hotBean is non-null here because type
            // 2 is returned only when it is set.
            Glide.with(MCUtils.con).load(hotBean.getData()).apply(GlideUtils.getInstance().getApply()).into(itemHolder2.imgBanner);
            itemHolder2.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 0 opens a web page with the banner's url and title, and does nothing if
                    // the url is empty; any other type opens the game detail screen by game_id.
                    if (hotBean.getType() == 0) {
                        if (!TextUtils.isEmpty(hotBean.getUrl())) {
                            Intent intent = new Intent(activity, WebViewActivity.class);
                            intent.putExtra("url", hotBean.getUrl());
                            intent.putExtra("title", hotBean.getTitle());
                            activity.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(activity, GameDetActivity.class);
                        intent.putExtra("game_id", "" + hotBean.getGame_id());
                        activity.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The banner adds one row only when it has image data; with an empty list and a banner,
        // the count is 1.
        if (hotBean != null && !TextUtils.isEmpty(hotBean.getData())) {
            return objects.size() + 1;
        } else {
            return objects.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 1 is the banner when one exists. If the list is empty, the only row (position
        // 0) is the banner instead. With one game and a banner, position 0 is the game and
        // position 1 is the banner.
        if (position == 1 && hotBean != null && !TextUtils.isEmpty(hotBean.getData())) {
            return 2;
        } else if (objects.size() == 0 && hotBean != null && !TextUtils.isEmpty(hotBean.getData())) {
            return 2;
        } else {
            return 1;
        }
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

        @BindView(R.id.lable_1)
        TextView lable1;
        @BindView(R.id.lable_2)
        TextView lable2;
        @BindView(R.id.lable_3)
        TextView lable3;
        @BindView(R.id.view_lian)
        View viewLine;
        @BindView(R.id.btn_down)
        TextView btnDown;

        private final View view;

        /**
         * ButterKnife fills the annotated fields before the corner radius is set, and that call
         * needs imgIcon to be non-null; the root view is kept for the click listener.
         */
        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            imgIcon.setCornerRadius(9);
        }
    }

    public class SYViewHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.img_banner)
        NiceImageView imgBanner;

        private final View view;

        public SYViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.view = view;
            imgBanner.setCornerRadius(9);
        }
    }

    /**
     * Keeps the caller's list itself, which must not be null because getItemCount reads its size;
     * every row is redrawn, the banner included.
     */
    public void setData(List<HomeDataBean.HotBeanX> objects) {
        this.objects = objects;
        notifyDataSetChanged();

    }

    /**
     * Does not notify the RecyclerView, so a new banner shows only after the next refresh, such as
     * a setData call.
     */
    public void setBanner(HomeDataBean.AdvBean.HotBean hotBean) {
        this.hotBean = hotBean;
    }
}
