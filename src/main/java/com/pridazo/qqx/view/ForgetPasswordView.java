package com.pridazo.qqx.view;

/**
 * Setting a new password after the SMS check.
 */
public interface ForgetPasswordView extends BaseView {
    void showMaskedPhone(String phone);

    void setLoading(boolean loading);

    void close();
}
