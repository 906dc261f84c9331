/*
 * Lets only non-empty batches through to upload; an empty or null batch ends the pending
 * checkReady with false, so its subscriber is not left waiting.
 */
package com.pridazo.qqx.eventreport;

import io.reactivex.functions.Predicate;

import java.util.List;

import logging.core.Logger;

final class NonEmptyFilter implements Predicate {
  private final EventReportImpl reporter;

  @Override public boolean test(Object o) {
    List list = (List) o;
    Logger.d("EventReportImpl", "todo report event size:" + (list==null ? 0 : list.size()));
    boolean result = list != null && !list.isEmpty();
    if (!result) {
      reporter.finish(false, null);
    }
    return result;
  }

  NonEmptyFilter(EventReportImpl reporter) {
    this.reporter = reporter;
  }
}
