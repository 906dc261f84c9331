package com.quabevo.h5sdk.platform;

import com.quabevo.h5sdk.model.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UploadSession on every get() with the client from the provider, then runs member injection
 * on it.
 */
public final class UploadSessionFactory implements Factory<UploadSession> {
  private final MembersInjector<UploadSession> membersInjector;

  private final Provider<HttpClient> modelProvider;

  private UploadSessionFactory(MembersInjector<UploadSession> membersInjector, Provider<HttpClient> modelProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public final UploadSession get() {
    // Each call builds a new session; nothing is cached, so two get() calls give two sessions with
    // their own client from the provider.
    UploadSession presenter = new UploadSession(modelProvider.get());
    // Members are injected after the constructor has set the client.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<UploadSession> create(MembersInjector<UploadSession> membersInjector, Provider<HttpClient> modelProvider) {
    return new UploadSessionFactory(membersInjector, modelProvider);
  }
}
