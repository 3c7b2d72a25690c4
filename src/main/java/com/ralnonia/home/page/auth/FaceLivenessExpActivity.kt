package com.ralnonia.home.page.auth

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.idl.face.platform.FaceStatusNewEnum
import com.baidu.idl.face.platform.model.ImageInfo
import com.baidu.idl.face.platform.ui.FaceLivenessActivity
import com.ralnonia.home.util.FaceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 活体检测页（人脸 SDK 的检测界面）。检测通过后把抓拍的人脸图保存成文件，
 * 以 "list"（文件路径列表）返回 RESULT_OK；未通过时不返回结果。
 */
@Route(path = "/setting/faceLivenessExpActivity")
class FaceLivenessExpActivity : FaceLivenessActivity() {

    override fun onLivenessCompletion(
        status: FaceStatusNewEnum?,
        message: String?,
        base64ImageCropMap: HashMap<String, ImageInfo>?,
        base64ImageSrcMap: HashMap<String, ImageInfo>?,
        currentLivenessCount: Int
    ) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, currentLivenessCount)
        if (status != FaceStatusNewEnum.OK) return
        val context = applicationContext
        // 保存图片不能在主线程进行，保存完成后 FaceUtil 在主线程回调
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.IO) {
            FaceUtil.saveFace(context, base64ImageCropMap) { paths ->
                setResult(RESULT_OK, Intent().putStringArrayListExtra("list", ArrayList(paths)))
                finish()
            }
        }
    }
}
