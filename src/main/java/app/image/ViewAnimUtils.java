/*
 * Wraps common view animations: property animators started at once on alpha, translation, rotation
 * or layout width; view Animations that the caller starts; a cross-fading TransitionDrawable; and
 * a shake loaded from resources. Each ObjectAnimator helper takes its values as varargs, and with
 * a single value the animator reads the current property as the start.
 */
package app.image;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.EditText;

import com.dorratec.common.R;

public class ViewAnimUtils {
    private static final String PROPERTY_ALPHA = "alpha";
    private static final String PROPERTY_TRANSLATION_X = "translationX";
    private static final String PROPERTY_TRANSLATION_Y = "translationY";
    private static final String PROPERTY_WIDTH = "width";
    private static final String PROPERTY_ROTATION = "rotation";

    // exposes the layout width of a view as an animatable "width" property
    public static class ViewWidthHolder {
        private View view;

        public ViewWidthHolder(View view) {
            this.view = view;
        }

        public int getWidth() {
            View pView = this.view;
            return pView.getLayoutParams().width;
        }

        /**
         * The animator calls this on each frame; the float is truncated to whole pixels, and
         * requestLayout makes the new width take effect. The view must already have layout params.
         */
        public void setWidth(float value) {
            View pView = this.view;
            ViewGroup.LayoutParams layoutParams = pView.getLayoutParams();
            layoutParams.width = (int) value;
            pView.requestLayout();
        }
    }


    public static void animateWidth(View view, int duration, float... floats) {
        ViewWidthHolder holder = new ViewWidthHolder(view);
        // Because the target is the holder, the property name "width" makes the animator call the
        // holder's setWidth rather than any method on the view.
        ObjectAnimator.ofFloat(holder, PROPERTY_WIDTH, floats).setDuration(duration).start();
    }

    public static void animateTranslationX(View view, int duration, float... floats) {
        ObjectAnimator.ofFloat(view, PROPERTY_TRANSLATION_X, floats).setDuration(duration).start();
    }

    public static void animateTranslationY(View view, int duration, float... floats) {
        ObjectAnimator.ofFloat(view, PROPERTY_TRANSLATION_Y, floats).setDuration(duration).start();
    }

    public static void fadeAlpha(View view, int durationMills, float... alphas) {
        ObjectAnimator.ofFloat(view, PROPERTY_ALPHA, alphas).setDuration(durationMills).start();
    }

    public static void animateAlphaRepeat(View view, int durationMills, int repeatMode, int repeatCount, float... alphas) {
        // repeatCount counts runs after the first, so 2 plays the fade three times, and repeatMode
        // decides whether each repeat restarts or reverses.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, PROPERTY_ALPHA, alphas).setDuration(durationMills);
        anim.setRepeatMode(repeatMode);
        anim.setRepeatCount(repeatCount);
        anim.start();
    }

    public static void animateRotation(View view, int durationMills, float... floats) {
        ObjectAnimator.ofFloat(view, PROPERTY_ROTATION, floats).setDuration(durationMills).start();
    }

    public static TransitionDrawable crossFade(Drawable from, Drawable to) {
        Drawable[] arrayDrawable = new Drawable[2];
        arrayDrawable[0] = from;
        arrayDrawable[1] = to;

        TransitionDrawable transitionDrawable = new TransitionDrawable(arrayDrawable);
        // With cross-fading on, the first layer fades out while the second fades in; until
        // startTransition is called, only the first layer shows.
        transitionDrawable.setCrossFadeEnabled(true);
        return transitionDrawable;
    }

    public static Animation createRotateAnimation(float startDegress, float endDegress) {
        /**
         * RotateAnimation的六个参数的说明:
         * 参数1：从哪个旋转角度开始
         * 参数2：转到什么角度
         * 参数3：确定x轴坐标的类型，有ABSOLUTE绝对坐标、RELATIVE_TO_SELF相对于组件自身坐标、RELATIVE_TO_PARENT相对于父组件坐标
         * 参数4：确定x轴坐标的具体位置
         * 参数5：确定y轴坐标的类型
         * 参数6：确定y轴坐标的具体位置
         */
        RotateAnimation rotateAnimation = new RotateAnimation(startDegress, endDegress, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // The pivot is the view's center, and after 200 ms fillAfter keeps the view at endDegress
        // instead of snapping back.
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        return rotateAnimation;
    }

    public static Animation createBlinkAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(500);
        // Fades from opaque to transparent over 500 ms and reverses forever, so one full blink
        // takes 1000 ms, and the caller must cancel or clear it to stop.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        return alphaAnimation;
    }

    public static void shakeError(EditText edit) {
        // The motion is defined by the shake_error animation resource, not here.
        Animation shakeLeftRight = AnimationUtils.loadAnimation(edit.getContext(), R.anim.shake_error);
        edit.startAnimation(shakeLeftRight);
    }
}
