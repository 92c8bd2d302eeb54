/*
 * Returns the manifest permissions for each accuracy level as a new array per call; the fine set
 * also contains the coarse permission.
 */
package com.evrodor.location;

import android.Manifest;

public class LocationPermissions {

    public static String[] coarseLocationPermissions() {
        return new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
    }

    public static String[] fineLocationPermissions() {
        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
    }
}
