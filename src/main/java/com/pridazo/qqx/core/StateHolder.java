package com.pridazo.qqx.core;

public interface StateHolder<T> {
    /**
     * Loading is keyed by Class<T>, so a holder serves one type T.
     */
    T load(final Class<T> clazz);

    boolean clear();

    boolean save(final T obj);
}
