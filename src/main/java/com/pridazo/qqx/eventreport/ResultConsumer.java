/*
 * Passes each upload outcome to finish, which reports only the first outcome after a checkReady
 * and then clears the subject.
 */
package com.pridazo.qqx.eventreport;

import io.reactivex.functions.Consumer;

final class ResultConsumer implements Consumer {
  private final EventReportImpl reporter;

  @Override public void accept(Object o) {
    reporter.finish(((Boolean) o).booleanValue(), null);
  }

  ResultConsumer(EventReportImpl reporter) {
    this.reporter = reporter;
  }
}
