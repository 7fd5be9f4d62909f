/*
 * Draws a bitmap icon centred at its natural size and, while a finger is down, a blurred
 * translucent circle in the glow colour over it. onTouchEvent drives the state: ACTION_DOWN marks
 * the button pressed and redraws. ACTION_UP clears the flag, redraws, calls the
 * FilterClickListener and then tells data binding that the clickListener attribute changed. The
 * binding adapters wire that attribute both ways: the setter stores a listener, the
 * onClickListener event registers the InverseBindingListener, and the getter hands the stored
 * listener back.
 */
package com.dorratec.dj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import app.fragment2.DensityUtil;

import com.dorratec.dj.R;

public class FilterButton extends View {

    private int viewWidth, viewHeight;
    private Paint iconPaint, glowPaint;
    private Bitmap icon;
    // 光效颜色
    private final int glowColor;
    // 是否被按下
    private boolean pressed = false;

    private FilterClickListener clickListener;
    private InverseBindingListener clickListenerChanged;

    public interface FilterClickListener {
        void onFilterClick(View view);
    }

    public FilterButton(@NonNull Context context) {
        this(context, null);
    }

    private void drawGlow(Canvas canvas) {
        if (pressed) {
            glowPaint.setColor(Color.argb(100, Color.red(glowColor), Color.green(glowColor), Color.blue(glowColor)));
            // The blur radius and the circle radius are both a quarter of the height, for example
            // 20 pixels for an 80-pixel-high view. The colour has alpha 100 of 255.
            glowPaint.setMaskFilter(new BlurMaskFilter(viewHeight / 4f, BlurMaskFilter.Blur.NORMAL));
            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, viewHeight / 4f, glowPaint);
        }
    }

    private void drawIcon(Canvas canvas) {
        if (icon != null) {
            Rect src = new Rect(0, 0, icon.getWidth(), icon.getHeight());
            // The icon is not scaled, because source and destination have the same size. For
            // example, a 40x40 icon in a 100x60 view lands at (30, 10, 70, 50).
            int left = viewWidth / 2 - icon.getWidth() / 2;
            int top = viewHeight / 2 - icon.getHeight() / 2;
            int right = icon.getWidth() + left;
            int bottom = icon.getHeight() + top;
            Rect desc = new Rect(left, top, right, bottom);
            canvas.drawBitmap(icon, src, desc, iconPaint);
        }
    }

    private void initPaints() {
        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);

        glowPaint = new Paint();
        glowPaint.setAntiAlias(true);
        glowPaint.setColor(glowColor);
    }

    @BindingAdapter("clickListener")
    public static void setClickListener(FilterButton view, FilterClickListener listener) {
        // The argument is typed FilterClickListener, so this calls the overload below, not
        // View.setOnClickListener. Assigning the same instance again is skipped.
        if (view.clickListener != listener) {
            view.setOnClickListener(listener);
        }
    }

    @BindingAdapter(value = "onClickListener", requireAll = false)
    public static void bindClickListener(FilterButton view,
                                         final InverseBindingListener listener) {
        // Kept so that onTouchEvent can call onChange after each click, which prompts binding to
        // read getClickListener.
        view.clickListenerChanged = listener;
    }

    @InverseBindingAdapter(attribute = "clickListener", event = "onClickListener")
    public static FilterClickListener getClickListener(FilterButton view) {
        return view.clickListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
        drawGlow(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = DensityUtil.getMeasureSize(widthMeasureSpec);
        viewHeight = DensityUtil.getMeasureSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Only DOWN and UP change state; every other action is consumed with no effect.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                pressed = false;
                invalidate();
                if (clickListener != null) {
                    clickListener.onFilterClick(this);
                }
                if (clickListenerChanged != null) {
                    clickListenerChanged.onChange();
                }
                break;
        }
        // Returning true for every event keeps the gesture routed to this view, so ACTION_UP
        // arrives here.
        return true;
    }

    public void setOnClickListener(FilterClickListener listener) {
        this.clickListener = listener;
    }

    public FilterButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterButton);
        // Attribute 0 gives the glow colour, defaulting to opaque red. Attribute 1 is an optional
        // icon resource; without it, icon stays null and drawIcon draws nothing.
        glowColor = typedArray.getColor(0,
                0xffff0000);
        int resourceId = typedArray.getResourceId(1, -1);
        if (resourceId != -1) {
            icon = BitmapFactory.decodeResource(getResources(), resourceId);
        }
        typedArray.recycle();
        // Must run after glowColor is assigned, because glowPaint copies it.
        initPaints();
    }
}
