// Stand-in for Sensors Analytics' auto-track helper (com.sensorsdata.analytics.android.sdk): view clicks and fragment
// lifecycle hooks are accepted and dropped; nothing is recorded or sent.
package com.sensorsdata.analytics.android.sdk;

import android.os.Bundle;
import android.view.View;

public final class SensorsDataAutoTrackHelper {
    private SensorsDataAutoTrackHelper() {}

    public static void trackViewOnClick(View view) {}

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {}

    public static void trackFragmentPause(Object fragment) {}

    public static void trackFragmentResume(Object fragment) {}

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {}

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {}
}
