// Stand-in for the JPush SDK (cn.jpush / cn.jiguang), not on Maven Central: push registers, delivers nothing by itself.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import cn.jpush.android.api.NotificationMessage;

public class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {}

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {}

    public void onRegister(Context context, String registrationId) {}
}
