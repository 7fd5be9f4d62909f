/*
 * Draws a scrolling audio waveform around a moving playhead, along with beat and measure lines,
 * and turns touch gestures into zoom and fling callbacks. Data binding pushes the play position,
 * duration, speed, BPM, beat times and per-sample wave data through bindWaveView, which derives
 * centerIndex and requests a redraw. onDraw draws one line per sample, with the sample at
 * centerIndex placed on the centre of the view, then overlays the beat lines and a centre line.
 * Touches go to a ScrollGestureHandler, whose callbacks clamp the zoom or report scrolling to the
 * WaveViewStatusListener together with the fixed displayMode.
 */
package com.dorratec.dj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import common.text.StringUtil;
import app.fragment2.ScrollGestureHandler;
import app.fragment2.ColorUtils;
import app.fragment2.DensityUtil;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.DJMusic;
import com.dorratec.dj.bean.WaveData;
import com.dorratec.dj.util.LogUtil;

import java.util.ArrayList;

//滚动波形图
public class ScrollWaveView extends View {
    /**
     * The direction attribute is compared against 0 only; any other value takes the horizontal
     * drawing branch.
     */
    private static final int DIRECTION_VERTICAL = 0;
    //滚动方向
    private final int direction;
    private static final float MAX_ZOOM = 1.25f;//放大
    private static final float MIN_ZOOM = 0.75f;//缩小
    /**
     * onZoom keeps this between MIN_ZOOM and MAX_ZOOM and reports it to the listener; onDraw does
     * not read it.
     */
    private float zoom = 1;

    public interface WaveViewStatusListener {
        void onDisplayModeChanged(int newValue);
        void onFling(float velocityXY, int direction, int displayMode);

        void onZoomChanged(double newDoubleValue, int displayMode);
    }

    /**
     * Index into waveData that is drawn at the view centre; samples are spaced one pixel apart on
     * either side of it.
     */
    private int centerIndex = 0;//当前播放点与数据集中的索引
    private final Paint linePaint, gridPaint, measurePaint;
    private ArrayList<WaveData> waveData = new ArrayList<>();
    private int viewWidth, viewHeight, bpm;
    private long playPosition;
    private long duration;
    private float[] beatPosArray;

    private float speed = 1;

    private WaveViewStatusListener waveViewStatusListener;

    private final ScrollGestureHandler gestureHelper;
    public ScrollGestureHandler.ScrollListener gestureListener = new ScrollGestureHandler.ScrollListener() {
        @Override public void onPinchEnd() {}
        @Override public void onScrollFinished() {
            if (waveViewStatusListener != null) {
                waveViewStatusListener.onDisplayModeChanged(displayMode);
            }
        }

        @Override
        public void onZoom(float factor) {
            // Clamps the product: with zoom 1.2 and factor 1.1 the product is 1.32, so zoom
            // becomes 1.25; with zoom 0.8 and factor 0.9 the product is 0.72, so Math.max raises
            // it to 0.75.
            if (zoom * factor > MAX_ZOOM) {
                zoom = MAX_ZOOM;
            } else {
                zoom = Math.max(zoom * factor, MIN_ZOOM);
            }

            invalidateWave();

            if (waveViewStatusListener != null) {
                waveViewStatusListener.onZoomChanged(zoom, displayMode);
            }
        }

        @Override
        public void onScrollBy(float distanceXY) {
            if (waveViewStatusListener != null) {
                // Scroll distance is reported as a fifth of its size, with its sign turned into a
                // direction: a distance of -50 gives onFling(10, 1, displayMode), and +50 gives
                // onFling(10, -1, displayMode).
                waveViewStatusListener.onFling(Math.abs(distanceXY / 5), distanceXY < 0 ? 1 : -1, displayMode);
            }
        }
    };

    private final int displayMode;

    public ScrollWaveView(@NonNull Context context) {
        this(context, null);
    }

    public ScrollWaveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by index: index 1 is the display mode and index 0 is the scroll
        // direction, and both default to 0, which is vertical.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollWaveView);
        displayMode = a.getInteger(1, 0);
        direction = a.getInteger(0, 0);
        a.recycle();
        linePaint = new Paint();
        gridPaint = new Paint();
        gridPaint.setColor(Color.GRAY);
        measurePaint = new Paint();
        measurePaint.setColor(Color.YELLOW);

        // Created after direction is assigned, because the handler is constructed with it.
        gestureHelper = new ScrollGestureHandler(this, direction, gestureListener);
    }

    @BindingAdapter (requireAll = false, value = "playPosListener")
    public static void setPlayPosListener(ScrollWaveView waveView, final InverseBindingListener listener) {
        if (waveView == null) {
            return;
        }
        // Each time the binding applies this attribute, onChange makes data binding read
        // playPosition back through getPlayPosition.
        if (listener != null) {
            listener.onChange();
        }
    }

    @BindingAdapter(requireAll = false, value = {"playPosition", "duration", "speed", "bpm", "beatPosArray", "audioWaveData", "decodeState", "waveViewStatusListener"})
    public static void bindWaveView(ScrollWaveView waveView, long playPosition, long duration, float speed, int bpm, float[] beatPosArray, ArrayList<WaveData> data, DJMusic.DecodeState decodeState, WaveViewStatusListener waveViewStatusListener) {
        if (waveView.duration != duration) {
            waveView.duration = duration;
        }
        // centerIndex is recomputed only when the position changes, and it uses the waveData held
        // before this call replaces it. For example, position 30000 of 120000 with 4000 samples
        // gives 0.25 × 4000 = 1000.
        if (playPosition != waveView.playPosition) {
            waveView.playPosition = playPosition;
            //reset position.
            waveView.centerIndex = (int) (waveView.playPosition * 1.0f / waveView.duration * waveView.waveData.size());
        }
        if (bpm != waveView.bpm) {
            waveView.bpm = bpm;
        }
        // A speed of 0 is ignored, so the last non-zero speed stays in use.
        if (speed != 0 && speed != waveView.speed) {
            waveView.speed = speed;
            LogUtil.error("speed=" + speed);
        }
        if (waveView.beatPosArray != beatPosArray) {
            waveView.beatPosArray = beatPosArray;
        }
        // The list is swapped only when its size differs, so a new list of the same size is not
        // taken.
        if (data != null && waveView.waveData.size() != data.size()) {
            waveView.waveData = data;
        }
        // In DECODE_STATE the playhead goes back to the first sample, overriding the index
        // computed above.
        if (decodeState == DJMusic.DecodeState.DECODE_STATE) {
            waveView.centerIndex = 0;
        }
        // The listener is assigned only while none is set, so later bindings cannot replace it.
        if (waveView.waveViewStatusListener == null) {
            waveView.setWaveViewStatusListener(waveViewStatusListener);
        }
        waveView.invalidate();
    }

    @InverseBindingAdapter(attribute = "playPosition", event = "playPosListener")
    public static long getPlayPosition(ScrollWaveView waveView) {
        return waveView.playPosition;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getVisibility() == View.GONE) {
            return;
        }

        canvas.drawColor(Color.rgb(29, 30, 38));
        // Covers one view length of samples before and after the centre; iteration stops early
        // once i reaches the end of the data.
        int span = direction == DIRECTION_VERTICAL ? viewHeight : viewWidth;
        for (int i = centerIndex - span; i < centerIndex + span; i++) {
            if (i < waveData.size()) {
                // Only indices above 0 are drawn.
                if (i > 0) {
                    WaveData waveItem = waveData.get(i);
                    int min = waveItem.getMin();
                    int max = waveItem.getMax();
                    // getRatePercent is scaled by 69 to pick a colour from PALETTE_FULL.
                    int paletteIndex = (int) (waveItem.getRatePercent() * 69);
                    linePaint.setColor(ColorUtils.PALETTE_FULL[paletteIndex]);
                    if (direction == DIRECTION_VERTICAL) {
                        // min and max are divided by 32768 and scaled to a third of the width on
                        // either side of the centre: with width 300, min -16384 maps to 100 and
                        // max 16384 maps to 200.
                        float startX = viewWidth / 3f * (min / 32768.0f) + viewWidth / 2f;
                        float stopX = viewWidth / 3f * (max / 32768.0f) + viewWidth / 2f;
                        // When both ends are equal, a 1-pixel line is drawn at the centre so that
                        // the sample stays visible.
                        if (startX == stopX) {
                            startX = viewWidth / 2f - 0.5f;
                            stopX = viewWidth / 2f + 0.5f;
                        }

                        // Puts sample centerIndex at the vertical middle and each other sample one
                        // pixel further per index.
                        float y = i + viewHeight / 2f - centerIndex;
                        if (y > viewHeight / 2f) {
                            y = StringUtil.interpolate(1, speed, y - viewHeight / 2f, y);
                        } else {
                            // Rows above the centre have their distance from it scaled by (2 -
                            // speed): with height 800 and speed 1.5, y = 300 becomes 350.
                            y = y - (1 - speed) * (viewHeight / 2f - y);
                        }

                        canvas.drawLine(startX, y, stopX, y, linePaint);

                        // Resets the colour so that, after the loop, the centre line drawn at the
                        // end uses this colour.
                        linePaint.setColor(Color.rgb(35, 246, 214));
                    } else {
                        float startY = viewHeight / 2f * (min / 32768.0f) + viewHeight / 2f;
                        float stopY = viewHeight / 2f * (max / 32768.0f) + viewHeight / 2f;
                        if (startY == stopY) {
                            stopY = viewHeight / 2f + 0.5f;
                            startY = viewHeight / 2f - 0.5f;
                        }

                        float x = viewWidth / 2f + i - centerIndex;
                        canvas.drawLine(x, startY, x, stopY, linePaint);

                        linePaint.setColor(Color.rgb(35, 246, 214));
                        // The vertical playhead line is drawn again on every iteration in
                        // horizontal mode.
                        canvas.drawLine(viewWidth / 2f, 0, viewWidth / 2f, viewHeight, linePaint);
                    }
                }
            } else {
                break;
            }
        }

        //////////绘制分界线和节拍线.
        if (beatPosArray != null) {
            for (int i = 0; i < beatPosArray.length; i++) {
                // Maps a beat time to a sample offset with the same ratio used for centerIndex,
                // then makes it relative to the playhead.
                float beatPos = beatPosArray[i] / duration * waveData.size() - centerIndex;
                float y = beatPos + viewHeight / 2f;
                if (y > viewHeight / 2f) {
                    y = StringUtil.interpolate(1, speed, y - viewHeight / 2f, y);
                } else {
                    y = y - (1 - speed) * (viewHeight / 2f - y);
                }
                // Stops at the first beat below the bottom edge; later entries are not drawn.
                if (y > viewHeight) {
                    break;
                }
                // Entries 4, 8, 12 and so on are drawn as yellow measure lines, and all the others
                // as gray beat lines.
                if (i > 0 && i % 4 == 0) {
                    canvas.drawLine(0, y, viewWidth, y, measurePaint);   //绘制小节线.
                } else {
                    canvas.drawLine(0, y, viewWidth, y, gridPaint);   //绘制节拍线.
                }
            }
        }

        // Uses linePaint's current colour, which is the teal set inside the loop whenever at least
        // one sample was drawn.
        canvas.drawLine(0, viewHeight / 2f, viewWidth, viewHeight / 2f, linePaint); //绘制中心点线
    }

    private void invalidateWave() {
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stores the sizes that onDraw uses to lay out the samples, replacing the dimensions set
        // by super.onMeasure.
        viewWidth = DensityUtil.getMeasureSize(widthMeasureSpec);
        viewHeight = DensityUtil.getMeasureSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        invalidateWave();
    }

    public void setWaveViewStatusListener(WaveViewStatusListener waveViewStatusListener) {
        this.waveViewStatusListener = waveViewStatusListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureHelper.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
