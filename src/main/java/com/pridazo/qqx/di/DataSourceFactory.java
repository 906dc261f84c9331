/*
 * Supplies the Analytics binding by passing the EventReportImpl from its provider through
 * AppModule.provideDataSource, which returns it unchanged.
 */
package com.pridazo.qqx.di;

import com.pridazo.qqx.core.Analytics;
import com.pridazo.qqx.eventreport.EventReportImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<Analytics> {
  private final AppModule module;

  private final Provider<EventReportImpl> provider;

  private DataSourceFactory(AppModule module, Provider<EventReportImpl> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public Analytics get() {
    // Each get() asks the provider again, so whether callers share one EventReportImpl depends on
    // that provider. A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideDataSource(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Analytics> create(AppModule module, Provider<EventReportImpl> provider) {
    return new DataSourceFactory(module, provider);
  }
}
