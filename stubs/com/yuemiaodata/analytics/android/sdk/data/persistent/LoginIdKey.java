// Stand-in for the analytics SDK's persistent value "login_id_key" (see PersistentIdentity).
package com.yuemiaodata.analytics.android.sdk.data.persistent;

import android.content.SharedPreferences;

public class LoginIdKey extends PersistentIdentity {
    public LoginIdKey(SharedPreferences prefs) {
        super(prefs, "login_id_key");
    }
}
