/*
 * Collects analytics events, enriches them and uploads them in batches through ApiService. track
 * and trackWithParams push events into a PublishSubject that init creates; each event is
 * timestamped and enriched, then either sent alone in batchMode or grouped by a file-backed timed
 * buffer, filtered for emptiness, serialized and uploaded with retries. checkReady creates a
 * result subject that finish completes with the upload outcome or error. init must run before
 * events are tracked, and finish reports only to the subject made by the latest checkReady.
 */
package com.pridazo.qqx.eventreport;

import android.content.Context;

import com.google.gson.Gson;
import com.pridazo.qqx.core.ApiService;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Analytics;
import com.pridazo.qqx.core.UserManager;

import logging.core.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.Nullable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public final class EventReportImpl implements Analytics {

  // Marker pushed by checkReady() so that buffered events are reported right away
  static final Event SENTINEL_EVENT = new Event(String.valueOf(Integer.MIN_VALUE));

  /**
   * Flush interval of the timed buffer, read only when init builds the pipeline.
   */
  public long timeoutSeconds = 60;
  /**
   * Event count that triggers a buffer flush; like timeoutSeconds, it is read only by init.
   */
  public int bufferSize = 5;
  /**
   * When true, each event is uploaded on its own and the flush marker is dropped instead of
   * buffered.
   */
  public boolean batchMode;

  /**
   * Null before init and after stop; enqueue drops events while it is null.
   */
  PublishSubject<Event> events;
  /**
   * The pending checkReady result; replaced by each checkReady call and set back to null by
   * finish.
   */
  PublishSubject<Boolean> resultSubject;
  ListFileStore store;
  final ApiService apiService;
  Gson gson;

  AppConfig config;
  UserManager userManager;

  @Inject
  EventReportImpl(AppConfig config, ApiService apiService, Gson gson, UserManager userManager) {
    this.config = config;
    // ReportFunction and ResponseMapper act on this store around each upload.
    this.store = new ListFileStore(config.getEventFile());
    this.apiService = apiService;
    this.gson = gson;
    this.userManager = userManager;

  }

  private Context context;

  /**
   * Completes any previous subject so its pipeline receives no more events, then builds a fresh
   * chain with the current batchMode, size and timeout.
   */
  @Override public final void init(Context context) {
    this.context = context;
    if (events != null) {
      events.onComplete();
    }
    events = PublishSubject.create();
    Observable<Event> upstream = events.timestamp()
        .map(new EventEnricher(this));

    
    // In batch mode each event becomes a one-element list, and the flush marker maps to a source
    // that emits nothing, so it never reaches the upload.
    disposable = (batchMode ? upstream.flatMap(new Function<Event, ObservableSource<List<Event>>>() {
      @Override public ObservableSource<List<Event>> apply(Event event) throws Exception {
        if (event == SENTINEL_EVENT) {
          return EmptySource.EMPTY_SOURCE;
        }
        List<Event> list = new ArrayList<>(1);
        list.add(event);
        return Observable.just(list);
      }
    }) : upstream.compose(new BufferTransformer(this))) //记录一分钟的数据
        .filter(new NonEmptyFilter(this))
        .compose(new ReportTransformer()) //上传
        .subscribeOn(Schedulers.io())
        .subscribe(new ResultConsumer(this), new ErrorConsumer(this));
  }

  private Disposable disposable;

  /**
   * After this, track calls are ignored, and enqueue's re-init does not run, until init is called
   * again.
   */
  public final void stop() {
    if (events != null) {
      events.onComplete();
      events = null;
    }
  }

  /**
   * Delivers at most one outcome per checkReady: a throwable takes precedence over the boolean,
   * and the subject is nulled so later results from the pipeline are ignored.
   */
  final void finish(boolean result, @Nullable Throwable throwable) {
    if (resultSubject != null && !resultSubject.hasComplete() && !resultSubject.hasThrowable()) {
      if (throwable != null) {
        resultSubject.onError(throwable);
        resultSubject = null;
      } else {
        resultSubject.onNext(result);
        resultSubject.onComplete();
        resultSubject = null;
      }
    }
  }

  /**
   * Each call replaces the pending subject; the returned observable does its work only when
   * subscribed, through StatusSource.
   */
  @Override public final Observable<Boolean> checkReady() {
    resultSubject = PublishSubject.create();
    return Observable.create(new StatusSource(this));
  }

  @Override public final void track(String eventId) {
    enqueue(eventId, null);
  }

  @Override public final void trackWithParams(String eventId, Map<String, String> params) {
    enqueue(eventId, params);
  }

  /**
   * If the pipeline's subscription has been disposed, which happens once it terminates, init
   * rebuilds it from the saved context before the event is pushed.
   */
  private void enqueue(String eventId, Map<String, String> params) {
    if (events != null) {

      if (events!=null && (disposable == null || disposable.isDisposed()) && context != null) {
        Logger.d("wzd", "register again");
          init(context);
      }

      final long duration = -1;
      if (duration <= 0) {
        events.onNext(new Event(eventId, null, params));
      } else {
        events.onNext(new Event(eventId, duration, params));
      }
    }
  }

  /**
   * Holds one flat parameter map that is sent as a single JSON object; enrichment and login state
   * go into the same map.
   */
  static final class Event {

    Map<String, Object> params;

    Event() {
    }

    /**
     * Every event starts with event_id and source_type.
     */
    Event(String id) {
      params = new HashMap<>();
      params.put("event_id", id);
      params.put("source_type", "android");
    }

    /**
     * Caller params are added last, so a caller key such as event_id overwrites the built-in
     * value.
     */
    Event(String id, Long duration, Map<String, String> params) {
      this(id);
      // Only a positive duration is recorded, e.g. 1500 becomes "1500"; null, zero or negative
      // adds nothing.
      if (duration != null && duration > 0) {
        this.params.put("duration", String.valueOf(duration));
      }
      if (params != null) {
        this.params.putAll(params);
      }
    }

    final void setLoginState(String state) {
      params.put("is_login", state);
    }
  }

  /**
   * Upload stage: maps events to parameter maps, posts them, turns each response into true or
   * false, and on error resubscribes with growing delays.
   */
  final class ReportTransformer implements ObservableTransformer<List<Event>, Boolean> {

    /**
     * Gives ReportFunction and ResponseMapper access to the enclosing reporter's store, apiService
     * and gson.
     */
    final EventReportImpl outer = EventReportImpl.this;

    @Override public ObservableSource<Boolean> apply(Observable<List<Event>> upstream) {
      return upstream.map(EventMapper.MAP_FUNCTION)
          .flatMap(new ReportFunction(this))
          .map(new ResponseMapper(this))
          .retryWhen(RetryFunction.RETRY_FUNCTION);
    }
  }
}
