/*
 * Restyles itself whenever its selected state changes: bold 18sp dark text when selected, regular
 * 15sp grey text when not.
 */
package com.pridetix.intermodal.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A top tab label: bold, larger and dark when selected, plain grey when not.
 */
public class TopLabelTextView extends AppCompatTextView {
    public TopLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applies the unselected style at creation, since nothing else sets it before the first
        // setSelected call.
        setSelected(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        setTextSize(selected ? 18 : 15);
        setTextColor(selected ? Color.parseColor("#222222") : Color.parseColor("#999999"));
    }
}
