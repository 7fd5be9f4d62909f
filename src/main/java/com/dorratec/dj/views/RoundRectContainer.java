/*
 * Clips a FrameLayout's drawing, children included, to a rectangle whose four corners may each be
 * rounded with its own radius. Radii come from styled attributes at construction or from the
 * setters. Each change, and each layout pass, rebuilds one cached Path sized to the current width
 * and height, and draw() clips the canvas to that path around the normal drawing. A radius of zero
 * or less means a square corner, and when all four corners are square no path is kept and nothing
 * is clipped.
 */
package com.dorratec.dj.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.dj.R;

public class RoundRectContainer extends FrameLayout {
    private static final String TAG = RoundRectContainer.class.getSimpleName();
    /**
     * Null whenever no corner has a positive radius; draw() skips clipping in that case.
     */
    private Path clipPath = null;

    /**
     * -1 marks a corner with no radius set; any value at or below zero draws a square corner.
     */
    private int leftTopRadius = -1;
    private int leftBottomRadius = -1;
    private int rightTopRadius = -1;
    private int rightBottomRadius = -1;

    public RoundRectContainer(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Builds clipPath from the four radii and the current size, so it must run again after either
     * of them changes.
     */
    private void updateClipPath() {
        if (leftTopRadius <= 0 && leftBottomRadius <= 0 && rightTopRadius <= 0 && rightBottomRadius <= 0) {
            // no radius -> no clip
            clipPath = null;
        }
        else {
            clipPath = new Path();

            // Set radii for each four corner, 0 for sharp corner.
            float[] radii = new float[8];
            // x,y order.
            if (leftTopRadius > 0) {
                radii[0] = leftTopRadius;
                radii[1] = leftTopRadius;
            }
            if (rightTopRadius > 0) {
                radii[2] = rightTopRadius;
                radii[3] = rightTopRadius;
            }
            if (rightBottomRadius > 0) {
                radii[4] = rightBottomRadius;
                radii[5] = rightBottomRadius;
            }
            if (leftBottomRadius > 0) {
                radii[6] = leftBottomRadius;
                radii[7] = leftBottomRadius;
            }

            // Before the first layout, width and height are 0, so onLayout has to rebuild the path
            // once the real size is known.
            clipPath.addRoundRect(0, 0, getWidth(), getHeight(), radii, Path.Direction.CW);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        Log.d(TAG, "draw");
        if (clipPath != null) {
            // save/restore keeps the clip to this view's drawing, so it does not carry over to
            // whatever is drawn later on the same canvas.
            canvas.save();
            canvas.clipPath(clipPath);
        }
        // super.draw draws the background, this view's content and its children through
        // dispatchDraw, so all of them are clipped.
        super.draw(canvas);
        if (clipPath != null) {
            canvas.restore();
        }
    }

    public int getLeftBottomCornerRadius() {
        return leftBottomRadius;
    }

    public int getLeftTopCornerRadius() {
        return leftTopRadius;
    }

    public int getRightBottomCornerRadius() {
        return rightBottomRadius;
    }

    public int getRightTopCornerRadius() {
        return rightTopRadius;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilt after every layout pass so the rounded shape follows the view's new size.
        updateClipPath();
    }

    public void setLeftBottomCornerRadius(int radius) {
        leftBottomRadius = radius;
        updateClipPath();
        // The path is rebuilt at once and a redraw is requested so the new corner appears.
        invalidate();
    }

    public void setLeftTopCornerRadius(int radius) {
        leftTopRadius = radius;
        updateClipPath();
        invalidate();
    }

    public void setRightBottomCornerRadius(int radius) {
        rightBottomRadius = radius;
        updateClipPath();
        invalidate();
    }

    public void setRightTopCornerRadius(int radius) {
        rightTopRadius = radius;
        updateClipPath();
        invalidate();
    }

    public RoundRectContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundRectContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundRectContainer);
        // Index 0 holds the common radius, used as fallback for each corner.
        int radius = a.getDimensionPixelSize(0, -1);
        // Each corner falls back to the common radius when its own attribute is absent; with
        // neither set it stays -1 and is not rounded.
        leftTopRadius = a.getDimensionPixelSize(2, radius);
        leftBottomRadius = a.getDimensionPixelSize(1, radius);
        rightTopRadius = a.getDimensionPixelSize(4, radius);
        rightBottomRadius = a.getDimensionPixelSize(3, radius);

        // A FrameLayout normally skips its own draw step; turning that off ensures draw(), where
        // the clip is applied, runs.
        setWillNotDraw(false);
        updateClipPath();
    }

}
