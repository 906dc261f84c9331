/*
 * Builds the verification-code page. Every change to the input field copies its characters and
 * count into the bound ObservableModel and notifies the bound properties so the display refreshes.
 * When the text holds exactly four characters, the page logs in through userManager with
 * presenter.mobile and the presenter's current loginType. The code is passed on to
 * handleLoginResponse, and errors go to onVerifyError.
 */
package com.pridazo.qqx.view.fragment.dialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.databinding.SubFragmentVerifyCodeBinding;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.viewmodel.ObservableModel;
import com.pridazo.qqx.presenter.InitConsumer;
import com.pridazo.qqx.presenter.LoginPresenter;
import com.pridazo.qqx.utils.android.KeyboardUtils;
import com.pridazo.qqx.view.fragment.SubFragment;

public class LoginSubVerifyCodeFragment extends SubFragment<LoginPresenter> {

    SubFragmentVerifyCodeBinding binding;
    /**
     * A new model is created on each onCreateView and bound to the layout; in this code only the
     * watcher below writes to it.
     */
    ObservableModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.sub_fragment_verify_code, container, false);

        binding.setPresenter(getPresenter());

        viewModel = new ObservableModel();
        binding.setViewModel(viewModel);

        KeyboardUtils.toggleSoftInput(binding.editInputSource,"open");

        binding.editInputSource.requestFocus();

        binding.editInputSource.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // count always equals the text length, since toCharArray does not return null;
                // typing "12" gives count 2.
                char[] chars = s.toString().toCharArray();
                ObservableModel model = viewModel;
                model.chars = chars;
                model.count = chars != null ? chars.length : 0;
                // Five property ids are notified after both fields are written, so the bindings
                // read the new chars and count together.
                model.notifyPropertyChanged(4);
                model.notifyPropertyChanged(9);
                model.notifyPropertyChanged(19);
                model.notifyPropertyChanged(22);
                model.notifyPropertyChanged(10);

                // Submit as soon as the full four-digit code has been entered
                if(chars.length == 4){
                    // The length check runs on every change, so deleting from five characters back
                    // to four submits the code again, and pasting four characters submits at once.
                    LoginPresenter presenter = getPresenter();
                    // The code string is built from the same array just stored in the model.
                    String code = String.valueOf(chars);
                    // Without a userManager the full code is not sent. Results are handled on
                    // uiScheduler, and the entered code is passed on to handleLoginResponse.
                    if (presenter.userManager != null) {
                        presenter.userManager.login(presenter.mobile, code, presenter.loginType)
                                .doOnSubscribe(new InitConsumer(presenter))
                                .observeOn(presenter.uiScheduler)
                                .subscribe(response -> presenter.handleLoginResponse(code, response),
                                        ErrorHandlers.toast(error -> presenter.onVerifyError(error))::handle);
                    }
                }
            }
        });

        return binding.getRoot();
    }

}
