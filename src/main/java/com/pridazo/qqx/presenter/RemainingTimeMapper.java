/*
 * Maps an elapsed tick count, which must be a Long, to the seconds left of a 60-second countdown:
 * tick 0 gives 60 and tick 59 gives 1.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Function;

final class RemainingTimeMapper implements Function<Object, Integer> {
  static final Function<Object, Integer> INSTANCE = new RemainingTimeMapper();

  @Override
  public final Integer apply(Object timeElapsed) {
    return 60 - ((Long) timeElapsed).intValue();
  }

  private RemainingTimeMapper() { }
}
