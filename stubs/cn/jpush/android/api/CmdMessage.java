// Stand-in for JPush (cn.jiguang.sdk:jpush, not served by the registry): no push server, no registration.
package cn.jpush.android.api;

/** Result of an SDK command; none are run without the push server. */
public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg='" + msg + "'}";
    }
}
