package com.dorratec.dj.views;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 超过 {@link #COLLAPSED_LINES} 行时折叠显示，末尾的“...”可点击（交给 {@link #setOnCollapsibleClickListener}）。
 * 高度变化时通知实现了 {@link ViewHeightListener} 的父控件。
 */
public class CollapsibleTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    private static final String ELLIPSIS = "...";

    /**
     * 父控件按文本高度调整自身高度
     */
    public interface ViewHeightListener {
        void setViewHeight(int height);
    }

    private String fullString;
    private OnClickListener collapsibleClickListener;
    private int lastWidth = -1;

    public CollapsibleTextView(@NonNull Context context) {
        super(context);
    }

    public CollapsibleTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsibleTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFullString(String text) {
        fullString = text;
        lastWidth = -1;
        setText(text);
        requestLayout();
    }

    /**
     * 点击文本（包括折叠后末尾的“...”）时回调
     */
    public void setOnCollapsibleClickListener(OnClickListener listener) {
        collapsibleClickListener = listener;
        setOnClickListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (fullString != null && width > 0 && width != lastWidth) {
            lastWidth = width;
            setText(buildCollapsedText(width));
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        ViewParent parent = getParent();
        if (h != oldh && parent instanceof ViewHeightListener) {
            post(() -> ((ViewHeightListener) parent).setViewHeight(getHeight()));
        }
    }

    private CharSequence buildCollapsedText(int width) {
        Layout layout = StaticLayout.Builder.obtain(fullString, 0, fullString.length(), getPaint(), width).build();
        if (layout.getLineCount() <= COLLAPSED_LINES) {
            setMovementMethod(null);
            return fullString;
        }
        int end = layout.getLineEnd(COLLAPSED_LINES - 1);
        String head = fullString.substring(0, Math.max(0, end - ELLIPSIS.length() - 1)).trim();
        SpannableStringBuilder text = new SpannableStringBuilder(head);
        int start = text.length();
        text.append(ELLIPSIS);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (collapsibleClickListener != null && !widget.hasOnClickListeners()) {
                    collapsibleClickListener.onClick(widget);
                }
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMovementMethod(LinkMovementMethod.getInstance());
        setEllipsize(TextUtils.TruncateAt.END);
        return text;
    }
}
