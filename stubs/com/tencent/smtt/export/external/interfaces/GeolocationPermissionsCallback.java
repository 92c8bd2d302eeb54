// Stand-in for the X5 browser SDK's GeolocationPermissionsCallback (answers a page's location request;
// handed on to android.webkit.GeolocationPermissions.Callback).
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
