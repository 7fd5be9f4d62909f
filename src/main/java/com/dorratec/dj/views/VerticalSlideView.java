/*
 * Draws a vertical slider whose handle value, named bpm percent, runs from 1.25 at the top of the
 * track to 0.75 at the bottom, with 1.0 at the centre. It reports drags to a BpmChangeListener
 * together with the view's tag attribute. Data binding sets the value through setPercent, which
 * turns it into the handle position touchY, and onTouchEvent turns touchY back into percent. Both
 * conversions use the track from 2/16 to 14/16 of the height and rely on the width and height
 * cached by onMeasure. onDraw paints the frame, ticks and handle in that order, so each layer
 * covers the one before.
 */
package com.dorratec.dj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import app.fragment2.DensityUtil;

import com.dorratec.dj.R;

public class VerticalSlideView extends View {

    private final int colorBlack = Color.rgb(0, 0, 0);
    private final int colorTickMajor = Color.rgb(60, 60, 60);
    private final int colorTickMinor = Color.rgb(40, 40, 40);
    private final int colorBackground = Color.rgb(27, 28, 36);


    private int color;
    /**
     * Read from the second styled attribute and passed unchanged with every change report.
     */
    private int tag;

    private int width;
    private int height;

    private Paint borderPaint;
    private Paint tickPaint;
    private Paint bitmapPaint;
    private Paint centerLinePaint;
    private Paint gradientPaint;

    private BpmChangeListener bpmChangeListener;
    /**
     * Zero also means the handle has not been placed yet, and onDraw then computes a position.
     */
    private float touchY = 0f;
    /**
     * Zero is treated as no value by setPercent and onDraw.
     */
    private float percent;

    /**
     * Without attributes, color stays 0 (fully transparent) and tag stays 0.
     */
    public VerticalSlideView(Context context) {
        super(context);
        initPaints();
    }

    public VerticalSlideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerticalSlideView);
        color = typedArray.getColor(0, 0xFF0000FF);
        tag = typedArray.getInteger(1, 0);
        typedArray.recycle();
        initPaints();
    }

    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(3);

        bitmapPaint = new Paint();
        bitmapPaint.setColor(colorBackground);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);

        borderPaint = new Paint();
        borderPaint.setColor(colorBlack);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3);

        centerLinePaint = new Paint();
        centerLinePaint.setColor(colorBlack);
        centerLinePaint.setAntiAlias(true);
        centerLinePaint.setStrokeWidth(6);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setColor(colorBlack);
        gradientPaint.setStrokeWidth(6);
    }

    private void drawFrame(Canvas canvas) {
        // The fill is inset 3 px. The 3 px border stroke is centred on a rectangle inset 1.5 px,
        // so it covers the outer 0 to 3 px band around the fill.
        RectF rect1 = new RectF(3, 3, width - 3, height - 3);
        RectF rect2 = new RectF(1.5f, 1.5f, width - 1.5f, height - 1.5f);
        canvas.drawRoundRect(rect1, 15, 15, bitmapPaint);
        canvas.drawRoundRect(rect2, 15, 15, borderPaint);

        // Spans the same 2/16 to 14/16 track that the touch and binding conversions use.
        canvas.drawLine(width / 2f, height / 16f * 2, width / 2f, height / 16f * 14, centerLinePaint);
    }

    private void drawTicks(Canvas canvas) {
        tickPaint.setColor(colorTickMajor);
        canvas.drawLine(width / 4f, height / 16f * 2, width / 2f - 4, height / 16f * 2, tickPaint);
        canvas.drawLine(width / 2f + 4, height / 16f * 2, width * 3 / 4f, height / 16f * 2, tickPaint);

        tickPaint.setColor(colorTickMinor);
        // Eleven minor ticks at 3/16 to 13/16, one per 1/16 of height, which is about 0.042 of
        // value; the tick at 8/16 marks 1.0.
        for (int i = 0; i < 11; i++) {
            canvas.drawLine(width / 3f, height / 16f * (3 + i), width / 2f - 4, height / 16f * (3 + i), tickPaint);
            canvas.drawLine(width / 2f + 4, height / 16f * (3 + i), width * 2 / 3f, height / 16f * (3 + i), tickPaint);
        }

        tickPaint.setColor(colorTickMajor);
        canvas.drawLine(width / 4f, height / 16f * 14, width / 2f - 4, height / 16f * 14, tickPaint);
        canvas.drawLine(width / 2f + 4, height / 16f * 14, width * 3 / 4f, height / 16f * 14, tickPaint);
    }

    private void drawHandle(Canvas canvas) {
        int colorStart = color;
        int colorEnd = color;
        // The start colour keeps the RGB of color but with alpha 50, so the line is solid at the
        // centre and fades toward the handle.
        colorStart = (0xff0000 & colorStart) >> 16;
        colorStart = Color.argb(50, colorStart, (0x00ff00 & colorEnd) >> 8, 0x0000ff & colorEnd);
        LinearGradient linearGradient = new LinearGradient(width / 2f, height / 2f, width / 2f, touchY,
                colorEnd, colorStart, Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
        canvas.drawLine(width / 2f, height / 2f, width / 2f, touchY, gradientPaint);

        // Decoded on every draw; if decoding yields null, only the gradient line is drawn.
        Bitmap pointBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.image_slide_horizontal);
        if (pointBitmap != null) {
            Rect rect = new Rect(0, 0, pointBitmap.getWidth(), pointBitmap.getHeight());
            // The half height keeps the bitmap's aspect ratio over a destination 4/5 of the width
            // wide, using integer arithmetic. For example, a 100x20 bitmap in a 200 px view gives
            // 20*80/100 = 16, a 160x32 box centred on touchY.
            canvas.drawBitmap(pointBitmap, rect,
                    new Rect(width / 10, (int) (touchY - (pointBitmap.getHeight() * ((width * 2) / 5) / pointBitmap.getWidth())),
                            width * 9 / 10, (int) (touchY + (pointBitmap.getHeight() * ((width * 2) / 5) / pointBitmap.getWidth()))), bitmapPaint);
        }
    }

    @BindingAdapter(requireAll = false, value = {"bpmPercent", "bpmChangeListener"})
    public static void setPercent(VerticalSlideView verticalSlideView, float bpmPercent,
                                     BpmChangeListener bpmChangeListener) {
        // Equal or zero values leave the handle where it is.
        if (verticalSlideView.percent != bpmPercent && bpmPercent != 0f) {
            verticalSlideView.percent = bpmPercent;
            // Inverse of the mapping in onTouchEvent: 1.25 gives h/8, 1.0 gives h/2, and 0.75
            // gives 7h/8. Before measurement, height 0 yields touchY 0, which onDraw replaces with
            // a position computed from percent.
            verticalSlideView.touchY = (1.25f - bpmPercent) * (verticalSlideView.height) * 3 / 2 + verticalSlideView.height * 1f / 8;
            verticalSlideView.invalidate();
        }

        // A listener is stored only while none is set, so later bindings do not replace it.
        if (verticalSlideView.bpmChangeListener == null)
            verticalSlideView.setOnBpmChangeListener(bpmChangeListener);
    }

    @BindingAdapter(requireAll = false, value = {"bpmPercentListener"})
    public static void setPercentAttrChanged(VerticalSlideView verticalSlideView, InverseBindingListener listener) {
        // The inverse binding is asked to read getPercent once, when this listener is attached;
        // touch changes go through BpmChangeListener instead.
        if (verticalSlideView != null && listener != null)
            listener.onChange();

    }

    @InverseBindingAdapter(attribute = "bpmPercent", event = "bpmPercentListener")
    public static float getPercent(VerticalSlideView verticalSlideView) {
        return verticalSlideView.percent;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Places the handle from a bound percent, or at the centre (1.0) when there is none.
        if (touchY == 0f) {
            touchY = percent != 0f ? (1.25f - percent) * height * 3 / 2 + height * 1f / 8 : height / 2f;
        }

        drawFrame(canvas);
        drawTicks(canvas);
        drawHandle(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for all drawing and for both position conversions.
        width = DensityUtil.getMeasureSize(widthMeasureSpec);
        height = DensityUtil.getMeasureSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Takes the raw position before any check, so a later redraw uses it even when neither
        // branch below acts.
        touchY = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A press within 20 px of the centre snaps the handle there and reports 1, leaving
            // percent unchanged.
            if (touchY > height / 2f - 20f && touchY < height / 2f + 20f) {
                touchY = height / 2f;
                if (bpmChangeListener != null) {
                    bpmChangeListener.onBpmChanged(1f, tag);
                }
                invalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (touchY > height * 2f / 16 && touchY < height * 14f / 16) {
                // The position runs from 0 at h/8 to 1 at 7h/8. For example, with h = 800 and
                // touchY = 400, the position is 300/600 = 0.5 and the percent is 1.25 - 0.25 =
                // 1.0.
                float position = (touchY - height * 1f / 8) / (height * 3f / 4);
                percent = 1.25f - 0.5f * position;
                if (bpmChangeListener != null)
                    bpmChangeListener.onBpmChanged(percent, tag);
                invalidate();
            }
        }
        // Consuming every event, including the down event, keeps the following move events coming
        // to this view.
        return true;
    }

    public void setOnBpmChangeListener(BpmChangeListener bpmChangeListener) {
        this.bpmChangeListener = bpmChangeListener;
    }

    /**
     * Receives the new value and the view's tag after each accepted press or drag.
     */
    public interface BpmChangeListener {
        void onBpmChanged(float bpm, int tag);
    }
}
