/*
 * Shows a relogin prompt with one button, whose tap is handled by ReLoginClickListener.
 * newInstance keeps the message and callback in fields rather than arguments and retains the
 * instance so they outlive configuration changes.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.FragmentReLoginBinding;
import com.pridazo.qqx.view.ProgressView;

public class ReLoginDialogFragment extends BaseDialogFragment {

    private String content;

    /**
     * May be null, in which case the button opens a fresh login dialog instead.
     */
    ProgressView callback;

    public static ReLoginDialogFragment newInstance(String content, ProgressView callback) {
        ReLoginDialogFragment fragment = new ReLoginDialogFragment();
        fragment.setRetainInstance(true);
        fragment.callback = callback;
        fragment.content = content;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        FragmentReLoginBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_re_login, container, false);

        String defaultContent = getContext().getString(R.string.re_login_content);
        // A null content falls back to the re_login_content string resource.
        String text = content != null ? content : defaultContent;
        binding.contentText.setText(text);

        binding.reLoginButton.setOnClickListener(new ReLoginClickListener(this));

        return binding.getRoot();
    }

    /**
     * Nothing is injected for this dialog.
     */
    @Override
    protected final void injectDependencies() {

    }
}
