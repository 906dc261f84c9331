package com.valbevex.configor.b;

/**
 * Host side of a list's loading: it runs the reload task when it wants (e.g. on pull to refresh)
 * and hears when a first page has been set.
 */
public interface DataCallback {
  /**
   * The reload task may run at any later time; the host decides when.
   */
  void schedule(Runnable reload);

  void onLoaded();
}
