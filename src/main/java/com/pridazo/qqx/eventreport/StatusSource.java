/*
 * On subscribe, relays the pending result subject to the subscriber, then pushes the flush marker.
 * checkReady must have set resultSubject first.
 */
package com.pridazo.qqx.eventreport;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class StatusSource implements ObservableOnSubscribe {
  private final EventReportImpl reporter;

  @Override public void subscribe(ObservableEmitter emitter) {
    // Subscribing before pushing the marker matters, because a PublishSubject does not replay, so
    // an outcome produced right away would otherwise be missed.
    reporter.resultSubject.subscribe(emitter::onNext, emitter::onError, emitter::onComplete);
    if (reporter.events != null) {
      reporter.events.onNext(EventReportImpl.SENTINEL_EVENT);
    }
  }

  StatusSource(EventReportImpl reporter) {
    this.reporter = reporter;
  }
}
