/*
 * Runs a permission request while showing a tips dialog, then routes the result to the caller or
 * to a follow-up dialog. request() creates the tips dialog, launches the request, and schedules
 * the dialog to appear 500 ms later through a main-thread handler. onGranted and onDenied cancel
 * that pending show and post a dismiss, so a fast answer never flashes the dialog. When a denial
 * is permanent, a second dialog offers the settings screen or reports the denial through the
 * rationale callback.
 */
package com.evrodor.xxpermission;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import permission.PermissionCallback;
import permission.PermissionRequest;
import permission.PermissionUtils;
import permission.TopTipsDialog;

import permissionkit.PermissionHelper;
import permissionkit.PermissionInterceptor;
import permissionkit.PermissionLauncher;
import permissionkit.PermissionResultCallback;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequester implements PermissionInterceptor {

    public final PermissionRequest config;
    public final PermissionCallback rationale;
    /**
     * Posting through this main-looper handler keeps every dialog call on the UI thread and in
     * order, so a dismiss posted after a show is handled after it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // show the tips dialog
                case 1: {
                    Dialog dialog = PermissionRequester.this.dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                    break;
                }
                // dismiss and release the tips dialog
                case 2: {
                    Dialog dialog = PermissionRequester.this.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        PermissionRequester.this.dialog = null;
                    }
                }
            }
        }
    };

    public PermissionRequester(PermissionRequest config, PermissionCallback rationale) {
        this.config = config;
        this.rationale = rationale;
    }

    /**
     * Shared between request() and the handler. It is replaced on each request and set to null
     * once dismissed, which makes a later dismiss message a no-op.
     */
    public TopTipsDialog dialog;

    @Override
    public void request(@NonNull Activity activity, @NonNull List<String> permissions, @Nullable PermissionResultCallback callback) {
        dialog = new TopTipsDialog(activity, config.message);
        PermissionLauncher.launch(activity, new ArrayList<>(permissions), this, callback);
        // the tips dialog appears only after a short delay
        handler.sendEmptyMessageAtTime(1, SystemClock.uptimeMillis() + 500);
    }

    @Override
    public void onGranted(@NonNull Activity a, @NonNull List<String> permissions, @NonNull List<String> permissionsGranted, boolean allNeedGranted, @Nullable PermissionResultCallback callback) {
        // Removing the delayed show first means that if the result arrives within 500 ms the
        // dialog is never shown, and message 2 still finds it set and clears it.
        handler.removeMessages(1);
        handler.sendEmptyMessage(2);


        if (callback != null) {
            callback.onGranted(permissionsGranted, allNeedGranted);
        }
    }

    @Override
    public void onDenied(@NonNull Activity activity, @NonNull List<String> permissions, @NonNull List<String> permissionsDenied, boolean doNotAskAgain, @Nullable PermissionResultCallback callback) {
        handler.removeMessages(1);
        handler.sendEmptyMessage(2);

        // When background location is the only denied permission, a toast is shown and the method
        // returns, so neither the callback nor the settings dialog is reached.
        if (permissionsDenied.size() == 1 && "android.permission.ACCESS_BACKGROUND_LOCATION".equals(permissionsDenied.get(0))) {
            Toast.makeText(activity, "没有授予后台定位权限，请您选择\"始终允许\"", Toast.LENGTH_SHORT).show();
            return;
        }

        // Some permissions have been denied.
        if (doNotAskAgain) {
            showNotGrantedDialog(activity, permissionsDenied);
        } else {
            if (callback != null) {
                callback.onDenied(permissionsDenied, doNotAskAgain);
            }
        }
    }


    public void showNotGrantedDialog(Activity activity, List<String> deniedList) {
        // The same names string fills both format arguments, so deniedMessage can refer to the
        // permission names in two places.
        String permissionNames = PermissionUtils.getPermissionText(deniedList);
        new PermissionDialog.Builder(activity)
                .setTitle(R.string.permission_not_granted_title)
                .setContent(String.format(config.deniedMessage, permissionNames, permissionNames))
                .setSubmitButton(R.string.permission_setting, v -> openSettings(activity, deniedList, v))
                .setCancelButton(R.string.permission_cancel, v -> notifyDenied(activity, deniedList, v))
                .build()
                .show();
    }

    public static void openSettings(Activity a, List<String> permissions, View v) {
        PermissionHelper.openPermissionSettings(a, permissions);
    }

    private void notifyDenied(Activity a, List<String> permissions, View v) {
        rationale.onDenied(a, permissions);
    }

}
