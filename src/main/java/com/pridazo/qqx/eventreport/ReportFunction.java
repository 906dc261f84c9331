/*
 * Sends a batch of parameter maps to the server as one JSON string inside a ReportRequest and
 * returns the API's response observable for the next step.
 */
package com.pridazo.qqx.eventreport;

import com.pridazo.qqx.error.ApiError;
import com.pridazo.qqx.model.request.ReportRequest;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

final class ReportFunction implements Function {
  private final EventReportImpl.ReportTransformer transformer;

  @Override public Object apply(Object o) {
    List<Map<String, Object>> eventParams = (List<Map<String, Object>>) o;
    // Runs before every request, including the null case; the store is cleared only later, by
    // ResponseMapper, after a successful response.
    transformer.outer.store.clearDirty();
    // A null batch becomes an ApiError, which the retryWhen in ReportTransformer then handles.
    return eventParams == null
        ? Observable.error(new ApiError("上报失败"))
        : transformer.outer.apiService.reportEvents(
        new ReportRequest(new ReportRequest.ReportArgs(0, transformer.outer.gson.toJson(eventParams))));
  }

  ReportFunction(EventReportImpl.ReportTransformer transformer) {
    this.transformer = transformer;
  }
}
