/*
 * Shows a dialog that asks the user to turn on location services, with fixed Chinese title,
 * message and button texts. The confirm button opens the system location settings screen. The
 * static showDialog builds, wires and shows the dialog in one call. onClick reports the chosen
 * button to an optional listener and then dismisses.
 */
package com.evrodor.location.inner;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;

import com.evrodor.location.R;

import dialog.BaseAlertDialog;

public class RequestSystemLocationDialog extends BaseAlertDialog {

    /**
     * Optional; when null, clicks still open settings or dismiss, but no caller learns which
     * answer was given.
     */
    public DialogInterface.OnClickListener clickListener;

    public RequestSystemLocationDialog(@NonNull Context context) {
        super(context);
        titleView.setText("定位服务未开启");
        messageView.setText("打开定位服务，获取更多信息");
        cancelButton.setText("取消");
        confirmButton.setText("开启定位");
        // The back key and outside touches do not close this dialog.
        setCancelable(false);
    }

    public static void showDialog(Activity context, DialogInterface.OnClickListener clickListener) {
        RequestSystemLocationDialog dialog = new RequestSystemLocationDialog(context);
        dialog.clickListener = clickListener;
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the submit view counts as positive; every other clicked view reports
        // BUTTON_NEGATIVE.
        if (id == R.id.submit) {
            Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            getContext().startActivity(settingsIntent);
            if (clickListener != null) {
                clickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
        } else {
            if (clickListener != null) {
                clickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            }
        }
        // Dismisses for both answers, after the listener has run.
        dismissDialog();
    }
}
