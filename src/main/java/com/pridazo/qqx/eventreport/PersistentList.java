package com.pridazo.qqx.eventreport;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A buffer of events that also hands each added event to the store, so it can be written to the
 * event file before its upload. A restored buffer (the first of a stream, retries included)
 * starts with every event not yet reported: those the file still holds (an upload that failed)
 * and those tracked since, not yet written; so they go out with it. Later buffers start empty.
 */
final class PersistentList<T> extends ArrayList<T> {
    private final ListFileStore store;

    @SuppressWarnings("unchecked")
    PersistentList(ListFileStore store, boolean restore) {
        this.store = store;
        for (Object item : restore ? store.load() : Collections.emptyList()) {
            // super.add, so restored events are not handed to the store a second time.
            super.add((T) item);
        }
    }

    @Override
    public boolean add(T item) {
        // The store gets the event first, so it can be written before the buffer is uploaded.
        store.add(item);
        return super.add(item);
    }
}
