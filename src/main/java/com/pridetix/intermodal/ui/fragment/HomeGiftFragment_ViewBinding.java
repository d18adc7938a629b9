/*
 * Binds HomeGiftFragment's line image, search button, expandable gift list, no-data text and
 * refresh layout from the given root view. The search button is both a field and a click target.
 * Its view is looked up once, cast to RelativeLayout for the field, and kept again in
 * btnSearchView so unbind can detach the listener.
 */
package com.pridetix.intermodal.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridetix.intermodal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds HomeGiftFragment's views by id and sends search taps to onViewClicked. unbind undoes
 * both, and it can run only once.
 */
public class HomeGiftFragment_ViewBinding implements Unbinder {
  private HomeGiftFragment target;

  private View btnSearchView;

  public HomeGiftFragment_ViewBinding(final HomeGiftFragment target, View source) {
    this.target = target;

    View view;
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // RelativeLayout, so a layout change breaks binding at once.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", RelativeLayout.class);
    btnSearchView = view;
    // Repeat taps are dropped until the listener's posted reset runs, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.homeGiftList = Utils.findRequiredViewAsType(source, R.id.home_gift_list, "field 'homeGiftList'", ExpandableListView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
    target.sfLayout = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'sfLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeGiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.btnSearch = null;
    target.homeGiftList = null;
    target.layoutNoData = null;
    target.sfLayout = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
