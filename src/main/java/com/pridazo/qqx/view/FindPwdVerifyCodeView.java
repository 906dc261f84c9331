package com.pridazo.qqx.view;

/**
 * The find-password SMS screen.
 */
public interface FindPwdVerifyCodeView extends VerifyCodeView {
}
