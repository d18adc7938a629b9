/*
 * Binds a gift row's three text views (name, description and VIP state) into a ChildHolder and
 * clears them on unbind. ButterKnife.bind reaches this class through the holder's binary name,
 * HomeGiftAdapter$ChildHolder.
 */
package com.pridetix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridetix.intermodal.R;

/**
 * Fills ChildHolder's fields from the gift view.
 */
public class HomeGiftAdapter$ChildHolder_ViewBinding implements Unbinder {
  private HomeGiftAdapter.ChildHolder target;

  public HomeGiftAdapter$ChildHolder_ViewBinding(final HomeGiftAdapter.ChildHolder target, View source) {
    this.target = target;

    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeGiftAdapter.ChildHolder target = this.target;
    // The target is nulled before the fields, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGiftName = null;
    target.tvDesc = null;
    target.tvVip = null;
  }
}
