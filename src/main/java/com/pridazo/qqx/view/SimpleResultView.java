package com.pridazo.qqx.view;

/**
 * A result page that only reports success.
 */
public interface SimpleResultView extends BaseView {
    void onSuccess();
}
