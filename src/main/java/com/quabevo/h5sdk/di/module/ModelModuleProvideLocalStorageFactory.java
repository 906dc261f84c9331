package com.quabevo.h5sdk.di.module;

import com.quabevo.h5sdk.model.prefs.LocalStorage;
import com.quabevo.h5sdk.model.prefs.SharedPrefsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 本地持久化的实现
 */

public final class ModelModuleProvideLocalStorageFactory
        implements Factory<LocalStorage> {
    private final ModelModule module;

    /**
     * Supplies the SharedPrefsStorage bound to LocalStorage.
     */
    private final Provider<SharedPrefsStorage> localStorageProvider;

    @Override
    public final LocalStorage get() {
        // The SharedPrefsStorage comes back from provideLocalStorage as LocalStorage and is checked
        // for null.
        return (LocalStorage)
                Preconditions.checkNotNull(module.provideLocalStorage(localStorageProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * These asserts run only when assertions are enabled; otherwise a null is stored and fails
     * later, in get().
     */
    private ModelModuleProvideLocalStorageFactory(ModelModule module, Provider<SharedPrefsStorage> localStorageProvider) {
        assert module != null;
        this.module = module;
        assert localStorageProvider != null;
        this.localStorageProvider = localStorageProvider;
    }

    /**
     * Each call builds a new factory, and nothing here caches the result, so every get() asks the
     * module again.
     */
    public static Factory<LocalStorage> create(ModelModule module,
                                                    Provider<SharedPrefsStorage> localStorageProvider) {
        return new ModelModuleProvideLocalStorageFactory(module, localStorageProvider);
    }
}
