/*
 * Thin wrappers over android.util.Log that print a null message as the text 'null'.
 */
package app.brivizo.push.utils;

import android.util.Log;

/**
 * 推送相关日志
 */
public class PushLog {

    public static void i(String tag, String msg) {
        Log.i(tag, msg == null ? "null" : msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
