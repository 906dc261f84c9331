package com.pridazo.qqx.core;

public interface StateHolder<T> {
    /**
     * Resolution is keyed by Class<T>, so a holder serves one type T.
     */
    T resolve(final Class<T> clazz);

    boolean isEmpty();

    boolean contains(final T obj);
}
