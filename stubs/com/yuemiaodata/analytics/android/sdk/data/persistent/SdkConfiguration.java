// Stand-in for the analytics SDK's persistent value "sensorsdata_sdk_configuration" (see PersistentIdentity).
package com.yuemiaodata.analytics.android.sdk.data.persistent;

import android.content.SharedPreferences;

public class SdkConfiguration extends PersistentIdentity {
    public SdkConfiguration(SharedPreferences prefs) {
        super(prefs, "sensorsdata_sdk_configuration");
    }
}
