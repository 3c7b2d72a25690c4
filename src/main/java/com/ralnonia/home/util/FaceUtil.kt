/*
 * Decodes Base64 face images, writes each as a JPEG under the app's external files directory, and
 * reports the saved paths. saveFace drives the flow: for each map entry it decodes with
 * decodeBitmap and stores the image with saveBitmap. Only if every entry succeeded does it post
 * the path list to the callback on the main thread.
 */
package com.ralnonia.home.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.annotation.WorkerThread

import com.baidu.idl.face.platform.model.ImageInfo
import com.baidu.idl.face.platform.utils.Base64Utils

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object FaceUtil {


    /**
     * Returns null when the decoded bytes are not an image BitmapFactory can read.
     */
    fun decodeBitmap(base64: String): Bitmap? {
        // 2: 不换行的 Base64 格式
        val decode = Base64Utils.decode(base64, 2)
        return BitmapFactory.decodeByteArray(decode, 0, decode.size)
    }

    /**
     * 此方法不能在主线程运行
     */
    @WorkerThread
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String, targetSize: Long = 1024): String {
        var path = "" + context.getExternalFilesDir("") + File.separator
        path = "$path$name.JPG"
        val file = File(path)
        if (!file.exists() || !file.isDirectory) {
            file.mkdirs()
        }
        if (file.exists()) {
            file.delete()
        }

        // Starting at quality 100, each pass drops quality by 10 until the output is at most
        // targetSize KB. With the default of 1024, a 1500 KB result at 100 is retried at 90, and
        // so on. The size check uses integer division, so 1024.9 KB passes.
        var quality = 100
        ByteArrayOutputStream().use { bos ->
            if (targetSize > 0) {
                do {
                    bos.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)
                    quality -= 10
                } while (bos.toByteArray().size / 1024 > targetSize)
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            }

            FileOutputStream(file).use {
                it.write(bos.toByteArray())
                it.flush()
            }
        }
        return path
    }

    fun saveFace(
        context: Context,
        imageMap: HashMap<String, ImageInfo>?,
        callBack: (List<String>) -> Unit
    ) {
        if (imageMap == null || imageMap.isEmpty()) return

        val resultTemp = mutableListOf<Boolean>()
        val photoPaths = mutableListOf<String>()
        for (entry in imageMap.entries) {
            val base64 = entry.value.base64
            if (base64 != null && base64.isNotEmpty()) {
                try {
                    val bitmap = decodeBitmap(base64)

                    if (bitmap != null) {
                        // A millisecond timestamp names the file; saveBitmap runs on the caller's
                        // thread, so this method carries the same worker-thread rule.
                        val name = System.currentTimeMillis().toString()
                        val path = saveBitmap(context, bitmap, name)
                        resultTemp.add(path.isNotEmpty())
                        if (path.isNotEmpty()) {
                            photoPaths.add(path)
                        }
                    } else {
                        resultTemp.add(false)
                    }

                } catch (e: Exception) {
                    resultTemp.add(false)
                }
            } else {
                resultTemp.add(false)
            }
        }

        // A null or empty map, or any failed entry, means the callback is never invoked.
        if (resultTemp.all { it }) {
            MainScope().launch {
                callBack(photoPaths.toList())
            }
        }
    }
}
