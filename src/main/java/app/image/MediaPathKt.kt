/*
 * Chooses which stored path of a picked LocalMedia to use, based on its mimeType, and gives short
 * image and video checks on that mimeType.
 */
package app.image

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.SdkVersionUtils

fun LocalMedia.getMediaPath(): String {
	return when {
		PictureMimeType.isHasVideo(mimeType) -> {//视频
			// On Android Q and later, a video held as a content URI uses androidQToPath instead of
			// realPath.
			if (SdkVersionUtils.checkedAndroid_Q() && PictureMimeType.isContent(path)) {
				androidQToPath
			} else {
				realPath
			}
		}
		PictureMimeType.isHasImage(mimeType) -> {//图片
			// An image uses compressPath only when it has been compressed. Every other type falls
			// back to realPath.
			if (isCompressed) {
				compressPath
			} else {
				realPath
			}
		}
		else -> {//其他
			realPath
		}
	}
}

fun LocalMedia.isImage(): Boolean {
	return PictureMimeType.isHasImage(mimeType)
}
fun LocalMedia.isVideo(): Boolean {
	return PictureMimeType.isHasVideo(mimeType)
}
