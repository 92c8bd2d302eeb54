// Stand-in for the analytics SDK's persistent value "app_exit_data" (see PersistentIdentity).
package com.yuemiaodata.analytics.android.sdk.data.persistent;

import android.content.SharedPreferences;

public class AppExitData extends PersistentIdentity {
    public AppExitData(SharedPreferences prefs) {
        super(prefs, "app_exit_data");
    }
}
