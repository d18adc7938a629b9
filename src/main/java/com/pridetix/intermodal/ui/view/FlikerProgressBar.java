/*
 * Draws a bar whose filled share follows a progress value from 0 to 100, with a text centred over
 * it; each setter stores its value and invalidates the view to redraw it.
 */
package com.pridetix.intermodal.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The download button: a bar filled to the progress (0 to 100) with its text drawn on it.
 */
public class FlikerProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private float progress;

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 15 times scaledDensity gives a 15sp text size in pixels.
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 15);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setProgress(float progress) {
        // Clamped to 0..100: 150 becomes 100 and -5 becomes 0, so the fill never passes either
        // edge.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor("#B8D9FF"));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.parseColor("#2089FE"));
        // The fill width is the view width times progress over 100; a 400 px bar at 25 fills 100
        // px.
        canvas.drawRect(0, 0, getWidth() * progress / 100, getHeight(), paint);
        paint.setColor(Color.WHITE);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // to centre the glyphs; with ascent -30 and descent 8, the baseline sits 11 px below the
        // middle.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
