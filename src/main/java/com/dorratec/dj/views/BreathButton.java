/*
 * Draws a square, clickable cover button: an optional album cover rounded and inset, a border that
 * blinks while "breathing", a centered icon, and a blurred glow while pressed. A Timer posts
 * message 0 every 500 ms to BreathHandler on the main looper, which invalidates the view so that
 * onDraw runs. drawBorder advances frameCount on each draw and uses it to alternate the border
 * style. Data-binding adapters supply the music item, a cover URL, flags and the track id, and
 * each cover load lands in coverBitmap and triggers a redraw. Once a cover is drawn, drawCover
 * stops breathing; taps are handled in onTouchEvent with a 500 ms click debounce rather than by
 * View's own click dispatch.
 */
package com.dorratec.dj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.fragment2.AlbumArtUtils;
import app.fragment2.DensityUtil;

import com.dorratec.dj.R;
import com.dorratec.dj.network.bean.musiclist.MusicData;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class BreathButton extends View {

    // Redraws the button on each breathing tick; holds the button weakly
    public static class BreathHandler extends Handler {
        /**
         * Held weakly so a pending message does not keep a detached button reachable. The handler
         * runs on the context's main looper, so invalidate is called on the UI thread.
         */
        private final WeakReference<BreathButton> buttonRef;

        private BreathHandler(@NonNull Looper looper, BreathButton button) {
            super(looper);
            this.buttonRef = new WeakReference<>(button);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            BreathButton button = buttonRef.get();
            // Only message 0 is acted on, and it is the one the breathing timer sends.
            if (msg.what == 0) {
                button.invalidate();
            }
        }
    }

    // Drawing properties
    private Bitmap iconBitmap;
    /**
     * Set by the cover binding adapters or by CoverLoadTask. While it is non-null, each draw
     * renders a rounded copy of it.
     */
    private Bitmap coverBitmap;
    private final int borderColor;
    /**
     * Read from styled attribute index 3 (default 0) and replaced by the trackIDbb binding.
     */
    private int trackId;
    /**
     * Fixed at construction. When false, no timer starts and neither the border nor the glow is
     * drawn.
     */
    private final boolean breathEnabled;
    private final BreathHandler handler;
    private Paint borderPaint;
    private Paint coverPaint;
    private Paint iconPaint;
    private Paint glowPaint;

    // State
    private Timer breathTimer;
    private int width;
    private int height;
    /**
     * Counts border draws; its parity picks the dashed or the solid style, and stopBreathing
     * resets it to 0.
     */
    private int frameCount;
    /**
     * Kept across a detach so that onAttachedToWindow can restart the timer.
     */
    private boolean breathing;
    private boolean pressed;
    /**
     * Epoch milliseconds of the last delivered click, used by the 500 ms debounce.
     */
    private long lastClickTime;
    private boolean clickEnabled = true;
    private boolean showForeground = false;
    /**
     * Alpha 102 of 255, about 40%. It is used as the cover paint color, so only its alpha affects
     * the bitmap, which dims the cover.
     */
    private final int foregroundColor = Color.argb(102, 0, 0, 0);

    /**
     * Starts as an empty item so that setMusic has something to compare against on the first
     * binding.
     */
    private MusicData music = new MusicData();

    public BreathButton(Context context) {
        this(context, null);
    }

    public BreathButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read by position in R.styleable.BreathButton: 0 is the border color
        // (default blue), 1 enables breathing (default true), 2 is the icon drawable and 3 is the
        // track id.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BreathButton);
        borderColor = ta.getColor(0, Color.BLUE);
        breathEnabled = ta.getBoolean(1, true);
        trackId = ta.getInteger(3, 0);

        // -1 marks a missing icon reference; iconBitmap then stays null and drawIcon skips it.
        int iconResId = ta.getResourceId(2, -1);
        if (iconResId != -1) {
            iconBitmap = BitmapFactory.decodeResource(getResources(), iconResId);
        }
        ta.recycle();

        // The paints and the handler must exist before startBreathing, because its timer task
        // posts to the handler.
        initPaints();
        handler = new BreathHandler(context.getMainLooper(), this);
        // If breathing is enabled, it begins at construction, before any cover is set.
        startBreathing();
    }

    /**
     * Static so that the Glide targets and CoverLoadTask can assign the private field; it returns
     * its input unchanged.
     */
    public static Bitmap setCoverBitmap(BreathButton btn, Bitmap bitmap) {
        btn.coverBitmap = bitmap;
        return bitmap;
    }

    @BindingAdapter(value = "music", requireAll = false)
    public static void setMusic(final BreathButton btn, MusicData music) {
        // A null item, or the same instance as the current one, is ignored. A different instance
        // with equal content still reloads.
        if (music == null || btn.music == music) return;

        // Source choice: an empty URL loads the bundled default cover, a non-empty URL is loaded
        // by Glide, no URL on a local item reads album art, and anything else loads the default
        // cover. Each Glide result is stored and then followed by invalidate.
        if (music.getCover_url() != null) {
            if (music.getCover_url().equals("")) {
                Glide.with(btn.getContext())
                        .asBitmap()
                        .load(R.drawable.image_defaultcover)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                setCoverBitmap(btn, resource);
                                btn.invalidate();
                            }
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {}
                        });
            } else {
                Glide.with(btn.getContext())
                        .asBitmap()
                        .load(music.getCover_url())
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                setCoverBitmap(btn, resource);
                                btn.invalidate();
                            }
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {}
                        });
            }
        } else if (music.isLocal()) {
            // Local file handling
            if (!music.getPath().equals(btn.music.getPath())) {
                // Local art is fetched synchronously on the calling thread, and only when the file
                // path differs from the current item's path; the default raw cover resource is
                // passed along.
                btn.coverBitmap = AlbumArtUtils.getAlbumArt(
                        btn.getContext(),
                        music.getId(),
                        music.getAlbumId(),
                        R.raw.image_defaultcover,
                        false
                );
                btn.invalidate();
            }
        } else {
            // Default cover
            Glide.with(btn.getContext())
                    .asBitmap()
                    .load(R.drawable.image_defaultcover)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            setCoverBitmap(btn, resource);
                            btn.invalidate();
                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {}
                    });
        }
        // Stored after the load has started, so the path comparison above saw the previous item.
        btn.music = music;
    }

    @BindingAdapter("isBreathing")
    public static void setBreathing(BreathButton btn, boolean breath) {
        if (breath) {
            btn.startBreathing();
        } else {
            btn.stopBreathing();
        }
    }

    @BindingAdapter("clickEnable")
    public static void setClickEnable(BreathButton btn, boolean enable) {
        btn.clickEnabled = enable;
    }

    @BindingAdapter("musicBgImg")
    public static void setMusicBgImg(final BreathButton btn, String url) {
        // Loads any URL into coverBitmap without touching the music field.
        Glide.with(btn.getContext())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        setCoverBitmap(btn, resource);
                        btn.invalidate();
                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {}
                });
    }

    @BindingAdapter("showForeGround")
    public static void setShowForeground(BreathButton btn, boolean show) {
        btn.showForeground = show;
        // The redraw is needed because the flag only takes effect in drawCover's paint choice.
        btn.invalidate();
    }

    @BindingAdapter("trackIDbb")
    public static void setTrackId(BreathButton btn, int id) {
        btn.trackId = id;
    }

    private void startBreathing() {
        // When breathEnabled is false, breathing stays false.
        if (!breathEnabled) return;
        breathing = true;
        // A running timer is reused, so repeated calls do not stack timers.
        if (breathTimer == null) {
            breathTimer = new Timer();
            // With a delay of 0 and a period of 500 ms, the first tick fires at once and then two
            // ticks follow each second; each tick becomes a redraw on the main thread.
            breathTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 500);
        }
    }

    private void stopBreathing() {
        breathing = false;
        // Resetting frameCount makes the next breathing cycle start on the dashed frame.
        frameCount = 0;
        if (breathTimer != null) {
            breathTimer.cancel();
            breathTimer = null;
            // Drops any tick already queued, so no stale redraw follows the stop.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // breathing stays true after a detach, so re-attaching restarts the timer that the detach
        // cancelled.
        if (breathing) {
            startBreathing();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer is cancelled but the breathing flag is left as it is.
        if (breathTimer != null) {
            breathTimer.cancel();
            breathTimer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Clips originCover to a rounded rectangle with a 50 px corner radius at its own size. A black
     * round rect is drawn first, then SRC_IN keeps bitmap pixels only where that shape is opaque.
     * It returns a new bitmap, or originCover itself if anything throws.
     */
    public Bitmap roundBitmap(Bitmap originCover) {
        try {
            Bitmap output = Bitmap.createBitmap(originCover.getWidth(), originCover.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, originCover.getWidth(), originCover.getHeight());
            RectF rectF = new RectF(new Rect(0, 0, originCover.getWidth(), originCover.getHeight()));

            paint.setAntiAlias(true);
            // Clears the new bitmap to fully transparent so the corners outside the shape stay
            // empty.
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.BLACK);

            float radius = 50f;
            canvas.drawRoundRect(rectF, radius, radius, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(originCover, new Rect(0, 0, originCover.getWidth(), originCover.getHeight()), rect, paint);

            return output;
        } catch (Exception e) {
            e.printStackTrace();
            return originCover;
        }
    }

    /**
     * Loads local album art off the main thread; execute takes the track id and then the album id
     * as two Long params.
     */
    public static class CoverLoadTask extends AsyncTask<Long, Void, Bitmap> {
        /**
         * Held weakly so a running task does not keep a removed button in memory; both steps check
         * it before use.
         */
        private final WeakReference<BreathButton> buttonRef;

        public CoverLoadTask(BreathButton button) {
            buttonRef = new WeakReference<>(button);
        }

        private Bitmap loadCover(BreathButton btn, long id, long albumId) {
            return AlbumArtUtils.getAlbumArt(
                    btn.getContext(),
                    id,
                    albumId,
                    R.raw.image_defaultcover,
                    false
            );
        }

        @Override
        public Bitmap doInBackground(Long... params) {
            BreathButton btn = buttonRef.get();
            if (btn != null) {
                return loadCover(btn, params[0], params[1]);
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            BreathButton btn = buttonRef.get();
            if (btn != null) {
                // Runs on the main thread, so setting the field and invalidating here cannot
                // overlap with onDraw.
                setCoverBitmap(btn, bitmap);
                btn.invalidate();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layers are drawn back to front: cover, border, icon, and the glow on top.
        drawCover(canvas);
        drawBorder(canvas);
        drawIcon(canvas);
        drawGlow(canvas);
    }

    private void drawCover(Canvas canvas) {
        if (coverBitmap != null) {
            // A rounded copy is built on every draw and recycled after it is drawn.
            Bitmap roundedCover = roundBitmap(coverBitmap);
            if (roundedCover != null) {
                Rect srcRect = new Rect(0, 0, roundedCover.getWidth(), roundedCover.getHeight());
                // Inset by 5 px on each side. The 4 px border stroke centered 2 px in covers 0 to
                // 4 px, so it stays clear of the cover.
                Rect dstRect = new Rect(5, 5, width - 5, height - 5);
                if (showForeground) {
                    coverPaint.setColor(foregroundColor);
                } else {
                    coverPaint.setColor(Color.WHITE);
                }
                canvas.drawBitmap(roundedCover, srcRect, dstRect, coverPaint);
                // Drawing a cover ends breathing, so the blinking border shows only while no cover
                // is present.
                stopBreathing();
                roundedCover.recycle();
            }
        }
    }

    private void drawBorder(Canvas canvas) {
        if (!breathEnabled) return;

        RectF rect = new RectF(2, 2, width - 2, height - 2);
        float radius = 20f;
        int color;

        // frameCount increments on every call. While breathing, draw 1 (odd) is gray with 3 px on
        // and 5 px off dashes, and draw 2 is solid in borderColor; at 500 ms ticks the border
        // flips twice a second. When not breathing, the solid style is used.
        if (++frameCount % 2 != 0 && breathing) {
            color = Color.GRAY;
            float[] intervals = {3, 5};
            borderPaint.setPathEffect(new DashPathEffect(intervals, 0));
        } else {
            color = borderColor;
            borderPaint.setPathEffect(new CornerPathEffect(2));
        }

        borderPaint.setColor(color);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
    }

    private void drawIcon(Canvas canvas) {
        if (iconBitmap != null) {
            // Centers the icon at its own pixel size, without scaling.
            canvas.drawBitmap(
                    iconBitmap,
                    width / 2f - iconBitmap.getWidth() / 2f,
                    height / 2f - iconBitmap.getHeight() / 2f,
                    iconPaint
            );
        }
    }

    private void drawGlow(Canvas canvas) {
        if (!breathEnabled) return;

        if (pressed) {
            int alpha = 100;
            // Masks the RGB channels out of borderColor and replaces its alpha with 100. For
            // example, the default blue 0xFF0000FF gives r 0, g 0 and b 255, so the glow is
            // argb(100, 0, 0, 255).
            int r = (borderColor & 0x00FF0000) >> 16;
            int g = (borderColor & 0x0000FF00) >> 8;
            int b = (borderColor & 0x000000FF);
            int glowColor = Color.argb(alpha, r, g, b);

            glowPaint.setColor(glowColor);
            // The circle radius and the blur radius are both a quarter of the height; a 200 px
            // button gets a 50 px circle blurred by 50 px.
            BlurMaskFilter blurMaskFilter = new BlurMaskFilter(height / 4f, BlurMaskFilter.Blur.NORMAL);
            glowPaint.setMaskFilter(blurMaskFilter);

            float centerX = width / 2f;
            float centerY = height / 2f;
            float radius = height / 4f;
            canvas.drawCircle(centerX, centerY, radius, glowPaint);
        }
    }

    private void initPaints() {
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        // The stroke width of 4 pairs with the 2 px border inset and the 5 px cover inset.
        borderPaint.setStrokeWidth(4);
        borderPaint.setStyle(Paint.Style.STROKE);

        coverPaint = new Paint();
        coverPaint.setAntiAlias(true);

        iconPaint = new Paint();
        glowPaint = new Paint();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = DensityUtil.getMeasureSize(widthMeasureSpec);
        int measuredHeight = DensityUtil.getMeasureSize(heightMeasureSpec);

        // Both sides take the smaller measured size, which makes the view square; for example, 300
        // by 200 becomes 200 by 200. The draw methods size themselves from these fields.
        width = Math.min(measuredWidth, measuredHeight);
        height = Math.min(measuredWidth, measuredHeight);

        setMeasuredDimension(width, height);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With clicks disabled the event is not consumed, so no pressed state or glow appears.
        if (!clickEnabled) return false;

        // Other actions are consumed without changing any state.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                pressed = false;
                invalidate();

                long currentTime = System.currentTimeMillis();
                // Clicks closer than 500 ms to the last delivered one are dropped. For example,
                // with lastClickTime 0, ups at 1000, 1300 and 1600 ms deliver the first and the
                // third: 300 is under 500, and 600 is not.
                if (currentTime - lastClickTime >= 500) {
                    lastClickTime = currentTime;
                    if (clickListener != null) {
                        clickListener.onClick(this);
                    }
                }
                break;
        }
        // Returning true consumes ACTION_DOWN, so the later ACTION_UP reaches this view.
        return true;
    }

    /**
     * Called only from the ACTION_UP branch of onTouchEvent.
     */
    private OnClickListener clickListener;

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Overrides View's setter to keep the listener here, so View's own click dispatch never
        // receives it.
        this.clickListener = l;
    }
}
