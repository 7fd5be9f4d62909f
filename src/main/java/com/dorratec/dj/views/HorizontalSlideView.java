/*
 * Draws a horizontal balance slider and turns drags into a value from 0 to 1. The usable track
 * runs from 10% to 90% of the width. balancePercent is the stored state: drawThumb converts it to
 * a thumb position on every draw, and onTouchEvent converts a drag position back into it and
 * reports it. The static data-binding adapters let a layout push a value in, read it back, and get
 * change notices through the single listener field.
 */
package com.dorratec.dj.views;

import android.annotation.SuppressLint;
import android.content.Context;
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

public class HorizontalSlideView extends View {

    /**
     * Thumb-side colours: blue when the thumb is at or left of centre, purple when it is right of
     * centre.
     */
    private final int colorBlue = Color.rgb(0, 136, 255);
    private final int colorPurple = Color.rgb(170, 0, 255);
    private final int colorBlack = Color.rgb(0, 0, 0);
    private final int colorGray = Color.rgb(60, 60, 60);
    private final int colorDarkGray = Color.rgb(40, 40, 40);
    private final int colorBackground = Color.rgb(27, 28, 36);
    /**
     * One listener slot shared by the binding adapters and setOnBalancePercentListener.
     */
    private OnBalancePercentListener onBalancePercentListener;

    private int viewWidth;
    private int viewHeight;
    private Paint linePaint;//长边的线的描边
    private Paint tickPaint;//底部刻度画笔
    private Paint borderPaint;//边框
    private Paint fillPaint;//边框填充
    /**
     * Pixel x of the thumb centre. drawThumb recomputes it from balancePercent, so any other value
     * only lasts until the next draw.
     */
    private float thumbX = 0;//中间滑片的位置
    /**
     * Fraction along the track: 0 is the left end at 10% of the width, 1 is the right end at 90%,
     * and 0.5 is the centre.
     */
    private float balancePercent = 0.5f;//当前平衡百分百
    private Paint gradientPaint;

    public HorizontalSlideView(Context context) {
        this(context, null);
    }

    public HorizontalSlideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * 画背景
     */
    private void drawBackground(Canvas canvas) {
        // The frame is filled and then stroked. The middle line spans the track from 10% to 90% of
        // the width.
        RectF aroundBorder = new RectF(0, 0, viewWidth, viewHeight);
        //外框的填充
        canvas.drawRect(aroundBorder, fillPaint);
        //外框描边
        canvas.drawRect(aroundBorder, borderPaint);
        //中线
        canvas.drawLine(viewWidth * 1.0f / 10,
                viewHeight / 2.0f,
                viewWidth * 9.0f / 10,
                viewHeight / 2.0f,
                linePaint);
    }

    /**
     * 画刻度
     */
    private void drawTicks(Canvas canvas) {
        //左边界的刻度
        tickPaint.setColor(colorGray);
        // End ticks at 10% and 90% of the width run from a quarter to three quarters of the
        // height. They stop 4px above and below the middle line so the line stays visible.
        canvas.drawLine(viewWidth * 1.0f / 10,
                viewHeight / 4.0f,
                viewWidth * 1.0f / 10,
                viewHeight / 2.0f - 4.0f,
                tickPaint);
        canvas.drawLine(viewWidth * 1.0f / 10,
                viewHeight / 2.0f + 4.0f,
                viewWidth * 1.0f / 10,
                viewHeight * 3.0f / 4,
                tickPaint);
        //中间的刻度
        tickPaint.setColor(colorDarkGray);
        // Seven inner ticks sit at 20%, 30% and on up to 80% of the width, that is (i + 2) tenths.
        // They are shorter than the end ticks, running from one third to two thirds of the height.
        for (int i = 0; i < 7; i++) {
            canvas.drawLine(viewWidth * ((float) (i + 2) / 10),
                    viewHeight / 3.0f,
                    viewWidth * ((float) (i + 2) / 10),
                    viewHeight / 2.0f - 4.0f,
                    tickPaint);
            canvas.drawLine(viewWidth * ((float) (i + 2) / 10),
                    viewHeight / 2.0f + 4.0f,
                    viewWidth * ((float) (i + 2) / 10),
                    viewHeight * 2.0f / 3,
                    tickPaint);
        }
        //右边界的刻度
        tickPaint.setColor(colorGray);
        canvas.drawLine(viewWidth * 9.0f / 10,
                viewHeight / 4.0f,
                viewWidth * 9.0f / 10,
                viewHeight / 2.0f - 4.0f,
                tickPaint);
        canvas.drawLine(viewWidth * 9.0f / 10,
                viewHeight / 2.0f + 4.0f,
                viewWidth * 9.0f / 10,
                viewHeight * 3.0f / 4,
                tickPaint);
    }

    /**
     * 画滑动区
     */
    private void drawThumb(Canvas canvas) {
        int color;
        // Maps 0..1 onto the track as x = width*(0.1 + 0.8*percent). With width 500, 0.5 gives 250
        // and 0.75 gives 50 + 300 = 350.
        thumbX = viewWidth * balancePercent * 4.0f / 5 + viewWidth * 1.0f / 10;
        if (thumbX > viewWidth / 2.0f) {
            color = colorPurple;
        } else {
            color = colorBlue;
        }

        // Splits the chosen colour into its blue, green and red bytes, so the gradient can end at
        // the same colour with alpha 50.
        int newcolor50 = color & 0xff;
        int newcolor40 = (color & 0xff00) >> 8;
        int newcolor30 = (color & 0xff0000) >> 16;
        // The gradient runs from the centre to the thumb: full colour at the centre, fading to the
        // translucent colour at the thumb. The line is drawn over that same span on whichever side
        // the thumb is.
        LinearGradient leftGradient = new LinearGradient(viewWidth / 2.0f, viewHeight / 2.0f, thumbX, viewHeight / 2.0f, color, Color.argb(50, newcolor30, newcolor40, newcolor50), Shader.TileMode.CLAMP);
        gradientPaint.setShader(leftGradient);
        canvas.drawLine(viewWidth / 2.0f, viewHeight / 2.0f, thumbX, viewHeight / 2.0f, gradientPaint);


        // The thumb image is decoded from resources on every draw.
        Bitmap thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.image_slide_vertical);
        if (thumbBitmap != null) {
            // The destination spans 10% to 90% of the height. Its half-width is
            // bitmapWidth*(2h/5)/bitmapHeight in integer arithmetic, which keeps the image's
            // aspect ratio. For a 40x80 image in a 100px-tall view, that is 40*40/80 = 20.
            @SuppressLint("DrawAllocation") Rect src = new Rect(0, 0, thumbBitmap.getWidth(), thumbBitmap.getHeight());
            //compute true distance
            @SuppressLint("DrawAllocation") Rect dst = new Rect((int) (thumbX - thumbBitmap.getWidth() * (viewHeight * 2 / 5) / thumbBitmap.getHeight()), viewHeight / 10,
                    (int) (thumbX + thumbBitmap.getWidth() * (viewHeight * 2 / 5) / thumbBitmap.getHeight()), viewHeight * 9 / 10);
            canvas.drawBitmap(thumbBitmap, src, dst, fillPaint);
        }
    }

    /**
     * 初始化各种画笔
     */
    private void initPaints() {
        //外框的描边
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(5);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(colorBlack);

        //底部刻度描边
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(3);

        //外框的填充
        fillPaint = new Paint();
        fillPaint.setColor(colorBackground);
        fillPaint.setAntiAlias(true);
        fillPaint.setFilterBitmap(true);

        //画滑动块的那条线
        linePaint = new Paint();
        linePaint.setColor(colorBlack);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(6);

        //画滑动块那条线的渐变色
        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setColor(colorBlack);
        gradientPaint.setStrokeWidth(6);
    }

    @BindingAdapter(requireAll = false, value = {"balancePercent", "balanceChangeListener"})
    public static void setBalancePercent(HorizontalSlideView hsv, float balancePercent, OnBalancePercentListener onBalancePercentChangeListener) {
        // Applies a bound value only when it differs from the current one and is non-zero, so a
        // bound 0 never moves the thumb. The listener is installed only when none is set, so it
        // never replaces an existing one.
        if (!(hsv.balancePercent == balancePercent) && !(balancePercent == 0f)) {
            hsv.balancePercent = balancePercent;
            hsv.invalidate();
        }

        if (hsv.onBalancePercentListener == null) {
            hsv.setOnBalancePercentListener(onBalancePercentChangeListener);
        }
    }

    /**
     * The inverse getters return the current fields and are read after the named event listener
     * fires.
     */
    @InverseBindingAdapter(attribute = "balanceChangeListener", event = "onBalancePercentChangeListener")
    public static OnBalancePercentListener getBalanceChangeListener(HorizontalSlideView hsv) {
        return hsv.onBalancePercentListener;
    }

    @InverseBindingAdapter(attribute = "balancePercent", event = "balancePercentListener")
    public static float getBalancePercent(HorizontalSlideView view) {
        return view.balancePercent;
    }


    /**
     * 获取刷新自定义view
     */
    @BindingAdapter(requireAll = false, value = {"balancePercentListener", "onBalancePercentChangeListener"})
    public static void bindBalanceListeners(final HorizontalSlideView hsv, final InverseBindingListener numberChange, final InverseBindingListener finalListener) {
        // Fires numberChange once at bind time so the binding picks up the current value. After
        // that, every drag calls both inverse listeners. With neither present, the view's listener
        // is cleared.
        if (numberChange != null) {
            numberChange.onChange();
        }
        if (finalListener == null && numberChange == null) {
            hsv.setOnBalancePercentListener(null);
        } else {
            hsv.setOnBalancePercentListener(percent -> {
                if (numberChange != null) {
                    numberChange.onChange();
                }
                if (finalListener != null) {
                    finalListener.onChange();
                }
            });
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //draw background
        drawBackground(canvas);
        //draw ticks
        drawTicks(canvas);
        //draw thumb(中间移动画)
        drawThumb(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = DensityUtil.getMeasureSize(widthMeasureSpec);
        viewHeight = DensityUtil.getMeasureSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        // Only a default, since drawThumb recomputes the position from balancePercent on each
        // draw.
        thumbX = viewWidth / 2.0f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only move events change the value, so a tap with no movement leaves it as it is.
        // Returning true for every event keeps the rest of the gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            //touch move
            thumbX = event.getX();
            // Clamps to the track ends, then snaps to the centre within 10px of it. With width 500
            // the track is 50..450, and any x strictly between 240 and 260 becomes 250.
            if (thumbX < viewWidth * 1.0f / 10) {
                //0
                thumbX = viewWidth * 1.0f / 10;
            } else if (thumbX > viewWidth * 9.0f / 10) {
                //1
                thumbX = viewWidth * 9.0f / 10;
            } else if (thumbX > viewWidth / 2.0f - 10 && thumbX < viewWidth / 2.0f + 10) {
                //靠近中点时吸附到中点
                thumbX = viewWidth / 2.0f;
            }
            // Reverses the mapping in drawThumb: x = 350 on a 500px view gives (350 - 50) / 400 =
            // 0.75.
            balancePercent = (thumbX - viewWidth * 1.0f / 10) / (viewWidth * 4.0f / 5);
            if (onBalancePercentListener != null) {
                onBalancePercentListener.onPercentChanged(balancePercent);
            }
            invalidate();
        }
        return true;
    }

    public void setOnBalancePercentListener(OnBalancePercentListener listener) {
        this.onBalancePercentListener = listener;
    }

    public interface OnBalancePercentListener {
        void onPercentChanged(float balancePercent);
    }
}
