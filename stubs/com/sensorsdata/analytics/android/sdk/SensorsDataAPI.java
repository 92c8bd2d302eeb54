// Stand-in for Sensors Analytics (com.sensorsdata.analytics.android.sdk): analytics are not rebuilt; calls are
// recorded in memory and nothing is sent. Y0 and d1 are the names callers of a shrunk build use.
package com.sensorsdata.analytics.android.sdk;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public class SensorsDataAPI {
    public interface SensorsDataTrackEventCallBack { boolean onTrackEvent(String eventName, JSONObject eventProperties); }

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    public final List<String> recorded = new ArrayList<>();
    private SensorsDataTrackEventCallBack trackEventCallBack;

    public static SensorsDataAPI sharedInstance() { return INSTANCE; }

    public void setTrackEventCallBack(SensorsDataTrackEventCallBack callBack) { trackEventCallBack = callBack; }

    public void track(String eventName, JSONObject properties) {
        if (trackEventCallBack == null || trackEventCallBack.onTrackEvent(eventName, properties)) recorded.add(eventName);
    }

    public void Y0(String value) { recorded.add(value); }

    public void d1(int value) { recorded.add(String.valueOf(value)); }
}
