/*
 * View pager that never takes touch events for itself, so pages change only from code and children
 * get every gesture. dispatchTouchEvent records whether a finger is down, clearing the flag on up
 * or cancel, before normal dispatch.
 */
package com.pridazo.qqx.view.widget;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that block scrolling to let child views take over.
 */
public class NoScrollViewPager extends ViewPager {
	/**
	 * True between a down and the matching up or cancel.
	 */
	private boolean touching;

	public NoScrollViewPager(Context context) {
		super(context);
	}

	public NoScrollViewPager(Context context, AttributeSet attr) {
		super(context, attr);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = MotionEventCompat.getActionMasked(ev);
		
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				touching = true;
				break;
            case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				touching = false;
				break;
		  }
		
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// never intercept touch event
		return false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Returning false consumes nothing here, so events no child takes go back to the parent.
		return false;
	}
}
