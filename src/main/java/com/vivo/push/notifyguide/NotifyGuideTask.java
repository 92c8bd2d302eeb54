/*
 * Runnable that checks the preconditions for the notification guide. If they pass, it submits a
 * request describing the current push state and whether notifications are enabled. A failed check
 * is reported to the listener directly here, and later results come back through the callback
 * built from this task.
 */
package com.vivo.push.notifyguide;

import android.app.Activity;

import com.vivo.push.IPushActionListener;
import com.vivo.push.restructure.request.RequestRunner;
import com.vivo.push.restructure.request.RequestTask;
import com.vivo.push.util.NotificationUtil;
import com.vivo.push.util.PushState;

/**
 * 类描述：通知请求任务
 */
final class NotifyGuideTask implements Runnable {
    final NotifyGuideManager manager;
    final Activity activity;
    final IPushActionListener listener;

    public NotifyGuideTask(NotifyGuideManager manager, Activity activity, IPushActionListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int state = NotifyGuideManager.checkPrecondition(this.activity);
        // Any nonzero precondition result goes straight to the listener, and no request is sent.
        if (state != 0) {
            this.listener.onStateChanged(state);
            return;
        }
        boolean enabled = NotificationUtil.isEnabled(this.activity);
        NotifyGuideRequest request = new NotifyGuideRequest(new NotifyGuideParams(PushState.current(), enabled));
        NotifyGuideTaskCallback callback = new NotifyGuideTaskCallback(this);
        RequestTask task = new RequestTask<>(request, callback, 3000L);
        RequestRunner.getInstance().submit(task);
    }
}
