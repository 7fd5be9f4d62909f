/*
 * Abstract FrameLayout base for pull-to-load views. A subclass implements initView and calls the
 * notify methods as dragging and loading progress. Each call is passed to the single registered
 * drag or load listener, or dropped when none is set. Registering a listener replaces the previous
 * one, and the clear methods drop it.
 */
package app.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DragLoadLayout extends FrameLayout {
    public interface DragListener {
        void onDragEnd();

        void onDragProgress(float progress);

        void onDragOffset(float distance);
    }

    public interface LoadListener {
        void onLoadStart();

        void onLoadRetry();

        void onLoadResult(boolean state);
    }

    /**
     * Both listeners are null until registered, and every notify method checks for null, so calls
     * made before registration are ignored.
     */
    private LoadListener loadListener = null;
    private DragListener dragListener = null;

    public DragLoadLayout(@NonNull Context context) {
        // The shorter constructors chain down to the four-argument one, whose FrameLayout super
        // constructor needs API level 21 or newer.
        this(context, null);
    }

    public DragLoadLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLoadLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DragLoadLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract void initView();

    /**
     * 下拉过程中调用
     */
    public void notifyDragging(float moveRate) {
        if (dragListener != null) dragListener.onDragProgress(moveRate);
    }

    /**
     * 释放下拉时调用
     */
    public void notifyDragReleased(float distance) {
        // Release maps to onDragOffset and passes the distance the view was pulled.
        if (dragListener != null) dragListener.onDragOffset(distance);
    }

    /**
     * 下拉回位时调用
     */
    public void notifyDragCancelled() {
        if (dragListener != null) dragListener.onDragEnd();
    }

    /**
     * 加载开始
     */
    public void notifyLoadStarted() {
        if (loadListener != null) loadListener.onLoadStart();
    }

    /**
     * 加载完成
     *
     * @param state success state
     */
    public void notifyLoadFinished(boolean state) {
        // The success flag goes to onLoadResult unchanged; a failed load that should retry uses
        // notifyLoadFailed instead.
        if (loadListener != null) loadListener.onLoadResult(state);
    }

    /**
     * 加载失败时重试
     */
    public void notifyLoadFailed() {
        // A failure maps to onLoadRetry, not to onLoadResult(false).
        if (loadListener != null) loadListener.onLoadRetry();
    }

    //清除监听器
    public void clearDragListener() {
        dragListener = null;
    }

    public void clearLoadListener() {
        loadListener = null;
    }

    //注册监听器
    public void setOnDragListener(DragListener listener) {
        dragListener = listener;
    }

    public void setOnLoadListener(LoadListener listener) {
        loadListener = listener;
    }
}
