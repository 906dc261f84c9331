package com.pridazo.qqx.view;

/**
 * View of the auth-loading step; it needs nothing beyond BaseView.
 */
public interface AccountView extends BaseView {
}
