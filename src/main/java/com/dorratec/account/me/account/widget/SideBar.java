package com.dorratec.account.me.account.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 列表右侧的分组索引 (A-Z), 手指按下/滑过时回调所在分组
 */
public class SideBar extends View {

    public interface OnTouchingSessionChangedListener {
        void onTouchingSessionChanged(String session);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] sessions = new String[0];
    private int touchedIndex = -1;
    private OnTouchingSessionChangedListener listener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setSideBarSessions(String[] sessions) {
        this.sessions = sessions == null ? new String[0] : sessions;
        touchedIndex = -1;
        invalidate();
    }

    public void setOnTouchingSessionChangedListener(OnTouchingSessionChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (sessions.length == 0) {
            return;
        }
        float itemHeight = (float) getHeight() / sessions.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < sessions.length; i++) {
            paint.setColor(i == touchedIndex ? Color.parseColor("#2F7BFF") : Color.GRAY);
            float y = itemHeight * i + itemHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(sessions[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sessions.length == 0) {
            return false;
        }
        int index = (int) (event.getY() / getHeight() * sessions.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index >= 0 && index < sessions.length && index != touchedIndex) {
                    touchedIndex = index;
                    if (listener != null) {
                        listener.onTouchingSessionChanged(sessions[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchedIndex = -1;
                invalidate();
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
