/*
 * Turns a retry attempt number n into a timer that fires once after 2^n seconds, giving
 * exponentially growing delays.
 */
package com.pridazo.qqx.eventreport;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

final class BackoffFunction implements Function {
  static final Function DELAY_FUNCTION = new BackoffFunction();

  @Override public Object apply(Object o) {
    // Attempts 1, 2 and 3 from RetryFunction wait 2, 4 and 8 seconds.
    return Observable.timer((long) Math.pow(2, (int) o), TimeUnit.SECONDS);
  }

  private BackoffFunction() {
  }
}
