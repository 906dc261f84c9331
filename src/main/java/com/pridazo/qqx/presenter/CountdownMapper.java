/*
 * Turns each Long tick into seconds left out of 60: tick 0 gives 60, and tick 60 gives 0.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Function;

final class CountdownMapper implements Function<Object, Integer> {
  static final Function<Object, Integer> INSTANCE = new CountdownMapper();

  private CountdownMapper() {}

  @Override
  public final Integer apply(Object o) {
    return 60 - ((Long) o).intValue();
  }
}
