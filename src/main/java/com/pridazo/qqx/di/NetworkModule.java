package com.pridazo.qqx.di;

import dagger.Module;

/**
 * No members. It includes the converter, OkHttpModule and config modules that ApiServiceFactory's
 * inputs come from.
 */
@Module(
    includes = { ConverterModule.class, OkHttpModule.class, ConfigModule.class })
public final class NetworkModule {


}
