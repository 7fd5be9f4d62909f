/*
 * Draws the text layout turned to one of four orientations, optionally with a bitmap before the
 * text. onMeasure swaps the measure specs for the two sideways directions so the view's footprint
 * matches the turned text, and onDraw applies the matching canvas rotation before drawing.
 * setLeftCompoundDrawables sets the bitmap, its padding and the reused line rectangle together, so
 * onDraw can use lineBounds whenever leftBitmap is non-null.
 */
package com.dorratec.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.image.DensityUtils;

/**
 * 支持四个方向文字
 */

public class RotateTextView extends AppCompatTextView {
    // 0 = left, 1 = down, 2 = right, any other value draws the text unrotated
    private int direction = 3;
    private Bitmap leftBitmap;
    private int drawablePadding;
    private Rect lineBounds;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getDirection() {
        return direction;
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        canvas.save();
        if (direction == 0) {
            // Translating by the height and then rotating -90 maps text point (x, y) to (y, height
            // - x), so the text runs upward from the bottom-left corner.
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        } else if (direction == 1) {
            canvas.translate(getWidth(), getHeight());
            canvas.rotate(180);
        } else if (direction == 2) {
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        }
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        if (leftBitmap != null) {
            int baseline = getLayout().getLineBaseline(0);
            getLayout().getLineBounds(0, lineBounds);
            int top;
            if (direction == 0 || direction == 2) {
                // Sideways directions offset by the bitmap width, the others by its height,
                // placing the bitmap so it ends at the first line's top.
                top = lineBounds.top - leftBitmap.getWidth();
            } else {
                top = lineBounds.top - leftBitmap.getHeight();
            }
            canvas.drawBitmap(leftBitmap, 0, top, paint);
            canvas.translate(drawablePadding, 0);
        }
        getLayout().draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (direction == 0 || direction == 2) {
            // Measures with the specs swapped, then swaps the result back; text measuring 200x40
            // gives a 40 by (200 + drawablePadding) view.
            super.onMeasure(heightMeasureSpec, widthMeasureSpec);
            setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth() + drawablePadding);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(getMeasuredWidth() + drawablePadding, getMeasuredHeight());
        }
    }

    public void setDirection(int direction) {
        this.direction = direction;
        postInvalidate();
    }

    public void setLeftCompoundDrawables(int res) {
        leftBitmap = ((BitmapDrawable) getResources().getDrawable(res)).getBitmap();
        int padding = DensityUtils.dpToPx(6.0F);
        // For example, a 24px bitmap with an 18px gap at 3x density gives 42px.
        drawablePadding = leftBitmap.getWidth() + padding;
        lineBounds = new Rect();
    }
}
