/*
 * Tracks and drives the soft keyboard. A global layout listener on an activity's decor view infers
 * visibility from the visible frame height and stores it in one static flag, while the other
 * helpers call the input method service directly. hideSoftInputOnTouch combines a bounds test on
 * the focused EditText with a delayed recheck of focus before hiding.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import timber.log.Timber;

public class KeyboardUtils {
    public static final String TAG = "v1";
    /**
     * Shared by every listener registered through addSoftKeyboardVisibleListener, so registrations
     * from two activities read and overwrite the same value.
     */
    private static boolean softKeyboardVisible = false;

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public static boolean isSoftKeyboardVisible() {
        return softKeyboardVisible;
    }

    public static boolean setSoftKeyboardVisible(boolean visible) {
        softKeyboardVisible = visible;
        return softKeyboardVisible;
    }

    public static void addSoftKeyboardVisibleListener(Activity activity, final KeyboardVisibilityListener listener) {
        Timber.d("addOnSoftKeyBoardVisibleListener, activity : %s, listener : %s", activity.toString(), listener.toString());
        final View decorView = activity.getWindow().getDecorView();
        // Resetting the flag makes the first layout pass report a change when the keyboard is
        // already open.
        softKeyboardVisible = false;
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // the keyboard counts as shown when the visible frame is under 80% of the window height
                boolean visible = (double) (rect.bottom - rect.top) / decorView.getHeight() < 0.8;
                // The listener fires only when the result differs from the stored flag, and the
                // flag is then updated on every pass.
                if (visible != isSoftKeyboardVisible()) {
                    listener.onVisibilityChanged(visible);
                    Timber.d("addOnSoftKeyBoardVisibleListener, onSoftKeyBoardVisible visible : %s", visible);
                }
                setSoftKeyboardVisible(visible);
            }
        });
    }

    public static void hideSoftInput(Context context, View anchor) {
        if (context != null && anchor != null) {
            ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(anchor.getWindowToken(), 0);
        }
    }

    public static void showSoftInput(Context context, View anchor) {
        if (context != null) {
            ((InputMethodManager) context.getSystemService("input_method")).showSoftInput(anchor, 2);
        }
    }

    public static boolean isSoftInputActive(Context context) {
        if (context != null) {
            return ((InputMethodManager) context.getSystemService("input_method")).isActive();
        }
        return false;
    }

    public static void toggleSoftInput2(Context context) {
        if (context != null) {
            ((InputMethodManager) context.getSystemService("input_method")).toggleSoftInput(0, 2);
        }
    }

    public static void hideSoftInputOnTouch(Activity activity, MotionEvent ev, boolean isRotation) {
        if (ev.getAction() == 0) {
            final View focused = activity.getCurrentFocus();
            // The touch test returns false for a focused view that is not an EditText, null
            // included, so focused is non-null in the delayed block; the activity must also be a
            // LifecycleOwner for RxHelper.delay.
            if (isTouchOutsideEditText(focused, ev, isRotation) && (activity instanceof LifecycleOwner)) {
                RxHelper.delay(100L, (LifecycleOwner) activity, (RxHelper.DelayCallback) () -> {
                    View currentFrag = activity.getCurrentFocus();
                    // After the 100 ms delay the keyboard is hidden unless focus has moved to a
                    // different EditText, so tapping from one field into another keeps it open.
                    if (currentFrag == null || focused.equals(currentFrag) || !(currentFrag instanceof EditText)) {
                        hideSoftInput(focused.getContext(), focused);
                    }
                });
            }
        }
    }

    private static boolean isTouchOutsideEditText(View view, MotionEvent ev, boolean isRotation) {
        if (!(view instanceof EditText)) {
            return false;
        }
        int[] location = {0, 0};
        view.getLocationInWindow(location);

        int left = location[0];
        int top = location[1];
        int bottom = top + view.getHeight();
        int right = left + view.getWidth();
        // In rotated mode the width runs upward from the view's window position: at (100,500) with
        // width 300 and height 50, the normal box is x 100..400, y 500..550, the rotated one x
        // 100..150, y 200..500.
        if (isRotation) {
            left = location[0];
            top = location[1] - view.getWidth();
            bottom = location[1];
            right = left + view.getHeight();
        }
        // The comparisons are strict, so a touch exactly on an edge counts as outside.
        return !(ev.getRawX() > ((float) left) && ev.getRawX() < ((float) right) && ev.getRawY() > ((float) top) && ev.getRawY() < ((float) bottom));

    }
}
