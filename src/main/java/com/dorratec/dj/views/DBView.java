/*
 * Draws a vertical level meter: a dark background, a bar rising from the bottom whose height is
 * dbValue/12000 of the view, and a square block of the same colour that steps toward the bar's top
 * each time the view is drawn. The binding adapter caps the value at 11000 and requests a redraw.
 */
package com.dorratec.dj.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import app.fragment2.DensityUtil;

import com.dorratec.dj.R;

public class DBView extends View {

    private Paint paint;

    private int viewHeight, viewWidth;
    private final int backgroundColor = Color.rgb(39, 40, 48);
    private int fillColor;

    private float dbValue = 1000f;

    private final float maxDbValue = 12000f;

    private float scrollOffset;


    public DBView(Context context) {
        this(context, null);
    }

    @BindingAdapter("dbValue")
    public static void setDbValue(DBView view, float dbValue) {
        view.dbValue = dbValue > 11000f ? 11000f : dbValue;
        view.invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // draw bg
        paint.setColor(backgroundColor);
        canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
        // draw db view
        paint.setColor(fillColor);
        // Example: a height of 400 and a dbValue of 3000 give percent 0.75 and startY 300, which
        // fills the bottom 100 pixels.
        float percent = (maxDbValue - dbValue) / maxDbValue;
        float startY = percent * viewHeight;
        canvas.drawRect(0, startY, viewWidth, viewHeight, paint);
        // draw scrolling bar
        if (startY - scrollOffset > viewWidth) {
            scrollOffset += 10;
        } else {
            scrollOffset = startY - (viewWidth * 2);
        }
        canvas.drawRect(0, scrollOffset, viewWidth, scrollOffset + viewWidth, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = DensityUtil.getMeasureSize(widthMeasureSpec);
        viewHeight = DensityUtil.getMeasureSize(heightMeasureSpec);
        scrollOffset = viewHeight;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public DBView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DBView);
        int defaultValue = Color.rgb(35, 246, 214);
        // Attribute index 0 of the DBView styleable sets the fill colour.
        fillColor = array.getColor(0, defaultValue);
        paint = new Paint();
        paint.setAntiAlias(true);
        array.recycle();
    }
}
