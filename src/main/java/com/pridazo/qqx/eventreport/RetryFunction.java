/*
 * Retry policy for uploads: each error is zipped with the numbers 1 to 3, so at most three retries
 * are scheduled, after 2, 4 and 8 seconds.
 */
package com.pridazo.qqx.eventreport;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class RetryFunction implements Function {
  static final Function RETRY_FUNCTION = new RetryFunction();

  @Override public Object apply(Object o) {
    return ((Observable) o).zipWith(Observable.range(1, 3), RetryIndexCombiner.INDEX_SELECTOR)
        .flatMap(BackoffFunction.DELAY_FUNCTION);
  }

  private RetryFunction() {
  }
}
