/*
 * A vertical gain slider: a gray column in the middle third of the width, a fill from the vertical
 * centre to knobY, and a knob bitmap at knobY. Touches move knobY and snap it to the centre within
 * 10 pixels. Each draw then converts knobY to a gain and reports it to the OnGainChangeListener,
 * so listeners are called from onDraw, not from touches. drawIndicator runs before drawGradient
 * because it picks currentKnob, which drawGradient draws and uses to size the gain range.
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

import app.fragment2.DensityUtil;

import com.dorratec.dj.R;

public class GainSlideView extends View {

    private int viewWidth, viewHeight;

    private Bitmap customKnob, defaultKnob, currentKnob;
    private Paint bitmapPaint, circlePaint, gradientPaint;

    private final int BLACK_COLOR = Color.rgb(0, 0, 0);
    private final int GRAY_COLOR = Color.rgb(39, 40, 48);
    private int knobColor;

    private OnGainChangeListener gainListener;
    private boolean dragging;

    // gain value will be -1.0 ~ 1.0
    private float knobY = 0, gain = 0;

    public interface OnGainChangeListener {
        void onGainChanged(float gain);
    }

    public GainSlideView(Context context) {
        this(context, null);
    }

    /**
     * draw bg
     *
     * @param canvas
     */
    private void drawTrack(Canvas canvas) {
        RectF rectF = new RectF(viewWidth / 3f, 0, viewWidth * 2 / 3f, viewHeight);
        canvas.drawRect(rectF, bitmapPaint);
    }

    private void drawIndicator(Canvas canvas) {
        int color;
        // Off centre, the custom knob is used when one was given, and the dot marking the zero
        // position turns white. At the centre, the default knob and a gray dot are used.
        if (knobY != viewHeight / 2f) {
            currentKnob = customKnob != null ? customKnob : defaultKnob;
            color = Color.rgb(255, 255, 255);
        } else {
            currentKnob = defaultKnob;
            color = Color.rgb(80, 80, 80);
        }
        circlePaint.setColor(color);
        canvas.drawCircle(viewWidth / 6.0f, viewHeight / 2.0f, 6, circlePaint);
    }

    private void drawGradient(Canvas canvas) {
        // Splits knobColor into RGB so the gradient can start from the same colour with zero alpha
        // at the centre and reach the full knobColor at knobY.
        int red = (knobColor & 0x00ff0000) >> 16;
        int green = (knobColor & 0x0000ff00) >> 8;
        int blue = knobColor & 0x000000ff;
        LinearGradient linearGradient = new LinearGradient(viewWidth / 3f, viewHeight / 2f, viewWidth * 2 / 3f, knobY,
                Color.argb(0, red, green, blue), knobColor, Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
        canvas.drawRect(viewWidth / 3f, viewHeight / 2f, viewWidth * 2 / 3f, knobY, gradientPaint);
        // draw side lines
        LinearGradient linearGradient1 = new LinearGradient(0, viewHeight / 2f, 0, knobY,
                Color.argb(0, red, green, blue), knobColor, Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient1);
        canvas.drawLine(viewWidth / 3f, viewHeight / 2.0f, viewWidth / 3f, knobY, gradientPaint);
        canvas.drawLine(viewWidth * 2 / 3f, viewHeight / 2f, viewWidth * 2 / 3f, knobY, gradientPaint);
        // draw bitmap
        if (currentKnob != null) {
            Rect src = new Rect(0, 0, currentKnob.getWidth(), currentKnob.getHeight());
            // The knob spans 1/5 to 4/5 of the width and keeps the bitmap's aspect ratio in
            // integer arithmetic. A width of 100 and a 60x30 bitmap give a half-height of 30*30/60
            // = 15, so the knob covers knobY-15 to knobY+15.
            Rect dst = new Rect(viewWidth / 5,
                    (int) (knobY - (viewWidth * 3 / 10) * currentKnob.getHeight() / currentKnob.getWidth()),
                    viewWidth * 4 / 5,
                    (int) (knobY + (viewWidth * 3 / 10) * currentKnob.getHeight() / currentKnob.getWidth()));
            canvas.drawBitmap(currentKnob, src, dst, bitmapPaint);
            // Gain is the knob's offset from the centre divided by half the height less half the
            // knob. A height of 400 and a 40-pixel knob give a denominator of 180, so knobY 380
            // yields 1.0 and knobY 20 yields -1.0; moving down is positive.
            gain = (knobY - viewHeight / 2.0F) / (viewHeight / 2.0F - ((float) currentKnob.getHeight() / 2));
            if (gainListener != null) {
                gainListener.onGainChanged(gain);
            }
        }
    }

    /**
     * init paints
     */
    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(3);

        bitmapPaint = new Paint();
        bitmapPaint.setColor(GRAY_COLOR);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setColor(BLACK_COLOR);
        gradientPaint.setStrokeWidth(3);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTrack(canvas);
        drawIndicator(canvas);
        drawGradient(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int oldHeight = viewHeight;
        viewWidth = DensityUtil.getMeasureSize(widthMeasureSpec);
        viewHeight = DensityUtil.getMeasureSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        // Keeps the knob at the same fraction of the height across re-measures, so 300 of 400
        // becomes 150 of 200. On the first measure oldHeight is 0, so the knob starts at the
        // centre.
        knobY = oldHeight > 0 ? knobY * viewHeight / oldHeight : viewHeight / 2f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        // knobY takes the touch y at once. A redraw is requested only near the centre, where knobY
        // snaps to exactly half the height, or when the touch is more than half a knob height from
        // both ends.
        knobY = y;
        if (y > viewHeight / 2f - 10 && y < viewHeight / 2f + 10) {
            knobY = viewHeight / 2f;
            invalidate();
        } else if (y > (float) currentKnob.getHeight() / 2 &&
                knobY < viewHeight - currentKnob.getHeight() / 2f) {
            invalidate();
        }
        return true;
    }

    public void setOnGainChangeListener(OnGainChangeListener listener) {
        this.gainListener = listener;
    }

    public GainSlideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The default knob is decoded first and currentKnob is set to it, so onTouchEvent can read
        // its height before the first draw.
        defaultKnob = BitmapFactory.decodeResource(getResources(), R.drawable.image_eq_slide_default);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GainSlideView);
        // Attribute 0 is the knob colour, defaulting to opaque blue; attribute 1 is an optional
        // custom knob bitmap.
        knobColor = typedArray.getColor(0, 0xff0000ff);
        int resourceId = typedArray.getResourceId(1, -1);
        if (resourceId != -1) {
            customKnob = BitmapFactory.decodeResource(getResources(), resourceId);
        }
        // set default knob
        currentKnob = defaultKnob;
        typedArray.recycle();
        initPaints();
    }
}
