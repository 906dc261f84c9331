/*
 * Builds the set-password page. It shows the number held in presenter.mobile and focuses the
 * password field with the keyboard open. The eye icon switches the password between masked and
 * plain text. The save button is enabled once the trimmed password reaches six characters, and
 * SetPwdSubmitListener then sends it, reading the package-visible binding.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.SubFragmentSetPwdBinding;
import com.pridazo.qqx.presenter.LoginPresenter;
import com.pridazo.qqx.utils.android.KeyboardUtils;
import com.pridazo.qqx.view.fragment.SubFragment;

public class LoginSubSetPwdFragment extends SubFragment<LoginPresenter> implements TextWatcher {

    private boolean passwordVisible = false;

    /**
     * Assigned in onCreateView and read by SetPwdSubmitListener when save is tapped.
     */
    SubFragmentSetPwdBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.sub_fragment_set_pwd, container, false);

        binding.setPresenter(getPresenter());

        // The login listeners set presenter.mobile only after their number check passes; this page
        // just displays whatever value is there.
        binding.mobileText.setText(getPresenter().mobile);

        binding.pwdEdit.requestFocus();
        KeyboardUtils.toggleSoftInput(binding.pwdEdit, "open");

        // Only the password field is watched, and the watcher fires only on edits, so the save
        // button keeps its layout state until the first edit.
        binding.pwdEdit.addTextChangedListener(this);

        binding.saveLoginButton.setOnClickListener(new SetPwdSubmitListener(this));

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
            binding.pwdEdit.setSelection(binding.pwdEdit.getText().length());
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
        // Example: "  abcde  " trims to five characters and keeps save disabled; "abcdef" enables
        // it.
        if(binding.pwdEdit.getText().toString().trim().length() >= 6 ){
            binding.saveLoginButton.setEnabled(true);
        }else{
            binding.saveLoginButton.setEnabled(false);
        }
    }
}
