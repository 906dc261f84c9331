/*
 * Reads the device's last known location without asking for new updates. getLastKnownLocation asks
 * LocationManager for the best enabled provider that fits low-power, fine-accuracy criteria, and
 * reads that provider's cached fix when a location permission is granted. It falls back to the
 * network provider's cached fix when no provider matches or the first lookup gives null. Every
 * lookup goes through getLocationManager with the caller's context. The result is null when
 * permissions are missing or no fix is cached.
 */
package com.evvera.common.utils.android;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

public final class LocationUtils {
    private static LocationCallback callback;
    private static LocationListener listener;

    static {
        listener = new NoOpLocationListener();
    }

    /**
     * Returns the network provider's cached fix only when coarse location permission is granted
     * and that provider is enabled, and null otherwise. Both fallback paths in
     * getLastKnownLocation use it.
     */
    private static Location getLastKnownNetworkLocation(Context context) {
        final LocationManager lm = getLocationManager(context);
        boolean permissionGranted = (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        if (permissionGranted && lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return null;
    }

    // 获取地理位置信息
    public static Location getLastKnownLocation(Context context) {
        final Criteria criteria = new Criteria();
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        criteria.setAltitudeRequired(true);
        criteria.setBearingAccuracy(Criteria.ACCURACY_MEDIUM);
        criteria.setAccuracy(Criteria.ACCURACY_FINE);

        final LocationManager lm = getLocationManager(context);
        // The true flag limits the choice to enabled providers, so the result can be null when
        // none is enabled. TextUtils.isEmpty below treats that null like an empty name.
        final String provider = lm.getBestProvider(criteria, true);

        Location loc = null;
        if (TextUtils.isEmpty(provider)) {
            // 如果未找到可用的地址位置提供者，尝试获取网络地址位置
            loc = getLastKnownNetworkLocation(context);
        } else if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            loc = lm.getLastKnownLocation(provider);
        }
        if (loc == null) {
            // 如果找不到地理位置信息，尝试获取网络地址位置
            loc = getLastKnownNetworkLocation(context);
        }
        return loc;
    }

    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public interface LocationCallback {

    }

    private static final class NoOpLocationListener implements LocationListener {
        private NoOpLocationListener() {
        }

        @Override
        public final void onLocationChanged(Location location) {
            if (callback != null) {
                LocationCallback current = callback;
            }
        }

        @Override
        public final void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public final void onProviderEnabled(String provider) {
        }

        @Override
        public final void onProviderDisabled(String provider) {
        }
    }
}
