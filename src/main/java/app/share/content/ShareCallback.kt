/*
 * Result listener that ShareHelper hands to JShareInterface.share: success is logged, errors print
 * their stack trace, and cancellation is ignored.
 */
package app.share.content

import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import android.util.Log

//分享结果回调类
class ShareCallback : PlatActionListener {
    override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {
        Log.d("aaa", "分享成功")
    }

    override fun onError(platform: Platform?, action: Int, errorCode: Int, error: Throwable?) {
        error?.printStackTrace()
    }

    override fun onCancel(platform: Platform?, action: Int) {

    }
}
