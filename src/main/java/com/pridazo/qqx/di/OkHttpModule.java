package com.pridazo.qqx.di;

import dagger.Module;

/**
 * No members. OkHttpClientFactory takes it as owner; NetworkModule includes it with the converter
 * and config modules.
 */
@Module
public final class OkHttpModule {
}
