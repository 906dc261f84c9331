/*
 * Declares an empty module whose only effect is to include ConfigModule.
 */
package com.pridazo.qqx.di;

import dagger.Module;

@Module(includes = {
    ConfigModule.class
})
public final class DataModule {

}
