/*
 * Converts a batch of events into the list of their parameter maps, which is the shape later
 * serialized to JSON for upload.
 */
package com.pridazo.qqx.eventreport;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class EventMapper implements Function {
  static final Function MAP_FUNCTION = new EventMapper();

  @Override public Object apply(Object o) {
    List<EventReportImpl.Event> list = (List<EventReportImpl.Event>) o;
    List<Map<String, Object>> result = new ArrayList<>();
    for (EventReportImpl.Event event : list) {
      // Adds each event's own map rather than a copy, so the result shares the maps the events
      // hold.
      result.add(event.params);
    }
    return result;
  }

  private EventMapper() {
  }
}
