/*
 * Adds the emission time, device, session and user identifiers, a fixed app name and the current
 * login state to each event, mutating and returning the same event object.
 */
package com.pridazo.qqx.eventreport;

import io.reactivex.functions.Function;
import io.reactivex.schedulers.Timed;

final class EventEnricher implements Function<Timed<EventReportImpl.Event>, EventReportImpl.Event> {
  private final EventReportImpl reporter;

  @Override public EventReportImpl.Event apply(Timed<EventReportImpl.Event> eventTimed) {
    EventReportImpl.Event event = eventTimed.value();
    // The time recorded by timestamp() in init, in milliseconds by default, stored as a decimal
    // string, e.g. 1700 becomes "1700".
    long date = eventTimed.time();
    event.params.put("event_time", String.valueOf(date));
    String deviceID = reporter.config.getDeviceId();
    event.params.put("device_id", deviceID);
    String sessionID = reporter.userManager.getUserId();
    event.params.put("session_id", sessionID);
    String userID = reporter.userManager.getRiskUserId();
    event.params.put("user_id", userID);
    event.params.put("app_name", "lqqx");
    // is_login is "1" only while the user is logged in.
    if (reporter.userManager.isLoggedIn()) {
      event.setLoginState("1");
    } else {
      event.setLoginState("0");
    }
    return event;
  }

  EventEnricher(EventReportImpl reporter) {
    this.reporter = reporter;
  }
}
