/*
 * Draws a vertical hot-level picker with six levels and lets the user drag a marker and release it
 * on a level. The view's height is four times its width and is split into seven equal segments.
 * The marker's y position, sliderY, drives every draw step: the gradient ticks lengthen near it,
 * the bubble follows it, and the nearest level number is drawn beside it. Releasing snaps sliderY
 * to a segment boundary and reports the level, counted from the bottom, to OnHotSelectedListener.
 * The starting position is read from the stored hot value in AppSettings each time the view is
 * measured.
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
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.data.local.AppSettings;
import app.fragment2.DensityUtil;

import com.dorratec.dj.R;
import com.dorratec.dj.util.LogUtil;

import app.image.DensityUtils;
public class HotSlideView extends View {
    private int width;
    private int height;
    /**
     * Marker position in pixels from the top, kept within 0..height. Segment k sits at
     * k*segmentHeight.
     */
    private float sliderY;
    private Paint barPaint;
    private TextPaint textPaint;
    private Paint bitmapPaint;
    private Bitmap bubbleBitmap;
    private float segmentHeight;
    /**
     * Segment index from the top, 1..6 after a release. Listeners receive 7 minus this index.
     */
    private int hotLevel;
    /**
     * The last index reported on release. It starts at 0, so the first snapped release always
     * reports.
     */
    private int lastSelected;
    private OnHotSelectedListener onHotSelectedListener;

    public HotSlideView(Context context) {
        super(context);
        initPaints();
        bubbleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_qipao);
    }

    public HotSlideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
        bubbleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_qipao);
    }

    /**
     * 画背景
     */
    public void drawBackground(Canvas canvas) {
        RectF rectF = new RectF(0, 0, width * 3f / 5, height);
        // barPaint also carries the tick gradient, so its shader is cleared before the plain black
        // fill.
        barPaint.setShader(null);
        barPaint.setColor(Color.BLACK);
        canvas.drawRoundRect(rectF, 15, 15, barPaint);
    }

    public void drawBubble(Canvas canvas) {
        if (bubbleBitmap != null) {
            Rect src = new Rect(0, 0, bubbleBitmap.getWidth(), bubbleBitmap.getHeight());
            //compute true distance
            Rect dst = new Rect((int) (width * 0.6 - 10), (int) (sliderY - width * 0.15f), (int) (width * 0.9f - 5), (int) (sliderY + width * 0.15f));
            canvas.drawBitmap(bubbleBitmap, src, dst, bitmapPaint);
        }
    }

    /**
     * 画刻度（渐变，动画）
     */
    public void drawGradientTicks(Canvas canvas) {
        //设置渐变图
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, height, new int[]{0xFFFD7242, 0xFFE74CEE, 0xFF249EEE}, new float[]{0, 0.5f, 1f}, Shader.TileMode.CLAMP);
        barPaint.setShader(linearGradient);
        //画缩放刻度
        float barWidth = width * 3f / 5;
        float gap = height / 60f;
        // p is the tick index at the marker, truncated: with height 400, sliderY 200 gives p = 30.
        // At p = 0, with the marker in the top 1/60, no tick is lengthened.
        int p = (int) (sliderY / height * 60);
        for (int i = 1; i < 60; i++) {
            // Ticks within 9 of p get extra length (1 - sin(|i-p|/20*3.14)) * barWidth/2 * 0.9.
            // With barWidth 60, tick p gets 27 extra and runs from x 12 to 54. At a distance of 9
            // the extra is under 1px.
            if (p != 0 && i < p + 10 && i > p - 10) {
                //距离中心越近越长
                double f = (1 - Math.sin((Math.abs(i - p) / 20f) * 3.14)) * (barWidth / 2) * 0.9;
                canvas.drawLine(barWidth / 5, i * gap, (float) (barWidth / 5 + 15 + f), i * gap, barPaint);
            } else {
                canvas.drawLine(barWidth / 5, i * gap, barWidth / 5 + 15, i * gap, barPaint);
            }
        }
    }

    /**
     * 画数字
     */
    public void drawNumbers(Canvas canvas) {
        float barWidth = width * 0.6f;
        //画数字
        int v = Math.round(sliderY / height * 7);
        for (int i = 1; i < 7; i++) {
            textPaint.setColor(Color.WHITE);
            if (v == i) {
                canvas.drawText(String.valueOf(7 - i), barWidth * 1.15f, barWidth / 10 + sliderY, textPaint);
            } else if (i == 6 && v > 6) {
                canvas.drawText(String.valueOf(1), barWidth * 1.15f, barWidth / 10 + sliderY, textPaint);
            } else if (i == 1 && v < 1) {
                canvas.drawText(String.valueOf(6), barWidth * 1.15f, barWidth / 10 + sliderY, textPaint);
            } else {
                String text = String.valueOf(7 - i);
                textPaint.setColor(0x99FFFFFF);
                canvas.drawText(text, barWidth / 2, i * segmentHeight, textPaint);
            }
        }
    }

    /**
     * 初始化各种画笔
     */
    public void initPaints() {
        //外框的填充
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setStrokeWidth(3);

        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.dpToPx(getContext(), 12f));
        textPaint.setColor(Color.WHITE);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/zy_font.ttf");
        textPaint.setTypeface(typeface);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setColor(Color.BLUE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //draw background
        drawBackground(canvas);
        //draw ticks
        drawGradientTicks(canvas);
        //draw bubble
        drawBubble(canvas);
        //draw text
        drawNumbers(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = DensityUtil.getMeasureSize(widthMeasureSpec);
        // Height is fixed at four times the measured width, whatever the height spec says. Each of
        // the seven segments is height/7.
        height = width * 4;
        segmentHeight = height / 7f;
        int hotValue = AppSettings.getInstance().getHotValue();//此处为热度值
        // A stored value of 6 puts the marker one segment from the top, and 1 puts it six segments
        // down. This runs on every measure and replaces any position set earlier.
        sliderY = (7 - hotValue) * segmentHeight;
        setMeasuredDimension(width, height);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            sliderY = event.getY();
            // Dragging only moves the marker and redraws. Nothing is reported until release.
            if (sliderY <= 0) {
                sliderY = 0;
            } else if (sliderY >= height) {
                sliderY = height;
            }
            LogUtil.error("move_y=" + sliderY);
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            //滑块位于顶端时，吸附到第一档
            if (sliderY == 0f) {
                // A release at the very top snaps to the first segment and reports 6 every time,
                // without updating lastSelected.
                sliderY = segmentHeight;
                hotLevel = 1;
                if (onHotSelectedListener != null) {
                    onHotSelectedListener.onHotSelected(7 - hotLevel);//会回传热度值6~1，提示语返回需要7-
                }
            }else {
                // Snaps to the nearest segment. With a segment of 400/7 ≈ 57.1, a release at 130
                // rounds to 2, moves to 114.3 and reports 7 - 2 = 5.
                float shang = Math.round(sliderY / segmentHeight);
                sliderY = shang * segmentHeight;
                // Rounding to 0, less than half a segment from the top, is pulled up to level 1. A
                // snapped position at or past the bottom is pulled back to level 6.
                if (sliderY <= 0) {
                    sliderY = segmentHeight;//1
                    hotLevel = 1;
                } else if (sliderY >= height) {
                    sliderY = segmentHeight * 6;//6
                    hotLevel = 6;
                } else {
                    hotLevel = Math.round(sliderY / segmentHeight);
                }
                // Only a change of level is reported.
                if (lastSelected != hotLevel) {
                    lastSelected = hotLevel;
                    if (onHotSelectedListener != null) {
                        onHotSelectedListener.onHotSelected(7 - hotLevel);//会回传热度值6~1，提示语返回需要7-
                    }
                }
            }
            invalidate();
        }
        return true;
    }

    //外部调用直接设置进度值
    public void setHotValue(int hotValue) {
        // The marker only moves after measurement, because segmentHeight is 0 until onMeasure
        // runs. The next onMeasure sets sliderY from AppSettings again.
        this.hotLevel = hotValue;
        this.sliderY = (7 - hotValue) * segmentHeight;
        this.invalidate();
    }

    public void setOnHotSelectedListener(OnHotSelectedListener listener) {
        this.onHotSelectedListener = listener;
    }

    public interface OnHotSelectedListener {
        void onHotSelected(int hotLevel);
    }
}
