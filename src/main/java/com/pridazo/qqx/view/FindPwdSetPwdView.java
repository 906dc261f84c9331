package com.pridazo.qqx.view;

/**
 * The find-password new-password screen.
 */
public interface FindPwdSetPwdView extends ForgetPasswordView {
}
