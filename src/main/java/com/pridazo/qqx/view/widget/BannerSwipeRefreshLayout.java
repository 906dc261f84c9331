/*
 * Lets a SwipeRefreshLayout share gestures with horizontally scrolling children by declining
 * interception while a gesture is judged horizontal, so the child keeps the touch stream. The down
 * position and the dragging flag carry over between calls, and the flag is cleared on down, up or
 * cancel.
 */
package com.pridazo.qqx.view.widget;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Use to solve the conflict between SwipeRefreshLayout & horizontally scrolling children.
 */

public class BannerSwipeRefreshLayout extends SwipeRefreshLayout {

	/**
	 * Position of the latest down event, the origin for every later move delta.
	 */
	private float startX, startY;
	private int touchSlop;
	private boolean dragging;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startX = ev.getX();
				startY = ev.getY();
				// falls through to reset the dragging state

			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				dragging = false;
				break;

			case MotionEvent.ACTION_MOVE:
				if(!dragging){
					float currentX = ev.getX();
					float currentY = ev.getY();
					float deltaX = Math.abs(currentX - startX);
					float deltaY = Math.abs(currentY - startY);
					// A move counts as horizontal once it passes the slop and beats the vertical
					// distance; e.g. dx 20, dy 5 with slop 8 sets dragging, while dx 20, dy 30
					// goes to the refresh logic.
					if(deltaX > touchSlop && deltaX > deltaY){
						dragging = true;
						return false;
					}
				}else {
					// Once a gesture is horizontal, interception stays declined until the gesture
					// ends.
					return false;
				}
				break;
		  }
		  return super.onInterceptTouchEvent(ev);
	}

	protected BannerSwipeRefreshLayout() {
		super(null);
		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

}
