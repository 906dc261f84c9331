/*
 * Dagger factory whose get assembles the app's Gson from the pieces in GsonModule.
 */
package com.pridazo.qqx.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonFactory implements dagger.internal.Factory<Gson> {
    private final GsonModule module;

    @Override
    public final Gson get() {
        // A new Gson is built on each call. Gson consults later registrations first, so primitive
        // boolean uses BooleanDeserializer unwrapped, while other types go through
        // SafeTypeAdapterFactory.
        return (Gson) dagger.internal.Preconditions.checkNotNull(new GsonBuilder().setExclusionStrategies(new GsonModule.ExcludeStrategy()).registerTypeAdapterFactory(new GsonModule.SafeTypeAdapterFactory()).registerTypeAdapter(Boolean.TYPE, BooleanDeserializer.instance).create(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private GsonFactory(GsonModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<Gson> create(GsonModule module) {
        return new GsonFactory(module);
    }
}
