// Stand-in for the JPush SDK (cn.jpush / cn.jiguang), not on Maven Central: push registers, delivers nothing by itself.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
