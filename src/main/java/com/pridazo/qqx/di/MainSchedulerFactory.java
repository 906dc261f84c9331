/*
 * Supplies the main-thread Scheduler by calling the static AppModule.provideMainScheduler, which
 * returns AndroidSchedulers.mainThread().
 */
package com.pridazo.qqx.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class MainSchedulerFactory implements Factory<Scheduler> {
  private final AppModule module;

  private MainSchedulerFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Each call delegates again, and a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        AppModule.provideMainScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(AppModule module) {
    return new MainSchedulerFactory(module);
  }
}
