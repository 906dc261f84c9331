/*
 * Final error handler of the upload pipeline: logs the throwable, then hands it to finish so a
 * pending checkReady subscriber receives the error.
 */
package com.pridazo.qqx.eventreport;

import com.pridazo.qqx.error.ErrorHandlers;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {
  private final EventReportImpl reporter;

  @Override public void accept(Object o) {
    ErrorHandlers.logOnly().handle((Throwable) o);
    reporter.finish(false, (Throwable) o);
  }

  ErrorConsumer(EventReportImpl reporter) {
    this.reporter = reporter;
  }
}
