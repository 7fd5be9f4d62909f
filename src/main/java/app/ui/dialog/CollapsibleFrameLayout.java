/*
 * FrameLayout that resizes itself when a CollapsibleTextView reports a new content height through
 * setViewHeight.
 */
package app.ui.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.dj.views.CollapsibleTextView;

public class CollapsibleFrameLayout extends FrameLayout implements CollapsibleTextView.ViewHeightListener {
    public CollapsibleFrameLayout(@NonNull Context context) {
        super(context);
    }

    public CollapsibleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsibleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setViewHeight(int height) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Adds the vertical padding to the reported height, so 200 with paddings of 8 and 12 gives
        // 220. The view must already have layout params, because getLayoutParams is null before it
        // has them.
        layoutParams.height = height + getPaddingTop() + getPaddingBottom();
        requestLayout();
    }
}
