/*
 * Frame layout that lets the user drag an unzoomed photo vertically and reports the release.
 * onInterceptTouchEvent takes a single-finger vertical move past the touch slop only while the
 * PhotoView child is at minimum scale. onTouchEvent then moves the child with damping and, on up,
 * snaps it back or calls the release listener. Both methods share the start and last positions and
 * the pulling flag, and each finds the PhotoView child lazily.
 */
package com.pridazo.qqx.view.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewWrapper extends FrameLayout {

	private PhotoView photoView;
	private float startX, startY, lastX, lastY;
	/**
	 * pullDistanceSq is the square of 200 dp in pixels, compared against the squared vertical pull
	 * to scale the damping.
	 */
	private float touchSlop, pullDistanceSq;
	private boolean pulling;
	private ReleaseListener releaseListener;

	public interface ReleaseListener {

		void onRelease();
	}

	public PhotoViewWrapper(@NonNull Context context) {
		super(context);
		init(context);
	}

	public PhotoViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PhotoViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		float pullDistance = 200.f;
		float density = context.getResources().getDisplayMetrics().density;
		// E.g. density 2 gives 400 px and a squared distance of 160000.
		pullDistanceSq = (float) Math.pow(pullDistance * density, 2);
	}

	public void setListener(ReleaseListener releaseListener) {
		this.releaseListener = releaseListener;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Multi-finger gestures are left to children, so pinch zoom reaches the PhotoView.
		if (ev.getPointerCount() > 1) {
			return false;
		}

		ensurePhotoView();

		boolean intercept = false;
		int action = MotionEventCompat.getActionMasked(ev);

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				startX = ev.getX();
				startY = lastY = ev.getY();
				lastX = startX;
				pulling = false;
				break;
			case MotionEvent.ACTION_MOVE:
				float y = ev.getY();
				float distanceY = y - lastY;
				// lastY follows the latest y; the per-event delta is compared with the slop, not
				// the total distance from the down point.
				lastY += distanceY;

				if (Math.abs(distanceY) > touchSlop) {
					// The drag is taken only when unzoomed, so panning a zoomed image stays with
					// the PhotoView.
					if (photoView.getScale() == photoView.getMinimumScale()) {
						intercept = true;
					}
				}
				break;
			default:
				break;
		}

		if (intercept) {
			return true;
		}

		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		ensurePhotoView();

		int actionMask = MotionEventCompat.getActionMasked(event);
		float x;
		float y;
		switch (actionMask) {
			case MotionEvent.ACTION_DOWN:
				pulling = false;
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				// A second finger marks the gesture, so the up event snaps the photo back instead
				// of notifying.
				pulling = true;
				break;
			case MotionEvent.ACTION_MOVE:
				x = event.getX();
				y = event.getY();
				float distanceX = x - lastX;
				float distanceY = y - lastY;
				lastX += distanceX;
				lastY += distanceY;

				float factor = 0.2f;
				// Damping fades with distance: factor 0.2 at the start and 0 once the pull reaches
				// 200 dp. E.g. a pull of 200 px on a 400 px range gives percent 0.25 and factor
				// 0.15, so a 10 px move shifts the photo by 1 px.
				double percent = Math.min(Math.pow(lastY - startY, 2) / pullDistanceSq, 1);
				percent = factor - factor * percent;
				// Offsets add up on the child's top, so its position is the sum of all damped
				// moves.
				photoView.offsetTopAndBottom((int) ((float) percent * distanceY));
				break;
			case MotionEvent.ACTION_UP:
				// With no listener set, up does nothing and the photo stays where it was dragged.
				if (releaseListener != null) {
					if (pulling) {
						// Moves the child's top back to zero by undoing its current top.
						int offset = -photoView.getTop();
						photoView.offsetTopAndBottom(offset);
					} else {
						releaseListener.onRelease();
					}
				}
				break;
			default:
				break;
		}

		// Consumes every event so the rest of the gesture arrives here.
		return true;
	}

	/**
	 * Caches the first PhotoView child; with none, throws IllegalStateException, so the wrapper
	 * must hold one before any touch.
	 */
	private void ensurePhotoView() {
		if (photoView == null) {
			int count = getChildCount();
			for (int i = 0; i < count; i++) {
				View child = getChildAt(i);
				if (child instanceof PhotoView) {
					photoView = (PhotoView) child;
					return;
				}
			}

			throw new IllegalStateException("need have least one photo view child.");
		}
	}
}
