/*
 * Swipe refresh layout that stops intercepting once a move strays horizontally past the touch
 * slop, so horizontally scrolling children keep the events. Only the x of the down event is
 * stored, and vertical distance is never compared.
 */
package com.pridazo.qqx.view.widget;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Use to solve the conflict between SwipeRefreshLayout & horizontally scrolling children.
 */
public class HansonVerticalSwipeRefreshLayout extends SwipeRefreshLayout {

	private int touchSlop;
	private float startX;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startX = MotionEvent.obtain(ev).getX();
				break;
			case MotionEvent.ACTION_MOVE:
				float endX = ev.getX();
				// E.g. start x 100 and current 112 with slop 8 give 12, which declines
				// interception for this event; each later move is checked again from the same
				// start.
				float absX = Math.abs( endX - startX );
				if ( absX > touchSlop ) {
					// do not let the parent SwipeRefreshLayout to intercept
					return false;
				}
				break;
		}

		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
		super.onMeasure( widthMeasureSpec, heightMeasureSpec );
	}

	protected HansonVerticalSwipeRefreshLayout( ) {
		super( null );
		touchSlop = ViewConfiguration.get( getContext() ).getScaledTouchSlop();
	}
}
