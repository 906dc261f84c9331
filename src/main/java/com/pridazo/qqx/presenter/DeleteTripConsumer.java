/*
 * Success consumer for TripPresenter.deleteTrip. It ignores the response value and calls
 * onDeleteComplete, which hides loading and tells the view the trip was deleted.
 */
package com.pridazo.qqx.presenter;

import io.reactivex.functions.Consumer;

final class DeleteTripConsumer
        implements Consumer
{
    private final TripPresenter presenter;

    DeleteTripConsumer(TripPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object result)
            throws Exception
    {
        presenter.onDeleteComplete();
    }
}
