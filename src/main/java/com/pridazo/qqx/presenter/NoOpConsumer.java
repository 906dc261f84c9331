/*
 * Stateless consumer that discards every item; use INSTANCE, because the constructor is private.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer {
  public static final Consumer INSTANCE = new NoOpConsumer();

  private NoOpConsumer() {}

  @Override
  public final void accept(Object o) {}
}
