/*
 * Edit text drawn as a row of digit boxes, each with an underline bar and, once typed, a filled
 * dot in the text color. onMeasure sizes the view to fit digitCount boxes with spacing, and onDraw
 * lays them out left to right inside the padding.
 */
package com.pridazo.qqx.view.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;

public class PasswordInputView extends AppCompatEditText {

	private Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int normalBoxColor;
	private int activeBoxColor;
	private int digitCount;
	private int boxWidth;
	private int boxGap;
	private int boxSpacing;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int paddingHorizontal = getPaddingLeft() + getPaddingRight();
		int paddingVertical = getPaddingTop() + getPaddingBottom();

		// E.g. 6 boxes of 40 with spacing 10 and no padding give 6*40 + 5*10 = 290; the height is
		// three text sizes plus the bar thickness.
		int totalWidth = paddingHorizontal + boxSpacing * (digitCount - 1) + boxWidth * digitCount;
		int totalHeight = (int)(paddingVertical + getTextSize() * 3 + boxGap);

		// resolveSize respects exact and at-most limits from the parent spec.
		int resolvedWidth = resolveSize(totalWidth, widthMeasureSpec);
		int resolvedHeight = resolveSize(totalHeight,heightMeasureSpec);

		setMeasuredDimension(resolvedWidth, resolvedHeight);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// boxGap is the bar thickness; boxTop places the bar at the bottom of the padded content
		// area.
		int boxTop = getHeight() - getPaddingTop() - getPaddingBottom() - boxGap;
		int x = getPaddingLeft();
		int y = getPaddingTop();
		if (x != 0 || y != 0 ) {
			// Shifts the origin so the box positions below are relative to the padding.
			canvas.translate(x, y);
		}

		CharSequence text = getText();
		int textLength = text == null ? 0 : text.length();
		int currentTextColor = getCurrentTextColor();
		float circleRadius = getTextSize() / 2;

		int halfBoxTop = boxTop / 2;
		int halfBoxWidth = boxWidth / 2;

		for (int i = 0; i < digitCount; i++) {
			boxPaint.setColor(currentTextColor);

			// E.g. box 2 with width 40 and spacing 10 starts at 100.
			int startx = i * boxWidth + boxSpacing * i;
			if (textLength > 0 && i < textLength) {
				// The dot is centered in the box horizontally and at half the space above the bar
				// vertically, with a radius of half the text size.
				canvas.drawCircle(startx + halfBoxWidth, halfBoxTop, circleRadius, boxPaint);
			}

			// The box at the next input position, where the index equals the text length, gets the
			// active color; when every box is filled, none does.
			boxPaint.setColor(i == textLength ? activeBoxColor : normalBoxColor);
			canvas.drawRect(startx, boxTop, startx + boxWidth, boxTop + boxGap, boxPaint);
		}
	}

	public int getNumberCount() {
		return this.digitCount;
	}

	protected PasswordInputView() {
		super(null);
	}
}
