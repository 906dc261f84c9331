package com.pridazo.qqx.di;

/**
 * Declares no bindings itself; installing it brings in ConfigModule's bindings.
 */
@dagger.Module(includes = {ConfigModule.class})
public final class AppModule {
}
