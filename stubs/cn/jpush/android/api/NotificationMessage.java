// Stand-in for JPush (cn.jiguang.sdk:jpush, not served by the registry): no push server, no registration.
package cn.jpush.android.api;

/** A notification; none arrive without the push server. */
public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId + ", title='" + notificationTitle
                + "', content='" + notificationContent + "', extras='" + notificationExtras + "'}";
    }
}
