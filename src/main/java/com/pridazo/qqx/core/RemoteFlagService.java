package com.pridazo.qqx.core;

/**
 * Every flag operation here returns an o of Boolean; saveFlag is the only call that returns
 * nothing.
 */
public interface RemoteFlagService {
    io.reactivex.Observable<Boolean> refreshFlags();

    io.reactivex.Observable<Boolean> fetchAllFlags();

    io.reactivex.Observable<Boolean> fetchFlag(final int flag);

    io.reactivex.Observable<Boolean> fetchFlagByName(final String name);

    io.reactivex.Observable<Boolean> fetchFlagValue(String key);

    io.reactivex.Observable<Boolean> observeFlag(final String key);

    void saveFlag(String key);
}
