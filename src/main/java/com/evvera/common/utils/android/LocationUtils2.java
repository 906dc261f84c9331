/*
 * Provides a cached device location and a reverse-geocoded coordinate string. getLocation returns
 * the static lastLocation when it is set. Otherwise requestLocation picks an enabled provider,
 * preferring network over GPS, and stores that provider's last known fix in lastLocation. When
 * there is no such fix, it registers locationListener for one update, which later fills the same
 * field. getCoordinateString asks Geocoder for one address near a fix and formats that address's
 * own longitude and latitude. The cache is process-wide static state with no expiry.
 */
package com.evvera.common.utils.android;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.quabevo.h5sdk.helper.util.LogUtil;

import java.util.List;
import java.util.Locale;

public final class LocationUtils2 {
    /**
     * Shared cache, written both by requestLocation and by the listener when the requested fix arrives.
     */
    private static Location lastLocation = null;

    /**
     * Only stores fixes. It is registered by requestLocation when no last known fix exists, so
     * a later fix reaches getLocation through lastLocation.
     */
    public static LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            lastLocation = location;
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {
        }

        @Override
        public void onProviderEnabled(String s) {
        }

        @Override
        public void onProviderDisabled(String s) {
        }
    };

    /**
     * 获取最后更新的坐标，没有时就先获取一次，防止没有获取地址这里是个空
     */
    public static Location getLocation(@NonNull Context context) {
        // With no cached fix, requestLocation runs. If it yields null, it is called a second time
        // and that second result is returned, so a caller can still get null when permission,
        // providers or a stored fix are lacking. When the first call finds a fix, it has already
        // written lastLocation, which the final return hands back.
        if (lastLocation == null) {
            if (requestLocation(context) == null) {
                return requestLocation(context);
            }
        } else {
            return lastLocation;
        }
        return lastLocation;
    }

    /**
     * Returns null without touching lastLocation when permission is missing or no provider is
     * enabled. Otherwise it overwrites lastLocation with the provider's last known fix, which may
     * itself be null.
     */
    private static Location requestLocation(@NonNull Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String locationProvider;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 onward, both fine and coarse location must be granted at runtime; if
            // either is missing, the method returns null before any provider query.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
                .PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return null;
            }

            // Only enabled providers are listed. Network wins over GPS when both are on, and the
            // chosen provider is used for both the cached read and the single update.
            List<String> providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER;
                LogUtil.getInstance().verbose("TAG", "定位方式Network");
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                locationProvider = LocationManager.GPS_PROVIDER;
                LogUtil.getInstance().verbose("TAG", "定位方式GPS");
            } else {
                Toast.makeText(context, "没有可用的位置提供器,请检查gps", Toast.LENGTH_SHORT).show();
                return null;
            }
            lastLocation = locationManager.getLastKnownLocation(locationProvider);
            if (lastLocation != null) {
                LogUtil.getInstance().verbose("TAG",
                    "获取上次的位置-经纬度：" + lastLocation.getLongitude() + "   " + lastLocation.getLatitude());
            } else {
                // Asks for a single update. It arrives in locationListener after this call returns,
                // and the provider is released once it has been delivered.
                locationManager.requestSingleUpdate(locationProvider, locationListener, null);
            }
        } else {
            // Below API 23 there is no runtime permission check, so this branch repeats the
            // provider logic directly.
            List<String> providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER;
                LogUtil.getInstance().verbose("TAG", "定位方式Network");
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                locationProvider = LocationManager.GPS_PROVIDER;
                LogUtil.getInstance().verbose("TAG", "定位方式GPS");
            } else {
                Toast.makeText(context, "没有可用的位置提供器,请检查gps", Toast.LENGTH_SHORT).show();
                return null;
            }
            lastLocation = locationManager.getLastKnownLocation(locationProvider);
            if (lastLocation != null) {
                LogUtil.getInstance().verbose("TAG",
                    "获取上次的位置-经纬度：" + lastLocation.getLongitude() + "   " + lastLocation.getLatitude());
            } else {
                locationManager.requestSingleUpdate(locationProvider, locationListener, null);
            }
        }
        return lastLocation;
    }

    /**
     * 根据Location获取地址信息，返回该地址的经纬度
     */
    public static String getCoordinateString(Context context, Location location) {
        // A null location returns null without creating a Geocoder.
        if (location != null) {
            try {
                Geocoder gc = new Geocoder(context, Locale.getDefault());
                // At most one address is requested. An empty list makes get(0) throw, and the
                // catch below turns that, like any other Geocoder failure, into a null return.
                List<Address> locationList = gc.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                LogUtil.getInstance().verbose("---sdkgps", "获取地址信息：" + locationList.toString());
                if (locationList != null && locationList.get(0) != null) {
                    // Longitude comes first, so an address at latitude 31.2, longitude 121.5 gives
                    // "121.5,31.2". These are the address's coordinates, which can differ from the
                    // input fix.
                    return locationList.get(0).getLongitude() + "," + locationList.get(0).getLatitude();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
