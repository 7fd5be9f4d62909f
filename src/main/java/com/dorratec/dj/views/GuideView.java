/*
 * Shows a guide overlay over the current Activity: a full-window layer that fills the screen with
 * a mask colour, cuts a rectangular hole over one target view and places an optional hint view
 * beside it. GuideViewBuilder stores settings through the static apply methods into private
 * fields, and build() installs the tap handler. show() adds the overlay to the window's decor view
 * and waits for a global layout in which the target has a size. That callback records the target's
 * centre and size, lays out the hint view and arms drawing. dismiss() detaches everything, and
 * reset() clears the computed state so a later show() measures the target again.
 */
package com.dorratec.dj.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dorratec.dj.R;

/**
 * @description 快捷上手Guide引导框
 */
public class GuideView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Cast to Activity in show() and dismiss() to reach its window, so it must be an Activity
     * context.
     */
    private final Context context;
    private View targetView;//指定哪个view需要遮罩层
    private boolean canDismiss = true;
    private View customGuideView;
    private Direction direction;
    private OnGuideClickListener onClickListener;
    /**
     * Mask fill colour. 0 counts as unset, and drawMask then falls back to the transparent colour
     * resource.
     */
    private int bgColor;
    private PorterDuffXfermode xfermode;
    private Paint paint;
    /**
     * Target geometry in window coordinates: [0] centre x, [1] centre y, [2] width, [3] height.
     * onGlobalLayout fills it once and reset() clears it.
     */
    private int[] targetRect;
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    /**
     * Set once the target has been laid out with a positive size. onDraw draws nothing before
     * that, and onGlobalLayout ignores every later pass.
     */
    private boolean ready;

    public GuideView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The static apply methods give the builder access to the private setters. Each one only
     * stores a value, which takes effect at the next layout or draw.
     */
    public static void enableClickDismiss(GuideView guideView) {
        guideView.bindClickDismiss();
    }

    public static void applyTargetView(GuideView guideView, View target) {
        guideView.setTargetView(target);
    }

    public static void applyCanDismiss(GuideView guideView, boolean canDismiss) {
        guideView.setCanDismiss(canDismiss);
    }

    public static void applyBgColor(GuideView guideView, int bgColor) {
        guideView.setBgColor(bgColor);
    }

    public static void applyCustomGuideView(GuideView guideView, View customView) {
        guideView.setCustomGuideView(customView);
    }

    public static void applyDirection(GuideView guideView, Direction direction) {
        guideView.setDirection(direction);
    }

    public static void applyOnClickListener(GuideView guideView, OnGuideClickListener onClickListener) {
        guideView.setOnclickListener(onClickListener);
    }

    /**
     * 定位 自定义 View
     */
    private void layoutCustomView() {
        // Gravity is set on this RelativeLayout, so it applies to the hint view, and the margins
        // then offset it from that edge. With a 1080x1920 overlay and a 100x60 target centred at
        // (200, 400), LEFT_BOTTOM gives left 200-25=175 and top 400+30=430, and RIGHT_TOP gives
        // right 1080-200-25=855 and bottom 1920-400+30=1550.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (customGuideView == null)
            return;
        int width = getWidth();
        int height = getHeight();
        if (targetRect != null) {
            // A hint view needs a direction here, because switching on a null enum throws
            // NullPointerException. Without target geometry the view is added with default
            // placement.
            switch (direction) {
                case LEFT_BOTTOM: {
                    setGravity(Gravity.START | Gravity.TOP);//左方偏下
                    int leftMargin = targetRect[0] - targetRect[2] / 4;
                    int topMargin = targetRect[1] + targetRect[3] / 2;
                    params.setMargins(leftMargin, topMargin, 0, 0);
                    break;
                }
                case RIGHT_TOP: {
                    setGravity(Gravity.END | Gravity.BOTTOM);//右方偏上
                    int rightMargin = width - targetRect[0] - targetRect[2] / 4;
                    int bottomMargin = height - targetRect[1] + targetRect[3] / 2;
                    params.setMargins(0, 0, rightMargin, bottomMargin);
                    break;
                }
                case RIGHT_BOTTOM: {
                    setGravity(Gravity.END | Gravity.TOP);//右方偏下
                    int rightMargin = width - targetRect[0] - targetRect[2] / 4;
                    int topMargin = targetRect[1] + targetRect[3] / 2;
                    params.setMargins(0, topMargin, rightMargin, 0);
                    break;
                }
                // RIGHT centres the hint view vertically and starts it at the target's right edge:
                // 200 + 100/2 = 250 in the example above.
                case RIGHT: {
                    setGravity(Gravity.START | Gravity.CENTER_VERTICAL);//右方
                    int leftMargin = targetRect[0] + targetRect[2] / 2;
                    params.setMargins(leftMargin, 0, 0, 0);
                    break;
                }
                case LEFT_TOP: {
                    setGravity(Gravity.START | Gravity.BOTTOM);//左方偏上
                    int leftMargin = targetRect[0] - targetRect[2] / 4;
                    int bottomMargin = height - targetRect[1] + targetRect[3] / 2;
                    params.setMargins(leftMargin, 0, 0, bottomMargin);
                    break;
                }
            }
        }
        addView(customGuideView, params);
    }

    /**
     * Builds a fresh off-screen mask on each draw: fill it with the background colour, punch out
     * the target rectangle, then copy the result onto the view's canvas.
     */
    private void drawMask(Canvas canvas) {
        //创建透明Bitmap
        maskBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        //创建Canvas,并将透明Bitmap放到Canvas上
        maskCanvas = new Canvas(maskBitmap);
        Paint paint = new Paint();
        //填充颜色
        if (bgColor != 0) {
            paint.setColor(bgColor);
        } else {
            paint.setColor(context.getColor(R.color.transparent));
        }
        //先将透明Bitmap设为某种颜色，再减去某块形状
        maskCanvas.drawRect(0, 0, maskCanvas.getWidth(), maskCanvas.getHeight(), paint);
        if (this.paint == null) {
            this.paint = new Paint();//画笔
        }
        // SRC_OUT keeps the source only where the destination is transparent. Drawing this paint's
        // opaque default colour over an opaque fill therefore leaves the target rectangle clear.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);//去掉公共部分
        this.paint.setXfermode(xfermode);
        this.paint.setAntiAlias(true);//抗锯齿处理
        // The rectangle is the centre plus or minus half the size. A 100x60 target centred at
        // (200, 400) spans 150..250 across and 370..430 down. Window coordinates are used directly
        // as canvas coordinates.
        maskCanvas.drawRect(targetRect[0] - targetRect[2] / 2F,
                targetRect[1] - targetRect[3] / 2F,
                targetRect[0] + targetRect[2] / 2F,
                targetRect[1] + targetRect[3] / 2F,
                this.paint);
        // The mask is drawn with the fill paint and then recycled. The next onDraw creates a new
        // bitmap, so maskBitmap is never reused between frames.
        canvas.drawBitmap(maskBitmap, 0, 0, paint);
        maskBitmap.recycle();
    }

    private void onTargetClick(View view) {
        if (onClickListener != null) {
            onClickListener.onClick();
        }
        if (canDismiss) {
            dismiss();
        }
    }

    /**
     * 遮罩区域响应点击，点击后销毁当前View
     */
    private void bindClickDismiss() {
        // The whole overlay is the click target, not just the hole. Any tap runs the callback
        // first and then dismisses when canDismiss is true; both values are read at tap time.
        this.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick();
            }
            if (canDismiss) {
                dismiss();
            }
        });
    }

    private void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    private void setCanDismiss(boolean canDismiss) {
        this.canDismiss = canDismiss;
    }

    private void setCustomGuideView(View customGuideView) {
        this.customGuideView = customGuideView;
    }

    /**
     * 自定义视图相对于自定义view所指向的View的位置
     * uiview的位置
     */
    private void setDirection(Direction direction) {
        this.direction = direction;
    }

    /**
     * 遮罩区域点击事件
     */
    private void setOnclickListener(OnGuideClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 圈中目标图像的view
     */
    private void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    /**
     * 隐藏GuideView,并从DecorView中移除自身
     */
    public void dismiss() {
        //移除监听全局布局监听，防止重复调用
        //移除蒙层View
        if (targetView != null) {
            // Stops onGlobalLayout from running again for a guide that is no longer shown.
            targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        // Removing the children lets the same hint view be added again by a later show().
        removeAllViews();
        ((FrameLayout) ((Activity) context).getWindow().getDecorView()).removeView(GuideView.this);
        reset();
    }

    /**
     * Clears the geometry and drawing objects and sets ready back to false. The next show() then
     * waits for a fresh layout and recomputes where the target is.
     */
    public void reset() {
        this.paint = null;
        this.ready = false;
        this.targetRect = null;
        this.xfermode = null;
        this.maskBitmap = null;
        this.maskCanvas = null;
    }

    /**
     * 显示GuideView
     */
    public void show() {
        //添加全局布局监听，真正显示之前需要设置好Direction等元素
        if (targetView != null) {
            // The listener is attached only when a target exists. Without a target, ready never
            // becomes true and no mask is drawn.
            targetView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
        // Giving the layout a background lets onDraw run, because a ViewGroup without one skips
        // its own drawing by default.
        setBackgroundResource(R.color.transparent);
        ((FrameLayout) ((Activity) context).getWindow().getDecorView())
                .addView(GuideView.this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!ready)
            return;
        if (targetView == null)
            return;
        drawMask(canvas);
    }

    @Override
    public void onGlobalLayout() {
        // Global layout fires on every layout pass of the target's tree. The ready flag makes sure
        // only the first pass with a sized target does the work.
        if (ready)
            return;
        // A zero width or height means the target has not been laid out yet, so the method returns
        // and waits for a later pass.
        if (targetView.getHeight() > 0 && targetView.getWidth() > 0) {
            ready = true;
        } else {
            return;
        }
        if (targetRect == null) {
            targetRect = new int[4];
            int[] location = new int[2];
            targetView.getLocationInWindow(location);
            // getLocationInWindow gives the top-left corner, and adding half the size stores the
            // centre. A 100x60 view at (150, 370) gives a centre of (200, 400).
            targetRect[0] = location[0] + targetView.getWidth() / 2;
            targetRect[1] = location[1] + targetView.getHeight() / 2;
            targetRect[2] = targetView.getWidth();
            targetRect[3] = targetView.getHeight();
        }
        // Adding the hint view requests a new layout and redraw of the overlay.
        layoutCustomView();
    }

    public interface OnGuideClickListener {
        void onClick();
    }

    public enum Direction {
        RIGHT, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }


    /**
     * Creates its GuideView up front and changes it in place. build() returns that same instance,
     * so one builder yields one guide.
     */
    public static class GuideViewBuilder {
        private final GuideView guideView;
        public Context context;

        public GuideViewBuilder(Context context) {
            this.context = context;
            guideView = new GuideView(context);
        }

        /**
         * 创建 GuideView
         */
        public GuideView build() {
            // Each call replaces the overlay's click listener with an equivalent one. Setters used
            // after build() still apply, because the handler reads the fields at tap time.
            GuideView.enableClickDismiss(guideView);
            return guideView;
        }

        /**
         * 遮罩层背景色（默认透明）
         */
        public GuideViewBuilder bgColor(int color) {
            GuideView.applyBgColor(guideView, color);
            return GuideViewBuilder.this;
        }

        /**
         * 是否可消除掉遮罩层（默认true）
         */
        public GuideViewBuilder canDismiss(boolean canDismiss) {
            GuideView.applyCanDismiss(guideView, canDismiss);
            return GuideViewBuilder.this;
        }

        /**
         * 自定义导视view
         */
        public GuideViewBuilder customView(View customView) {
            GuideView.applyCustomGuideView(guideView, customView);
            return GuideViewBuilder.this;
        }

        /**
         * 遮罩层方向
         */
        public GuideViewBuilder direction(Direction direction) {
            GuideView.applyDirection(guideView, direction);
            return GuideViewBuilder.this;
        }

        /**
         * 遮罩层点击监听
         */
        public GuideViewBuilder onClickListener(OnGuideClickListener onClickListener) {
            GuideView.applyOnClickListener(guideView, onClickListener);
            return GuideViewBuilder.this;
        }

        /**
         * 当前view是guideView 所圈中目标图像的view
         */
        public GuideViewBuilder targetView(View targetView) {
            GuideView.applyTargetView(guideView, targetView);
            return GuideViewBuilder.this;
        }
    }
}
