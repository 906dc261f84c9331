/*
 * Shows a title-less dialog that announces gained points, with a message and a close icon.
 * setParams must attach a PointParams first. onCreateView fills the texts or, when params are
 * missing, dismisses itself, and dismiss drops the params again.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.DialogPointBinding;

public class PointDialogFragment extends AppCompatDialogFragment {

    private PointParams params;

    /**
     * Attaches options and returns them. Without them onCreateView dismisses the dialog, so this
     * must run first.
     */
    public static PointParams setParams(PointDialogFragment dialog, PointParams options) {
        dialog.params = options;
        return options;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same AdDialog theme as the ad dialog.
        setStyle(STYLE_NO_TITLE, R.style.AdDialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogPointBinding binding = (DialogPointBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_point, container, false);

        // A dialog restored after its activity was recreated has no params and dismisses itself.
        if (this.params == null) {
            dismiss();
            return binding.getRoot();
        }

        // Prefixes the count with a plus sign, so points 20 shows "+20".
        binding.tvPoint.setText("+" + this.params.points);
        // A null message shows as empty text, since TextView treats null as empty.
        binding.tvMessage.setText(this.params.message);

        binding.ivClose.setOnClickListener(new PointDialogCloseClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void show(FragmentManager fragmentManager, String TAG) {
        try {
            // Queues a removal of this instance if the manager holds any fragment, then shows.
            // Exceptions are printed and the dialog is skipped.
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

    /**
     * The fields are package-private, so only code in this package can fill them.
     */
    public static final class PointParams {

        int points;
        String message;
    }
}
