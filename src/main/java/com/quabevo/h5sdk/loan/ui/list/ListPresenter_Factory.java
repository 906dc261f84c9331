/*
 * Dagger factory for ListPresenter. get builds the presenter with an ApiServiceImpl from the
 * provider, then runs the members injector on it, so constructor injection finishes before field
 * injection. Instances come only from create.
 */
package com.quabevo.h5sdk.loan.ui.list;

import com.quabevo.h5sdk.model.http.ApiServiceImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListPresenter_Factory implements Factory<ListPresenter> {
  private final MembersInjector<ListPresenter>
      membersInjector;

  private final Provider<ApiServiceImpl> httpApiProvider;

  private ListPresenter_Factory(MembersInjector<ListPresenter> membersInjector, Provider<ApiServiceImpl> httpApiProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider fails
    // later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpApiProvider != null;
    this.httpApiProvider = httpApiProvider;
  }

  @Override
  public final ListPresenter get() {
    ListPresenter presenter = new ListPresenter(httpApiProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ListPresenter> create(MembersInjector<ListPresenter> membersInjector, Provider<ApiServiceImpl> httpApiProvider) {
    return new ListPresenter_Factory(membersInjector, httpApiProvider);
  }
}
