/*
 * Keeps the analytics settings as strings in one private preferences file, opened lazily with the
 * context from Utils.getApp. putString and remove write in the background through apply. getString
 * returns the caller's default when the key is absent.
 */
package sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The analytics SDK's key-value settings (push keys and the like), kept in SharedPreferences. */
public final class SdkInstance {
    private static volatile SdkInstance instance;
    private final SharedPreferences prefs;

    private SdkInstance(Context context) {
        prefs = context.getSharedPreferences("analytics_sdk_settings", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking. The volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from building two.
     */
    public static SdkInstance getInstance() {
        if (instance == null) {
            synchronized (SdkInstance.class) {
                if (instance == null) {
                    instance = new SdkInstance(Utils.getApp());
                }
            }
        }
        return instance;
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
