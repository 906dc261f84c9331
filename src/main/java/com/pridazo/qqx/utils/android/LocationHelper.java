/*
 * Reads the device's last known coordinates and reports them with a business type as an event
 * through EventReporter. The result is EventReporter.checkReady(), or an Observable of false when
 * permission is missing or a step throws. A lazily created singleton keeps the context, business
 * type, coordinates and event map between calls, so a later call with no fix reports the previous
 * coordinates, or 0 on the first call. GpsSettingsClickListener reads the context stored by
 * requestLocation. A separate static helper returns the network provider's last fix without
 * reporting it.
 */
package com.pridazo.qqx.utils.android;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import com.pridazo.qqx.R;
import com.pridazo.qqx.core.EventReporter;

import java.util.HashMap;
import java.util.Map;

public final class LocationHelper {
    /**
     * Created on the first getInstance call and then returned to every later caller.
     */
    private static LocationHelper instance;
    /**
     * Package-private so GpsSettingsClickListener can open the settings screen with it;
     * requestLocation sets it.
     */
    Context context;
    private String bizType;
    /**
     * Reused across calls: each report overwrites the same five keys just before sending them.
     */
    private Map<String, String> eventParams = new HashMap<>();
    /**
     * Both coordinates start at 0 and change only when a provider returns a fix.
     */
    private double longitude = 0;
    private double latitude = 0;
    /**
     * When true and permission is missing, fetchLocation shows a non-cancelable dialog leading to
     * location settings; requestLocation resets it to false before each fetch.
     */
    private boolean showGpsDialog;

    public static LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    /**
     * Stores the context and business type and turns the settings dialog off before fetching.
     * Emits false without permission or on failure. Otherwise it returns
     * EventReporter.checkReady().
     */
    public io.reactivex.Observable<Boolean> requestLocation(Context context, String bizType) {
        this.context = context;
        this.bizType = bizType;
        this.showGpsDialog = false;

        return fetchLocation(this.context);
    }

    private io.reactivex.Observable<Boolean> fetchLocation(Context context) {
        // Permission counts as missing only when both fine and coarse location are denied; either
        // one alone is enough to continue.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (showGpsDialog) {
                new AlertDialog.Builder(this.context)
                        .setMessage(R.string.text_gps_set_tip)
                        .setPositiveButton(R.string.text_gps_set_to, new GpsSettingsClickListener(this))
                        .setCancelable(false)
                        .show();

            }
            return io.reactivex.Observable.just(false);
        } else { // 有权限
            try {
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // With GPS enabled, the network fix is tried first and the GPS fix only when the
                // network fix is null; with GPS disabled, only the network fix is read. Example:
                // GPS on, both fixes null, previous call stored 30.5 and 120.1, so 30.5 and 120.1
                // are reported again.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // GPS 已开启：先取网络定位，没有再取 GPS 定位
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        eventParams.put("biz_type", bizType);
                        eventParams.put("event_name", "gps");
                        eventParams.put("event_type", "gps");
                        eventParams.put("longitude", String.valueOf(longitude));
                        eventParams.put("latitude", String.valueOf(latitude));
                        // All three branches send the same event id and the same five parameters;
                        // they differ only in where the coordinates come from.
                        EventReporter.report("1000288", eventParams);
                        return EventReporter.checkReady();
                    } else {
                        location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                        }
                        eventParams.put("biz_type", bizType);
                        eventParams.put("event_name", "gps");
                        eventParams.put("event_type", "gps");
                        eventParams.put("longitude", String.valueOf(longitude));
                        eventParams.put("latitude", String.valueOf(latitude));
                        EventReporter.report("1000288", eventParams);
                        return EventReporter.checkReady();
                    }
                } else {
                    // 从网络获取维度
                    Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                    eventParams.put("biz_type", bizType);
                    eventParams.put("event_name", "gps");
                    eventParams.put("event_type", "gps");
                    eventParams.put("longitude", String.valueOf(longitude));
                    eventParams.put("latitude", String.valueOf(latitude));
                    EventReporter.report("1000288", eventParams);
                    return EventReporter.checkReady();

                }
            } catch (Exception e) {
                // Any exception from the location manager, such as a SecurityException, is
                // printed, and the method falls through to return false.
                e.printStackTrace();
            }
        }
        return io.reactivex.Observable.just(false);
    }

    public static LocationManager getLocationManager(@NonNull final Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Checks only the coarse location permission and reads only the network provider. Returns null
     * when permission is denied, the network provider is disabled or no fix is cached.
     */
    public static Location getLastLocation(final Context context) {
        final LocationManager locationManager = getLocationManager(context);
        Location location = null;
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                location = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        }
        return location;
    }
}
