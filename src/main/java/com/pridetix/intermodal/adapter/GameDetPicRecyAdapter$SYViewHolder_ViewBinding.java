/*
 * Looks up the screenshot image view in an item and stores it in the holder. unbind drops that
 * reference, and a second unbind throws. ButterKnife.bind locates this class by the holder's
 * binary name.
 */
package com.pridetix.intermodal.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.ui.view.NiceImageView;

/**
 * Fills SYViewHolder's field from the item view.
 */
public class GameDetPicRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private GameDetPicRecyAdapter.SYViewHolder target;

  public GameDetPicRecyAdapter$SYViewHolder_ViewBinding(final GameDetPicRecyAdapter.SYViewHolder target, View source) {
    this.target = target;

    // Throws if img_pic is absent from the layout or is not a NiceImageView.
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", NiceImageView.class);
  }

  @Override
  public void unbind() {
    GameDetPicRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPic = null;
  }
}
