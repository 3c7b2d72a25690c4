package com.ralnonia.core.media

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import app.share.content.ImageSaver
import java.io.File

/**
 * 图片保存：相册 / 缓存目录
 */
object AlbumHelper {

    /** 保存到系统相册，返回是否成功 */
    @WorkerThread
    fun saveBitmap(context: Context, bitmap: Bitmap): Boolean = ImageSaver.saveToGallery(context, bitmap)

    /** 保存到缓存目录，返回文件，失败为 null */
    @WorkerThread
    fun saveBitmapToCache(context: Context, bitmap: Bitmap): File? = ImageSaver.saveToCache(context, bitmap)
}
