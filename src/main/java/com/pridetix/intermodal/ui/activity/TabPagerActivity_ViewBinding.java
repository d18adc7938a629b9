/*
 * Looks up TabPagerActivity's title, tab row and pager by id with type checks, and gives the back
 * button a debouncing listener. unbind detaches that listener and clears the three fields, and it
 * may run only once.
 */
package com.pridetix.intermodal.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridetix.intermodal.R;

/**
 * Binds TabPagerActivity's views, for each of its subclasses, and sends back taps to onViewClicked.
 */
public class TabPagerActivity_ViewBinding implements Unbinder {
  private TabPagerActivity target;

  private View btnBackView;

  /**
   * The window's decor view is searched, so this works only after setContentView, which initPager
   * calls just before binding.
   */
  public TabPagerActivity_ViewBinding(TabPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TabPagerActivity_ViewBinding(final TabPagerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    // The tapped view is ignored because onViewClicked takes no argument; repeat taps are dropped
    // until the listener's posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TabPagerActivity target = this.target;
    // Throws on a second call rather than clearing a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutTab = null;
    target.pager = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
