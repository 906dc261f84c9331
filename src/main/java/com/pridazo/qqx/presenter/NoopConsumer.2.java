package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

/**
 * Shared consumer that ignores its input. It is used where an error needs no reaction.
 */
final class NoopConsumer implements Consumer {
  static final Consumer INSTANCE = new NoopConsumer();

  @Override
  public final void accept(Object throwable) { }

  private NoopConsumer() { }
}
