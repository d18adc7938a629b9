/*
 * Connects the banner holder's single image field to the img_banner view inside the row, and sets
 * it back to null on unbind; the lookup throws if that view is missing or is not a NiceImageView.
 */
package com.pridetix.intermodal.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.ui.view.NiceImageView;

public class GameRenqiRecyAdapter$SYViewHolder2_ViewBinding implements Unbinder {
    private GameRenqiRecyAdapter.SYViewHolder2 target;

    public GameRenqiRecyAdapter$SYViewHolder2_ViewBinding(GameRenqiRecyAdapter.SYViewHolder2 target, View source) {
        this.target = target;

        target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", NiceImageView.class);
    }

    @Override
    public void unbind() {
        GameRenqiRecyAdapter.SYViewHolder2 target = this.target;
        // A second unbind call throws here, because the first call already dropped the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBanner = null;
    }
}
