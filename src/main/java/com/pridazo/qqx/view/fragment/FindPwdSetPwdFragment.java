/*
 * Final step of password recovery: the user types a new password, the save button unlocks once the
 * trimmed text has at least six characters, and an eye icon toggles between hidden and plain text.
 * The two verify values come from the host intent, and the save click is handled by
 * FindPwdSetPwdClickListener, which receives this fragment. setLoading locks the inputs while a
 * request runs, and close ends the activity.
 */
package com.pridazo.qqx.view.fragment;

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
import com.pridazo.qqx.databinding.FragmentFindPwdSetPwdBinding;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.presenter.ForgetPasswordPresenter;
import com.pridazo.qqx.utils.android.KeyboardUtils;
import com.pridazo.qqx.view.FindPwdSetPwdView;

public class FindPwdSetPwdFragment extends LifeCycleFragment<ForgetPasswordPresenter> implements TextWatcher, FindPwdSetPwdView {

    FragmentFindPwdSetPwdBinding binding;
    /**
     * Starts false, so the first tap on the eye icon reveals the password.
     */
    private boolean passwordVisible = false;
    /**
     * Both are read from intent extras in onCreate and not read elsewhere in this class; each is
     * null when its extra is missing.
     */
    String verifyString;
    String verifyCode;

    @Override
    protected final void setupComponent() {
        DaggerFragmentComponent.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getHostActivity().setTitle(R.string.setting_find_password);
        getHostActivity().enableHomeAsUp();

        if (getActivity().getIntent() != null) {
            verifyString = getActivity().getIntent().getStringExtra("Navigation_key_verify_str");
            verifyCode = getActivity().getIntent().getStringExtra("Navigation_key_verify_code");
        } else {
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_find_pwd_set_pwd, container, false);

        // Focuses the password field and opens the keyboard as soon as the view is built.
        binding.etPwd.requestFocus();
        KeyboardUtils.toggleSoftInput(binding.etPwd, "open");
        binding.etPwd.addTextChangedListener(this);
        binding.ivPwdHint.setOnClickListener(view -> {
            if (passwordVisible) {
                passwordVisible = false;
                binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.ivPwdHint.setImageResource(R.drawable.icon_pwd_hint);
            } else {
                passwordVisible = true;
                binding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivPwdHint.setImageResource(R.drawable.icon_pwd_show);
            }
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });
        binding.btnSave.setOnClickListener(new FindPwdSetPwdClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void showMaskedPhone(String phone) {
        // Replaces indices 3 to 6 with four asterisks, e.g. 13800001234 becomes 138****1234; a
        // string of 3 to 6 characters is cut at index 3 before the asterisks, and one shorter than
        // 3 makes replace throw.
        StringBuilder sb = new StringBuilder(phone);
        sb.replace(3, 7, "****");
        String mobile = sb.toString();
        binding.tvMobile.setText(mobile);
    }

    @Override
    public void setLoading(boolean loading) {
        // Disables typing and the eye icon while a save is in flight, so the password can't change
        // mid-request.
        binding.etPwd.setEnabled(!loading);
        binding.ivPwdHint.setEnabled(!loading);
        binding.btnSave.setLoading(loading);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    /**
     * Only afterTextChanged does work; this and onTextChanged are empty because the TextWatcher
     * interface requires them.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Length is measured after trim, so "  abcde " counts as 5 and keeps the button disabled,
        // while "abcdef" enables it.
        String pwd = binding.etPwd.getText().toString().trim();
        if (pwd.length() >= 6) {
            binding.btnSave.setEnabled(true);
        } else {
            binding.btnSave.setEnabled(false);
        }
    }

}
