/*
 * Fills an InputActivity's presenter and navigator fields from two providers obtained through
 * create. Each injectMembers call takes one value from each provider, the presenter first and the
 * navigator second.
 */
package com.pridazo.qqx.view.activity;

import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputActivity_MembersInjector implements MembersInjector {
  public static MembersInjector<InputActivity> create(
          Provider<SearchPresenter> presenterProvider,
          Provider<Navigator> navigatorProvider) {
    return new InputActivity_MembersInjector(presenterProvider, navigatorProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // A null instance gets through the cast and is rejected by the explicit null check. An
    // argument of the wrong type fails the cast instead.
    InputActivity activity = (InputActivity) instance;
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    activity.presenter = presenterProvider.get();
    activity.navigator = navigatorProvider.get();
  }

  private InputActivity_MembersInjector(
          Provider<SearchPresenter> presenterProvider,
          Provider<Navigator> navigatorProvider) {
    // The asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, on its first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  private final Provider<SearchPresenter> presenterProvider;
  private final Provider<Navigator> navigatorProvider;
}
