/*
 * Builds a non-cancelable tip dialog with up to two buttons from a Builder that holds its title,
 * message, button texts and listeners. build() attaches the Builder to a new fragment;
 * onCreateView inflates the layout, hides an empty title or message, hides the cancel button and
 * underLine when no negative text is given, and falls back to a default confirm label. The click
 * listeners read the same Builder, so it must stay attached while the dialog is shown.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.DialogTipBinding;

public class TipDialogFragment extends AppCompatDialogFragment {

    public static final class Builder {
        private Context context;

        public CharSequence title;
        public CharSequence message;

        CharSequence positiveText;
        View.OnClickListener positiveListener;

        CharSequence negativeText;
        View.OnClickListener negativeListener;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Also clears negativeListener, so a cancel button set up this way only dismisses unless
         * the package-private field is assigned afterwards.
         */
        public final Builder setNegativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            this.negativeListener = null;
            
            return this;
        }

        public final Builder setPositiveButton(CharSequence positiveText, View.OnClickListener positiveListener) {
            this.positiveText = positiveText;
            this.positiveListener = positiveListener;
            
            return this;
        }

        public final TipDialogFragment build() {
            final TipDialogFragment dialog = new TipDialogFragment();
            // Back presses and outside taps cannot close the dialog; only the buttons dismiss it.
            dialog.setCancelable(false);
            // The Builder is kept only as a field reference, not in the fragment's arguments.
            dialog.builder = this;
            
            return dialog;
        }
    }

    Builder builder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Called in onCreate so the style is in place before the dialog window is built;
        // STYLE_NO_TITLE drops the window's own title bar.
        this.setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final DialogTipBinding binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_tip, container, false);

        // A dialog restored after its activity was recreated has no builder and dismisses itself.
        if (builder == null) {
            dismiss();
            return binding.getRoot();
        }

        if (TextUtils.isEmpty(builder.title))  {

            binding.tvTitle.setVisibility(View.GONE);
        } else {

            binding.tvTitle.setText(builder.title);
        }

        if (TextUtils.isEmpty(builder.message)) {

            binding.tvDesc.setVisibility(View.GONE);
        } else {

            binding.tvDesc.setText(builder.message);
        }

        if (TextUtils.isEmpty(builder.negativeText)) {

            binding.tvCancel.setVisibility(View.GONE);
            // underLine is hidden together with the cancel button whenever there is no negative
            // text.
            binding.underLine.setVisibility(View.GONE);
        } else {

            binding.tvCancel.setText(builder.negativeText);
        }

        if (TextUtils.isEmpty(builder.positiveText)) {

            // Null or empty positive text both fall back to the default confirm label.
            binding.tvConfirm.setText("确定");
        } else {

            binding.tvConfirm.setText(builder.positiveText);
        }

        // Each of these listeners calls its matching Builder listener when one is set, then
        // dismisses this fragment.
        binding.tvConfirm.setOnClickListener(new TipPositiveClickListener(this));
        binding.tvCancel.setOnClickListener(new TipNegativeClickListener(this));
        binding.tvCancel.setOnClickListener(new TipNeutralClickListener(this));

        return binding.getRoot();
    }
}
