/*
 * Opens the add-trip screen for the adapter's current trip. It passes a new Trip that copies only
 * the title, read-only flag and id, and it uses the app-wide navigator rather than an injected
 * one.
 */
package com.pridazo.qqx.view.fragment;

import android.view.View;

import com.pridazo.qqx.App;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.model.Trip;

final class MeFragmentTripClickListener implements View.OnClickListener {
  private final MeFragment.MeAdapter fragmentItem;

  MeFragmentTripClickListener(MeFragment.MeAdapter adapter) {
    this.fragmentItem = adapter;
  }

  @Override
  public final void onClick(View view) {
      Trip trip = new Trip();
      trip.setTitle(fragmentItem.trip.getTitle());
      trip.setReadOnly(fragmentItem.trip.getReadOnly());
      trip.setTripId(fragmentItem.trip.getTripId());
      App app = App.getInstance();
      Navigator dataStore = app.navigator;
      dataStore.openAddTrip(fragmentItem.context, trip);
  }
}
