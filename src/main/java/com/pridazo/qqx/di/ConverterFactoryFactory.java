/*
 * Builds the Retrofit converter factory from Gson. Each get() takes a Gson from its provider and
 * wraps it in ConverterModule.GsonConverterFactory, whose converters decode and check responses
 * and write JSON request bodies.
 */
package com.pridazo.qqx.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ConverterFactoryFactory implements Factory<Converter.Factory> {
  private final ConverterModule module;

  private final Provider<Gson> gsonProvider;

  private ConverterFactoryFactory(ConverterModule module, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // A null Gson makes the GsonConverterFactory constructor throw NullPointerException ("gson ==
    // null") before this check is reached.
    return Preconditions.checkNotNull(
        ConverterModule.GsonConverterFactory.create(gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter.Factory> create(
      ConverterModule module, Provider<Gson> gsonProvider) {
    return new ConverterFactoryFactory(module, gsonProvider);
  }
}
