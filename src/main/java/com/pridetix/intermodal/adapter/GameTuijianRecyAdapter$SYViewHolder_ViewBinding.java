/*
 * Connects the fourteen view fields of GameTuijianRecyAdapter's row holder to their views by id,
 * and sets them back to null on unbind. Each lookup throws when its view is missing or has another
 * type, so the row layout must contain every id. Unbind works only once: it drops the holder
 * first, and a second call throws.
 */
package com.pridetix.intermodal.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.ui.view.NiceImageView;

public class GameTuijianRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
    private GameTuijianRecyAdapter.SYViewHolder target;

    public GameTuijianRecyAdapter$SYViewHolder_ViewBinding(GameTuijianRecyAdapter.SYViewHolder target, View source) {
        this.target = target;

        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
        target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
        target.tvServer = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
        target.tvLable1 = Utils.findRequiredViewAsType(source, R.id.tv_lable1, "field 'tvLable1'", TextView.class);
        // Each tag has two bound views, the wrapping RelativeLayout and the text inside it; the
        // adapter toggles the layout and writes the text.
        target.layoutLable = Utils.findRequiredViewAsType(source, R.id.layout_lable, "field 'layoutLable'", RelativeLayout.class);
        target.tvLable2 = Utils.findRequiredViewAsType(source, R.id.tv_lable2, "field 'tvLable2'", TextView.class);
        target.layoutLable2 = Utils.findRequiredViewAsType(source, R.id.layout_lable2, "field 'layoutLable2'", RelativeLayout.class);
        target.tvLable3 = Utils.findRequiredViewAsType(source, R.id.tv_lable3, "field 'tvLable3'", TextView.class);
        target.layoutLable3 = Utils.findRequiredViewAsType(source, R.id.layout_lable3, "field 'layoutLable3'", RelativeLayout.class);
        // Looked up as a plain View with no type check; the id is view_lian.
        target.viewLine = Utils.findRequiredView(source, R.id.view_lian, "field 'viewLine'");
    }

    @Override
    public void unbind() {
        GameTuijianRecyAdapter.SYViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the holder first is what makes a repeated unbind fail at the check above.
        this.target = null;

        target.imgIcon = null;
        target.tvName = null;
        target.tvType1 = null;
        target.tvType2 = null;
        target.tvServer = null;
        target.tvTime = null;
        target.tvJieshao = null;
        target.tvLable1 = null;
        target.layoutLable = null;
        target.tvLable2 = null;
        target.layoutLable2 = null;
        target.tvLable3 = null;
        target.layoutLable3 = null;
        target.viewLine = null;
    }
}
