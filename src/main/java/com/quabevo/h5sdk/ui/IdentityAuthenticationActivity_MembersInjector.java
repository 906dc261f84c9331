/*
 * Supplies an IdentityAuthenticationActivity with its UploadSession provider by delegating to
 * BaseActivityMembersInjector.injectPresenter. The constructor is private, so instances come only
 * from the static create factory.
 */
package com.quabevo.h5sdk.ui;

import com.quabevo.h5sdk.base.BaseActivityMembersInjector;
import com.quabevo.h5sdk.platform.UploadSession;

import dagger.MembersInjector;

public final class IdentityAuthenticationActivity_MembersInjector
    implements MembersInjector<IdentityAuthenticationActivity> {
  private final javax.inject.Provider<UploadSession> presenter;

  private IdentityAuthenticationActivity_MembersInjector(
      javax.inject.Provider<UploadSession> presenter) {
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<IdentityAuthenticationActivity> create(
      javax.inject.Provider<UploadSession> presenter) {
    return new IdentityAuthenticationActivity_MembersInjector(presenter);
  }

  @Override
  public final void injectMembers(IdentityAuthenticationActivity instance) {
    // A null activity fails fast with a NullPointerException before the provider is handed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenter);
  }
}
