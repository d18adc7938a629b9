/*
 * Copies the server row's name and time views into the holder's fields, and nulls them again on
 * unbind. ButterKnife.bind finds this class from the holder's binary name plus "_ViewBinding", so
 * the class must keep this name and package.
 */
package com.pridetix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridetix.intermodal.R;

/**
 * Fills SYViewHolder's fields from the item view.
 */
public class GameDetOpenRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private GameDetOpenRecyAdapter.SYViewHolder target;

  /**
   * findRequiredViewAsType throws if the id is missing from the item layout or is not a TextView;
   * the quoted string names the field in that error.
   */
  public GameDetOpenRecyAdapter$SYViewHolder_ViewBinding(final GameDetOpenRecyAdapter.SYViewHolder target, View source) {
    this.target = target;

    target.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    GameDetOpenRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServerName = null;
    target.tvTime = null;
  }
}
