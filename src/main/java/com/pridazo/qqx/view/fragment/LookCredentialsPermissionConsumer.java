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
    // When granted, images are saved. Otherwise settings open only if no rationale is to be shown,
    // and nothing happens when it is.
    if (permission.granted) {
      origin.savePhotos();
    } else if (!permission.shouldShowRequestPermissionRationale) {
      SystemIntentUtils.openPermissionSettings(origin.getContext());
    }
  }
}
