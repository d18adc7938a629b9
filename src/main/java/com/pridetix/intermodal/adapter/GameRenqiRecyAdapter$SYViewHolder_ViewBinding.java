/*
 * Connects each of the eleven view fields of the adapter's game-row holder to its view in the row
 * by id, and sets all of them back to null on unbind. The constructor runs when the holder calls
 * ButterKnife.bind on itself, so the fields can be used as soon as that call returns. Each lookup
 * throws if its view is missing or has the wrong type. Unbind can succeed only once, because it
 * drops the stored holder.
 */
package com.pridetix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.ui.view.NiceImageView;

public class GameRenqiRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
    private GameRenqiRecyAdapter.SYViewHolder target;

    public GameRenqiRecyAdapter$SYViewHolder_ViewBinding(GameRenqiRecyAdapter.SYViewHolder target, View source) {
        this.target = target;

        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
        target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
        target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
        target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
        target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
        target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
        // The divider is looked up as a plain View, so no type check applies; its id is view_lian
        // while the field is viewLine.
        target.viewLine = Utils.findRequiredView(source, R.id.view_lian, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        GameRenqiRecyAdapter.SYViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored holder before the fields makes any later unbind fail at the check
        // above.
        this.target = null;

        target.imgIcon = null;
        target.btnDown = null;
        target.tvName = null;
        target.tvType1 = null;
        target.tvType2 = null;
        target.tvServer = null;
        target.tvTime = null;
        target.lable1 = null;
        target.lable2 = null;
        target.lable3 = null;
        target.viewLine = null;
    }
}
