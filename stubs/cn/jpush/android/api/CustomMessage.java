// Stand-in for JPush (cn.jiguang.sdk:jpush, not served by the registry): no push server, no registration.
package cn.jpush.android.api;

/** A custom (in-app) message; none arrive without the push server. */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message + "', extra='" + extra + "'}";
    }
}
