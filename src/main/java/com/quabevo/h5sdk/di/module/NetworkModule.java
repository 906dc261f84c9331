package com.quabevo.h5sdk.di.module;

import dagger.Module;

/**
 * 网络相关的依赖模块
 */
@Module
public final class NetworkModule {
}
