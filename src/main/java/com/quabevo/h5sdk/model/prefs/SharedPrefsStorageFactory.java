/*
 * Dagger factory: create returns one shared instance, and each get constructs a new
 * SharedPrefsStorage, which opens the sdk_sp preferences file.
 */
package com.quabevo.h5sdk.model.prefs;

import dagger.internal.Factory;

public final class SharedPrefsStorageFactory implements Factory<SharedPrefsStorage> {
    private static final SharedPrefsStorageFactory INSTANCE = new SharedPrefsStorageFactory();

    @Override
    public SharedPrefsStorage get() {
        return new SharedPrefsStorage();
    }

    public static Factory<SharedPrefsStorage> create() {
        return INSTANCE;
    }
}
