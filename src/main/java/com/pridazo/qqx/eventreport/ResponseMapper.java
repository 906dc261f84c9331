/*
 * Maps an API response to true only when it is non-null and reports success, clearing the shared
 * event store in that case; any other response yields false and leaves the store as it is.
 */
package com.pridazo.qqx.eventreport;

import com.pridazo.qqx.model.Response;

import io.reactivex.functions.Function;

final class ResponseMapper implements Function {
  private final EventReportImpl.ReportTransformer transformer;

  @Override public Object apply(Object o) {
    Response response = (Response) o;
    if (response != null && response.isSuccess()) {
      transformer.outer.store.clear();
      return true;
    }
    return false;
  }

  ResponseMapper(EventReportImpl.ReportTransformer transformer) {
    this.transformer = transformer;
  }
}
