/*
 * Turns raw touch events on a view into scroll, fling and pinch-zoom callbacks on a
 * ScrollListener, along one axis chosen by orientation (0 is vertical, any other value
 * horizontal). onTouchEvent tracks the last pointer position, turns each single-finger move into
 * an amplified step for onScrollBy, and after a second finger lands reports span ratios through
 * onZoom. On lift, a fast gesture goes to FlingRunnable, which drives an OverScroller frame by
 * frame through the view's animation callbacks, emits steps until the motion ends and then calls
 * onScrollFinished. The pinching flag keeps the scroll path and the pinch path apart. onTouchEvent
 * must not be called after release, because the velocity tracker is gone by then.
 */
package app.fragment2;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.OverScroller;
import android.widget.Scroller;

import androidx.core.view.ViewCompat;

public class ScrollGestureHandler {
    private float lastY = 0;  // 最后一次触摸位置Y
    private float lastX = 0;  // 最后一次触摸位置X
    private Scroller scroller;  // 手指抬起时滚动器
    private VelocityTracker velocityTracker;  // 手指抬起时计算速度
    private FlingRunnable flingRunner; // 手指抬起时实时滚动Runnable

    /**
     * Set when a second pointer lands and reset only by the next ACTION_DOWN, so after a pinch the
     * remaining finger no longer scrolls.
     */
    private boolean pinching = false;  // 真正开始缩放
    /**
     * Baseline for the next zoom step; it is replaced after each reported step, so every factor is
     * relative to the previous step.
     */
    private float initialSpan;  // 初始跨越
    private float currentSpan;  // 当前跨越，分母
    private final View targetView;
    private final Context context;

    private final ScrollListener listener;

    private int orientation = 0; //当前View的摆放方向 0-竖向 1-横向

    /**
     * 创建手势辅助类，验证自己的View手势，滚动和缩放
     *
     * @param targetView    需要进行手势滚动和缩放的View
     * @param orientation   当前View在底部的摆放样式，0-竖向，1-横向
     * @param listener      滚动缩放监听，在回调中实现自己的细节逻辑
     */
    public ScrollGestureHandler(View targetView, int orientation, ScrollListener listener) {
        this.targetView = targetView;
        this.context = targetView.getContext();
        this.listener = listener;
        this.orientation = orientation;

        initState();
    }

    /**
     * Distance between the first two pointers; it is only called when exactly two pointers are
     * down.
     */
    private float spanOf(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x + y * y));
    }

    private void initState() {
        scroller = new Scroller(context);
        velocityTracker = VelocityTracker.obtain();
        flingRunner = new FlingRunnable();
    }

    /**
     * Returns the velocity tracker to the system and drops the references, so no touch handling
     * may follow.
     */
    public void release() {
        velocityTracker.clear();
        velocityTracker.recycle();
        velocityTracker = null;
        scroller = null;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Every event is fed to the tracker so that the lift branch can read a velocity.
        velocityTracker.addMovement(event);
        velocityTracker.computeCurrentVelocity(10);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pinching = false;
            scroller.forceFinished(true);
            lastY = event.getY();
            lastX = event.getX();
            // A zero step lets the listener react to a new touch, and any running fling is stopped
            // so the finger takes over.
            listener.onScrollBy(0);
            if (flingRunner != null) {
                flingRunner.stopFling();
            }

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 单指触摸且未开始缩放
            if (event.getPointerCount() == 1 && !pinching) {
                float y = event.getY();
                float x = event.getX();

                // Deltas are measured from the previous event, not from the down point, so each
                // move reports only its own increment.
                float ry = y - lastY;
                float rx = x - lastX;

                lastX = x;
                lastY = y;

                // 滚动加速处理
                if (orientation == 0) { //当前是竖向模式
                    // A move with no motion on the active axis is consumed without calling the
                    // listener, since the step formula would turn a zero delta into -5.
                    if (ry == 0f || ry == 0) {
                        return true;
                    }

                    // Each nonzero delta is cut to a fifth and pushed 5 further from zero: 10 px
                    // becomes 7, -10 becomes -7, and 1 becomes 5.2, so even slow drags move at
                    // least 5 units.
                    if (ry > 0) {
                        ry = (ry / 5f) + 5f;
                    } else {
                        ry = (ry / 5f) - 5f;
                    }
                    listener.onScrollBy(ry);
                } else {    //横向模式，同上
                    if (rx == 0f || rx == 0) {
                        return true;
                    }

                    if (rx > 0) {
                        rx = (rx / 5f) + 5f;
                    } else {
                        rx = (rx / 5f) - 5f;
                    }
                    listener.onScrollBy(rx);
                }
            }
            // 双指触摸且已开始缩放
            else if (event.getPointerCount() == 2 && pinching) {
                currentSpan = spanOf(event);
                // A zero baseline, from two pointers at the same spot, is replaced by the current
                // span, so a ratio is only formed from a real starting distance.
                if (initialSpan == 0) {
                    initialSpan = currentSpan;
                }
                // Only changes of more than 5 px count: spreading from 200 to 250 px reports 200 /
                // 250 = 0.8, and the baseline then becomes 250.
                if (Math.abs(currentSpan - initialSpan) > 5.0f && initialSpan != 0.0f) {
                    float scaleFactor = initialSpan / currentSpan;
                    listener.onZoom(scaleFactor);
                    initialSpan = currentSpan;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // 每秒运动的像素数目
            if (!pinching) {
                // Per-second units make the threshold 1000 px/s; a slower lift ends the scroll at
                // once.
                velocityTracker.computeCurrentVelocity(1000);
                float vy = velocityTracker.getYVelocity();
                float vx = velocityTracker.getXVelocity();
                if (orientation == 0) {
                    if (Math.abs(vy) > 1000) {
                        flingRunner.fling((int) vy);
                    } else {
                        listener.onScrollFinished();
                    }
                } else {
                    if (Math.abs(vx) > 1000) {
                        flingRunner.fling((int) vx);
                    } else {
                        listener.onScrollFinished();
                    }
                }
            } else {
                // Lifting after a pinch never flings, even if one finger was moving fast.
                listener.onPinchEnd();
            }


        } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN &&
                event.getPointerCount() == 2) {
            // 手指开始缩放
            initialSpan = spanOf(event);
            pinching = true;
        }

        return true;
    }

    public class FlingRunnable implements Runnable {

        private int lastFlingY = 0;
        private int lastFlingX = 0;
        private final OverScroller overScroller;

        public FlingRunnable() {
            // Quintic ease-out: (t - 1)^5 + 1 rises steeply and then flattens near 1; for example,
            // 0.5 maps to 0.96875, so most of the fling distance is covered early.
            Interpolator sQuinticInterpolator = t -> {
                t -= 1.0f;
                return t * t * t * t * t + 1.0f;
            };
            overScroller = new OverScroller(context, sQuinticInterpolator);
        }

        public void scheduleNextFrame() {
            // Removing any queued copy first keeps at most one pending frame for this runnable.
            targetView.removeCallbacks(this);
            ViewCompat.postOnAnimation(targetView, this);
        }

        /**
         * The argument is the Y velocity in vertical mode and the X velocity otherwise; positions
         * restart at 0 so that run measures deltas from the start of the fling.
         */
        public void fling(int velocityY) {
            lastFlingY = 0;
            lastFlingX = 0;
            if (orientation == 0) {
                // Unbounded limits mean the fling stops only by slowing down, never by reaching an
                // edge.
                overScroller.fling(0, 0, 0, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE,
                        Integer.MAX_VALUE);
            } else {
                overScroller.fling(0, 0, velocityY, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE,
                        Integer.MAX_VALUE);
            }
            scheduleNextFrame();
        }

        public void stopFling() {
            targetView.removeCallbacks(this);
            overScroller.abortAnimation();
        }

        @Override
        public void run() {
            OverScroller scroller = overScroller;
            if (scroller.computeScrollOffset()) {
                final int oy = scroller.getCurrY();
                final int ox = scroller.getCurrX();
                // Deltas since the last frame go through the same fifth-plus-5 step as finger
                // moves, so a fling continues at the drag's scale; zero deltas are skipped.
                int dy = oy - lastFlingY;
                int dx = ox - lastFlingX;
                if (orientation == 0) {
                    if (listener != null && dy != 0) {

                        float step;
                        if (dy > 0) {
                            step = (dy / 5f) + 5f;
                        } else {
                            step = (dy / 5f) - 5f;
                        }
                        listener.onScrollBy(step);
                    }
                } else {
                    if (listener != null && dx != 0) {

                        float step;
                        if (dx > 0) {
                            step = (dx / 5f) + 5f;
                        } else {
                            step = (dx / 5f) - 5f;
                        }
                        listener.onScrollBy(step);
                    }
                }
                // Both positions are stored even when a step was skipped, so the next delta covers
                // only one frame.
                lastFlingY = oy;
                lastFlingX = ox;
                scheduleNextFrame();
            } else {
                if (listener != null) {
                    listener.onScrollFinished();
                }
            }
        }
    }

    /**
     * Takes effect on the next touch event or fling frame, since both read the field each time.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * 中断正在数字速度滑动（惯性滑动）
     */
    public void cancelFling() {
        if (flingRunner != null) {
            flingRunner.stopFling();
        }
    }

    public interface ScrollListener {
        /**
         * 滚动结束之后需要的善后
         */
        void onScrollFinished();

        /**
         * 缩放动作产生，具体实现由用户完成
         * @param factor 缩放因子，去到倒置，e.g. 图像放大手势，此因子小于1，反之大于1
         */
        void onZoom(float factor);

        /**
         * 滚动手势产生，具体实现由用户完成
         * @param dy 滚动长度，沿坐标轴正方向滑动为正数，反之为负数
         */
        void onScrollBy(float dy);

        /**
         * Called on finger lift after a pinch, in place of a fling or onScrollFinished.
         */
        void onPinchEnd();
    }
}
