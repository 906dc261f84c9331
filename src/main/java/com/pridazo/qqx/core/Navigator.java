package com.pridazo.qqx.core;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.model.CredentialsInfo;
import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.model.TripEventType;
import com.pridazo.qqx.model.TripItem;

/**
 * Screen navigation entry points. Every method starts from a Context except openTripHomeForResult,
 * which starts from a Fragment and passes a request code.
 */
public interface Navigator {

    void openTripHome(Context context);

    void openTripHomeAt(Context context, int menu);

    void openCredentials(Context context, CredentialsInfo credentialsInfo);

    void openTripSummary(Context context, Trip trip);

    void openTripById(Context context, String tripId);

    /**
     * The methods ending in Event take a trip id, an event type and the item to open with.
     */
    void openTripEventFrom(Context context, String tripId, TripEventType type, TripItem event);

    void openTripHomeForResult(Fragment fragment, int requestCode);

    void openTripList(Context context);

    void openTripListAt(Context context, int index);

    void openCredentialsList(Context context,CredentialsInfo credentialsInfo);

    void openTripListFor(Context context, Trip trip);

    void openTripListById(Context context, String tripId);

    void openTripListEvent(Context context, String tripId, TripEventType type, TripItem event);

    /**
     * Overloads come in pairs or triples: no arguments, a trip or trip id, or a trip id plus an
     * event.
     */
    void openTripDetail(Context context);

    void openTripDetailById(Context context, String tripId);


    void openTripDetailEvent(Context context, String tripId, TripEventType type, TripItem event);

    void openTripEdit(Context context);

    void openTripEditById(Context context, String tripId);

    void openTripSearch(Context context);

    void openTripSettings(Context context);

    void openCredentialsHome(Context context);

    void openProfile(Context context);

    void openLogin(Context context);

    void openRegister(Context context);

    void openHelp(Context context);

    void openAbout(Context context);

    void openFeedback(Context context);

    void openPrivacy(Context context);

    void openAgreement(Context context);

    void openNotice(Context context);

    void openShare(Context context);

}
