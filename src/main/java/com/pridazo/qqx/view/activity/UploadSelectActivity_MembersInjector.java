/*
 * Injects a TripAddPresenter into presenter and a Navigator into the field named uploadService of
 * an UploadSelectActivity. Both values come from providers passed to create.
 */
package com.pridazo.qqx.view.activity;

import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.presenter.TripAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadSelectActivity_MembersInjector implements MembersInjector {
  public static MembersInjector<UploadSelectActivity> create(
          Provider<TripAddPresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    return new UploadSelectActivity_MembersInjector(presenterProvider, navigatorProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // A null instance survives the cast and hits the null check. Another type throws
    // ClassCastException.
    UploadSelectActivity activity = (UploadSelectActivity) instance;
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // On every injection, presenter is assigned before uploadService.
    activity.presenter = presenterProvider.get();
    activity.uploadService = navigatorProvider.get();
  }

  private UploadSelectActivity_MembersInjector(
          Provider<TripAddPresenter> presenterProvider, Provider<Navigator> navigatorProvider) {
    // These asserts take effect only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  private final Provider<TripAddPresenter> presenterProvider;
  private final Provider<Navigator> navigatorProvider;
}
