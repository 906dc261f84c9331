/*
 * Creates the Marker interface backed by RxCache, reading where the cache lives on disk from
 * AppConfig on each get().
 */
package com.pridazo.qqx.di;

import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Marker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

import javax.inject.Provider;

/**
 * Each get() builds a new RxCache-backed Marker whose data persists under config.getRxCacheDir(). A
 * null result throws NullPointerException with this message.
 */
public final class RxCacheFactory implements Factory<Marker> {
  private final DataModule module;

  private final Provider<AppConfig> configProvider;

  private RxCacheFactory(DataModule module, Provider<AppConfig> configProvider) {
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public Marker get() {
    // Config is read on each call, so a changed getRxCacheDir() applies only to Markers built
    // after the change.
    AppConfig config = configProvider.get();
    // persistence() takes the directory and the object passed with it. using(Marker.class) then
    // returns an implementation of that interface whose calls go through this RxCache.
    return Preconditions.checkNotNull(
        new RxCache.Builder()
            .persistence(config.getRxCacheDir(), new io.a.a.a_2())
            .using(Marker.class),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Marker> create(
      DataModule module, Provider<AppConfig> configProvider) {
    return new RxCacheFactory(module, configProvider);
  }
}
