/*
 * Maps analytics storage keys to value objects, all backed by one private SharedPreferences file.
 * init must run before get: it opens the file once, and later calls keep that first file. get then
 * builds a new value object over the file on every call, so two calls with the same key return two
 * objects over the same stored values.
 */
package persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.yuemiaodata.analytics.android.sdk.data.persistent.AppEndData;
import com.yuemiaodata.analytics.android.sdk.data.persistent.AppExitData;
import com.yuemiaodata.analytics.android.sdk.data.persistent.EventsLoginId;
import com.yuemiaodata.analytics.android.sdk.data.persistent.LoginIdKey;
import com.yuemiaodata.analytics.android.sdk.data.persistent.PersistentIdentity;
import com.yuemiaodata.analytics.android.sdk.data.persistent.SdkConfiguration;
import com.yuemiaodata.analytics.android.sdk.data.persistent.UserIds;

/** The analytics store's persistent values by key, all in one SharedPreferences file. */
public final class PersistentStore {
    private static SharedPreferences prefs;

    private PersistentStore() {
    }

    public static synchronized void init(Context context) {
        if (prefs == null) {
            // Uses the application context rather than the one passed in, so the static field
            // never holds an activity.
            prefs = context.getApplicationContext().getSharedPreferences("analytics_store", Context.MODE_PRIVATE);
        }
    }

    /** The value object for a key, or null for an unknown key or before init. */
    public static PersistentIdentity get(String key) {
        // A switch on a null String throws NullPointerException, so the null key is caught here
        // first.
        if (prefs == null || key == null) {
            return null;
        }
        switch (key) {
            case "app_end_data": return new AppEndData(prefs);
            case "app_exit_data": return new AppExitData(prefs);
            case "events_login_id": return new EventsLoginId(prefs);
            case "sensorsdata_sdk_configuration": return new SdkConfiguration(prefs);
            case "user_ids": return new UserIds(prefs);
            case "login_id_key": return new LoginIdKey(prefs);
            // An unrecognised key gives null, as the missing-init case does.
            default: return null;
        }
    }
}
