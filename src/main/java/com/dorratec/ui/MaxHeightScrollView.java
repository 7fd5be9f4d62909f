/*
 * A ScrollView whose height can be capped by a maxHeight layout attribute: when the cap is
 * positive, measurement is limited to at most that many pixels; otherwise the parent's height spec
 * is used unchanged.
 */
package com.dorratec.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * <pre>
 * desc   : 可设置最大高度的滚动子类
 * </pre>
 */
public class MaxHeightScrollView extends ScrollView {

    private int maxHeight;

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    /**
     * Reads no attributes, so maxHeight stays 0 and no cap applies.
     */
    public MaxHeightScrollView(Context context) {
        super(context);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
        // maxHeight is still 0 here, so a missing attribute means no cap; match_parent and
        // wrap_content come back negative and also disable it.
        maxHeight = a.getLayoutDimension(R.styleable.MaxHeightScrollView_maxHeight, maxHeight);
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For example, with maxHeight 300, content 500 tall measures 300 and scrolls, while
        // content 120 tall stays 120.
        heightMeasureSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
