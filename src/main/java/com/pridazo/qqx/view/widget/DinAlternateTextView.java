/*
 * Text view that applies a bold typeface from the app's bundled font asset in every constructor,
 * so views built from XML or from code both get it.
 */
package com.pridazo.qqx.view.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class DinAlternateTextView extends TextView {

	public DinAlternateTextView(Context context) {
		super(context);
		applyDinTypeface(context);
	}

	public DinAlternateTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyDinTypeface(context);
	}

	public DinAlternateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		applyDinTypeface(context);
	}

	/**
	 * Builds a new Typeface from the asset each time a view is created, with no sharing across
	 * instances.
	 */
	private void applyDinTypeface(Context context) {
		Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/din_alternate_bold.ttf");
		setTypeface(typeface);
	}
}
