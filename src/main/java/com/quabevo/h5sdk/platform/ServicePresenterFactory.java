package com.quabevo.h5sdk.platform;

import com.quabevo.h5sdk.model.HttpClient;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PdfPresenter on every get() with the client from the provider, then runs member injection
 * on it.
 */
public final class ServicePresenterFactory implements Factory<PdfPresenter> {
  private final MembersInjector<PdfPresenter> membersInjector;

  private final Provider<HttpClient> modelProvider;

  private ServicePresenterFactory(MembersInjector<PdfPresenter> membersInjector, Provider<HttpClient> modelProvider) {
    // These asserts run only when assertions are enabled; otherwise a null fails only inside
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public final PdfPresenter get() {
    // No scoping here: every get() makes a new presenter and asks the provider for a client again.
    PdfPresenter presenter = new PdfPresenter(modelProvider.get());
    // Injected members are set only after the constructor, so they are still unset while it runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<PdfPresenter> create(MembersInjector<PdfPresenter> membersInjector, Provider<HttpClient> modelProvider) {
    return new ServicePresenterFactory(membersInjector, modelProvider);
  }
}
