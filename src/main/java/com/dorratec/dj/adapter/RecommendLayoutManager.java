/*
 * A linear layout manager that snaps one page at a time with a PagerSnapHelper and reports the
 * snapped page to a listener when scrolling comes to rest. Attaching to a window registers this
 * class as the child attach listener and binds the snap helper to the host view. Once the scroll
 * state turns idle, the snapped view is looked up and its adapter position is passed on. A flag,
 * read by canScrollVertically, can switch vertical scrolling off at runtime.
 */
package com.dorratec.dj.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecommendLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Read on each canScrollVertically call; false blocks vertical scrolling even when the
     * orientation is vertical.
     */
    private boolean verticalScrollEnabled = true;
    private final PagerSnapHelper snapHelper;
    private OnSnapListener snapListener;

    public RecommendLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        snapHelper = new PagerSnapHelper();
    }

    public void setVerticalScrollEnabled(boolean verticalScrollEnabled) {
        this.verticalScrollEnabled = verticalScrollEnabled;
    }

    public void setSnapListener(OnSnapListener snapListener) {
        this.snapListener = snapListener;
    }

    @Override
    public boolean canScrollVertically() {
        return verticalScrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        view.addOnChildAttachStateChangeListener(this);
        // The helper is bound here rather than in the constructor because the host RecyclerView is
        // only known once the manager is attached.
        snapHelper.attachToRecyclerView(view);
        super.onAttachedToWindow(view);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {

    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:// 滚动停止
                // Asks the snap helper which child sits nearest the snap point; null when no child
                // is laid out, in which case nothing is reported.
                View snapView = snapHelper.findSnapView(this);
                if (snapView != null) {
                    int position = getPosition(snapView);
                    int count = getChildCount();
                    // Reports only when a listener is set and at most two children are attached.
                    // isLastPosition compares the adapter position with the attached child count
                    // minus one: with two children attached, position 1 gives true and position 5
                    // gives false.
                    if (snapListener != null && getChildCount() <= 2) {
                        snapListener.onSnapped(position, position == count - 1);
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:// 触摸拖拽
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:// fling动画开始,相当于 SCROLL_STATE_DRAGGING + fling ANIMATION
                break;
            default:
                super.onScrollStateChanged(state);
                break;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return super.scrollVerticallyBy(dy, recycler, state);
    }


    public interface OnSnapListener {
        public void onSnapped(int index, boolean isLastPosition);
    }
}
