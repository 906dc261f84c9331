/*
 * Shows a title-less one-button tip with a title, a description and a confirm label taken from a
 * SingleTipBuilder attached through setParams. Unlike the other dialogs, it keeps the default show
 * and dismiss. The builder therefore stays attached after dismissal, and a reused instance shows
 * the same content.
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
import com.pridazo.qqx.databinding.DialogSingleTipBinding;

public class SingleTipDialogFragment extends AppCompatDialogFragment {

    SingleTipBuilder params;

    /**
     * Stores the builder in the instance and returns it. It must run before the view is created,
     * or the dialog closes itself.
     */
    public static SingleTipBuilder setParams(SingleTipDialogFragment dialog, SingleTipBuilder options) {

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
        DialogSingleTipBinding binding = (DialogSingleTipBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_single_tip, container, false);

        // A dialog restored after its activity was recreated has no params and dismisses itself.
        if (params == null) {
            dismiss();
            return binding.getRoot();
        }
        // An empty title or desc hides its view, while non-empty values keep the layout's visibility.
        if (TextUtils.isEmpty(params.title)) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setText(params.title);
        }

        if (TextUtils.isEmpty(params.desc)) {
            binding.textDesc.setVisibility(View.GONE);
        } else {
            binding.textDesc.setText(params.desc);
        }

        if (TextUtils.isEmpty(params.confirmText)) {
            // An empty confirm text falls back to a fixed default label, so the button label is
            // never empty.
            binding.btnConfirm.setText("确定");
        } else {
            binding.btnConfirm.setText(params.confirmText);
        }

        // The handler is built with this fragment, and the builder's confirmListener is not read
        // in this method.
        binding.btnConfirm.setOnClickListener(new SingleTipConfirmClickListener(SingleTipDialogFragment.this));

        return binding.getRoot();
    }

    /**
     * Plain holder of public fields that callers fill directly before setParams.
     */
    public static final class SingleTipBuilder {

        private Context context;

        public CharSequence title;
        public CharSequence desc;
        public CharSequence confirmText;
        public View.OnClickListener confirmListener;

        public SingleTipBuilder(@NonNull Context context) {
            this.context = context;
        }
    }
}
