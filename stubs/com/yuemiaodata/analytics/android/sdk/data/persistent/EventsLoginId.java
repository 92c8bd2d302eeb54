// Stand-in for the analytics SDK's persistent value "events_login_id" (see PersistentIdentity).
package com.yuemiaodata.analytics.android.sdk.data.persistent;

import android.content.SharedPreferences;

public class EventsLoginId extends PersistentIdentity {
    public EventsLoginId(SharedPreferences prefs) {
        super(prefs, "events_login_id");
    }
}
