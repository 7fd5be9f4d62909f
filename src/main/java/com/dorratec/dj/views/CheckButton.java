/*
 * A toggle view that flips a checked flag when a touch ends, draws a centered icon for the current
 * state and a blurred circle while pressed, and swaps between two background drawables. The
 * attribute constructor loads the glow color, lock flag, icons and backgrounds from styled
 * attributes. Data binding writes the state in through bindChecked and reads it back through
 * isChecked after the touch handler fires the inverse listeners. The checked field is shared by
 * drawing, touch handling and the binding adapters.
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
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import app.fragment2.DensityUtil;

import com.dorratec.dj.R;

/**
 * <p>
 * CheckButton for toggling states with touch feedback. Supports backgrounds with two sets of icons
 * and a touch-activated glow effect.
 * </p>
 *
 * <ul>
 *   <li>Features a toggle switch with two states: checked and unchecked.</li>
 *   <li>Supports custom background drawables for both states.</li>
 *   <li>Displays custom bitmaps for checked and unchecked states.</li>
 *   <li>Provides touch feedback with a customizable glow effect on press.</li>
 *   <li>Supports listener for state change events.</li>
 * </ul>
 */
public class CheckButton extends View {
    /**
     * Filled in onMeasure and used to center the icon and glow; both stay zero until the view is
     * measured.
     */
    private int width,height;
    private boolean checked=false;
    private boolean pressed;
    /**
     * When true, lifting the finger leaves checked unchanged, but every listener is still notified
     * with the current value.
     */
    private boolean toggleLocked;
    private Bitmap uncheckedBitmap,checkedBitmap;
    private Drawable checkedBackground,uncheckedBackground;
    private Paint bitmapPaint; //画笔
    private Paint glowPaint;
    private int glowColor;
    private CheckListener checkListener;
    private InverseBindingListener playChangedListener,checkedChangedListener;

    /**
     * Without attributes there are no icons or backgrounds, glowColor stays 0 so the glow is black
     * at alpha 100, and toggling is unlocked.
     */
    public CheckButton(@NonNull Context context) {
        super(context);
        initPaints();
    }

    /**
     * The listener is only taken if none is set yet, so a later bound listener is ignored.
     * Changing the state here calls no listener and redraws only when the value differs.
     */
    @BindingAdapter(requireAll = false, value = {"isPlaying","checkListener"})
    public static void bindChecked(CheckButton checkButton, boolean play,CheckListener checkListener) {
        //设置listener
        if (checkButton.checkListener==null){
            checkButton.setOnCheckListener(checkListener);
        }
        //设置状态
        if (checkButton.checked != play) {
            checkButton.checked = play;
            checkButton.invalidate();
        }
    }

    /**
     * Hands back the current listener for the OnCheckedListener event.
     */
    @InverseBindingAdapter(attribute = "checkListener", event = "OnCheckedListener")
    public static CheckListener getCheckListener(CheckButton checkButton){
        return checkButton.checkListener;
    }
    /**
     * Because requireAll is false, either listener may arrive as null, which the touch handler
     * checks before calling.
     */
    @BindingAdapter(requireAll = false, value = {"OnPlayListener","OnCheckedListener"})
    public static void bindListeners(CheckButton checkButton, InverseBindingListener playListener,InverseBindingListener checkedListener) {
        //设置listener
        checkButton.checkedChangedListener = checkedListener;
        checkButton.playChangedListener = playListener;
    }

    /**
     * Data binding reads this after OnPlayListener fires, so it sees the value already flipped by
     * the touch.
     */
    @InverseBindingAdapter(attribute = "isPlaying", event = "OnPlayListener")
    public static boolean isChecked(CheckButton checkButton) {
        return checkButton.checked;
    }

    /**
     * Nothing changes unless both backgrounds are set; otherwise the background set in the
     * constructor stays.
     */
    private void updateBackground() {
        if (checkedBackground != null && uncheckedBackground != null) {
            if (checked) {
                setBackground(checkedBackground);
            } else {
                setBackground(uncheckedBackground);
            }
        }
    }
    /**
     * Only the RGB bits of glowColor are kept and alpha is forced to 100. Example: 0xFF2196F3
     * gives r=0x21, g=0x96, b=0xF3. With height 80, the circle radius and blur radius are both 20.
     */
    private void drawGlow(Canvas canvas) {
        if (pressed) {
            int r = (glowColor & 0xff0000) >> 16;
            int g = (glowColor & 0xff00) >> 8;
            int b = (glowColor & 0xff);
            glowPaint.setColor(Color.argb(100, r, g, b));
            glowPaint.setMaskFilter(new BlurMaskFilter(height / 4f, BlurMaskFilter.Blur.NORMAL));
            canvas.drawCircle(width/2f, height/2f, height / 4f, glowPaint);
        }
    }
    /**
     * The bitmap is drawn at its own pixel size, centered with integer division: width 100 and a
     * 40 px bitmap give l = 50 - 20 = 30 and right = 70. A bitmap larger than the view gives a
     * negative offset and is clipped.
     */
    private void drawIcon(Canvas canvas) {
        if (checked){
            if (checkedBitmap!=null){
                Rect src=new Rect(0, 0, checkedBitmap.getWidth(), checkedBitmap.getHeight());
                int l = width / 2 - checkedBitmap.getWidth() / 2, t = height / 2 - checkedBitmap.getHeight() / 2;
                Rect rectDest=new Rect(l, t,checkedBitmap.getWidth() +l, checkedBitmap.getHeight() + t);
                canvas.drawBitmap(checkedBitmap, src, rectDest, bitmapPaint);
            }
        }else {
            if (uncheckedBitmap!=null){
                Rect src=new Rect(0, 0, uncheckedBitmap.getWidth(), uncheckedBitmap.getHeight());
                int l = width / 2 - uncheckedBitmap.getWidth() / 2, t = height / 2 - uncheckedBitmap.getHeight() / 2;
                Rect rectDest=new Rect(l, t, uncheckedBitmap.getWidth() + l, uncheckedBitmap.getHeight() + t);
                canvas.drawBitmap(uncheckedBitmap, src, rectDest, bitmapPaint);
            }
        }
    }
    private void initPaints() {
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        glowPaint = new Paint();
    }

    /**
     * The glow is painted over the icon. The background is chosen after the view has already
     * painted its background for this frame, so a new background shows on a later draw.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(canvas);
        drawGlow(canvas);
        updateBackground();
    }
    /**
     * The size from super.onMeasure is replaced by the values from DensityUtil, which are also
     * kept for drawing.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = DensityUtil.getMeasureSize(widthMeasureSpec);
        height = DensityUtil.getMeasureSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 处理触摸事件
        switch (event.getAction()) {
            // The glow shows from the press until ACTION_UP clears the flag.
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                invalidate(); // 重新绘制视图
                break;
            // The flip happens before any listener runs, so all three see the new value, in the
            // order play, checked, then CheckListener.
            case MotionEvent.ACTION_UP:
                pressed = false;
                if (!toggleLocked) {
                    checked = !checked; // 切换状态
                }
                if (playChangedListener!=null){
                    playChangedListener.onChange();
                }
                if (checkedChangedListener!=null){
                    checkedChangedListener.onChange();
                }
                if (checkListener!=null){
                    checkListener.onCheckChanged(checked);
                }
                invalidate(); // 重新绘制视图
                break;
        }
        // Returning true for every event keeps the later events of the gesture, including
        // ACTION_UP, coming to this view.
        return true;
    }
    public void setOnCheckListener(CheckListener checkListener){
        this.checkListener=checkListener;
    }
    // 定义监听器接口
    public interface CheckListener {
        void onCheckChanged(boolean checked);
    }

    public CheckButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by position in the styleable array: 0 is glow color (default blue),
        // 1 is the unchecked background, 2 is the unchecked icon, 3 is the lock flag, 4 is the
        // checked background and 5 is the checked icon.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CheckButton);
        this.glowColor = ta.getColor(0, Color.BLUE);
        this.toggleLocked = ta.getBoolean(3, false);
        //未触状态图标
        int srcResId = ta.getResourceId(2, -1);
        // -1 marks a missing resource, in which case no bitmap is decoded and drawIcon skips that
        // state.
        if (srcResId != -1) {
            this.uncheckedBitmap = BitmapFactory.decodeResource(getResources(), srcResId);
        }
        //触状态图标
        int toggledResId = ta.getResourceId(5, -1);
        if (toggledResId != -1) {
            this.checkedBitmap = BitmapFactory.decodeResource(getResources(), toggledResId);
        }
        //toggled 状态时背景设置
        this.checkedBackground = ta.getDrawable(4);
        //未触状态背景设置设置
        this.uncheckedBackground = ta.getDrawable(1);
        // checked starts false, so the unchecked background is applied at creation.
        if (this.uncheckedBackground != null) {
            setBackground(this.uncheckedBackground);//设置背景图片
        }
        // The array is recycled only after every attribute has been read from it.
        ta.recycle();

        initPaints();
    }
}
