/*
 * Edit text that clears its content when a touch lands on the right-hand compound drawable or
 * within a fixed margin to its left.
 */
package com.pridazo.qqx.view.widget;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.view.MotionEvent;

public class CleanEditText extends AppCompatEditText {

	private static int clearIconMargin = 50;
	private Drawable clearIcon;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		  // Index 2 is the right drawable; without one, touches get normal handling.
		  clearIcon = getCompoundDrawables()[2];
		  if (clearIcon == null) {
				return super.onTouchEvent(event);
		  }

		  float touchX = event.getX();
		  Rect bounds = clearIcon.getBounds();
		  // The hot zone starts at icon width plus margin from the right edge, in local
		  // coordinates; e.g. width 600 and icon 40 give x > 510.
		  if (touchX > getRight() - getLeft() - bounds.width() - clearIconMargin) {
				setText("");
				event.setAction(MotionEvent.ACTION_CANCEL);
				return false;
		  }
		  return super.onTouchEvent(event);
	}

	protected CleanEditText() {
		super(null);
	}
}
