/*
 * Frame layout that stacks a full-size transparent button under a progress spinner and switches
 * between them. Attributes give the initial enabled state, the label and the spinner gravity.
 * setLoading swaps the label for the spinner and disables the view, and the setButtonText
 * overloads store the label so it survives a loading phase.
 */
package com.pridazo.qqx.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.pridazo.qqx.R;

public class LoadingButton extends FrameLayout {
    private ProgressBar mProgressBar;
    private Button mButton;
    /**
     * Stored label, shown again when loading ends.
     */
    private CharSequence mButtonText;
    /**
     * Public and writable from outside; setLoading compares against it, so setting it directly
     * makes a later call with the same value do nothing.
     */
    public boolean loading;
	private Context context;

    public LoadingButton(Context context){
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs){
        this(context, attrs, 0);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, R.attr.LoadingButtonStyle);
		  this.context = context;

        // indices into R.styleable.LoadingButton
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        // With no attribute, the spinner is centered both ways, enabled defaults to true and the
        // label to null.
        int progressbarGravity = a.getInt(2, Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        boolean enabled = a.getBoolean(0, true);
        mButtonText = a.getString(1);
        a.recycle();

        mButton = new Button(context);
        mButton.setBackgroundColor(0);
        mButton.setTextColor(getResources().getColor(android.R.color.white));
        mButton.setText(mButtonText);
        // The inner button takes no clicks, so touches pass to this frame and any listener set on
        // it.
        mButton.setClickable(false);
        // -1 is MATCH_PARENT and -2 below is WRAP_CONTENT; index 0 puts the button beneath the
        // spinner, which is appended last and draws on top. addViewInLayout adds without asking
        // for a new layout pass while the view is still being built.
        addViewInLayout(mButton, 0, new LayoutParams(-1, -1));

        mProgressBar = new ProgressBar(context, null, R.attr.ProgressButtonStyle);
        mProgressBar.setVisibility(View.GONE);
        addViewInLayout(mProgressBar, -1, new LayoutParams(-2, -2, progressbarGravity));

        setEnabled(enabled);
    }

    public void setLoading(boolean loading) {
        // A call with the current state does nothing.
        if (this.loading != loading) {
            this.loading = loading;
            if (loading) {
                mButton.setText("");
                setEnabled(false);
                mProgressBar.setVisibility(View.VISIBLE);
            } else {
                setEnabled(true);
                mButton.setText(mButtonText);
                mProgressBar.setVisibility(View.GONE);
            }
        }
    }

    public void setButtonText(int resId){
        mButtonText = context.getResources().getString(resId);
        if (!loading) {
            mButton.setText(mButtonText);
        }
        // While loading, the new label is only stored and appears when loading ends.
        mButton.invalidate();
    }

    public void setButtonText(String text) {
        mButtonText = text;
        if (!loading) {
            mButton.setText(mButtonText);
        }
        mButton.invalidate();
    }

	@Override
	public void setOnClickListener(View.OnClickListener listener) {
		super.setOnClickListener(listener);
	}
}
