package com.pridazo.qqx.eventreport;

import io.reactivex.functions.Function;

final class BufferSupplier implements Function {
  private final EventReportImpl reporter;

  /**
   * Every buffer shares the single store created in the constructor; restore fills it from the
   * event file.
   */
  @Override public Object apply(Object restore) {
    return new PersistentList<>(reporter.store, (Boolean) restore);
  }

  BufferSupplier(EventReportImpl reporter) {
    this.reporter = reporter;
  }
}
