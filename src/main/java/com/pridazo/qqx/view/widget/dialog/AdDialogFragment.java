/*
 * Shows a title-less ad dialog with one image and a close view. setParams stores an AdParams
 * holding a context and an image URL in the instance. onCreateView then sizes the image, loads it
 * and attaches both click handlers. The params live only in memory, so a recreated instance finds
 * none and dismisses itself.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.DialogAdBinding;
import com.pridazo.qqx.utils.android.DensityUtils;
import com.pridazo.qqx.utils.android.ImageLoadUtils;

public class AdDialogFragment extends AppCompatDialogFragment {

    private AdParams params;

    /**
     * Attaches options and returns them. Without them onCreateView dismisses the dialog, so this
     * must run first.
     */
    public static AdParams setParams(AdDialogFragment dialog, AdParams options) {
        dialog.params = options;
        return options;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the view is built with no title bar and with the AdDialog
        // theme.
        setStyle(STYLE_NO_TITLE, R.style.AdDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogAdBinding binding = (DialogAdBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_ad, container, false);

        int screenWidth = DensityUtils.getScreenWidth(getActivity());
        ViewGroup.LayoutParams params = binding.ivAd.getLayoutParams();
        // Multiplying before dividing keeps integer precision: a 1080-pixel screen gives 1080 * 4
        // / 5 = 864 pixels. Only the width is changed.
        params.width = screenWidth * 4 / 5;
        binding.ivAd.setLayoutParams(params);

        // A dialog restored after its activity was recreated has no params and dismisses itself.
        if (this.params == null) {
            dismiss();
            return binding.getRoot();
        }

        // An empty or null URL skips loading and leaves the layout's own image. The load uses the
        // context from the params, not the fragment's.
        if (!TextUtils.isEmpty(this.params.imageUrl))
            ImageLoadUtils.loadImage(this.params.context, this.params.imageUrl, binding.ivAd);

        binding.ivAd.setOnClickListener(new AdCloseClickListener(this));
        binding.ivClose.setOnClickListener(new AdDismissClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
		super.onStart();
	}

    public static final class AdParams {

        Context context;
        String imageUrl;
    }
}
