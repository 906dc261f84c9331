/*
 * Zip combiner that discards the error and keeps the attempt number, e.g. the second error yields
 * 2.
 */
package com.pridazo.qqx.eventreport;

import io.reactivex.functions.BiFunction;

final class RetryIndexCombiner implements BiFunction {
  static final BiFunction INDEX_SELECTOR = new RetryIndexCombiner();

  @Override public Object apply(Object throwable, Object integer) {
    return (Integer) integer;
  }

  private RetryIndexCombiner() {
  }
}
