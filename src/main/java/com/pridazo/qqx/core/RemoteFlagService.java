package com.pridazo.qqx.core;

/**
 * Every operation here returns an Observable of Boolean: whether the data collected for it was
 * reported.
 */
public interface RemoteFlagService {
    io.reactivex.Observable<Boolean> requestContacts();

    io.reactivex.Observable<Boolean> requestCallLogs();

    /**
     * The step after the camera permission is granted; requestCode names the request.
     */
    io.reactivex.Observable<Boolean> requestCamera(int requestCode);

    io.reactivex.Observable<Boolean> fetchFlag(final String name);
}
