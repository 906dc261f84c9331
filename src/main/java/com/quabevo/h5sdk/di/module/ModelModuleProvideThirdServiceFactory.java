package com.quabevo.h5sdk.di.module;

import com.quabevo.h5sdk.model.prefs.LocalStorage;
import com.quabevo.h5sdk.model.prefs.SharedPrefsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 本地持久化的实现
 */

public final class ModelModuleProvideThirdServiceFactory
        implements Factory<LocalStorage> {
    private final ModelModule module;

    /**
     * Supplies the SharedPrefsStorage bound to LocalStorage, whatever the field name says.
     */
    private final Provider<SharedPrefsStorage> thirdServiceImplProvider;

    @Override
    public final LocalStorage get() {
        // Calls provideLocalService, not provideThirdService: the SharedPrefsStorage comes back as
        // LocalStorage and is checked for null.
        return (LocalStorage)
                Preconditions.checkNotNull(module.provideLocalService(thirdServiceImplProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    private ModelModuleProvideThirdServiceFactory(ModelModule module, Provider<SharedPrefsStorage> thirdServiceImplProvider) {
        assert module != null;
        this.module = module;
        assert thirdServiceImplProvider != null;
        this.thirdServiceImplProvider = thirdServiceImplProvider;
    }

    public static Factory<LocalStorage> create(ModelModule module,
                                                    Provider<SharedPrefsStorage> thirdServiceImplProvider) {
        return new ModelModuleProvideThirdServiceFactory(module, thirdServiceImplProvider);
    }
}
