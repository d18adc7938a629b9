/*
 * Feeds an ExpandableListView. Each HomeGiftBean is a group row showing the game's icon and name,
 * and its gift list supplies the child rows. Both row kinds reuse convertView and keep a holder in
 * the view's tag, so ButterKnife binds each inflated view only once. The user's VIP level is fixed
 * at construction and compared with each gift's level whenever a child row is drawn, so a changed
 * level needs a new adapter.
 */
package com.pridetix.intermodal.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pridetix.intermodal.R;
import com.pridetix.intermodal.bean.HomeGiftBean;
import com.pridetix.intermodal.tools.GlideUtils;
import com.pridetix.intermodal.tools.MCUtils;
import com.pridetix.intermodal.ui.view.NiceImageView;

import java.util.List;

/**
 * 礼包: each game, then its gifts. A gift whose VIP level the user reaches shows "可领取", any
 * other shows the level it needs.
 */
public class HomeGiftAdapter extends BaseExpandableListAdapter {
    private final Activity activity;
    private final List<HomeGiftBean> objects;
    private final int userVipLevel;

    public HomeGiftAdapter(Activity activity, List<HomeGiftBean> objects, int userVipLevel) {
        this.activity = activity;
        this.objects = objects;
        this.userVipLevel = userVipLevel;
    }

    @Override
    public int getGroupCount() {
        return objects.size();
    }

    /**
     * A group whose gift list is null reports 0 children, so the list never asks getChild or
     * getChildView for rows in that group.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        List<HomeGiftBean.GiftBean> gifts = objects.get(groupPosition).getGift();
        return gifts == null ? 0 : gifts.size();
    }

    @Override
    public HomeGiftBean getGroup(int groupPosition) {
        return objects.get(groupPosition);
    }

    @Override
    public HomeGiftBean.GiftBean getChild(int groupPosition, int childPosition) {
        return objects.get(groupPosition).getGift().get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds returns false, so the list does not rely on ids to
     * track rows across data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A null convertView means no row is free for reuse. One is inflated and its holder stored
        // in the tag, which the cast below relies on.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_gift_group, parent, false);
            convertView.setTag(new GroupHolder(convertView));
        }
        GroupHolder holder = (GroupHolder) convertView.getTag();
        HomeGiftBean bean = getGroup(groupPosition);
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply()).into(holder.imgIcon);
        holder.tvName.setText(MCUtils.getName(bean.getGame_name()));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_gift_child, parent, false);
            convertView.setTag(new ChildHolder(convertView));
        }
        ChildHolder holder = (ChildHolder) convertView.getTag();
        HomeGiftBean.GiftBean gift = getChild(groupPosition, childPosition);
        holder.tvGiftName.setText(gift.getGift_name());
        holder.tvDesc.setText(gift.getDesc());
        // Example: with userVipLevel 2, a gift needing level 2 shows "可领取" in #2089FE, while one
        // needing level 3 shows "需VIP3" in #999999. Both branches set text and color because a
        // recycled row may still carry the other state.
        if (userVipLevel >= gift.getVip_level()) {
            holder.tvVip.setText("可领取");
            holder.tvVip.setTextColor(Color.parseColor("#2089FE"));
        } else {
            holder.tvVip.setText("需VIP" + gift.getVip_level());
            holder.tvVip.setTextColor(Color.parseColor("#999999"));
        }
        return convertView;
    }

    /**
     * Returning false keeps gift rows from being selectable, so taps on them are not reported as
     * child clicks.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public class GroupHolder {
        @BindView(R.id.img_icon)
        NiceImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        GroupHolder(View view) {
            ButterKnife.bind(this, view);
            // Set once per inflated group view, since the radius is the same for every game.
            imgIcon.setCornerRadius(9);
        }
    }

    public class ChildHolder {
        @BindView(R.id.tv_gift_name)
        TextView tvGiftName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_vip)
        TextView tvVip;

        ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
