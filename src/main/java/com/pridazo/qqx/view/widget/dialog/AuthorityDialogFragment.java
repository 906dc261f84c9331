/*
 * Shows a dialog whose prompt, icon, description, two buttons, underlined go text and close icon
 * are each shown or hidden according to an AuthorityDialogBuilder. The builder resolves string and
 * drawable resources through its context. build creates the fragment, marks it retained and
 * non-cancelable, and hands it the builder itself. onCreateView reads the builder into the views,
 * and dismiss drops it.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.DialogAuthorityBinding;

public class AuthorityDialogFragment extends AppCompatDialogFragment {

    AuthorityDialogBuilder params;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogAuthorityBinding binding = (DialogAuthorityBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_authority, container, false);

        // Each optional view is set to VISIBLE or GONE in both branches, so the result depends
        // only on the builder and not on the layout's defaults.
        if (params != null) {
            if (TextUtils.isEmpty(params.prompt)) {
                binding.textPrompt.setVisibility(View.GONE);
            } else {
                binding.textPrompt.setVisibility(View.VISIBLE);
                binding.textPrompt.setText(params.prompt);
            }

            if (params.icon == null) {
                binding.icon.setVisibility(View.GONE);
            } else {
                binding.icon.setVisibility(View.VISIBLE);
                binding.icon.setImageDrawable(params.icon);
            }

            // All four click handlers are attached whether or not their views end up visible.
            binding.btnPositive.setOnClickListener(new AuthorityPositiveClickListener(this));

            binding.btnNegative.setOnClickListener(new AuthorityNegativeClickListener(this));

            binding.textGo.setOnClickListener(new AuthorityNeutralClickListener(this));

            binding.ivClose.setOnClickListener(new AuthorityExtraClickListener(this));

            // showClose defaults to false and has no builder setter here, so the close icon stays
            // hidden unless same-package code sets the field.
            if (params.showClose) {
                binding.ivClose.setVisibility(View.VISIBLE);
            } else {
                binding.ivClose.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(params.desc)) {
                binding.textDesc.setVisibility(View.GONE);
            } else {
                binding.textDesc.setVisibility(View.VISIBLE);
                binding.textDesc.setText(params.desc);
            }

            if (TextUtils.isEmpty(params.positiveText)) {
                binding.btnPositive.setVisibility(View.GONE);
            } else {
                binding.btnPositive.setVisibility(View.VISIBLE);
                binding.btnPositive.setText(params.positiveText);
            }

            if (TextUtils.isEmpty(params.negativeText)) {
                binding.btnNegative.setVisibility(View.GONE);
            } else {
                binding.btnNegative.setVisibility(View.VISIBLE);
                binding.btnNegative.setText(params.negativeText);
            }

            if (TextUtils.isEmpty(params.goText)) {
                binding.textGo.setVisibility(View.GONE);
            } else {
                binding.textGo.setVisibility(View.VISIBLE);
                binding.textGo.setText(params.goText);
                binding.textGo.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                // setFlags replaces the whole flag set, so the anti-aliasing that the underline
                // call cleared is turned back on here. Swapping these two lines would lose it.
                binding.textGo.getPaint().setAntiAlias(true);//抗锯齿
            }
        } else {
            dismiss();
        }
        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager fragmentManager, String TAG) {
        try {
            // Queues a removal of this instance when the manager holds any fragment, then shows.
            // Any exception is printed and the dialog is not shown.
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
        // Because build retains the instance, params survive activity recreation. Clearing them
        // here ends that, and a later show of the same instance would dismiss at once.
        this.params = null;
    }

    public static final class AuthorityDialogBuilder {

        private Context context;

        public CharSequence prompt;
        CharSequence desc;

        Drawable icon;

        View.OnClickListener closeListener;
        View.OnClickListener positiveListener;
        View.OnClickListener negativeListener;
        CharSequence positiveText;
        CharSequence negativeText;

        CharSequence goText;
        View.OnClickListener goListener;
        boolean showClose = false;

        public AuthorityDialogBuilder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Resolves the string immediately through the builder's context and returns this for
         * chaining.
         */
        public final AuthorityDialogBuilder setPrompt(@StringRes int id) {
            this.prompt = context.getString(id);
            return this;
        }

        public final AuthorityDialogBuilder setIcon(@DrawableRes int id) {
            this.icon = ContextCompat.getDrawable(this.context, id);
            return this;
        }

        public final AuthorityDialogBuilder setPositive(CharSequence text, View.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Resource overload that resolves the text, then delegates to the CharSequence version.
         */
        public final AuthorityDialogBuilder setPositive(@StringRes int id, View.OnClickListener l) {
            return this.setPositive(context.getString(id), l);
        }

        public final AuthorityDialogBuilder setNegative(CharSequence text, View.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Uses the R.string.text_exit label as the negative button text.
         */
        public final AuthorityDialogBuilder setNegative(View.OnClickListener l) {
            return this.setNegative(context.getString(R.string.text_exit), l);
        }

        /**
         * Returns the fragment typed as DialogFragment. Callers must show it themselves, because
         * build does not.
         */
        public final DialogFragment build() {
            AuthorityDialogFragment dialog = new AuthorityDialogFragment();
            // Retaining keeps this object, and so its params, across activity recreation instead
            // of rebuilding it without them.
            dialog.setRetainInstance(true);
            // Back presses and outside taps do not dismiss it.
            dialog.setCancelable(false);
            // The builder itself is shared, not copied, so changes made to it before the view is
            // created still appear.
            dialog.params = this;
            return dialog;
        }
    }
}
