/*
 * Builds the buffering stage that groups enriched events into lists before upload, backing each
 * buffer with the reporter's shared file store.
 */
package com.pridazo.qqx.eventreport;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.concurrent.TimeUnit;

final class BufferTransformer implements ObservableTransformer {
  private final EventReportImpl reporter;

  /**
   * Reads bufferSize and timeoutSeconds each time it is applied, so new values on the reporter
   * take effect only when init rebuilds the pipeline.
   */
  @Override public ObservableSource apply(Observable upstream) {
    return new TimedBufferObservable<>(upstream,
        reporter.timeoutSeconds,
        TimeUnit.SECONDS,
        new BufferSupplier(reporter),
        reporter.bufferSize, EventReportImpl.SENTINEL_EVENT);
  }

  BufferTransformer(EventReportImpl reporter) {
    this.reporter = reporter;
  }
}
