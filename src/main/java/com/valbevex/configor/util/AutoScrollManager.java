package com.valbevex.configor.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * One main-thread clock for the lists: while anything is registered, autoScroll() is called on
 * each registered object once a second. Also runs single delayed tasks on the main thread.
 */
public final class AutoScrollManager {

    public interface AutoScrollable {
        void autoScroll();
    }

    private static final long TICK_MILLIS = 1000;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final List<AutoScrollable> SCROLLABLES = new ArrayList<>();

    /**
     * The tick reschedules itself only while something is registered, so the clock stops on its
     * own once the list empties.
     */
    private static final Runnable TICK = new Runnable() {
        @Override
        public void run() {
            // A copy, so an autoScroll that unregisters does not break the loop.
            for (AutoScrollable scrollable : new ArrayList<>(SCROLLABLES)) {
                scrollable.autoScroll();
            }
            // Checked after the loop, so an autoScroll that unregisters the last object stops the
            // clock here.
            if (!SCROLLABLES.isEmpty()) HANDLER.postDelayed(this, TICK_MILLIS);
        }
    };

    private AutoScrollManager() {
    }

    public static void register(AutoScrollable scrollable) {
        // Duplicates are ignored, so a second register neither doubles the calls nor starts a
        // second clock.
        if (SCROLLABLES.contains(scrollable)) return;
        SCROLLABLES.add(scrollable);
        // The first one starts the clock.
        if (SCROLLABLES.size() == 1) HANDLER.postDelayed(TICK, TICK_MILLIS);
    }

    public static void unregister(AutoScrollable scrollable) {
        SCROLLABLES.remove(scrollable);
        // Removing the pending tick stops the clock. The next first register starts it again, one
        // second out.
        if (SCROLLABLES.isEmpty()) HANDLER.removeCallbacks(TICK);
    }

    /**
     * A one-off task on the main looper, separate from the clock; unregister does not cancel it.
     */
    public static void schedule(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        schedule(task, delayMillis);
    }
}
