package com.pridazo.qqx.presenter;

import com.pridazo.qqx.model.LaunchAgreement;
import com.pridazo.qqx.model.Response;

import io.reactivex.functions.Consumer;

/**
 * Shows the launch agreement from the response on the launch view,
 * passing the callback along.
 */
final class AgreementConsumer implements Consumer {
    private final StartupPresenter presenter;
    private final Runnable onDone;

    AgreementConsumer(StartupPresenter presenter, Runnable onDone) {
        this.presenter = presenter;
        this.onDone = onDone;
    }

    /**
     * Expects a Response whose data is a LaunchAgreement, or a cast fails. The view receives
     * onDone; it is not run here.
     */
    @Override public void accept(Object object) {
        Response response = (Response) object;
        this.presenter.launchView.showAgreement((LaunchAgreement) response.getData(), onDone);
    }
}
