/*
 * Builds the password login page of the login dialog. onCreateView inflates the binding, focuses
 * the mobile field with the keyboard open and prefills it with the presenter's display name. It
 * also wires the fields and buttons to the listener classes, which read the package-visible
 * binding. Taps on the SMS-login and forgot-password links reach the presenter only while the
 * login button is not loading. The fragment watches both fields to enable the login button.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.SubFragmentLoginPwdBinding;
import com.pridazo.qqx.presenter.LoginPresenter;
import com.pridazo.qqx.utils.android.KeyboardUtils;
import com.pridazo.qqx.view.fragment.SubFragment;

public class LoginSubLoginPwdFragment extends SubFragment<LoginPresenter> implements TextWatcher{

    /**
     * Assigned in onCreateView; PwdLoginClickListener and the editor listeners read it, so they
     * must only fire after the view is created.
     */
    SubFragmentLoginPwdBinding binding;

    private boolean passwordVisible = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sub_fragment_login_pwd, container, false);
        binding.setPresenter(getPresenter());

        binding.mobileEdit.requestFocus();
        KeyboardUtils.toggleSoftInput(binding.mobileEdit,"open");

        // Watchers are attached before the prefill below, so setText triggers afterTextChanged and
        // the button state matches the prefilled number.
        binding.mobileEdit.addTextChangedListener(this);
        binding.pwdEdit.addTextChangedListener(this);

        CharSequence userDisplayName = getPresenter().getUserDisplayName();
        if (!TextUtils.isEmpty(userDisplayName)) {
            binding.mobileEdit.setText(userDisplayName);
            binding.mobileEdit.setSelection(userDisplayName.length());
        }

        binding.mobileEdit.setOnEditorActionListener(new LoginPwdNextListener(this));

        binding.pwdEdit.setOnEditorActionListener(new LoginPwdEditorListener(this));

        binding.loginButton.setOnClickListener(new PwdLoginClickListener(this));

        binding.pwdHintImage.setOnClickListener(v -> {
            if(passwordVisible){
                passwordVisible = false;
                binding.pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.pwdHintImage.setImageResource(R.drawable.icon_pwd_hint);
            }else{
                passwordVisible =true;
                binding.pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.pwdHintImage.setImageResource(R.drawable.icon_pwd_show);
            }
            // Runs after both branches, so the cursor stays at the end of the password after
            // switching between masked and plain text.
            binding.pwdEdit.setSelection(binding.pwdEdit.getText().length());
        });

        binding.codeLoginText.setOnClickListener(v -> {
            if(!binding.loginButton.loading) {
                getPresenter().selectSmsLogin();
            }
        });

        binding.forgetPwdText.setOnClickListener(v -> {
            if(!binding.loginButton.loading) {
                getPresenter().selectForgetPwd();
            }
        });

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
        // Both fields are checked on every edit to either. An 11-character mobile with a
        // 5-character password stays disabled, and a sixth password character enables it. trim
        // only drops outer spaces, so inner spaces count toward the length.
        if(binding.mobileEdit.getText().toString().trim().length() == 11
                && binding.pwdEdit.getText().toString().trim().length() >= 6 ){
            binding.loginButton.setEnabled(true);
        }else{
            binding.loginButton.setEnabled(false);
        }
    }

}
