/*
 * Builds three equal-width text tabs in a row, each showing a fixed name followed by a count
 * string. setPos rewrites every tab's text and colours the selected one. The count setters store a
 * count and redraw at the current position. A tap on a tab selects it first, then calls the
 * listener, if one is set, with its index.
 */
package com.pridetix.intermodal.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridetix.intermodal.interfaces.TabSwitch;

/**
 * The detail page's three tabs (活动, 开服, 礼包) with their counts; a tap selects the tab and tells
 * the listener.
 */
public class GameDetTabView extends LinearLayout {
    private static final String[] NAMES = {"活动", "开服", "礼包"};
    private final TextView[] tabs = new TextView[3];
    /**
     * The counts start empty, so the tabs first read just their names.
     */
    private final String[] nums = {"", "", ""};
    private TabSwitch listener;
    private int pos;

    public GameDetTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < 3; i++) {
            final int index = i;
            tabs[i] = new TextView(context);
            tabs[i].setGravity(Gravity.CENTER);
            tabs[i].setOnClickListener(v -> {
                setPos(index);
                if (listener != null) listener.TabSelected(index);
            });
            // Width 0 with weight 1 splits the row into three equal parts.
            addView(tabs[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setPos(0);
    }

    public void setListener(TabSwitch listener) {
        this.listener = listener;
    }

    public void setPos(int pos) {
        this.pos = pos;
        // All three tabs are rewritten on each call, so a count set earlier survives a change of
        // selection; a pos outside 0..2 leaves no tab in the selected colour.
        for (int i = 0; i < 3; i++) {
            tabs[i].setText(NAMES[i] + nums[i]);
            tabs[i].setTextColor(i == pos ? Color.parseColor("#2089FE") : Color.parseColor("#666666"));
        }
    }

    public void setHuoDongNum(String num) {
        setNum(0, num);
    }

    public void setOpenNum(String num) {
        setNum(1, num);
    }

    public void setGiftNum(String num) {
        setNum(2, num);
    }

    private void setNum(int i, String num) {
        // Example: setOpenNum("45") stores "45" at index 1, and the redraw shows 开服45 while the
        // selected tab keeps its colour.
        nums[i] = num;
        setPos(pos);
    }
}
