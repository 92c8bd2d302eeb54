/*
 * Outcome of a permission request: granted, denied, or denied permanently, the last two with the
 * context and the permissions involved.
 */
package com.evrodor.location;

import android.content.Context;

import java.util.List;

public interface PermissionCallback {

    void onGranted();

    void onDenied(Context context, List<String> permissions);

    void onDeniedPermanently(Context context, List<String> permissions);
}
