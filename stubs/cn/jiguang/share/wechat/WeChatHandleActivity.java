// Stand-in for JShare (cn.jiguang.sdk:jshare, not served by the registry): no share server or platform SDKs.
package cn.jiguang.share.wechat;

import android.app.Activity;
import android.os.Bundle;

/** Receives WeChat's answer to a share or login; no request is ever made here, so it just closes. */
public class WeChatHandleActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
