// Stand-in for the JPush SDK (cn.jpush / cn.jiguang), not on Maven Central: push registers, delivers nothing by itself.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private static boolean auth;

    private JCollectionAuth() {}

    public static void setAuth(Context context, boolean granted) { auth = granted; }

    public static boolean getAuth(Context context) { return auth; }

    public static void enableAutoWakeup(Context context, boolean enable) {}

    public static void enableAppTerminate(Context context, boolean enable) {}
}
