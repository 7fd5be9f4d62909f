/*
 * Draws an animated, dB-driven waveform: four sine waves across the view's width, each pinned to
 * the vertical centre at both edges and bulging most in the middle, plus a few random noise dots.
 * setVolume (directly or through the dbValue binding adapter) caps the level, advances the shared
 * phase and has updateWavePoints rebuild every wave through computeWave into wavePoints. It then
 * invalidates, so onDraw strokes and fills those stored points. onSizeChanged must run before any
 * wave is computed or drawn, because computeWave reads viewWidth and centerY and drawWaves reads
 * all four lists in wavePoints.
 */
package com.dorratec.dj.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DbWaveView extends View {

    private Paint linePaint, rectPaint;

    private int viewHeight, viewWidth;
    private float centerY;

    // wave params
    private final float[] amplitudes = {1f, 1.5f, 0.5f, 2f};
    private final float[] phaseOffsets = {0, 1f, 0f, 3f};
    private final float[] peaks = {250, 300, 300, 100};

    // wave colors
    private final int[] colors = {0x02261fff, 0x33961fff, 0x44961fff, 0x33961fff};

    private float phase = 1000f;
    private final Random random = new Random();

    /**
     * One list of points per wave, one point per horizontal pixel, rebuilt on every setVolume and
     * read in drawWaves.
     */
    private final List<List<PathPoint>> wavePoints = new ArrayList<>();

    public DbWaveView(Context context) {
        this(context, null);
    }

    /**
     * Draws waves 0 and 1, stroking each with its own linear gradient, then fills their combined
     * outline with a radial purple gradient. Waves 2 and 3 are then stroked and filled the same
     * way. Each wave starts at the centre line on one edge: even waves go left to right from index
     * 0, and odd waves go right to left down to index 1.
     */
    private void drawWaves(Canvas canvas) {
        // draw fill color
        RadialGradient radialGradient = new RadialGradient(viewWidth / 2f, centerY, viewWidth,
                new int[]{Color.argb(50, 150, 31, 255), Color.argb(255, 150, 31, 255)},
                null, Shader.TileMode.REPEAT);
        rectPaint.setShader(radialGradient);
        Path rectPath = new Path();
        rectPath.moveTo(0, centerY);
        // draw line fill color
        for (int i = 0; i < 2; i++) {
            Shader gradient;
            // The two gradients differ only in their faint white stop and where the highlight band
            // sits (0.90 versus 0.60), so the two waves shimmer at different places.
            if (i == 0) {
                gradient = new LinearGradient(0, centerY, viewWidth, centerY,
                        new int[]{colors[i], colors[i], 0x00ffffff, colors[i], colors[i], 0x11ffffff, colors[i]},
                        new float[]{0f, 0.2f, 0.4f, 0.45f, 0.90f, 0.92f, 1f}, Shader.TileMode.REPEAT);
            } else {
                gradient = new LinearGradient(0, centerY, viewWidth, centerY,
                        new int[]{colors[i], colors[i], 0x09ffffff, colors[i], colors[i], 0x11ffffff, colors[i]},
                        new float[]{0f, 0.2f, 0.4f, 0.45f, 0.60f, 0.66f, 1f}, Shader.TileMode.REPEAT);
            }
            linePaint.setShader(gradient);
            List<PathPoint> points = wavePoints.get(i);
            Path path = new Path();
            if (i % 2 == 0) {
                path.moveTo(0, centerY);
                for (int j = 0; j < points.size(); j++) {
                    PathPoint point = points.get(j);
                    path.lineTo(point.x, point.y);
                }
            } else {
                path.moveTo(viewWidth, centerY);
                for (int j = points.size() - 1; j > 0; j--) {
                    PathPoint point = points.get(j);
                    path.lineTo(point.x, point.y);
                }
            }
            canvas.drawPath(path, linePaint);
            // Collecting both wave outlines lets a single fill cover the area they enclose with
            // the radial gradient set above.
            rectPath.addPath(path);
        }
        // fill view bottom
        canvas.drawPath(rectPath, rectPaint);
        // draw the remaining waves
        Path path2 = new Path();
        rectPath.moveTo(0, centerY);
        for (int i = 2; i < colors.length; i++) {
            LinearGradient gradient = new LinearGradient(0, centerY,
                    viewWidth, centerY,
                    new int[]{colors[i], colors[i], 0x55ffffff,
                            colors[i], colors[i], 0x44ffffff, colors[i]},
                    new float[]{0f, 0.04f, 0.06f, 0.1f, 0.9f, 0.93f, 1f},
                    Shader.TileMode.REPEAT);
            linePaint.setShader(gradient);
            List<PathPoint> points = wavePoints.get(i);
            Path path = new Path();
            if (i % 2 == 0) {
                path.moveTo(0, centerY);
                for (int j = 0; j < points.size(); j++) {
                    PathPoint point = points.get(j);
                    path.lineTo(point.x, point.y);
                }
            } else {
                path.moveTo(viewWidth, centerY);
                for (int j = points.size() - 1; j > 0; j--) {
                    PathPoint point = points.get(j);
                    path.lineTo(point.x, point.y);
                }
            }
            path2.addPath(path);
            canvas.drawPath(path, linePaint);
        }
        canvas.drawPath(path2, rectPaint);
    }

    /**
     * Clearing first keeps exactly one list per wave, in index order, which drawWaves relies on
     * through wavePoints.get(i).
     */
    private void updateWavePoints(float db) {
        this.wavePoints.clear();
        // Advancing the phase by 0.5 radians on each update makes repeated setVolume calls shift
        // the sine, which animates the waves.
        phase += 0.5f;
        for (int i = 0; i < amplitudes.length; i++) {
            final List<PathPoint> points = new ArrayList<>();
            computeWave(i, phase, db, amplitudes[i], phaseOffsets[i], peaks[i], points);
            wavePoints.add(points);
        }
    }

    /**
     * Gets one y per pixel as centerY minus a sine scaled by amplitude, the edge envelope y2*y3
     * and the dB factor, plus a fixed y2*y3 offset. For example, with peak 300 at x = W/2: y2 =
     * 75, y3 = -1 and vertical = -75. So the odd-indexed wave's base bulges 75 px up, and at x = 0
     * both terms are 0, pinning the point to centerY.
     */
    private void computeWave(int flag, float phase, float db, float amplitude, float offset, float peak,
                             List<PathPoint> points) {
        for (int x = 0; x < viewWidth; x++) {
            // toRadians maps one pixel to one degree. Wave 0 uses the full argument, while the
            // others halve it and so run at half the frequency.
            double y = Math.toRadians(x) + offset;
            double y1 = flag == 0 ? Math.sin(y + phase) :
                    Math.sin(y / 2 + phase);
            float y2 = peak / viewWidth * x +
                    (-peak) / (viewWidth * viewWidth) * x * x;
            float y3 = (float) (Math.cos(x * 6.28 / viewWidth) * 0.5 - 0.5);
            // Maps the capped dB level linearly: 8000 gives 1 and 0 gives 0.2, so the waves keep
            // some motion even at silence.
            float dbY = (db + 2000) / 10000;

            float vertical = y2 * y3;
            // Negating the offset for even-indexed waves puts them below the centre line and the
            // odd-indexed ones above it, mirroring the pairs.
            if (flag % 2 == 0)
                vertical = -vertical;
            float y4 = (float) (centerY - amplitude * y1 * y2 * y3 * dbY) + vertical;
            points.add(new PathPoint((float) x, y4));
        }
    }

    private void initPaints() {
        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setStrokeWidth(3);
        rectPaint.setStyle(Paint.Style.FILL);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(3);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    @BindingAdapter({"dbValue"})
    public static void setDbValue(DbWaveView view, float dbValue) {
        view.setVolume(dbValue);
    }


    public DbWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Scatters six dots at random x positions within 99 px of the vertical centre, alternating
     * above and below, with a random stroke width from 0 to 5.
     */
    public void drawNoise(Canvas canvas) {
        for (int i = 0; i < 6; i++) {
            rectPaint.setStrokeWidth(random.nextInt(6));
            // drawWaves leaves a gradient shader on rectPaint, which would otherwise replace the
            // solid dot colour set next.
            rectPaint.setShader(null);
            rectPaint.setColor(0x99961fff);
            int x = random.nextInt(viewWidth);
            int y = random.nextInt(100);
            if (i % 2 == 0) {
                y = -y;
            }
            canvas.drawPoint(x, viewHeight / 2 + y, rectPaint);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWaves(canvas);
        drawNoise(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        centerY = h / 2.0f;
        // Seeds the waves with a random level from 0 to 19 so something is drawn before any real
        // volume arrives.
        setVolume(random.nextInt(20));
    }

    /**
     * set volume, capped at 8000
     *
     * @param volume volume value
     */
    public void setVolume(float volume) {
        // Only the upper end is capped, so the dB factor in computeWave reaches at most 1. Lower
        // values are passed through unchanged.
        updateWavePoints(Math.min(volume, 8000));
        invalidate();
    }

    /**
     * Mutable pixel coordinate produced by computeWave and consumed by drawWaves.
     */
    public static class PathPoint {
        public float x, y;

        public PathPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
