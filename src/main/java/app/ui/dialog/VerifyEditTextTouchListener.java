/*
 * Touch listener that hands every touch event, with its view, to VerifyEditText.handleTouch.
 */
package app.ui.dialog;

import android.view.MotionEvent;
import android.view.View;

import com.dorratec.dj.views.VerifyEditText;

public final class VerifyEditTextTouchListener implements View.OnTouchListener {
    public final VerifyEditText editText;

    public VerifyEditTextTouchListener(VerifyEditText verifyEditText) {
        this.editText = verifyEditText;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.editText.handleTouch(view, motionEvent);
        // Returning true consumes the event, so the touched view's own onTouchEvent does not run.
        return true;
    }
}
