/*
 * Implements a pull-to-refresh header for the refresh layout library: a centred 40 dp image whose
 * background is a frame animation. The layout calls onStateChanged to show the image only while
 * refreshing and to hide it for the idle and pulling states. onStartAnimator starts the frame
 * animation, and onFinish stops it and asks the layout to wait 500 ms before springing back. Most
 * other callbacks are empty, so drag progress has no visual effect here.
 */
package com.dorratec.dj.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.DensityUtils;
import app.image.ResourceUtils;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dorratec.dj.R;

public class DjHeader extends LinearLayout implements RefreshHeader {

    //region UI
    /**
     * loading view
     */
    private ImageView loadingView;
    /**
     * Kept as a field so that onStartAnimator and onFinish can start and stop the same drawable
     * that initView installed as the image background.
     */
    private AnimationDrawable loadingAnimation;
    //endregion

    //region constructors
    public DjHeader(Context context) {
        super(context);
        initView(context);
    }

    public DjHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DjHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public DjHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    //endregion

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        loadingView = new ImageView(context);
        loadingAnimation = (AnimationDrawable) ResourceUtils.getDrawable(getContext().getResources(),
                R.drawable.anim_list_loading_new);
        loadingView.setBackground(loadingAnimation);
        // Converting 40 dp to pixels keeps the image the same physical size across screen
        // densities.
        addView(loadingView, DensityUtils.dpToPx(40f), DensityUtils.dpToPx(40f));
    }

    //region override methods
    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The layout reads this style to decide how the header is presented while the content is
        // pulled.
        return SpinnerStyle.Scale;//不能返回null
    }

    /**
     * Theme colours from the layout are ignored because the header's look comes entirely from the
     * drawable.
     */
    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    /**
     * Guarded by isRunning so a repeated start call does not restart an animation that is already
     * playing.
     */
    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        if (loadingAnimation != null && !loadingAnimation.isRunning()) {
            loadingAnimation.start();
        }
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed here fall through the switch without any change. As a result, the
        // image stays visible after Refreshing until one of the hiding states arrives.
        switch (newState) {
            case None:
            case PullDownToRefresh:
            case ReleaseToRefresh:
                loadingView.setVisibility(GONE);
                break;
            case Refreshing:
                loadingView.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false tells the layout not to deliver horizontal drags, matching the empty
        // onHorizontalDrag below.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    /**
     * Stopping only a running animation mirrors the guard in onStartAnimator. The returned value
     * is the delay in milliseconds the layout waits before closing the header.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        if (loadingAnimation != null && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;//不自行处理自动展开，由刷新布局按默认方式展开
    }
    //endregion
}
