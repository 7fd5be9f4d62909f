/*
 * Adds snap-back to a ViewPager: a touch that ends less than 50 pixels across from where it
 * started counts as no swipe. The pager then glides back to its current page with its own
 * Scroller, not through ViewPager's settling. scrollToPage starts that Scroller and computeScroll
 * moves the view each frame.
 */
package com.dorratec.dj.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

public class LrcViewPager extends ViewPager {


	private static final int SWIPE_THRESHOLD = 50;
	private Scroller scroller;
	private float touchDownX;

	public LrcViewPager(Context context) {
		super(context);
		initScroller(context);
	}

	public LrcViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScroller(context);
	}

	private void initScroller(Context context) {
		scroller = new Scroller(context);
	}

	public void scrollToPage(int currentItem) {
		if(this.getScrollX() != this.getWidth()* currentItem){
			int distance = this.getWidth()* currentItem - this.getScrollX();
			// Duration is 2 ms per pixel: with width 1080, item 2 and scrollX 2000, the distance
			// is 160 and the scroll takes 320 ms.
			scroller.startScroll(this.getScrollX(), 0, distance, 0, Math.abs(distance)*2);
			invalidate();
		}
	}

	@Override
	public void computeScroll() {
		super.computeScroll();
		// Runs after ViewPager's own scroll step and moves the view only while this Scroller is
		// still active.
		if(scroller.computeScrollOffset()){
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			invalidate();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		int action = event.getAction();
		float touchX = event.getX();
		// ACTION_DOWN is also saved here because a child may consume the gesture, and then
		// onTouchEvent never sees the down event.
		if(action == MotionEvent.ACTION_DOWN){
			touchDownX = touchX;
		}
		return super.onInterceptTouchEvent(event);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		float touchX = event.getX();
		if(action == MotionEvent.ACTION_DOWN){
			touchDownX = touchX;
		}else if(action == MotionEvent.ACTION_UP){
			// Returning true skips ViewPager's own ACTION_UP handling for short moves.
			if(Math.abs(touchX-touchDownX) < SWIPE_THRESHOLD){
				scrollToPage(this.getCurrentItem());
				return true;
			}
		}

		return super.onTouchEvent(event);
	}
}
