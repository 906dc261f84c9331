package com.pridazo.qqx.view.fragment;

import com.pridazo.qqx.utils.android.SystemIntentUtils;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;

final class LookCredentialsPermissionConsumer implements Consumer<Permission> {
  private final LookCredentialsFragment lookCredentialsFragment;

  LookCredentialsPermissionConsumer(LookCredentialsFragment lookCredentialsFragment) {
    this.lookCredentialsFragment = lookCredentialsFragment;
  }

  @Override
  public final void accept(Permission permission) {
    LookCredentialsFragment origin = lookCredentialsFragment;
    // When b is set, images are saved. Otherwise settings open only if c is unset, and nothing
    // happens when c is set.
    if (permission.b) {
      origin.saveImages();
    } else if (!permission.c) {
      SystemIntentUtils.openPermissionSettings(origin.getContext());
    }
  }
}
