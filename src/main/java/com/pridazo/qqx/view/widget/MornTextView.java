/*
 * Shows text as a collapsed line with a "more" control that expands it to a full view. setText
 * fills both text views, resets to the collapsed state, then after layout compares the collapsed
 * view's width with the container to decide whether the control and hint icon appear. Tapping the
 * control hides the collapsed parts until the next setText.
 */
package com.pridazo.qqx.view.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;

public class MornTextView extends LinearLayout {

	private TextView simpleContent;
	private TextView mornContent;
	private TextView moreButton;
	private ConstraintLayout rootLayout;
	private ImageView hintIcon;

	public MornTextView( @NonNull Context context ) {
		super( context );
		initViews( context );
	}

	public MornTextView( @NonNull Context context, @NonNull AttributeSet attrs ) {
		super( context, attrs );
		initViews( context );
	}

	private void initViews( Context context ) {
		// Inflates the layout into this view, so the views found below are its children.
		LayoutInflater.from( context ).inflate( R.layout.layout_morn_text_view, this );
		rootLayout = findViewById( R.id.cl_morn_root );
		simpleContent = findViewById( R.id.tv_simple_content );
		mornContent = findViewById( R.id.tv_morn_content );
		moreButton = findViewById( R.id.tv_morn_all );
		hintIcon = findViewById( R.id.iv_hint );
		// Expansion is one-way; only setText brings back the collapsed view.
		moreButton.setOnClickListener(v -> {
			simpleContent.setVisibility( GONE );
			moreButton.setVisibility( GONE );
			hintIcon.setVisibility( GONE );
			mornContent.setVisibility( VISIBLE );
		});
	}

	public void setText( String text ) {
		simpleContent.setText( text );
		mornContent.setText( text );

		mornContent.setVisibility( GONE );
		simpleContent.setVisibility( VISIBLE );

		// Posted so the widths are read after the new text is laid out; read at once, they could
		// still reflect old text or be zero.
		simpleContent.post( () -> {
			// A width below the container's means the text fits and the control is hidden; a width
			// equal to the container's is treated as overflowing.
			if ( simpleContent.getWidth() < rootLayout.getWidth() ) {
				moreButton.setVisibility( GONE );
				hintIcon.setVisibility( GONE );
			} else {
				moreButton.setVisibility( VISIBLE );
				hintIcon.setVisibility( VISIBLE );
			}
		});
	}
}
