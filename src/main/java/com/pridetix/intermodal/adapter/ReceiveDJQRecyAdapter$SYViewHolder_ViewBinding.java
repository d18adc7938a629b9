/*
 * Fills a voucher row's amount, name and receive-button views into the holder and clears them on
 * unbind. The button is looked up as a TextView, matching the holder's field type.
 * ButterKnife.bind finds this class by the holder's binary name.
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
public class ReceiveDJQRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private ReceiveDJQRecyAdapter.SYViewHolder target;

  public ReceiveDJQRecyAdapter$SYViewHolder_ViewBinding(final ReceiveDJQRecyAdapter.SYViewHolder target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnReceive = Utils.findRequiredViewAsType(source, R.id.btn_receive, "field 'btnReceive'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveDJQRecyAdapter.SYViewHolder target = this.target;
    // The target field is cleared before the views, so a second unbind call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvName = null;
    target.btnReceive = null;
  }
}
