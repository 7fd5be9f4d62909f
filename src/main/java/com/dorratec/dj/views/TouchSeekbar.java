/*
 * A seek bar whose touch input can be switched off while it stays visible. While touch is
 * disabled, every touch event is refused, so the user cannot drag the thumb, but progress set in
 * code still applies.
 */
package com.dorratec.dj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TouchSeekbar extends androidx.appcompat.widget.AppCompatSeekBar {

    /**
     * Starts as true, so the bar acts as a normal seek bar until setTouch(false) is called.
     */
    private boolean touchEnabled = true;

    public TouchSeekbar(@NonNull Context context) {
        super(context);
    }

    public TouchSeekbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false reports the event as unhandled, so a drag never starts.
        if (touchEnabled)
            return super.onTouchEvent(event);
        else
            return false;
    }

    public void setTouch(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }
}
