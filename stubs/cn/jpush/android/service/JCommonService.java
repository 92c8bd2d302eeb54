// Stand-in for the JPush SDK (cn.jpush / cn.jiguang), not on Maven Central: push registers, delivers nothing by itself.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
