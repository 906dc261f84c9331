package com.pridazo.qqx.eventreport;

import java.util.ArrayList;

/**
 * A buffer of events that also hands each added event to the store, so it can be written to the
 * event file before its upload. A new buffer starts with the events the file still holds (an
 * upload that failed), so they go out again with it.
 */
final class PersistentList<T> extends ArrayList<T> {
    private final ListFileStore store;

    @SuppressWarnings("unchecked")
    PersistentList(ListFileStore store) {
        this.store = store;
        for (Object item : store.load()) {
            super.add((T) item);
        }
    }

    @Override
    public boolean add(T item) {
        store.add(item);
        return super.add(item);
    }
}
