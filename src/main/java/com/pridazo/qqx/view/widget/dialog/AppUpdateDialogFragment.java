/*
 * Shows a title-less update prompt with a text, a hint, an icon and up to two buttons. The caller
 * fills a Builder's public fields and passes it to setParams before showing. onCreateView copies
 * those fields into the inflated views, and dismiss clears them, so a reused instance needs
 * setParams again.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.DialogUpdateBinding;

public class AppUpdateDialogFragment extends AppCompatDialogFragment {

    Builder params;

    public static Builder setParams(AppUpdateDialogFragment dialog, Builder options) {

        dialog.params = options;
        return options;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogUpdateBinding binding = (DialogUpdateBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_update, container, false);

        // Without params, for example after the activity was recreated, the dialog dismisses
        // itself and returns a view that was never filled.
        if (params != null) {
            // An empty prompt or hint, or a missing icon, leaves the layout's own content in place
            // instead of hiding the view.
            if (!TextUtils.isEmpty(params.prompt)) {
                binding.textPrompt.setText(params.prompt);
            }

            if (!TextUtils.isEmpty(params.promptHint)) {
                binding.textPromptHint.setText(params.promptHint);
            }

            if (params.icon != null) {
                binding.icon.setImageDrawable(params.icon);
            }

            binding.btnPositive.setOnClickListener(new AppUpdateConfirmClickListener(this));
            binding.btnNegative.setOnClickListener(new AppUpdateCancelClickListener(this));

            // A button is hidden when its text is empty, so with neither text no button shows. Its
            // click handler is still attached.
            if (TextUtils.isEmpty(params.positiveText)) {
                binding.btnPositive.setVisibility(View.GONE);
            } else {
                binding.btnPositive.setText(params.positiveText);
            }

            if (TextUtils.isEmpty(params.negativeText)) {
                binding.btnNegative.setVisibility(View.GONE);
            } else {
                binding.btnNegative.setText(params.negativeText);
            }

        } else {
            dismiss();
        }
        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager fragmentManager, String TAG) {
        try {
            // When the manager holds any fragment, a removal of this instance is queued ahead of
            // the show transaction, so an attached instance is detached before being added again.
            if (fragmentManager.getFragments().size() > 0) {
                fragmentManager.beginTransaction().remove(this).commit();
            }
            super.show(fragmentManager, TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.params = null;
    }

    public static final class Builder {

        public CharSequence prompt;
        public CharSequence promptHint;
        public Drawable icon;
        public View.OnClickListener positiveListener;
        public View.OnClickListener negativeListener;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public Context context;

        public Builder(@NonNull Context context) {
            this.context = context;
        }
    }
}
