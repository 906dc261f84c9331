package com.pridazo.qqx.view;

/**
 * SMS verification before a password reset.
 */
public interface VerifyCodeView extends BaseView {
    void showMaskedPhone(String phone);

    void setLoading(boolean loading);

    void showCountdown(int seconds);

    void showResendButton();

    void hideKeyboardAndClose();
}
