/*
 * Stateless flatMap function that wraps a Boolean permission result in an Observable emitting that
 * same value. TripPresenter.requestCameraPermission uses it.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class BooleanMapper
        implements Function
{
    /**
     * One shared instance is enough because the mapper holds no state.
     */
    static final Function instance = new BooleanMapper();

    @Override
    public final Object apply(Object value)
    {
        // The value must be a non-null Boolean. Anything else throws ClassCastException here, and
        // null throws NullPointerException on unboxing below.
        Boolean granted = (Boolean) value;
        if (((Boolean) granted).booleanValue())
        {
            granted = true;
        }
        else
        {
            granted = false;
        }
        return Observable.just(granted);
    }

    private BooleanMapper() {}
}
