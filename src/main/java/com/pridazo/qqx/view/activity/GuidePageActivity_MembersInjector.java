/*
 * Injects a Navigator from the given provider into the helper field of a GuidePageActivity.
 * Instances come only from create, since the constructor is private.
 */
package com.pridazo.qqx.view.activity;

import com.pridazo.qqx.core.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidePageActivity_MembersInjector implements MembersInjector {
  public static MembersInjector<GuidePageActivity> create(
          Provider<Navigator> navigatorProvider) {
    return new GuidePageActivity_MembersInjector(navigatorProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // A null instance passes the cast and is caught by the check below. An instance of another
    // type fails the cast with ClassCastException first.
    GuidePageActivity activity = (GuidePageActivity) instance;
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    activity.helper = navigatorProvider.get();
  }

  private GuidePageActivity_MembersInjector(Provider<Navigator> navigatorProvider) {
    // Checked only when assertions are enabled.
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  private final Provider<Navigator> navigatorProvider;
}
