package com.pridazo.qqx.view;

import com.pridazo.qqx.model.Protocol;

import java.util.List;

/**
 * Login dialog and its pages.
 */
public interface LoginView extends BaseView {
    void showPwdLogin();

    void setPwdLoading(boolean isLoading);

    void showForgetPwd();

    void setForgetPwdLoading(boolean isLoading);

    void showCodeLogin();

    void setCodeLoginLoading(boolean isLoading);

    void showVerifyCode();

    void checkVerifyCode();

    void showSetPwd();

    void setSetPwdLoading(boolean isLoading);

    void updateCountdown(int second);

    void resetCountdown();

    void setProtocols(List<Protocol> list);

    void openProtocolOne();

    void openProtocolTwo();

    void onLoginSuccess();
}
