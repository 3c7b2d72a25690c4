package app.share.content

import android.content.Context
import androidx.core.graphics.drawable.toBitmap
import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.ShareParams

object ShareHelper {

    /**
     * @param context 来源Activity context
     * @param title 标题
     * @param text 内容 null为 ""
     * @param scoreId 评测id
     * @param url 地址 不能为空
     * @param platform 平台
     */
    fun shareContent(context: Context, title: String, text: String?, scoreId: String?, url: String, platform: String) {
        try {
            val params = ShareParams()
            // The share type is set as the raw value 3.
            params.setShareType(3)
            params.title = title
            params.text = if (text == null || text.isEmpty()) "" else text
            // scoreId is added as the only query parameter, so url should not already contain a
            // "?".
            params.url = if (scoreId == null || scoreId.isEmpty()) url else "$url?scoreId=${scoreId}"
            params.imageData = context.packageManager.getApplicationIcon(context.applicationInfo).toBitmap()
            JShareInterface.share(platform, params, ShareCallback())
        } catch (e: Exception) {
            return
        }
    }

}
