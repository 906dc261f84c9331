package com.pridazo.qqx.view;

import com.pridazo.qqx.model.LaunchAgreement;

/**
 * The launch screen: cold start, token, agreement.
 */
public interface LaunchView extends BaseView {
    /**
     * Shows the agreement; onDone runs once the user accepts it.
     */
    void showAgreement(LaunchAgreement agreement, Runnable onDone);

    /**
     * A start-up step failed; the view offers to retry it.
     */
    void showMessage(int type, String message);

    void onLaunchFinished();
}
