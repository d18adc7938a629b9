/*
 * Binds a game header's icon and name views into a GroupHolder and clears them on unbind.
 * ButterKnife.bind finds this class from the holder's binary name, so both the name and the
 * package must stay as they are.
 */
package com.pridetix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.ui.view.NiceImageView;

/**
 * Fills GroupHolder's fields from the group view.
 */
public class HomeGiftAdapter$GroupHolder_ViewBinding implements Unbinder {
  private HomeGiftAdapter.GroupHolder target;

  public HomeGiftAdapter$GroupHolder_ViewBinding(final HomeGiftAdapter.GroupHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if img_icon is missing or isn't a NiceImageView; the quoted
    // text names the field in that message.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeGiftAdapter.GroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
  }
}
