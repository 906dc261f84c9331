/*
 * An observable source that never emits, completes or fails; subscribe ignores its observer.
 */
package com.pridazo.qqx.eventreport;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

final class EmptySource implements ObservableSource {
  static final ObservableSource EMPTY_SOURCE = new EmptySource();

  @Override public void subscribe(Observer o) {
  }

  private EmptySource() {
  }
}
