/*
 * Fills a SimpleListFragment's injected fields. It sets the presenter through
 * BaseFragmentMembersInjector first, then sets httpApi from its provider. Instances come only from
 * create.
 */
package com.quabevo.h5sdk.loan.ui.list;

import com.quabevo.h5sdk.base.BaseFragmentMembersInjector;
import com.quabevo.h5sdk.model.http.ApiServiceImpl;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SimpleListFragment_MembersInjector
    implements MembersInjector<SimpleListFragment> {
  private final Provider<ListPresenter>
      presenterProvider;

  private final Provider<ApiServiceImpl>
      httpApiProvider;

  private SimpleListFragment_MembersInjector(Provider<ListPresenter> presenterProvider, Provider<ApiServiceImpl> httpApiProvider) {
    // Checked only when JVM assertions are enabled; a null provider otherwise fails during
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert httpApiProvider != null;
    this.httpApiProvider = httpApiProvider;
  }

  @Override
  public final void injectMembers(SimpleListFragment instance) {
    // A null target fails at once with this message, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragmentMembersInjector.injectPresenter(instance, presenterProvider);
    instance.httpApi = httpApiProvider.get();
  }

  public static MembersInjector<SimpleListFragment> create(Provider<ListPresenter> presenterProvider, Provider<ApiServiceImpl> httpApiProvider) {
    return new SimpleListFragment_MembersInjector(presenterProvider, httpApiProvider);
  }
}
