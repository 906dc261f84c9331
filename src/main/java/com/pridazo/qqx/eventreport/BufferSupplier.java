package com.pridazo.qqx.eventreport;

import java.util.concurrent.Callable;

final class BufferSupplier implements Callable {
  private final EventReportImpl reporter;

  /**
   * Every buffer shares the single store created in the constructor.
   */
  @Override public Object call() {
    return new PersistentList<>(reporter.store);
  }

  BufferSupplier(EventReportImpl reporter) {
    this.reporter = reporter;
  }
}
