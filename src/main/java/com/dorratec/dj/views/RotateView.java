/*
 * Draws a round turntable control: a filled and stroked ring, a scale-border bitmap, a
 * sweep-gradient ring and a circle of 90 coloured ticks, then a disc bitmap, a centre picture and
 * a marker dot. Two angles drive the picture: a background Timer turns the tick circle and reaches
 * the main thread through a Handler message that invalidates the view, while finger drags and each
 * new bound play position turn the disc. Drags become signed angle steps around the centre and are
 * reported, with a speed and direction, to a RotateStatusListener. Data-binding adapters push
 * playing state, position and track in, load a centre image for a new track, and read the same
 * values back for two-way binding.
 */
package com.dorratec.dj.views;

import static java.lang.Math.acos;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import common.text.StringUtil;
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

public class RotateView extends View {
	/**
	 * Size used until onMeasure runs; after measuring, width and height always hold the same
	 * value.
	 */
	private int viewWidth=500;
	private int viewHeight=500;
	private Bitmap centerBitmap, idleDisc;
	private Bitmap scaleBorder,spinDisc, currentDisc;
	/**
	 * Read from styleable index 2 and split into red, green and blue channels to tint the ticks,
	 * the gradient ring and the dot.
	 */
	private final int accentColor;//设置主色调
	/**
	 * Value 0 picks the blue logo as fallback cover, anything else the purple one; it is also
	 * passed to every listener call.
	 */
	private final int colorTheme;
	private Paint outerRingPaint;//高级灰图圈画笔
	private Paint gradientPaint;//radius较小的蓝图圈渐变画笔
	private Paint innerRingPaint;//黑图圈画笔
	private Paint tickPaint;//刻度画笔
	private Paint bitmapPaint;//图片画笔
	private Paint rotateCirclePaint;//旋转圆点画笔
	private Timer rotateTimer;
	/**
	 * Disc rotation in degrees, changed by drags and by new play positions; onDraw applies it to
	 * the disc, centre image and dot.
	 */
	private float spinAngle;
	/**
	 * Tick-circle rotation, advanced 4 degrees per timer run and per accepted drag step or
	 * position update.
	 */
	private float rotationAngle;
	private boolean playing;
	private long playPosition;
	/**
	 * Set between ACTION_DOWN and ACTION_UP so position updates from binding do not turn the disc
	 * during a drag.
	 */
	private boolean touchActive;
	private long lastTouchTime;
	private final RotateViewHandler uiHandler;
	private final int outerRingColor = Color.rgb(55,57,68);
	private final int innerRingColor = Color.rgb(32,33,40);
	private final Point downPoint = new Point();
	private final Point currentPoint = new Point();
	/**
	 * Starts empty so that its null path makes the first bound track count as new.
	 */
	private MusicData music = new MusicData();

	/**
	 * Carries timer ticks to the main looper, since the Timer thread must not touch the view;
	 * message 0 requests a redraw.
	 */
	public static class RotateViewHandler extends Handler {
		private final WeakReference<RotateView> viewRef;
		private RotateViewHandler(@NonNull Looper looper, RotateView view) {
			super(looper);
			this.viewRef = new WeakReference<>(view);
		}

		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			// A weak reference keeps queued messages from holding the view alive.
			RotateView view = viewRef.get();
			switch (msg.what){
				case 0:
					view.invalidate();
					break;
			}
		}
	}

	public RotateView(Context context) {
		this(context, null);
	}

	public RotateView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		// Indices 0, 1, 2 and 3 hold the idle disc image, the centre image, the accent colour and
		// the colour theme.
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RotateView);
		this.accentColor = ta.getColor(2, Color.BLUE);
		this.colorTheme = ta.getInteger(3, 0);
		int resourceId = ta.getResourceId(1, -1);
		if (resourceId != -1) {
			centerBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
		}
		resourceId = ta.getResourceId(0, -1);
		if (resourceId != -1) {
			idleDisc = BitmapFactory.decodeResource(getResources(), resourceId);
		}
		ta.recycle();

		scaleBorder = BitmapFactory.decodeResource(getResources(), R.drawable.bg_scale_border);
		spinDisc = BitmapFactory.decodeResource(getResources(), R.drawable.image_discplayer_blue);

		currentDisc = spinDisc;

		initPaints();
		uiHandler = new RotateViewHandler(context.getMainLooper(), RotateView.this);

		// The tick circle starts turning as soon as the view is built, before it is attached.
		startRotation();
	}

	private void drawDisc(@NonNull Canvas canvas) {
		if (currentDisc == null) return;

		Rect src = new Rect(0,0, currentDisc.getWidth(), currentDisc.getHeight());
		// The disc fills 22/27 of the side, centred: for 500 px, 500*22/27 = 407, so left =
		// (500-407)/2 = 46.
		int left = (viewWidth-viewWidth* 22 / 27)/2;
		int top = (viewHeight-viewHeight * 22 / 27)/2;
		Rect dst = new Rect(left, top, StringUtil.scaleFromOffset(viewWidth, 22, 27, left), StringUtil.scaleFromOffset(viewHeight, 22, 27, top));
		canvas.drawBitmap(currentDisc,src,dst, bitmapPaint);
	}

	private void drawCenterBitmap(Canvas canvas) {
		if (centerBitmap == null) return;

		Rect src = new Rect(0,0, centerBitmap.getWidth(), centerBitmap.getHeight());
		// The centre picture fills 4/9 of the side: for 500 px, 2000/9 = 222, so left =
		// (500-222)/2 = 139.
		int left = (viewWidth-viewWidth* 4 / 9)/2;
		int top = (viewHeight-viewHeight * 4 / 9)/2;
		Rect dst = new Rect(left, top, StringUtil.scaleFromOffset(viewWidth, 4, 9, left), StringUtil.scaleFromOffset(viewHeight, 4, 9, top));
		canvas.drawBitmap(centerBitmap,src, dst, bitmapPaint);
	}

	private void drawRings(Canvas canvas) {
		// The same circle is filled with the dark paint, whose style stays the default fill, and
		// then stroked; a radius 1 px under half the width keeps the stroke inside the view.
		canvas.drawCircle(viewWidth/2f, viewHeight/2f, viewWidth/2f-1, innerRingPaint);
		canvas.drawCircle(viewWidth/2f, viewHeight/2f, viewWidth/2f-1, outerRingPaint);
	}

	/**
	 * 绘制刻度
	 * @param canvas 画布
	 */
	private void drawTicks(Canvas canvas) {
		canvas.save();
		// Rotated inside save/restore so only the ticks turn with rotationAngle, and the later
		// disc rotation starts from an unrotated canvas.
		canvas.rotate(rotationAngle, viewWidth/2f, viewHeight/2f);

		int color = this.accentColor;
		int r, g, b, alpha = 255, pr = 0, pg = 0, pb = 0;
		// Each channel is cut into 45 integer steps: for accent blue (0,0,255) the steps are 0, 0
		// and 5.
		int rr = ((color & 0x00FF0000) >> 16)/45;
		int rg = ((color & 0x0000FF00) >> 8)/45;
		int rb = (color & 0x000000FF)/45;

		// With blue, ticks 0 to 45 brighten blue to 230 while alpha drops from 253 to 163; ticks
		// 46 to 89 dim blue back to 10 as alpha rises to 251.
		for(int i=0; i <90; i++){
			if(i<=45){
				r = pr + rr;
				g = pg + rg;
				b = pb + rb;

				pr = pr+rr;
				pg = pg + rg;
				pb = pb + rb;

				alpha = alpha-2;
			}else{
				r = pr - rr;
				g = pg - rg;
				b = pb - rb;

				pr = pr - rr;
				pg = pg - rg;
				pb = pb - rb;

				alpha = alpha +2;
			}
			tickPaint.setColor(Color.argb(alpha, r, g, b));
			// Each tick is a short radial line from 5/108 to 8/108 of the height below the top
			// edge, about 23 to 37 px for 500 px.
			canvas.drawLine(viewWidth/2f, viewHeight*5f/108f, viewWidth/2f, viewHeight*8f/108f,tickPaint);
			// 90 ticks at 4 degrees each cover exactly 360 degrees.
			canvas.rotate(4, viewWidth/2f, viewHeight/2f);
		}
		canvas.restore();
	}

	private void drawBorderGradient(@NonNull Canvas canvas) {
		if (scaleBorder != null) {
			Rect src = new Rect(0,0, scaleBorder.getWidth(), scaleBorder.getHeight());
			Rect dst = new Rect(0,0, viewWidth, viewHeight);
			canvas.drawBitmap(scaleBorder, src, dst, bitmapPaint);
		}

		int color = this.accentColor;
		int r = (color & 0x00FF0000) >> 16;
		int g = (color & 0x0000FF00) >> 8;
		int b = color & 0x000000FF;
		// Half-brightness copies of the accent sit at 40% and 100% of the sweep with full accent
		// at 70%, so the ring is brightest on one side.
		int[] colors = {Color.rgb(r/2, g/2, b/2), this.accentColor, Color.rgb(r/2, g/2, b/2)};
		SweepGradient mShader = new SweepGradient(viewWidth/2f, viewHeight/2f,colors,new float[]{0.4f,0.7f, 1.0f});
		gradientPaint.setShader(mShader);
		// Radius 11/27 of the width, just outside the disc's 22/27 diameter.
		canvas.drawCircle(viewWidth/2f, viewHeight/2f, viewWidth*11f/27f, gradientPaint);
	}

	private void drawDot(@NonNull Canvas canvas) {
		canvas.save();
		// The canvas is already turned by spinAngle in onDraw, so rotating by 220 - spinAngle
		// leaves the dot at a fixed 220 degrees.
		canvas.rotate(220 - spinAngle, viewWidth / 2f, viewHeight / 2f);
		int color = this.accentColor;
		int r = (color & 0x00FF0000) >> 16;
		int g = (color & 0x0000FF00) >> 8;
		int b = color & 0x000000FF;
		rotateCirclePaint.setColor(Color.argb(150,r,g,b));
		canvas.drawCircle(viewWidth / 2f, 100, 10, rotateCirclePaint);
		canvas.restore();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthSize = DensityUtil.getMeasureSize(widthMeasureSpec);
		int heightSize = DensityUtil.getMeasureSize(heightMeasureSpec);

		// The smaller side is used for both dimensions so the drawing stays circular.
		viewWidth = Math.min(widthSize, heightSize);
		viewHeight = Math.min(widthSize, heightSize);
		// 存储控件的宽高
		setMeasuredDimension(viewWidth, viewHeight);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if(getVisibility() == View.GONE){
			return;
		}
		drawRings(canvas);
		drawBorderGradient(canvas);
		drawTicks(canvas);

		// Not saved, so the disc, centre picture and dot all share this rotation.
		canvas.rotate(spinAngle, viewWidth/2f, viewHeight/2f);
		drawDisc(canvas);
		drawCenterBitmap(canvas);

		drawDot(canvas);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downPoint.set((int) x, (int) y);
				touchActive = true;
				lastTouchTime = System.currentTimeMillis();
				break;
			case MotionEvent.ACTION_MOVE:
				currentPoint.set((int) x, (int) y);
				// Measures the step from the last touch point to this one around the view centre;
				// clockwise steps come back positive.
				float moveDegree = calculateAngle(new Point(viewWidth / 2, viewHeight / 2), downPoint, currentPoint);
				if (rotateStatusListener != null){
					// Degrees per millisecond since the previous event; the listener gets its size
					// times 4 and its sign as direction 1 or -1.
					float rotateSpeed = moveDegree/((float) (System.currentTimeMillis() - lastTouchTime));
					lastTouchTime = System.currentTimeMillis();
					rotateStatusListener.onSpinMove(Math.abs(rotateSpeed * 4), rotateSpeed>0?1:-1, colorTheme);
				}
				// Steps under 1 degree do not change spinAngle, and as downPoint is still reset
				// below, such small steps are dropped rather than added up.
				if (Math.abs(moveDegree) >= 1.0){
					spinAngle += moveDegree;
					rotationAngle += 4;
					invalidate();
				}
				downPoint.set((int) x, (int) y);
				break;
			case MotionEvent.ACTION_UP:
				downPoint.set(0, 0);
				currentPoint.set(0, 0);
				touchActive = false;
				if (rotateStatusListener != null)
					rotateStatusListener.onSpinStop(colorTheme);
				invalidate();
				break;
		}
		// Returning true for every event keeps MOVE and UP coming to this view after DOWN.
		return true;
	}

	private float calculateAngle(final Point centrePoint, @NonNull Point startPoint, @NonNull Point endPoint) {
		float startX = startPoint.x - centrePoint.x;
		float startY = startPoint.y - centrePoint.y;
		float endX = endPoint.x - centrePoint.x;
		float endY = endPoint.y - centrePoint.y;
		// 起点、终点到中心距离的平方
		float c = startY * startY + startX * startX;
		float d = endY * endY + endX * endX;
		// The sign of the 2-D cross product of the start and end offsets; with screen y pointing
		// down, positive means clockwise, matching canvas.rotate.
		boolean clockwise = ((endPoint.y - centrePoint.y) * (startPoint.x - centrePoint.x)
				- (endPoint.x - centrePoint.x) * (startPoint.y - centrePoint.y)) > 0;

		int f = (endPoint.y - startPoint.y) * (endPoint.y - startPoint.y)
				+ (endPoint.x - startPoint.x) * (endPoint.x - startPoint.x);

		// Law of cosines: offsets (100,0) and (0,100) give c = d = 10000 and f = 20000, so the
		// cosine is 0, the angle 90, clockwise, +90. A point on the centre makes c or d zero and
		// the result NaN, which the 1-degree check in onTouchEvent skips.
		double cosin = (c + d - f) / (sqrt(d) * (sqrt(c) * 2.0));
		// Float rounding can push the cosine just outside [-1, 1], where acos would return NaN.
		cosin = cosin>1?1:(cosin<-1?-1:cosin);
		double radian = acos(cosin);
		return (float) ((clockwise ) ? toDegrees(radian) : -toDegrees(radian));
	}

	private void initPaints() {
		outerRingPaint = new Paint();
		outerRingPaint.setStrokeWidth(2);
		outerRingPaint.setAntiAlias(true);
		outerRingPaint.setStyle(Paint.Style.STROKE);
		outerRingPaint.setColor(outerRingColor);

		innerRingPaint = new Paint();
		innerRingPaint.setStrokeWidth(1);
		innerRingPaint.setAntiAlias(true);
		innerRingPaint.setColor(innerRingColor);

		gradientPaint = new Paint();
		gradientPaint.setStrokeWidth(8);
		gradientPaint.setAntiAlias(true);
		gradientPaint.setStyle(Paint.Style.STROKE);

		tickPaint = new Paint();
		tickPaint.setStrokeWidth(5);
		tickPaint.setAntiAlias(true);

		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setFilterBitmap(true);

		rotateCirclePaint = new Paint();
		rotateCirclePaint.setAntiAlias(true);
		rotateCirclePaint.setStrokeWidth(1);
	}

	/**
	 * Stops the tick timer and drops queued redraw messages so nothing invalidates a detached
	 * view.
	 */
	private void releaseTimer(){
		if (rotateTimer != null){
			rotateTimer.cancel();
			rotateTimer = null;
		}
		uiHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		releaseTimer();
	}

	/**
	 * Fires the music and play-state change events at once, and wraps the rotate event so that any
	 * spin move or stop notifies the binding.
	 */
	@BindingAdapter(value = {"playStateListener", "musicChangeListener", "OnRotateStatusListener"}, requireAll = false)
	public static void bindListeners(RotateView view, final InverseBindingListener playStateListener, InverseBindingListener musicChangeListener, final InverseBindingListener rotateStatusListener){
		if (view == null) return;

		if (musicChangeListener != null){
			musicChangeListener.onChange();
		}

		if (rotateStatusListener == null)
			view.setOnRotateStatusListener(null);
		else
			view.setOnRotateStatusListener(new RotateStatusListener() {
				@Override
				public void onSpinStop(int colorTheme) {
					rotateStatusListener.onChange();
				}

				@Override
				public void onSpinMove(float spinSpeed, int direction, int colorTheme) {
					rotateStatusListener.onChange();
				}
			});

		if (playStateListener != null)
			playStateListener.onChange();
	}

	@BindingAdapter(value = {"isPlaying", "PlayPosition", "music", "rotateStatusListener"}, requireAll = false)
	public static void bindPlaybackState(final RotateView view, boolean isPlaying, long playPosition, MusicData currentMusic, RotateStatusListener rotateStatusListener){
		// Only the first non-null listener is kept; a listener already set by the other adapter is
		// not replaced.
		if (view.rotateStatusListener == null)
			view.rotateStatusListener = rotateStatusListener;

		// A track counts as new only when its path differs from the stored one; a new track
		// replaces the centre image.
		if (currentMusic != null && (view.music.getPath() == null || !view.music.getPath().equals(currentMusic.getPath()))){
			view.music = currentMusic;
			// Without a cover URL, a local track uses its album art and a remote one the theme
			// logo; both loaders crop the image to a circle.
			if (currentMusic.getCover_url() == null || currentMusic.getCover_url().isEmpty()){
				if (currentMusic.isLocal()){
					Bitmap albumArt = AlbumArtUtils.getAlbumArt(view.getContext(), currentMusic.getId(), currentMusic.getAlbumId(), view.colorTheme == 0?R.raw.image_logo_blue:R.raw.image_logo_purple, false);
					if (albumArt != null)
						view.centerBitmap = AlbumArtUtils.toCircleBitmap(albumArt);
				}else {
					Glide.with(view.getContext()).asBitmap().load(view.colorTheme==0?R.raw.image_logo_blue:R.raw.image_logo_purple).into(new CustomTarget<Bitmap>() {
						@Override
						public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
							view.centerBitmap = AlbumArtUtils.toCircleBitmap(resource);
						}

						@Override
						public void onLoadCleared(@Nullable Drawable placeholder) { }
					});
				}
			}else {
				Glide.with(view.getContext()).asBitmap().load(currentMusic.getCover_url()).into(new CustomTarget<Bitmap>() {
					@Override
					public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
						// The new picture appears on the next redraw, which the running timer or a
						// later position update triggers.
						view.centerBitmap = AlbumArtUtils.toCircleBitmap(resource);
					}

					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) { }
				});
			}
		}

		// Each new position while not dragging turns the disc 2 degrees and the ticks 4.
		if (view.playPosition != playPosition && !view.touchActive){
			view.playPosition = playPosition;
			// Keeps the angle small: 361 becomes 1, then 3 after the step.
			if (view.spinAngle > 360)
				view.spinAngle %= 360;
			view.spinAngle += 2;
			view.rotationAngle += 4;
			view.invalidate();
		}

		// Only a change of the flag acts; true goes to stopSpinning and false to startSpinning.
		if (view.playing != isPlaying){
			view.playing = isPlaying;
			if (isPlaying)
				view.stopSpinning();
			else
				view.startSpinning();
		}
	}

	public void setCenterImg(Bitmap resId){
		centerBitmap = resId;
		invalidate();
	}


	@InverseBindingAdapter(attribute = "music", event = "musicChangeListener")
	public static MusicData getMusic(RotateView view){
		return view.music;
	}

	@InverseBindingAdapter(attribute = "PlayPosition", event = "PlayPositionListener")
	public static long getPlayPosition(RotateView view){
		return view.playPosition;
	}

	@InverseBindingAdapter(attribute = "isPlaying", event = "playStateListener")
	public static boolean isPlaying(RotateView view){
		return view.playing;
	}

	@InverseBindingAdapter(attribute = "rotateStatusListener", event = "OnRotateStatusListener")
	public static RotateStatusListener getRotateStatusListener(RotateView view){
		return view.rotateStatusListener;
	}

	/**
	 * Shows the idle disc, which is null and so not drawn when no attribute set it, and stops the
	 * tick timer.
	 */
	public void stopSpinning() {
		currentDisc = idleDisc;
		stopTimer();
	}

	public void startSpinning() {
		currentDisc = spinDisc;
		startRotation();
	}

	public interface RotateStatusListener {
		void onSpinStop(int colorTheme);
		void onSpinMove(float spinSpeed, int direction, int colorTheme);
	}

	private RotateStatusListener rotateStatusListener;
	public void setOnRotateStatusListener(RotateStatusListener listener){
		rotateStatusListener = listener;
	}

	private void startRotation() {
		// Runs at once and then every 16 ms, about 250 degrees of tick rotation per second.
		rotateTimer = new Timer();
		rotateTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				// Wraps by modulo once past 360, so the angle stays between 0 and about 364.
				if (rotationAngle < 360)
					rotationAngle += 4;
				else
					rotationAngle = rotationAngle%360;
				uiHandler.sendEmptyMessage(0);
			}
		}, 0,16);
	}

	private void stopTimer() {
		if (rotateTimer != null) {
			rotateTimer.cancel();
			rotateTimer = null;
		}
		uiHandler.removeCallbacksAndMessages(null);
	}
}
