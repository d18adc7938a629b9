/*
 * Connects ReceiveDJQActivity's back button, recycler view and no-data text view to their layout
 * views, and sends back-button clicks to the activity's onViewClicked. The constructor does every
 * lookup at once and fails if a required view is absent. unbind reverses this by clearing the
 * fields and the click listener, and it may be called only once.
 */
package com.pridetix.intermodal.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridetix.intermodal.R;

public class ReceiveDJQActivity_ViewBinding implements Unbinder {
  private ReceiveDJQActivity target;

  private View btnBackView;

  public ReceiveDJQActivity_ViewBinding(ReceiveDJQActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiveDJQActivity_ViewBinding(final ReceiveDJQActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiveDJQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.recyview = null;
    target.layoutNoData = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
