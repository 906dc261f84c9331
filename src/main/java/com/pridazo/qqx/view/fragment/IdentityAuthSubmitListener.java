/*
 * On tap, refreshes the user's info through the presenter's UserManager. The result goes to
 * SimpleResultSuccessConsumer on the presenter's scheduler. Errors go through ErrorHandlers.toast
 * to presenter.onError.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.presenter.SimpleResultPresenter;
import com.pridazo.qqx.presenter.SimpleResultSuccessConsumer;
import com.trello.rxlifecycle2.android.FragmentEvent;

final class IdentityAuthSubmitListener implements View.OnClickListener {
    private final IdentityAuthSucessFragment fragment;

    @Override
    public final void onClick(View view) {
        SimpleResultPresenter presenter = (SimpleResultPresenter) this.fragment.getPresenter();
        // The user info is refreshed only for a logged-in user. Otherwise the tap does nothing.
        if (presenter.userManager.isLoggedIn()) {
            // bindUntilEvent(DESTROY_VIEW) ends the request when the fragment's view is destroyed,
            // so no result reaches the consumer after that point.
            presenter.userManager.refreshUserInfo().
                    compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(presenter.scheduler).
                    subscribe(new SimpleResultSuccessConsumer(presenter), ErrorHandlers.toast(
                            presenter::onError)::handle);
        }
    }

    IdentityAuthSubmitListener(IdentityAuthSucessFragment identityAuthSucessFragment) {
        this.fragment = identityAuthSucessFragment;
    }
}
