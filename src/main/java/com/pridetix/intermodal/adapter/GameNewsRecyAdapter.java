/*
 * Lists articles by title and time, and opens a tapped article's url in WebViewActivity. The list
 * starts empty and is replaced wholesale by setData, which redraws every row. Each bind reads the
 * bean at its position and installs a fresh click listener on the row.
 */
package com.pridetix.intermodal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.bean.HomeDataBean;
import com.pridetix.intermodal.ui.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯公告: article rows; a tap opens the article in WebViewActivity.
 */
public class GameNewsRecyAdapter extends RecyclerView.Adapter<GameNewsRecyAdapter.SYViewHolder> {
    private List<HomeDataBean.ArticleBean> objects = new ArrayList<>();
    private final Activity activity;

    public GameNewsRecyAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_game_news, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        HomeDataBean.ArticleBean bean = objects.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvTime.setText(bean.getTime());
        // Set on every bind because holders are recycled: the lambda captures this position's
        // bean, so a reused row opens its current article, not the one it showed before.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, WebViewActivity.class);
            // The extras travel under the plain keys "url" and "title"; renaming them here changes
            // what WebViewActivity receives.
            intent.putExtra("url", bean.getUrl());
            intent.putExtra("title", bean.getTitle());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The caller's list is stored as is, so changing it later without another setData leaves the
     * rows stale until the next notify.
     */
    public void setData(List<HomeDataBean.ArticleBean> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }
}
