/*
 * Connects GameDetActivity's fields to views in its window and routes clicks on eight of them to
 * the activity's onViewClicked. The constructor fills the target's fields. It also keeps each
 * clickable view in a field of its own, so that unbind can detach the listener later. A missing id
 * or a view of the wrong type throws in the constructor, before the page is used. After unbind
 * every bound field of the activity is null, so the activity must not touch them again.
 */
package com.pridetix.intermodal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.ui.view.FlikerProgressBar;
import com.pridetix.intermodal.ui.view.GameDetTabView;
import com.pridetix.intermodal.ui.view.NiceImageView;

/**
 * Binds GameDetActivity's views by id and sends its eight buttons to onViewClicked, which switches on
 * the view id. unbind undoes both, and it can run only once.
 */
public class GameDetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to refuse a second call.
   */
  private GameDetActivity target;

  /**
   * These keep the clickable views so that unbind can remove their listeners; the target's fields
   * can't serve because unbind nulls them first.
   */
  private View btnBackView;
  private View btnDaijinquanView;
  private View btnTopDownView;
  private View btnCollectView;
  private View btnShareView;
  private View btnFanliView;
  private View btnDowmProgressView;
  private View btnDowmView;

  public GameDetActivity_ViewBinding(GameDetActivity target) {
    // Binding against the decor view finds ids anywhere in the window, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public GameDetActivity_ViewBinding(final GameDetActivity target, View source) {
    this.target = target;

    View view;
    // Throws, quoting this description, when the layout has no btn_back, so a missing id fails
    // here rather than on first use.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // Throws if btn_back is not a LinearLayout; the field's type and the layout must agree.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    btnBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one is handled, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself; onViewClicked gets it as a plain View.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", RelativeLayout.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", RelativeLayout.class);
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dowm, "field 'btnDowm' and method 'onViewClicked'");
    target.btnDowm = Utils.castView(view, R.id.btn_dowm, "field 'btnDowm'", TextView.class);
    btnDowmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daijinquan, "field 'btnDaijinquan' and method 'onViewClicked'");
    target.btnDaijinquan = Utils.castView(view, R.id.btn_daijinquan, "field 'btnDaijinquan'", ImageView.class);
    btnDaijinquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fanli, "field 'btnFanli' and method 'onViewClicked'");
    target.btnFanli = Utils.castView(view, R.id.btn_fanli, "field 'btnFanli'", ImageView.class);
    btnFanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound this way get no listener and no separate field, so unbind only nulls them.
    target.RecyclerViewPic = Utils.findRequiredViewAsType(source, R.id.RecyclerView_pic, "field 'RecyclerViewPic'", RecyclerView.class);
    target.gameTabView = Utils.findRequiredViewAsType(source, R.id.gameTabView, "field 'gameTabView'", GameDetTabView.class);
    target.gamePager = Utils.findRequiredViewAsType(source, R.id.game_pager, "field 'gamePager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_dowm_progress, "field 'btnDowmProgress' and method 'onViewClicked'");
    // The progress bar is also a click target, so a tap on it during a download reaches
    // onViewClicked as well.
    target.btnDowmProgress = Utils.castView(view, R.id.btn_dowm_progress, "field 'btnDowmProgress'", FlikerProgressBar.class);
    btnDowmProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgGame = Utils.findRequiredViewAsType(source, R.id.img_game, "field 'imgGame'", NiceImageView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
    target.layoutFen = Utils.findRequiredViewAsType(source, R.id.layout_fen, "field 'layoutFen'", RelativeLayout.class);
    target.tvGameFen = Utils.findRequiredViewAsType(source, R.id.tv_game_fen, "field 'tvGameFen'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvDownNum = Utils.findRequiredViewAsType(source, R.id.tv_downNum, "field 'tvDownNum'", TextView.class);
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_top_down, "field 'btnTopDown' and method 'onViewClicked'");
    target.btnTopDown = Utils.castView(view, R.id.btn_top_down, "field 'btnTopDown'", RelativeLayout.class);
    btnTopDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
    target.layoutTop2 = Utils.findRequiredViewAsType(source, R.id.layout_top2, "field 'layoutTop2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GameDetActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call throws even if a later step fails.
    this.target = null;

    // After this, the activity's view fields are null and must not be used.
    target.btnBack = null;
    target.btnShare = null;
    target.btnCollect = null;
    target.btnDowm = null;
    target.btnDaijinquan = null;
    target.btnFanli = null;
    target.RecyclerViewPic = null;
    target.gameTabView = null;
    target.gamePager = null;
    target.btnDowmProgress = null;
    target.tvName = null;
    target.imgGame = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.layoutFen = null;
    target.tvGameFen = null;
    target.tvSize = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvDownNum = null;
    target.imgCollect = null;
    target.tvTopName = null;
    target.btnTopDown = null;
    target.imgTop = null;
    target.layoutTop = null;
    target.layoutTop2 = null;

    // Removing the listeners drops each view's reference back to target through its anonymous
    // listener.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDaijinquanView.setOnClickListener(null);
    btnDaijinquanView = null;
    btnTopDownView.setOnClickListener(null);
    btnTopDownView = null;
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnFanliView.setOnClickListener(null);
    btnFanliView = null;
    btnDowmProgressView.setOnClickListener(null);
    btnDowmProgressView = null;
    btnDowmView.setOnClickListener(null);
    btnDowmView = null;
  }
}
