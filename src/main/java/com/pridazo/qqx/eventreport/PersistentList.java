package com.pridazo.qqx.eventreport;

import java.util.ArrayList;

/**
 * A buffer of events that also hands each added event to the store, so it can be written to the
 * event file before its upload.
 */
final class PersistentList<T> extends ArrayList<T> {
    private final ListFileStore store;

    PersistentList(ListFileStore store) {
        this.store = store;
    }

    @Override
    public boolean add(T item) {
        store.add(item);
        return super.add(item);
    }
}
