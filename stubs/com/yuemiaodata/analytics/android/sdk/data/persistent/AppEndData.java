// Stand-in for the analytics SDK's persistent value "app_end_data" (see PersistentIdentity).
package com.yuemiaodata.analytics.android.sdk.data.persistent;

import android.content.SharedPreferences;

public class AppEndData extends PersistentIdentity {
    public AppEndData(SharedPreferences prefs) {
        super(prefs, "app_end_data");
    }
}
