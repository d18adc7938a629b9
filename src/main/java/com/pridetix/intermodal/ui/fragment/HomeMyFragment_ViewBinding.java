/*
 * Wires HomeMyFragment's views when the fragment is bound, and detaches them again in unbind. The
 * constructor looks up each view by id in source and stores imgLine, tvAccount, btnLogin and
 * btnLogout on the fragment. Taps on the login, logout, gift and balance buttons all go to the
 * fragment's single onViewClicked, which tells them apart by the view passed in. The four button
 * views are kept here so unbind can remove their listeners, and unbind works once per binding.
 */
package com.pridetix.intermodal.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridetix.intermodal.R;

/**
 * Binds HomeMyFragment's views and sends its four buttons to onViewClicked.
 */
public class HomeMyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private HomeMyFragment target;

  private View btnLoginView;
  private View btnLogoutView;
  private View btnMyGiftView;
  private View btnBalanceView;

  public HomeMyFragment_ViewBinding(final HomeMyFragment target, View source) {
    this.target = target;

    View view;
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // findRequiredView throws if the layout lacks the id and names the field and method in its
    // message, so a renamed layout id fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The gift and balance buttons have no field on the fragment; only their listener is bound,
    // and the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_my_gift, "method 'onViewClicked'");
    btnMyGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balance, "method 'onViewClicked'");
    btnBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw above instead of calling
    // setOnClickListener on views that are already null.
    this.target = null;

    target.imgLine = null;
    target.tvAccount = null;
    target.btnLogin = null;
    target.btnLogout = null;

    // The listeners are removed so that the anonymous classes, which hold the fragment, stop being
    // reachable from its views.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    btnMyGiftView.setOnClickListener(null);
    btnMyGiftView = null;
    btnBalanceView.setOnClickListener(null);
    btnBalanceView = null;
  }
}
