/*
 * Animates a breathing guide: a white dot of radius 15 sits at the view's center, and blue rings
 * grow outward from it while fading. onMeasure stores the height and center that onDraw reads.
 * Each onDraw advances the rings and schedules the next frame 40 ms later.
 */
package com.dorratec.dj.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.fragment2.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class BreathGuideView extends View {
    /**
     * Parallel lists where index i holds one ring's growth and alpha, so every add or remove must
     * touch both.
     */
    private final List<Integer> radii = new ArrayList<>();
    private final List<Integer> alphas = new ArrayList<>();
    private final Paint circlePaint;
    private final Paint ringPaint;
    private float centerX;
    private float centerY;
    private int viewHeight;

    public BreathGuideView(Context context) {
        this(context, null);
    }

    public BreathGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint = new Paint();
        circlePaint.setColor(Color.WHITE);
        circlePaint.setAntiAlias(true);

        alphas.add(255);
        radii.add(0);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setAlpha(255);
        ringPaint.setColor(Color.BLUE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int diff = viewHeight / 6;

        for (int i = 0; i < radii.size(); i++) {
            int alpha = alphas.get(i);
            ringPaint.setAlpha(alpha);
            int radiusDiff = radii.get(i);
            canvas.drawCircle(centerX, centerY, radiusDiff + 15, ringPaint);

            // Each frame a ring grows 2 px and loses 12 alpha until it reaches half the height.
            // From 255, alpha is 3 after 21 frames and is then clamped to 1, so it never reaches
            // 0.
            if (alpha > 0 && radiusDiff < viewHeight / 2) {
                alpha = alpha - 12;
                if (alpha <= 0) alpha = 1;
                alphas.set(i, alpha);
                radiusDiff = radiusDiff + 2;
                radii.set(i, radiusDiff);
            }
        }

        // With height 600, a new ring starts once the newest passes 100, which takes 51 frames.
        // The list is never empty here because removal needs three entries.
        if (radii.get(radii.size() - 1) > diff) {
            radii.add(0);
            alphas.add(255);
        }

        // Dropping the oldest ring as soon as a third is added leaves at most two rings drawn.
        if (radii.size() >= 3) {
            alphas.remove(0);
            radii.remove(0);
        }

        canvas.drawCircle(centerX, centerY, 15, circlePaint);
        postInvalidateDelayed(40);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = DensityUtil.getMeasureSize(widthMeasureSpec);
        viewHeight = DensityUtil.getMeasureSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        centerX = viewWidth / 2F;
        centerY = viewHeight / 2F;
    }
}
