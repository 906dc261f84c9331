package com.quabevo.h5sdk.platform;

import com.quabevo.h5sdk.model.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PlatformPresenter2 on every get() with the client from the provider, then runs member injection
 * on it.
 */
public final class PlatformPresenterFactory implements Factory<PlatformPresenter2> {
  private final MembersInjector<PlatformPresenter2> membersInjector;

  private final Provider<HttpClient> modelProvider;

  private PlatformPresenterFactory(MembersInjector<PlatformPresenter2> membersInjector, Provider<HttpClient> modelProvider) {
    // These asserts run only when assertions are enabled; otherwise a null fails only inside
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public final PlatformPresenter2 get() {
    // No scoping here: every get() makes a new presenter and asks the provider for a client again.
    PlatformPresenter2 presenter = new PlatformPresenter2(modelProvider.get());
    // Injected members are set only after the constructor, so they are still unset while it runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PlatformPresenter2> create(MembersInjector<PlatformPresenter2> membersInjector, Provider<HttpClient> modelProvider) {
    return new PlatformPresenterFactory(membersInjector, modelProvider);
  }
}
