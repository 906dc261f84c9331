/*
 * Declares an empty Dagger module that several other modules include.
 */
package com.pridazo.qqx.di;

import dagger.Module;

@Module
public final class ConfigModule {
}
