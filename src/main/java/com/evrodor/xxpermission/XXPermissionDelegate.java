/*
 * Hooks into ActivityCompat to handle activity results with request code 1025. It rechecks the
 * configured permissions and reports through the requester's rationale callback, and leaves
 * permission requests themselves to the default path.
 */
package com.evrodor.xxpermission;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import permissionkit.PermissionHelper;

public class XXPermissionDelegate implements ActivityCompat.PermissionCompatDelegate {


    public final PermissionRequester request;

    public XXPermissionDelegate(PermissionRequester request) {
        this.request = request;
    }

    @Override
    public boolean requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, int requestCode) {
        // Returning false tells ActivityCompat this delegate did not handle the call, so the
        // normal permission request goes ahead.
        return false;
    }

    @Override
    public boolean onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1025) {
            if (PermissionHelper.isGranted(activity, request.config.permissions)) {
                Toast.makeText(activity, "权限申请成功", Toast.LENGTH_SHORT).show();
                request.rationale.onGranted();
            } else {
                request.rationale.onDenied(activity, request.config.permissions);
            }
            // True marks the result as consumed; any other code returns false and is passed on.
            return true;
        }
        return false;
    }
}
