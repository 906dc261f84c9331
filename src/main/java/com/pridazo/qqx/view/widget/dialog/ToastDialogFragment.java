/*
 * Shows a loading-style toast dialog whose message comes from a Builder attached through the
 * static setBuilder. Once the activity exists the window is made transparent with no dimming
 * behind it. The message is applied only when a Builder with non-empty text is attached; otherwise
 * the layout's own text stays.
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
import android.view.WindowManager;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.DialogToastLoadingBinding;

public class ToastDialogFragment extends AppCompatDialogFragment {

    public static final class Builder {
        private Context context;

        public CharSequence message;

        public Builder(@NonNull Context context) {
            this.context = context;
        }
    }

    private Builder builder;

    /**
     * Returns the same Builder it attached, so the caller can keep setting message on it until the
     * view is created.
     */
    public static Builder setBuilder(ToastDialogFragment toastDialogFragment, Builder builder) {
        toastDialogFragment.builder = builder;
        return builder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guarded because getDialog() or its window may be null, in which case the background and
        // dim flag are left unchanged.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final DialogToastLoadingBinding binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_toast_loading, container, false);

        // The message is read once at view creation, so later changes to builder.message do not
        // update a dialog already shown.
        if (builder != null && !TextUtils.isEmpty(builder.message))  {
            binding.toastMessage.setText(builder.message);
        }

        return binding.getRoot();

    }

}
