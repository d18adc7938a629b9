/*
 * Binds the views of a HomeGameFragment layout to its fields, routes six buttons to its
 * onViewClicked handler, and reverses that in unbind. Each clickable view is found once, cast into
 * its target field, stored in a field here and given a listener; the other views are looked up by
 * id with their type checked. unbind clears the target reference before anything else, so a second
 * call throws IllegalStateException. It then nulls every bound field and detaches all six
 * listeners.
 */
package com.pridetix.intermodal.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.ui.view.TopLabelTextView;

public class HomeGameFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what unbind checks for.
   */
  private HomeGameFragment target;

  /**
   * These six fields exist only so unbind can reach the views whose listeners it must remove.
   */
  private View tuijianClickView;
  private View remenClickView;
  private View xinyouClickView;
  private View zhekouClickView;
  private View sreachClickView;
  private View downClickView;

  public HomeGameFragment_ViewBinding(final HomeGameFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming both the field and the method when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_tuijian, "field 'btnTuijian' and method 'onViewClicked'");
    target.btnTuijian = Utils.castView(view, R.id.btn_tuijian, "field 'btnTuijian'", RelativeLayout.class);
    tuijianClickView = view;
    // The debouncing listener drops repeated clicks that arrive too close together. It passes the
    // view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remen, "field 'btnRemen' and method 'onViewClicked'");
    target.btnRemen = Utils.castView(view, R.id.btn_remen, "field 'btnRemen'", RelativeLayout.class);
    remenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xinyou, "field 'btnXinyou' and method 'onViewClicked'");
    target.btnXinyou = Utils.castView(view, R.id.btn_xinyou, "field 'btnXinyou'", RelativeLayout.class);
    xinyouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhekou, "field 'btnZhekou' and method 'onViewClicked'");
    target.btnZhekou = Utils.castView(view, R.id.btn_zhekou, "field 'btnZhekou'", RelativeLayout.class);
    zhekouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sreach, "field 'btnSreach' and method 'onViewClicked'");
    target.btnSreach = Utils.castView(view, R.id.btn_sreach, "field 'btnSreach'", RelativeLayout.class);
    sreachClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_down, "field 'btnDown' and method 'onViewClicked'");
    target.btnDown = Utils.castView(view, R.id.btn_down, "field 'btnDown'", RelativeLayout.class);
    downClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are fetched with findRequiredViewAsType, which also checks the
    // class, so a TopLabelTextView id that points at another widget fails here.
    target.gamePager = Utils.findRequiredViewAsType(source, R.id.game_pager, "field 'gamePager'", ViewPager.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TopLabelTextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TopLabelTextView.class);
    target.tvXinyou = Utils.findRequiredViewAsType(source, R.id.tv_xinyou, "field 'tvXinyou'", TopLabelTextView.class);
    target.tvZhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tvZhekou'", TopLabelTextView.class);
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeGameFragment target = this.target;
    // Stops a second unbind once the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTuijian = null;
    target.btnRemen = null;
    target.btnXinyou = null;
    target.btnZhekou = null;
    target.btnSreach = null;
    target.btnDown = null;
    target.gamePager = null;
    target.tvTuijian = null;
    target.tvHot = null;
    target.tvXinyou = null;
    target.tvZhekou = null;
    target.imgLine = null;

    // The anonymous listeners capture target, so removing them means these views no longer keep
    // the fragment reachable.
    tuijianClickView.setOnClickListener(null);
    tuijianClickView = null;
    remenClickView.setOnClickListener(null);
    remenClickView = null;
    xinyouClickView.setOnClickListener(null);
    xinyouClickView = null;
    zhekouClickView.setOnClickListener(null);
    zhekouClickView = null;
    sreachClickView.setOnClickListener(null);
    sreachClickView = null;
    downClickView.setOnClickListener(null);
    downClickView = null;
  }
}
