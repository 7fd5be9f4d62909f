package com.dorratec.dj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import app.fragment2.LrcParser;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.LrcEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌词控件：加载 LRC（链接或文本），随播放位置滚动并高亮当前行；
 * 单击回调 {@link OnTapListener}，开启拖动后可上下拖动或长按选中一行，回调 {@link OnLyricLongPressListener} 跳转。
 */
public class LrcView extends View {
    public interface OnTapListener {
        void onTap(LrcView view, float x, float y);
    }

    public interface OnLyricLongPressListener {
        boolean onLyricLongPress(LrcView view, long time);
    }

    private final List<LrcEntry> entries = new ArrayList<>();
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private final GestureDetector gestureDetector;
    private String source;
    private int currentLine;
    private float offset;
    private boolean dragging;
    private boolean seekEnabled;
    private OnTapListener onTapListener;
    private OnLyricLongPressListener longPressListener;

    public LrcView(Context context) {
        this(context, null);
    }

    public LrcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        normalPaint.setTextSize(15 * density);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(Color.argb(153, 255, 255, 255));
        currentPaint.setTextSize(17 * density);
        currentPaint.setTextAlign(Paint.Align.CENTER);
        currentPaint.setColor(Color.WHITE);
        lineHeight = 36 * density;
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    @BindingAdapter("lyric")
    public static void bindLyric(LrcView view, String lyric) {
        view.loadLyric(lyric, "utf-8");
    }

    @BindingAdapter("playPos")
    public static void bindPlayPos(LrcView view, long playPos) {
        view.setPlayPosition(playPos);
    }

    /**
     * 加载歌词：http(s) 链接在后台线程下载，否则按 LRC 文本解析
     */
    public void loadLyric(String lyric, String charset) {
        if (TextUtils.equals(lyric, source)) return;
        source = lyric;
        setEntries(null);
        if (TextUtils.isEmpty(lyric)) return;
        if (lyric.startsWith("http://") || lyric.startsWith("https://")) {
            new Thread(() -> {
                List<LrcEntry> list = LrcParser.parseTextPair(new String[]{LrcParser.downloadText(lyric, charset), null});
                post(() -> {
                    if (TextUtils.equals(lyric, source)) setEntries(list);
                });
            }, "lrc-download").start();
        } else {
            setEntries(LrcParser.parseTextPair(new String[]{lyric, null}));
        }
    }

    private void setEntries(List<LrcEntry> list) {
        entries.clear();
        if (list != null) entries.addAll(list);
        currentLine = 0;
        offset = 0;
        invalidate();
    }

    public void setOnTapListener(OnTapListener listener) {
        onTapListener = listener;
    }

    public void setSeekEnabled(boolean enabled, OnLyricLongPressListener listener) {
        seekEnabled = enabled;
        longPressListener = listener;
    }

    /**
     * 播放位置变化，拖动中不跟随
     */
    public void setPlayPosition(long time) {
        if (dragging) return;
        int line = findLine(time);
        if (line != currentLine) {
            currentLine = line;
            offset = line * lineHeight;
            invalidate();
        }
    }

    /**
     * 立即跳到指定时间所在的行
     */
    public void seekTo(long time) {
        dragging = false;
        currentLine = findLine(time);
        offset = currentLine * lineHeight;
        invalidate();
    }

    private int findLine(long time) {
        int line = 0;
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).getTime() <= time) {
                line = i;
            } else {
                break;
            }
        }
        return line;
    }

    private int centerLine() {
        int line = Math.round(offset / lineHeight);
        return Math.max(0, Math.min(entries.size() - 1, line));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        if (entries.isEmpty()) {
            canvas.drawText(getContext().getString(R.string.lrc_empty), x, centerY, currentPaint);
            return;
        }
        int highlight = dragging ? centerLine() : currentLine;
        for (int i = 0; i < entries.size(); i++) {
            float y = centerY + i * lineHeight - offset;
            if (y < -lineHeight || y > getHeight() + lineHeight) continue;
            LrcEntry entry = entries.get(i);
            Paint paint = i == highlight ? currentPaint : normalPaint;
            canvas.drawText(entry.getText(), x, y, paint);
            if (!TextUtils.isEmpty(entry.getSecondText())) {
                canvas.drawText(entry.getSecondText(), x, y + paint.getTextSize(), normalPaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (dragging) {
                dragging = false;
                if (longPressListener != null && !entries.isEmpty()) {
                    longPressListener.onLyricLongPress(this, entries.get(centerLine()).getTime());
                }
                invalidate();
            }
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(@NonNull MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
            if (onTapListener != null) {
                onTapListener.onTap(LrcView.this, e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
            if (!seekEnabled || entries.isEmpty()) return false;
            dragging = true;
            offset = Math.max(0, Math.min((entries.size() - 1) * lineHeight, offset + distanceY));
            invalidate();
            return true;
        }

        @Override
        public void onLongPress(@NonNull MotionEvent e) {
            if (seekEnabled && longPressListener != null && !entries.isEmpty()) {
                int line = Math.max(0, Math.min(entries.size() - 1, currentLine + Math.round((e.getY() - getHeight() / 2f) / lineHeight)));
                longPressListener.onLyricLongPress(LrcView.this, entries.get(line).getTime());
            }
        }
    };
}
