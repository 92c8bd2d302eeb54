// Stand-in for the JPush SDK (cn.jpush / cn.jiguang), not on Maven Central: push registers, delivers nothing by itself.
package cn.jpush.android.api;

import android.content.Context;
import cn.jpush.android.data.JPushCollectControl;

public final class JPushInterface {
    private static boolean started;
    private static int badge;

    private JPushInterface() {}

    public static void init(Context context) { started = true; }

    /** A stable local id once init ran; empty before, as the real SDK answers while unregistered. */
    public static String getRegistrationID(Context context) {
        return started ? "local-" + Integer.toHexString(context.getPackageName().hashCode()) : "";
    }

    public static void setDebugMode(boolean debug) {}

    public static void setSmartPushEnable(Context context, boolean enable) {}

    public static void setGeofenceEnable(Context context, boolean enable) {}

    public static void setLinkMergeEnable(Context context, boolean enable) {}

    public static void setDataInsightsEnable(Context context, boolean enable) {}

    public static void setCollectControl(Context context, JPushCollectControl control) {}

    public static void resumePush(Context context) { started = true; }

    public static void stopPush(Context context) { started = false; }

    public static boolean isPushStopped(Context context) { return !started; }

    public static void setBadgeNumber(Context context, int number) { badge = number; }

    public static int getBadgeNumber() { return badge; }
}
