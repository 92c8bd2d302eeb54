// Stand-in for the analytics SDK's persistent value "user_ids" (see PersistentIdentity).
package com.yuemiaodata.analytics.android.sdk.data.persistent;

import android.content.SharedPreferences;

public class UserIds extends PersistentIdentity {
    public UserIds(SharedPreferences prefs) {
        super(prefs, "user_ids");
    }
}
