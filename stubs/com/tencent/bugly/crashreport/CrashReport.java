// Stand-in for Tencent Bugly (com.tencent.bugly): crash reporting is not rebuilt; init only records that it ran.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private static String appId;

    private CrashReport() {}

    public static void initCrashReport(Context context, String appId, boolean debug) { CrashReport.appId = appId; }

    public static void initCrashReport(Context context) {}

    public static void setUserId(String userId) {}

    public static void postCatchedException(Throwable t) {}

    public static String getAppId() { return appId; }
}
