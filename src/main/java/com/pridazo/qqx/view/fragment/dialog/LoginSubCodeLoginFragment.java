/*
 * Code-login child screen with a phone number field, a verification code field, an agreement
 * checkbox, a get-code button and a next button, all bound to the LoginPresenter from
 * createPresenter. The next button is enabled only when the agreement is checked, the trimmed
 * number has exactly 11 characters and the code has at least 4. That rule is re-checked on every
 * text change in either field and on every checkbox change. Each resume requests the protocol
 * configuration and delivers it to the presenter on its UI scheduler.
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
import com.pridazo.qqx.databinding.SubFragmentCodeLoginBinding;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.presenter.LoginPresenter;
import com.pridazo.qqx.utils.android.KeyboardUtils;
import com.pridazo.qqx.view.fragment.SubFragment;
import com.trello.rxlifecycle2.android.FragmentEvent;

public class LoginSubCodeLoginFragment extends SubFragment<LoginPresenter> implements TextWatcher {

    SubFragmentCodeLoginBinding binding;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (SubFragmentCodeLoginBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.sub_fragment_code_login, container, false);
        binding.setPresenter(createPresenter());
        // Focus and the soft keyboard go to the mobile field. A known display name, if any, then
        // prefills the field with the cursor at the end.
        binding.mobileEdit.requestFocus();
        KeyboardUtils.toggleSoftInput(binding.mobileEdit, "open");
        binding.mobileEdit.addTextChangedListener(this);
        binding.verifyCodeEdit.addTextChangedListener(this);
        CharSequence text = createPresenter().getUserDisplayName();
        if (!TextUtils.isEmpty(text)) {
            // The watcher is already attached, so this setText runs afterTextChanged. An
            // 11-character prefill still leaves the button disabled until the box is checked and a
            // code is typed.
            binding.mobileEdit.setText(text);
            binding.mobileEdit.setSelection(text.length());
        }

        binding.agreementCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Example: a number that trims to 11 characters plus a 4-character code enables the
            // button once the box is checked. With 10 characters or a 3-character code it stays
            // disabled. The code length is not trimmed.
            if (isChecked && binding.mobileEdit.getText().toString().trim().length() == 11 &&
                    binding.verifyCodeEdit.getText().length() >= 4)
                binding.nextButton.setEnabled(true);
            else
                binding.nextButton.setEnabled(false);
        });

        binding.getCodeButton.setOnClickListener(new SendCodeClickListener(this));

        binding.nextButton.setOnClickListener(new CodeLoginSubmitListener(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        LoginPresenter presenter = createPresenter();
        // Skipped when apiService is null. The request is bound until DESTROY_VIEW through the
        // presenter's lifecycle binding, and errors pass through ErrorHandlers.toast wrapping
        // presenter.onLoadError.
        if (presenter.apiService != null) {
            presenter.apiService.getProtocolConfig().compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(presenter.uiScheduler)
                    .subscribe(protocolList -> presenter.onListLoaded((Response) protocolList),
                            ErrorHandlers.toast(e -> presenter.onLoadError(e))::handle);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so an edit to either one re-evaluates the same rule the
        // checkbox listener uses.
        if (binding.agreementCheck.isChecked() && binding.mobileEdit.getText().toString().trim().length() == 11 &&
                binding.verifyCodeEdit.getText().length() >= 4)
            binding.nextButton.setEnabled(true);
        else
            binding.nextButton.setEnabled(false);
    }
}
