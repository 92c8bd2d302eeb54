/*
 * Forwards the outcome of a notification-guide request to the owning task's listener as a single
 * state code, whether the request fails or an acknowledgement arrives.
 */
package com.vivo.push.notifyguide;

import com.vivo.push.restructure.request.RequestCallback;
import com.vivo.push.restructure.request.response.base.AckResponse;
import com.vivo.push.util.PushLog;

/**
 * 通知请求回调
 */
final class NotifyGuideCallback implements RequestCallback {
    final NotifyGuideStatusTask task;

    public NotifyGuideCallback(NotifyGuideStatusTask task) {
        this.task = task;
    }

    @Override
    public final void onError(int i) {
        PushLog.d("NotifyGuideDialogManage", "onError:" + String.valueOf(i));
        this.task.listener.onStateChanged(i);
    }

    @Override
    public final void onReceiveAck(AckResponse response) {
        NotifyGuideResponse ack = (NotifyGuideResponse) response;
        // The cast passes null through, so a missing acknowledgement is reported as code 10000
        // instead of throwing on getCode.
        if (ack == null) {
            this.task.listener.onStateChanged(10000);
            return;
        }
        PushLog.d("NotifyGuideDialogManage", "onReceiveAck:" + ack.getCode());
        this.task.listener.onStateChanged(ack.getCode());
    }
}
