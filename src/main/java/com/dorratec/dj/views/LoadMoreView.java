package com.dorratec.dj.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.dj.R;

/**
 * 列表底部的加载更多视图
 * 状态：100 空闲，101 加载中，102 加载失败，103 没有更多数据
 */
public class LoadMoreView extends LinearLayout {

    public static final int STATE_IDLE = 100;
    public static final int STATE_LOADING = 101;
    public static final int STATE_ERROR = 102;
    public static final int STATE_NO_MORE = 103;

    private final ProgressBar progressBar;
    private final TextView tipView;
    private String tipNoMoreText;
    private int state = STATE_IDLE;

    public LoadMoreView(@NonNull Context context) {
        this(context, null);
    }

    public LoadMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // 空闲时也占一行高度，列表滑到底时它进入可见区域，页面据此加载下一页
        setMinimumHeight((int) (40 * context.getResources().getDisplayMetrics().density));
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tipView = new TextView(context);
        tipView.setGravity(Gravity.CENTER);
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setState(STATE_IDLE);
    }

    public void setTipNoMoreText(String tipNoMoreText) {
        this.tipNoMoreText = tipNoMoreText;
        setState(state);
    }

    public void setState(int state) {
        this.state = state;
        progressBar.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        if (state == STATE_ERROR) {
            tipView.setText(R.string.tip_load_error);
            tipView.setVisibility(VISIBLE);
        } else if (state == STATE_NO_MORE) {
            if (tipNoMoreText != null) {
                tipView.setText(tipNoMoreText);
            } else {
                tipView.setText(R.string.tip_loading_finished);
            }
            tipView.setVisibility(VISIBLE);
        } else {
            tipView.setVisibility(GONE);
        }
    }
}
