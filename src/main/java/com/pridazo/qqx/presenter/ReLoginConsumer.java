package com.pridazo.qqx.presenter;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.pridazo.qqx.view.fragment.dialog.ReLoginDialogFragment;

import io.reactivex.functions.Consumer;

/**
 * Answers a ReLoginEvent (the session ended on the server): the local login is cleared without a
 * network call and the top screen asks the user to log in again.
 */
final class ReLoginConsumer implements Consumer {
  private final ActionRouteManager manager;

  ReLoginConsumer(ActionRouteManager manager) {
    this.manager = manager;
  }

  @Override
  public final void accept(Object event) throws Exception {
    manager.userManager.logoutLocally();
    // Without a top activity that can host a dialog, only the local state is cleared.
    Activity top = manager.storage.getTopActivity();
    if (top instanceof FragmentActivity) {
      ReLoginDialogFragment.newInstance(null, null)
          .showSafely(((FragmentActivity) top).getSupportFragmentManager(), "re_login");
    }
  }
}
