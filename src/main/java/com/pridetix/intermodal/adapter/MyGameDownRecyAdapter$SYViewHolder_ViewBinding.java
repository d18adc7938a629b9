/*
 * Puts a stored game's icon and name views into the holder and nulls them on unbind, throwing if
 * unbind runs twice. ButterKnife.bind finds this class by the holder's binary name,
 * MyGameDownRecyAdapter$SYViewHolder.
 */
package com.pridetix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.ui.view.NiceImageView;

/**
 * Fills SYViewHolder's fields from the item view.
 */
public class MyGameDownRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private MyGameDownRecyAdapter.SYViewHolder target;

  public MyGameDownRecyAdapter$SYViewHolder_ViewBinding(final MyGameDownRecyAdapter.SYViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the item layout or the view has another type;
    // the quoted text names the field in that message.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGameDownRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
  }
}
