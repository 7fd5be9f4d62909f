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

import b.j.a.b.d.a.d_2;
import b.j.a.b.d.a.e_2;
import b.j.a.b.d.a.f_2;
import b.j.a.b.d.b.b_2;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dorratec.dj.R;

public class DjHeader extends LinearLayout implements d_2 {

    //region UI
    /**
     * loading view
     */
    private ImageView loadingView;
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
    public b_2 getSpinnerStyle() {
        return b_2.d;//不能返回null
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void q(@NonNull e_2 kernel, int height, int maxDragHeight) {
    }

    @Override
    public void p(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void s(@NonNull f_2 layout, int height, int maxDragHeight) {
        if (loadingAnimation != null && !loadingAnimation.isRunning()) {
            loadingAnimation.start();
        }
    }

    @Override
    public void r(@NonNull f_2 refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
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
    public boolean g() {
        return false;
    }

    @Override
    public void d(float percent, int offset, int height) {

    }

    @Override
    public int o(@NonNull f_2 layout, boolean success) {
        if (loadingAnimation != null && loadingAnimation.isRunning()) {
            loadingAnimation.stop();
        }
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void a(@NonNull f_2 refreshLayout, int height, int maxDragHeight) {
    }
    //endregion
}
