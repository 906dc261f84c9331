package com.pridazo.qqx.core;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.pridazo.qqx.model.CredentialsInfo;
import com.pridazo.qqx.model.Trip;
import com.pridazo.qqx.model.TripEventType;
import com.pridazo.qqx.model.TripItem;

/**
 * Screen navigation entry points. Every method starts from a Context except startIdCardScan,
 * which starts from a Fragment and passes a request code.
 */
public interface Navigator {

    void openGuidePage(Context context);

    void openMainAtIndex(Context context, int index);

    void openLookCredentials(Context context, CredentialsInfo credentialsInfo);

    void openAddTrip(Context context, Trip trip);

    void openSearchResult(Context context, String key);

    /**
     * The openTripType methods take a trip id, an event type and the item to open with.
     */
    void openTripTypePrepare(Context context, String tripId, TripEventType type, TripItem event);

    void startIdCardScan(Fragment fragment, int side);

    void openMain(Context context);

    void openInput(Context context, int type);

    void openUploadCheck(Context context,CredentialsInfo credentialsInfo);

    void openTripPreview(Context context, Trip trip);

    void openH5Url(Context context, String url);

    void openTripTypeMorn(Context context, String tripId, TripEventType type, TripItem event);

    void openIdentityAuthentication(Context context);

    void openCredentialsDetail(Context context, String id);


    void openTripTypeTravel(Context context, String tripId, TripEventType type, TripItem event);

    void openIdentityInfo(Context context);

    void openWebPage(Context context, String url);

    void openActiveFaceOcrFaq(Context context);

    void openIdentityAuthSuccess(Context context);

    void openSettings(Context context);

    void openUserInfo(Context context);

    void openFindPwdVerifyCode(Context context);

    void openTravelArticle(Context context);

    void openMyCredentials(Context context);

    void openAbout(Context context);

    void openFeedback(Context context);

    void openUploadIdCard(Context context);

    void openUploadDriver(Context context);

    void openUploadPassport(Context context);

    void openUploadSelect(Context context);

}
