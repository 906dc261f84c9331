/*
 * First step of password recovery: the user enters a verification code, requested through
 * tvSendCode, together with a new password. One TextWatcher serves both fields, so the next button
 * and the clear icon are recomputed whenever either changes. showCountdown and showResendButton
 * switch the send link between a timed label and a resend prompt, setLoading locks it along with
 * the code field and next button, and hideKeyboardAndClose ends the flow. The next click is
 * handled by FindPwdVerifyCodeClickListener, which receives this fragment.
 */
package com.pridazo.qqx.view.fragment;

import android.app.Activity;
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
import android.view.inputmethod.InputMethodManager;

import com.pridazo.qqx.R;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.databinding.FragmentFindPwdVerigyCodeBinding;
import com.pridazo.qqx.component.DaggerFragmentComponent;
import com.pridazo.qqx.presenter.VerifyCodePresenter;
import com.pridazo.qqx.utils.android.KeyboardUtils;
import com.pridazo.qqx.view.FindPwdVerifyCodeView;

import javax.inject.Inject;

public class FindPwdVerifyCodeFragment extends LifeCycleFragment<VerifyCodePresenter> implements TextWatcher, FindPwdVerifyCodeView {

    FragmentFindPwdVerigyCodeBinding binding;
    @Inject
    Navigator navigator;
    private boolean passwordVisible = false;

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
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_find_pwd_verigy_code, container, false);

        binding.etCode.requestFocus();
        KeyboardUtils.toggleSoftInput(binding.etCode, "open");
        // Both fields register this fragment, so a change to either runs the same check in
        // afterTextChanged.
        binding.etCode.addTextChangedListener(this);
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
            binding.etPwd.setSelection(binding.etPwd.getText().length());
        });
        // Clearing the code fires afterTextChanged, which then hides this icon and disables next,
        // since the code is now shorter than four characters.
        binding.ivClear.setOnClickListener(v -> binding.etCode.setText(""));
        // Each tap asks the presenter for a new code.
        binding.tvSendCode.setOnClickListener(v -> getPresenter().sendVerifyCode());
        binding.btnNext.setOnClickListener(new FindPwdVerifyCodeClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void showMaskedPhone(String phone) {
        // Same masking as on the set-password screen: indices 3 to 6 become ****, e.g. 13800001234
        // shows as 138****1234.
        StringBuilder sb = new StringBuilder(phone);
        sb.replace(3, 7, "****");
        String mobile = sb.toString();
        binding.tvMobile.setText(mobile);
    }

    @Override
    public void setLoading(boolean loading) {
        // Only the code field, send link and next button follow the loading state; the password
        // field and eye icon stay enabled.
        binding.etCode.setEnabled(!loading);
        binding.tvSendCode.setEnabled(!loading);
        binding.btnNext.setLoading(loading);
    }

    @Override
    public void showCountdown(int seconds) {
        // Fills login_resend_hint with the given seconds and greys the text with
        // textColorSecondary.
        binding.tvSendCode.setText(getContext().getString(R.string.login_resend_hint, seconds));
        binding.tvSendCode.setTextColor(getResources().getColor(R.color.textColorSecondary));
    }

    @Override
    public void showResendButton() {
        // Shows the resend prompt in text_blue in place of the grey countdown text.
        binding.tvSendCode.setText("重新发送");
        binding.tvSendCode.setTextColor(getResources().getColor(R.color.text_blue));
    }

    @Override
    public void hideKeyboardAndClose() {
        Activity activity = getActivity();
        View codeView = binding.etCode;
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE; any exception while hiding
        // the keyboard is logged, so the activity still finishes.
        try {
            ((InputMethodManager) activity.getSystemService("input_method"))
                    .hideSoftInputFromWindow(codeView.getWindowToken(), 0);
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
        getActivity().finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Next is enabled only when both trimmed values are long enough, e.g. code "1234" with
        // password "abc123" passes, while "123" or "abc12" fails; the clear icon follows the same
        // test, so it is hidden while either field is short.
        String code = binding.etCode.getText().toString().trim();
        String pwd = binding.etPwd.getText().toString().trim();
        if (code.length() >= 4 && pwd.length() >= 6) {
            binding.ivClear.setVisibility(View.VISIBLE);
            binding.btnNext.setEnabled(true);
        } else {
            binding.ivClear.setVisibility(View.GONE);
            binding.btnNext.setEnabled(false);
        }
    }

}
