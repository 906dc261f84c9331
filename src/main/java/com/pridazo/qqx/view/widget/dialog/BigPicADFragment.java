/*
 * Shows a title-less picture dialog with a fixed-ratio image, an optional close icon and a confirm
 * button. setParams attaches a BigPicBuilder holding the context, the image URL and the close
 * flag. onCreateView sizes the picture and then, if params exist, loads the image and attaches the
 * button handlers. dismiss drops the builder.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.content.Context;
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
import com.pridazo.qqx.core.EventReporter;
import com.pridazo.qqx.databinding.DialogBigPicBinding;
import com.pridazo.qqx.utils.android.DensityUtils;
import com.pridazo.qqx.utils.android.ImageLoadUtils;

public class BigPicADFragment extends AppCompatDialogFragment {

    BigPicBuilder params;

    /**
     * Attaches options and returns them. Without them onCreateView dismisses the dialog, so this
     * must run first.
     */
    public static BigPicBuilder setParams(BigPicADFragment dialogFragment, BigPicBuilder options) {

        dialogFragment.params = options;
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
        DialogBigPicBinding binding = (DialogBigPicBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_big_pic, container, false);

        int screenWidth = DensityUtils.getScreenWidth(getActivity());

        int width = screenWidth * 4 / 5;
        // Keeps a 30:38 width-to-height ratio at four fifths of the screen width: 1080 pixels
        // gives a width of 864 and a height of 864 * 38 / 30 = 1094, with the fraction dropped by
        // integer division.
        int height = width * 38 / 30;

        // This local shadows the params field, so the code below reaches the builder only through
        // this.params.
        ViewGroup.LayoutParams params = binding.ivPic.getLayoutParams();
        params.width = width;
        params.height = height;

        binding.ivPic.setLayoutParams(params);

        // A dialog restored after its activity was recreated has no params and dismisses itself.
        if (this.params == null) {
            dismiss();
            return binding.getRoot();
        }

        if(!TextUtils.isEmpty(this.params.imageUrl)) {
            ImageLoadUtils.loadImage(this.params.context, this.params.imageUrl, binding.ivPic);
        }

        // showClose defaults to false, so the close icon is hidden unless the caller sets it.
        if (this.params.showClose) {
            binding.ivClose.setVisibility(View.VISIBLE);
        } else {
            binding.ivClose.setVisibility(View.GONE);
        }

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports a fixed event id before dismissing, so each close tap is recorded.
                EventReporter.report("1003559");

                BigPicADFragment.this.dismiss();
            }
        });

        // The confirm button gets its handler whatever the builder holds, and the close icon keeps
        // its handler even when hidden.
        binding.btnConfirm.setOnClickListener(new BigPicAdClickListener(BigPicADFragment.this));
        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager fragmentManager, String TAG) {
        try {
            if (fragmentManager.getFragments().size() > 0) {
                // As in the other dialogs, a removal of this instance is queued before showing.
                // Exceptions are printed and swallowed.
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

    public interface ConfirmListener {

        void onConfirm();
    }

    public static final class BigPicBuilder {

        public boolean showClose;
        public String title;
        public String imageUrl;
        Context context;
        public ConfirmListener callback;

        public BigPicBuilder(@NonNull Context context) {
            this.context = context;
        }
    }
}
