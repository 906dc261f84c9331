/*
 * Casts the elapsed tick to Long and returns 60 minus it; for example, tick 15 gives 45, and a
 * non-Long input throws ClassCastException.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Function;

final class SecondsLeftMapper implements Function<Object, Integer> {
  static final Function<Object, Integer> INSTANCE = new SecondsLeftMapper();

  @Override
  public final Integer apply(Object timeElapsed) {
    return 60 - ((Long) timeElapsed).intValue();
  }

  private SecondsLeftMapper() { }
}
