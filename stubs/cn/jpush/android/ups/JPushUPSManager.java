// Stand-in for the JPush SDK (cn.jpush / cn.jiguang), not on Maven Central: push registers, delivers nothing by itself.
package cn.jpush.android.ups;

import android.content.Context;
import cn.jpush.android.api.JPushInterface;

public final class JPushUPSManager {
    public interface Callback { void onResult(int code); }

    private JPushUPSManager() {}

    public static void turnOnPush(Context context, Callback callback) {
        JPushInterface.resumePush(context);
        if (callback != null) callback.onResult(0);
    }

    public static void turnOffPush(Context context, Callback callback) {
        JPushInterface.stopPush(context);
        if (callback != null) callback.onResult(0);
    }
}
