// Stand-in for the analytics SDK's persistent values (data.persistent, a renamed Sensors Analytics
// SDK that can't be had): one string per key, kept in the SharedPreferences handed in.
package com.yuemiaodata.analytics.android.sdk.data.persistent;

import android.content.SharedPreferences;

public class PersistentIdentity {
    private final SharedPreferences prefs;
    private final String key;

    public PersistentIdentity(SharedPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    /** The stored string, or null when nothing is stored. */
    public String get() {
        return prefs.getString(key, null);
    }

    public void commit(String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void remove() {
        prefs.edit().remove(key).apply();
    }
}
