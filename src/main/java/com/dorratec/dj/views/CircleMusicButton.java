/*
 * Draws a square, round music button whose look is picked by an integer state set through data
 * binding. Each state chooses a bitmap icon, except state 3, which shows a download arc and
 * percent text instead. onDraw paints the background, then the progress, then the icon, so the
 * icon sits on top. onMeasure forces width and height to the same value, and the circle maths
 * depends on that. The progress colour comes from the view's styled attribute at index 0, read
 * once in the constructor before the paints are built.
 */
package com.dorratec.dj.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import common.text.StringUtil;
import app.fragment2.DensityUtil;

import com.dorratec.dj.R;

public class CircleMusicButton extends View {
    private int width,height;
    private Paint bitmapPaint,textPaint; //画笔
    private Paint backgroundPaint,progressPaint; //画笔
    private Bitmap icon;
    private final int progressColor;//进度条颜色
    /**
     * -1 matches no case in bindState, so the first binding always picks an icon and redraws.
     */
    private int state=-1;
    /**
     * A fraction from 0 to 1: drawProgress multiplies it by 360 for the arc and by 100 for the
     * text.
     */
    private float progress=0;//下载进度

    public CircleMusicButton(@NonNull Context context) {
        this(context,null);
    }

    /**
     * With requireAll false, a missing attribute arrives as the type's default of 0. The icon is
     * decoded only when the state changes. A state outside 0 to 6 keeps the old icon but still
     * stores the new value.
     */
    @BindingAdapter(requireAll = false, value = {"downLoadPercent","states"})
    public static void bindState(CircleMusicButton circleMusicButton, float percent, int state){
        if (circleMusicButton.state!=state){
            circleMusicButton.state=state;
            if (state==0){
                circleMusicButton.icon=BitmapFactory.decodeResource(circleMusicButton.getResources(), R.drawable.icon_play_default);
            }else if (state==1){
                circleMusicButton.icon=BitmapFactory.decodeResource(circleMusicButton.getResources(), R.drawable.icon_pause_left_click);
            }else if (state==2){
                circleMusicButton.icon=BitmapFactory.decodeResource(circleMusicButton.getResources(), R.drawable.icon_down);
            }else if (state==3){
                circleMusicButton.icon=null;
            }else if (state==4){
                circleMusicButton.icon=BitmapFactory.decodeResource(circleMusicButton.getResources(), R.drawable.icon_more_left_default);
            }else if (state==5){
                circleMusicButton.icon=BitmapFactory.decodeResource(circleMusicButton.getResources(), R.drawable.icon_add_default);
            }else if (state==6){
                circleMusicButton.icon=BitmapFactory.decodeResource(circleMusicButton.getResources(), R.drawable.icon_added);
            }
            circleMusicButton.invalidate();
        }
        // Progress is checked apart from state, so a download update redraws even when the state
        // is unchanged.
        if (circleMusicButton.progress!=percent){
            circleMusicButton.progress=percent;
            circleMusicButton.invalidate();
        }
    }

    private void drawProgress(Canvas canvas){
        // The arc starts at -90, the top, and sweeps clockwise. For progress 0.25 the sweep is 90
        // degrees and the text reads "25%". The 3-pixel inset keeps the 6-pixel stroke inside the
        // view.
        if (state==3){//下载中
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setStrokeWidth(6);
            progressPaint.setColor(progressColor);
            RectF rectF=new RectF(3,3,width-3,height-3);
            canvas.drawArc(rectF, -90, 360f*progress, false, progressPaint);
            String percent=StringUtil.appendWithSuffix(new StringBuilder(), (int)(100 * progress), "%");
            float len=textPaint.measureText(percent);
            canvas.drawText(percent, width/2f-len/2f, height/2f+15, textPaint);
        }
    }

    /**
     * The fill uses radius width/2-3. The 4-pixel ring centred at width/2-2 spans width/2-4 to
     * width/2, so it ends at the view edge and overlaps the fill.
     */
    private void drawBackground(Canvas canvas){
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(Color.argb(230, 0x1b, 0x1c, 0x23));//背景填充
        canvas.drawCircle(width/2f,height/2f, width/2f-3, backgroundPaint);

        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(4);
        backgroundPaint.setColor(Color.BLACK);
        canvas.drawCircle(width/2f,height/2f, width/2f-2, backgroundPaint);
    }

    /**
     * The icon is drawn at its own pixel size, centred and not scaled. With width 100 and a
     * 40-pixel icon, l is 30.
     */
    private void drawIcon(Canvas canvas) {
        if (icon!=null){
            Rect src=new Rect(0, 0, icon.getWidth(), icon.getHeight());
            int l = width / 2 - icon.getWidth() / 2, t = height / 2 - icon.getHeight() / 2;
            Rect rectDest=new Rect(l, t, icon.getWidth() + l, icon.getHeight() + t);
            canvas.drawBitmap(icon, src, rectDest, bitmapPaint);
        }
    }
    /**
     * drawBackground and drawProgress reset colour, style and stroke width each frame. Text size
     * 30 is in raw pixels.
     */
    private void initPaints() {
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);

        backgroundPaint=new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(progressColor);

        progressPaint=new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(4);
        progressPaint.setColor(progressColor);

        textPaint=new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(30);
        textPaint.setAntiAlias(true);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawProgress(canvas);
        drawIcon(canvas);
    }
    /**
     * Both sides take the smaller measured size, so 200 by 120 becomes 120 by 120.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = DensityUtil.getMeasureSize(widthMeasureSpec);
        int h = DensityUtil.getMeasureSize(heightMeasureSpec);
        width = Math.min(w,h);
        height = Math.min(w,h);
        setMeasuredDimension(width, height);
    }

    /**
     * progressColor must be read before initPaints, which copies it into two paints.
     */
    public CircleMusicButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleMusicButton);
        this.progressColor=ta.getColor(0, Color.BLUE);
        ta.recycle();
        initPaints();
    }
}
