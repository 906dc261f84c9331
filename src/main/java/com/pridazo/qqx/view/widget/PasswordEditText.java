/*
 * Password field with a toggle icon on the left or right that switches between hidden and shown
 * text. A touch on the icon flips passwordVisible, then updateInputType sets the matching input
 * type and updateIcon swaps the drawable. The flag is written to and read from saved state so it
 * survives recreation.
 */
package com.pridazo.qqx.view.widget;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.view.MotionEvent;

public class PasswordEditText extends AppCompatEditText {

	/**
	 * Extra touch zone in pixels beside the icon, shared by all instances.
	 */
	private static int iconMargin = 50;
	private boolean passwordVisible;
	private boolean iconOnLeft;
	private Drawable visibleIcon;
	private Drawable hiddenIcon;
	/**
	 * Drawable last placed by updateIcon; while null, touches skip the toggle.
	 */
	private Drawable currentIcon;
	private int baseInputType;

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		return new PasswordSavedState(superState, passwordVisible);
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// Expects the state built by onSaveInstanceState; after the base state is restored, the
		// input type and icon are rebuilt from the flag.
		PasswordSavedState savedState = (PasswordSavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		passwordVisible = savedState.visible;
		updateInputType();
		updateIcon();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (currentIcon == null) {
			return super.onTouchEvent(ev);
		}

		Rect bounds = currentIcon.getBounds();
		int offset = iconMargin;
		int x = (int) ev.getX();
		int border;

		if (iconOnLeft) {
			// Left icon: the zone runs up to icon width plus margin, e.g. 40 + 50 = 90. Right
			// icon: it starts that far from the right edge, e.g. 510 for a width of 600.
			border = bounds.width() + offset;
		} else {
			border = getRight() - getLeft() - bounds.width() - offset;
		}

		// Touches outside the zone get normal text handling.
		if (iconOnLeft ? x > border : x < border) {
			return super.onTouchEvent(ev);
		}

		passwordVisible = !passwordVisible;
		updateInputType();
		updateIcon();
		// A touch in the zone is used as a toggle and is not passed to the base class.
		ev.setAction(MotionEvent.ACTION_CANCEL);
		return false;
	}

	/**
	 * The drawable goes in the left or right slot depending on iconOnLeft, and the other slot is
	 * cleared; intrinsic bounds keep getBounds valid for the hit test.
	 */
	private void updateIcon() {
		Drawable drawable = passwordVisible ? visibleIcon : hiddenIcon;
		setCompoundDrawablesWithIntrinsicBounds(
                iconOnLeft ? drawable : null,
                null,
                iconOnLeft ? null : drawable,
                null);

		currentIcon = drawable;
	}

	private void updateInputType() {
		if (passwordVisible) {
			// Number input: shown uses the plain number class, hidden adds the number password
			// variation.
			if (baseInputType == InputType.TYPE_CLASS_NUMBER) {
				setInputType(baseInputType);
			} else {
				// For other classes, both text password variations are ORed in when shown.
				setInputType(baseInputType | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
		} else {
			if (baseInputType == InputType.TYPE_CLASS_NUMBER) {
				setInputType(baseInputType | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
			} else {
				setInputType(baseInputType | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			}
		}

		// Puts the cursor at the end of the text after the input type changes.
		setSelection(getText().length());
	}

	protected PasswordEditText() {
		super(null);
	}

	/**
	 * Saved state that adds one visibility byte after the base fields; the parcel constructor
	 * reads in the same order that writeToParcel writes.
	 */
	protected static final class PasswordSavedState extends BaseSavedState {
		public static final Creator<PasswordSavedState> CREATOR = new Creator() {
			public PasswordEditText.PasswordSavedState createFromParcel(Parcel in) {
				return new PasswordEditText.PasswordSavedState(in);
			}

			public PasswordEditText.PasswordSavedState[] newArray(int size) {
				return new PasswordEditText.PasswordSavedState[size];
			}
		};

		final boolean visible;

		private PasswordSavedState(Parcelable superState, boolean visible) {
			super(superState);
			this.visible = visible;
		}

		private PasswordSavedState(Parcel in) {
			super(in);
			// Any nonzero byte is read as visible.
			this.visible = in.readByte() != 0;
		}

		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeByte((byte) (this.visible ? 1 : 0));
		}
	}
}
