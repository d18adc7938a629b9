/*
 * Looks up MyGameCollectFragment's list and no-data text by id and stores them on the fragment;
 * unbind clears both and throws if it is called a second time.
 */
package com.pridetix.intermodal.ui.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridetix.intermodal.R;

/**
 * Binds MyGameCollectFragment's list and no-data text.
 */
public class MyGameCollectFragment_ViewBinding implements Unbinder {
  private MyGameCollectFragment target;

  public MyGameCollectFragment_ViewBinding(final MyGameCollectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    MyGameCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview = null;
    target.layoutNoData = null;
  }
}
