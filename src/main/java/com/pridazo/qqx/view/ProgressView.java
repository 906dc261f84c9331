package com.pridazo.qqx.view;

/**
 * Host of the blocking progress and of the re-login that the re-login dialog hands over.
 */
public interface ProgressView {
    void hideProgress();

    void reLogin();
}
