package com.pridazo.qqx.core;

/**
 * Every flag operation here returns an o of Boolean; saveFlag is the only call that returns
 * nothing.
 */
public interface RemoteFlagService {
    io.reactivex.o<Boolean> refreshFlags();

    io.reactivex.o<Boolean> fetchAllFlags();

    io.reactivex.o<Boolean> fetchFlag(final int flag);

    io.reactivex.o<Boolean> fetchFlagByName(final String name);

    io.reactivex.o<Boolean> fetchFlagValue(String key);

    io.reactivex.o<Boolean> observeFlag(final String key);

    void saveFlag(String key);
}
