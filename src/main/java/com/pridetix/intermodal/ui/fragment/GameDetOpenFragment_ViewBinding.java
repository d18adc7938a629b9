/*
 * Binds the three views of GameDetOpenFragment by id, and unbind clears them again. ButterKnife's
 * findRequiredViewAsType fails if a view is absent or has another type. unbind nulls the target
 * first, so a second call throws IllegalStateException.
 */
package com.pridetix.intermodal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pridetix.intermodal.R;

public class GameDetOpenFragment_ViewBinding implements Unbinder {
    private GameDetOpenFragment target;

    public GameDetOpenFragment_ViewBinding(GameDetOpenFragment target, View source) {
        this.target = target;

        target.RecyclerViewOpen = Utils.findRequiredViewAsType(source, R.id.RecyclerView_open, "field 'RecyclerViewOpen'", RecyclerView.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
        target.layoutHaveData = Utils.findRequiredViewAsType(source, R.id.layout_have_data, "field 'layoutHaveData'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GameDetOpenFragment target = this.target;
        // The target is cleared before the fields, so a repeated unbind is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.RecyclerViewOpen = null;
        target.layoutNoData = null;
        target.layoutHaveData = null;
    }
}
