/*
 * A RecyclerView meant to sit inside another scrolling parent: on every touch event it asks its
 * parent not to intercept, so the gesture stays with this list, and it draws no bottom fading
 * edge.
 */
package com.dorratec.dj.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ChildRecyclerView extends RecyclerView {
    public ChildRecyclerView(@NonNull Context context) {
        super(context);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 父容器不允许拦截,阻止父容器拦截触摸事件
        getParent().requestDisallowInterceptTouchEvent(true);
        // 继续分发事件
        return super.dispatchTouchEvent(ev);
    }
    /**
     * A zero strength means no fade is drawn at the bottom edge, even if vertical fading edges are
     * enabled.
     */
    @Override
    public float getBottomFadingEdgeStrength() {
        return 0;
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
