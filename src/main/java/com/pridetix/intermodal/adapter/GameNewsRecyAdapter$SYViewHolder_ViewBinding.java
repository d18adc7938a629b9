/*
 * Fills a news row's title and time views in the holder, and nulls them on unbind. The target
 * field is cleared first, so a second unbind throws IllegalStateException.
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
public class GameNewsRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private GameNewsRecyAdapter.SYViewHolder target;

  /**
   * The class must stay named GameNewsRecyAdapter$SYViewHolder_ViewBinding, because
   * ButterKnife.bind looks it up from the holder's binary name.
   */
  public GameNewsRecyAdapter$SYViewHolder_ViewBinding(final GameNewsRecyAdapter.SYViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    GameNewsRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
  }
}
