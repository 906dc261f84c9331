/*
 * Forgot-password child screen with a single phone number field. Its next button is enabled only
 * when the trimmed number has exactly 11 characters. It binds the LoginPresenter from
 * createPresenter, focuses the field with the keyboard open, and prefills any known display name.
 * Editor actions go to ForgetPwdEditorListener and next clicks to ForgetPwdSendCodeListener.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.SubFragmentLoginForgetPwdBinding;
import com.pridazo.qqx.presenter.LoginPresenter;
import com.pridazo.qqx.utils.android.KeyboardUtils;
import com.pridazo.qqx.view.fragment.SubFragment;

public class LoginSubForgetPwdFragment extends SubFragment<LoginPresenter> implements TextWatcher {

    SubFragmentLoginForgetPwdBinding binding;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (SubFragmentLoginForgetPwdBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.sub_fragment_login_forget_pwd,
                container, false);
        binding.setPresenter(createPresenter());
        binding.mobileEdit.requestFocus();
        KeyboardUtils.toggleSoftInput(binding.mobileEdit, "open");
        binding.mobileEdit.addTextChangedListener(this);
        CharSequence text = createPresenter().getUserDisplayName();
        if (!TextUtils.isEmpty(text)) {
            // The prefill happens after the watcher is attached, so afterTextChanged sets the
            // button state at once; an 11-character name enables it.
            binding.mobileEdit.setText(text);
            binding.mobileEdit.setSelection(text.length());
        }

        binding.mobileEdit.setOnEditorActionListener(new ForgetPwdEditorListener(this));

        binding.nextButton.setOnClickListener(new ForgetPwdSendCodeListener(this));
        return binding.getRoot();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Surrounding spaces are trimmed first, so 11 characters plus a trailing space still
        // enable the button, while 10 or 12 characters disable it.
        if (binding.mobileEdit.getText().toString().trim().length() == 11)
            binding.nextButton.setEnabled(true);
        else
            binding.nextButton.setEnabled(false);
    }
}
