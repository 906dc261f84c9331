package com.quabevo.h5sdk.platform;

import com.quabevo.h5sdk.model.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PlatformPresenter on every get() with the client from the provider, then runs member injection
 * on it.
 */
public final class UploadRepositoryFactory implements Factory<PlatformPresenter> {
  private final MembersInjector<PlatformPresenter> membersInjector;

  private final Provider<HttpClient> modelProvider;

  private UploadRepositoryFactory(MembersInjector<PlatformPresenter> membersInjector, Provider<HttpClient> modelProvider) {
    // These asserts run only when assertions are enabled; otherwise a null fails only inside
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public final PlatformPresenter get() {
    // No scoping here: every get() makes a new presenter and asks the provider for a client again.
    PlatformPresenter presenter = new PlatformPresenter(modelProvider.get());
    // Injected members are set only after the constructor, so they are still unset while it runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PlatformPresenter> create(MembersInjector<PlatformPresenter> membersInjector, Provider<HttpClient> modelProvider) {
    return new UploadRepositoryFactory(membersInjector, modelProvider);
  }
}
