/*
 * Draws a seek bar as a row of vertical waveform lines, with a darkening mask over the played
 * part, coloured scene bars along the top edge and a triangular cue marker. Static data-binding
 * adapters write playback state, the wave lists, the decode state and the scene list into fields,
 * and onDraw reads those fields each frame. onMeasure stores the view size that both drawing and
 * touch handling scale against. Touches turn the x position into a fraction, move the playhead
 * locally and report the fraction to the listener.
 */
package com.dorratec.dj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import app.fragment2.ColorUtils;
import app.fragment2.DensityUtil;

import com.dorratec.dj.R;
import com.dorratec.dj.bean.DJMusic;
import com.dorratec.dj.bean.WaveData;
import com.dorratec.dj.network.bean.musiclist.Scenejson;

import java.util.ArrayList;
import java.util.List;

public class AudioWaveSeekBar extends View {
    /**
     * Receives the touch position as a fraction of the width, from 0 to 1, together with this
     * view's mode.
     */
    public interface OnSeekListener{
        void onSeek(float volumePercent, int mode);
    }
    /**
     * Both defaults apply only until onMeasure stores the real size.
     */
    private int viewHeight = 1920;
    private int viewWidth = 1080;
    private final ArrayList<WaveData> audioWaveData = new ArrayList<>();
    /**
     * Each entry is one column, and column i sits at x = viewWidth / 1080 * i, so 1080 entries
     * fill the width; at a width of 540 the spacing is 0.5 px.
     */
    private final ArrayList<WaveData> drawData = new ArrayList<>();
    private final Paint scenePaint;
    private final Paint wavePaint;
    private final Paint maskPaint;
    private final Paint cursorPaint;
    private OnSeekListener seekListener;
    private long playPosition;
    private long duration;
    private long decodePosition;
    private float decodePercent;
    private long cuePosition;
    /**
     * Selects the colour palette in onDraw and is passed back through onSeek.
     */
    private final int mode;
    public DJMusic.DecodeState decodeState;

    //场景分析数据
    private List<Scenejson> sceneJsonList = new ArrayList<>();
    /**
     * Indexed by scene category: A, B and C use entries 0 to 2, and any other category uses entry
     * 3.
     */
    private final int[] sceneColors = new int[]{
            Color.rgb(0, 160, 107),
            Color.rgb(0, 103, 107),
            Color.rgb(243, 194, 70),
            Color.rgb(223, 53, 57)
    };

    public AudioWaveSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Handles every touch action the same way and returns true, so move events keep arriving while
     * the finger drags. With a width of 1000, x = 250 and a duration of 200000, the fraction is
     * 0.25 and playPosition becomes 50000. The playhead moves before any binding update arrives.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        if (x > viewWidth) {
            x = viewWidth;
        } else if (x < 0) {
            x = 0;
        }
        float xPercent = 1.0f * x / viewWidth;
        playPosition = (long) (xPercent * duration);
        if (seekListener != null) {
            seekListener.onSeek(xPercent, mode);
        }
        invalidate();
        return true;
    }

    public AudioWaveSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AudioWaveSeekBar);
        // Reads the first attribute of the styleable, and falls back to 0 when it is unset.
        mode = ta.getInteger(0, 0);
        ta.recycle();
        scenePaint = new Paint();
        scenePaint.setColor(Color.WHITE);
        scenePaint.setStrokeWidth(3);
        wavePaint = new Paint();
        wavePaint.setColor(Color.WHITE);
        wavePaint.setStrokeWidth(2);
        maskPaint = new Paint();
        maskPaint.setColor(Color.argb(180, 0, 0, 0));
        cursorPaint = new Paint();
        cursorPaint.setStyle(Paint.Style.FILL);
        cursorPaint.setColor(Color.YELLOW);
    }

    /**
     * Keeps only the first listener it is given; later bindings do nothing while one is set.
     */
    @BindingAdapter("seekPositionListener")
    public static void setSeekListener(AudioWaveSeekBar waveSeekBar, OnSeekListener onSeekListener){
        if (waveSeekBar.seekListener == null){
            waveSeekBar.seekListener = onSeekListener;
        }
    }

    /**
     * Because requireAll is false, omitted attributes arrive as 0 or null. Duration is always
     * overwritten, while the lists are copied only when their size changes, so a new list of the
     * same size leaves the old contents in place. Every call ends with a redraw.
     */
    @BindingAdapter(requireAll = false, value = {"decodePosPercent", "decodePosition", "playPosition", "duration",
            "cuePosition", "audioWaveData", "drawData"})
    public static void bindPlaybackState(AudioWaveSeekBar waveSeekBar,
                                         float decodePercent, long decodePosition, long playPos, long duration, long cuePos,
                                         ArrayList<WaveData> wavedata, ArrayList<WaveData> drawData) {
        waveSeekBar.duration = duration;
        if (decodePosition != waveSeekBar.decodePosition) {
            waveSeekBar.decodePosition = decodePosition;
        }
        if (playPos != waveSeekBar.playPosition) {
            waveSeekBar.playPosition = playPos;
        }
        if (cuePos != waveSeekBar.cuePosition) {
            waveSeekBar.cuePosition = cuePos;
        }
        if (drawData != null) {
            if (waveSeekBar.drawData.size() != drawData.size()) {
                waveSeekBar.drawData.clear();
                waveSeekBar.drawData.addAll(drawData);
            }
        }
        if (wavedata != null) {
            if (waveSeekBar.audioWaveData.size() != wavedata.size()) {
                waveSeekBar.audioWaveData.clear();
                waveSeekBar.audioWaveData.addAll(wavedata);
            }
        }
        if (decodePercent != waveSeekBar.decodePercent) {
            waveSeekBar.decodePercent = decodePercent;
        }
        waveSeekBar.invalidate();
    }
    /**
     * Entering DECODING empties both lists and resets the playhead, so a new track starts blank.
     * No redraw is requested here.
     */
    @BindingAdapter("decodeState")
    public static void bindDecodeState(AudioWaveSeekBar waveSeekBar, DJMusic.DecodeState decodeState){
        if (decodeState != waveSeekBar.decodeState){
            waveSeekBar.decodeState = decodeState;
            if(decodeState == DJMusic.DecodeState.DECODING){
                waveSeekBar.audioWaveData.clear();
                waveSeekBar.drawData.clear();
                waveSeekBar.playPosition = 0;
            }
        }
    }
    /**
     * Stores the caller's list reference rather than a copy.
     */
    @BindingAdapter("sceneJsonList")
    public static void setScenejson(AudioWaveSeekBar waveSeekBar, List<Scenejson> list){
        if (list != waveSeekBar.sceneJsonList){
            waveSeekBar.sceneJsonList = list;
        }
    }
    /**
     * A cuePosition of 0 means no cue. Otherwise it draws a downward triangle 20 px wide and 10 px
     * tall at the top edge: a cue of 30000 in a duration of 120000 at a width of 1080 centres it
     * at x = 270, spanning 260 to 280.
     */
    private void drawCursor(Canvas canvas) {
        if (cuePosition != 0) {
            Path p = new Path();
            p.moveTo(1.0f * cuePosition * viewWidth / duration - 10, 0);
            p.lineTo(1.0f * cuePosition * viewWidth / duration, 10);
            p.lineTo(1.0f * cuePosition * viewWidth / duration + 10, 0);
            p.lineTo(1.0f * cuePosition * viewWidth / duration - 10, 0);
            canvas.drawPath(p, cursorPaint);
        }
    }
    private void drawScenes(Canvas canvas) {
        if(sceneJsonList != null){
            for (Scenejson scenejson : sceneJsonList){
                float startPos = scenejson.getStart() * 1f * viewWidth / duration;
                float endPos = scenejson.getEnd() * 1f * viewWidth / duration;
                // Only scenes that start before the decoded point are shown; with decodePercent
                // 0.5 and a width of 1080, that means starts below 540.
                if (decodePercent * viewWidth > startPos){
                    switch (scenejson.getCategory()) {
                        case "A":
                            scenePaint.setColor(sceneColors[0]);
                            break;
                        case "B":
                            scenePaint.setColor(sceneColors[1]);
                            break;
                        case "C":
                            scenePaint.setColor(sceneColors[2]);
                            break;
                        default:
                            scenePaint.setColor(sceneColors[3]);
                            break;
                    }
                    canvas.drawRect(startPos, 0, endPos, 2, scenePaint);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i=0; i<drawData.size(); i++) {
            WaveData wave = drawData.get(i);
            // A null entry ends the loop, so no later columns are drawn.
            if (wave == null){
                break;
            }
            int min = wave.getMin();
            int max = wave.getMax();
            // min and max are scaled by 1/32768 and then to a third of the height around the
            // centre; with a height of 300 and max = 16384, endPos is 150 + 100 * 0.5 = 200.
            float startPos = viewHeight / 2.0f + viewHeight / 3.0f * (min / 32768.0f);
            float endPos = viewHeight / 2.0f + viewHeight / 3.0f * (max / 32768.0f);
            // A rate percent of 0.5 gives palette index 9.
            int index = (int) (wave.getRatePercent() * 19.0f);
            // Flat or inverted spans become a 2 px line at the centre, so quiet columns still
            // show.
            if (endPos - startPos < 1.0f){
                startPos = viewHeight / 2.0f - 1.0f;
                endPos = viewHeight / 2.0f + 1.0f;
            }
            if(mode == 0) {
                wavePaint.setColor(ColorUtils.PALETTE_HALF[index]);
            }else{
                wavePaint.setColor(ColorUtils.PALETTE_DARK[index]);
            }
            canvas.drawLine(viewWidth / 1080.0f * i, startPos, viewWidth / 1080.0f * i, endPos, wavePaint);
        }
        // The stroke width is now 3 when the next frame draws its wave lines.
        wavePaint.setColor(Color.WHITE);
        wavePaint.setStrokeWidth(3);
        float playPosPixels = 1.0f * playPosition * viewWidth / duration;
        canvas.drawLine(playPosPixels, 0, playPosPixels, viewHeight, wavePaint);
        // The mask stops 2 px left of the playhead so it does not cover the playhead line.
        canvas.drawRect(0, 0, playPosPixels - 2, viewHeight, maskPaint);
        // Scenes and the cue are drawn after the mask, so the mask never dims them.
        drawScenes(canvas);
        drawCursor(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These sizes become the scale for the wave spacing, the playhead and touch fractions.
        viewHeight = DensityUtil.getMeasureSize(heightMeasureSpec);
        viewWidth = DensityUtil.getMeasureSize(widthMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
