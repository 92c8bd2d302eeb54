/*
 * Static checks of location permission and the device location switch, using the application
 * context from AppContextProvider. Readiness means holding the permission set and having the
 * switch on. Which providers count as on depends on the permission held. With fine permission only
 * GPS counts; with coarse permission alone, the network or passive provider counts. Any exception
 * from the location manager is swallowed and reads as false.
 */
package com.evrodor.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import jg.AppContextProvider;

public class LocationStatus {

    public static boolean isCoarseLocationReady() {
        return hasCoarsePermission() && isLocationEnabled();
    }

    public static boolean hasCoarsePermission() {
        return hasAllPermissions(LocationPermissions.coarseLocationPermissions());
    }

    public static boolean isFineLocationReady() {
        return hasFinePermission() && isLocationEnabled();
    }

    /**
     * 检测是否有精准定位权限
     *
     * @return true：有；false：没有。
     */
    public static boolean hasFinePermission() {
        return hasAllPermissions(LocationPermissions.fineLocationPermissions());
    }

    /**
     * 检测GPS、位置信息是否开启
     *
     * @return true：是；false：否。
     */
    public static boolean isGpsEnabled() {
        // Without fine permission, GPS is reported off without asking the location manager.
        if (hasFinePermission()) {
            try {
                LocationManager locationManager = (LocationManager) AppContextProvider.getContext().getSystemService(Context.LOCATION_SERVICE);
                return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ignore) {
            }
        }
        return false;
    }

    /**
     * Every listed permission must be granted; a null array gives false, while an empty array
     * gives true.
     */
    public static boolean hasAllPermissions(String[] permissions) {
        if (permissions == null) return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(AppContextProvider.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取是否开启定位
     *
     * @return true：已开启；false：未开启。
     */
    public static boolean isLocationEnabled() {
        // Fine permission is checked first, so with fine permission and GPS off this reads as
        // disabled even when the network provider is on.
        if (hasFinePermission()) {
            try {
                LocationManager locationManager = (LocationManager) AppContextProvider.getContext().getSystemService(Context.LOCATION_SERVICE);
                return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ignore) {
            }
        } else if (hasCoarsePermission()) {
            try {
                LocationManager locationManager = (LocationManager) AppContextProvider.getContext().getSystemService(Context.LOCATION_SERVICE);
                return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
            } catch (Exception ignore) {
            }
        }
        return false;
    }
}
