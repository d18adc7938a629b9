/*
 * Shows the games held as DBGame records, each as an icon and a name, and opens GameDetActivity
 * for the tapped game. The list comes in through the constructor and is only read, so the caller
 * owns it and must notify the adapter after changing it. Icons load through Glide with the
 * application context kept in MCUtils.con.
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

import com.bumptech.glide.Glide;
import com.pridetix.intermodal.R;
import com.pridetix.intermodal.db.DBGame;
import com.pridetix.intermodal.tools.GlideUtils;
import com.pridetix.intermodal.tools.MCUtils;
import com.pridetix.intermodal.ui.activity.GameDetActivity;
import com.pridetix.intermodal.ui.view.NiceImageView;

import java.util.List;

/**
 * The stored games; a tap opens the game's detail page, where it is downloaded, installed or
 * opened.
 */
public class MyGameDownRecyAdapter extends RecyclerView.Adapter<MyGameDownRecyAdapter.SYViewHolder> {
    private final List<DBGame> objects;
    private final Activity activity;

    public MyGameDownRecyAdapter(Activity activity, List<DBGame> objects) {
        this.activity = activity;
        this.objects = objects;
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_my_game, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        DBGame game = objects.get(position);
        // The DBGame fields are read directly. Glide's into() replaces any earlier request on a
        // recycled holder's image view.
        Glide.with(MCUtils.con).load(game.icon).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvName.setText(MCUtils.getName(game.name));
        // Set again on every bind so the lambda's captured game matches the row after recycling;
        // the id travels under the key "game_id".
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, GameDetActivity.class);
            intent.putExtra("game_id", game.id);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Set once when the holder is made, since every row uses the same radius.
            imgIcon.setCornerRadius(9);
        }
    }
}
