package com.pridazo.qqx.di;

import dagger.Module;

/**
 * No members. It includes the converter, AppModule2 and config modules that ApiServiceFactory's
 * inputs come from.
 */
@Module(
    includes = { ConverterModule.class, AppModule2.class, ConfigModule.class })
public final class NetworkModule {


}
