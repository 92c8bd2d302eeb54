package logging;

import android.util.Log;

/**
 * Log of the ad module (GroMore init and loaders; also named adutil.AdLog and wg.AdLogger).
 * Info lines are written only in debug mode; warnings and errors always.
 */
public class AdLog {
    private static volatile boolean debugEnabled;

    protected AdLog() {
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void info(String tag, String msg) {
        if (debugEnabled) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }
}
