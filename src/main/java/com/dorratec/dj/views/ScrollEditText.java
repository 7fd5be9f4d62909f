/*
 * An EditText that scrolls its own text inside a scrolling parent. While its content can scroll it
 * stops the parent from taking touches, and once its scroll reaches the top or bottom it hands the
 * gesture back. Measuring decides whether the content overflows, scroll changes mark the edge, and
 * touch dispatch cancels the rest of a gesture after the edge is reached, until the next
 * ACTION_DOWN. Text changes are also passed to an optional listener.
 */
package com.dorratec.dj.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class ScrollEditText extends AppCompatEditText {
    private boolean scrollable;
    /**
     * Distance in pixels the text can scroll, recomputed in each measure pass.
     */
    private int scrollRange;
    /**
     * Set when scrolling reaches an edge; stays true until the next finger down.
     */
    private boolean scrollEdgeReached = false;

    private CustomEditText.SearchListener textChangeListener;

    public ScrollEditText(Context context) {
        super(context);
        init();
    }

    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    private boolean isContentScrollable() {
        int scrollY = getScrollY();
        int visibleHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();

        // E.g. layout height 500 and visible height 300 give a range of 200; at scrollY 0, 0 <
        // 199, so the content counts as scrollable.
        scrollRange = getLayout().getHeight() - visibleHeight;

        if (scrollRange == 0) {
            return false;
        }

        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scrollEdgeReached = false;
        }

        if (scrollEdgeReached) {
            // Once the edge is reached, every further event of the gesture arrives as a cancel,
            // ending the text's own handling so the parent can take over.
            event.setAction(MotionEvent.ACTION_CANCEL);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        scrollable = isContentScrollable();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // t is the new vertical scroll; at 0 or scrollRange the parent is allowed to intercept
        // again.
        if (t == scrollRange || t == 0) {
            getParent().requestDisallowInterceptTouchEvent(false);
            scrollEdgeReached = true;
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (textChangeListener != null) {
            // Passes the whole current text and the length of the replacement made by this change.
            textChangeListener.onTextChanged2(text.toString(), lengthAfter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final boolean result = super.onTouchEvent(event);

        // Only overflowing content that has not reached an edge keeps the parent from
        // intercepting; otherwise the parent may scroll.
        if (scrollable) {
            if (scrollEdgeReached == false) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        return result;
    }

    public void setTextChangeListener(CustomEditText.SearchListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }
}
