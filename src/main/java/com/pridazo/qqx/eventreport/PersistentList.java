package com.pridazo.qqx.eventreport;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A buffer of events that also hands each added event to the store, so it can be written to the
 * event file before its upload. A restored buffer (the first of a stream, retries included)
 * starts with the events the file still holds (an upload that failed), so they go out again with
 * it; later buffers start empty.
 */
final class PersistentList<T> extends ArrayList<T> {
    private final ListFileStore store;

    @SuppressWarnings("unchecked")
    PersistentList(ListFileStore store, boolean restore) {
        this.store = store;
        for (Object item : restore ? store.load() : Collections.emptyList()) {
            super.add((T) item);
        }
    }

    @Override
    public boolean add(T item) {
        store.add(item);
        return super.add(item);
    }
}
