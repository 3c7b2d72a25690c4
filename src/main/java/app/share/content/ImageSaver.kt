/*
 * Writes a Bitmap as JPEG to one of three places: the app's external files directory with an
 * optional size cap, the public Pictures collection, or the cache directory. Every method is
 * marked @WorkerThread because it compresses and does file I/O, and saveToFile wraps saveBitmap.
 * Except in saveBitmap, exceptions are caught, printed and reported as false or null.
 */
package app.share.content

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.WorkerThread
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object ImageSaver {

    /**
     * bitmap 保存到外部存储
     * @param bitmap 要保存的bitmap
     * @param fileName 图片文件名称，不带文件格式
     * @param maxSizeKb 最大KB（必须大于0才有效，否则默认按100质量压缩保存）
     * @return 返回图片保存路径
     */
    @WorkerThread
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String, maxSizeKb: Long = 1024): String {
        val path = "${context.getExternalFilesDir("")}${File.separator}"
        val fileSavePath = "${path}${fileName}.JPG"
        val file = File(fileSavePath)
        if (!file.exists() || !file.isDirectory) {
            file.mkdirs()
        }
        if (file.exists()) {
            file.delete()
        }
        ByteArrayOutputStream().use { bos ->
            if (maxSizeKb > 0) {
                // Quality starts at 100 and drops by 10 after each attempt until the output's
                // whole kilobytes (integer division) are within maxSizeKb. Example with a 1024
                // limit: 2500 KB at 100, 1300 KB at 90, 900 KB at 80, so the quality-80 bytes are
                // written and quality ends at 70.
                var quality = 100
                do {
                    bos.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)
                    quality -= 10
                } while (bos.toByteArray().size / 1024 > maxSizeKb)
            } else {
                // A non-positive maxSizeKb skips the size check and writes at full quality.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            }
            FileOutputStream(file).use { out ->
                out.write(bos.toByteArray())
                out.flush()
            }
        }
        // Exceptions are not caught here; callers such as saveToFile handle them.
        return fileSavePath
    }

    /**
     * bitmap 保存到系统相册（Pictures 目录）
     * @return 是否保存成功
     */
    @WorkerThread
    fun saveToGallery(context: Context, bitmap: Bitmap): Boolean {
        val fileName = "IMG_${System.currentTimeMillis()}.jpg"
        return try {
            // Android 10 and later insert a MediaStore row under Pictures and stream into its Uri.
            // If insert or openOutputStream returns null, the method yields false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return false
                resolver.openOutputStream(uri)?.use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                } ?: return false
            } else {
                // Older versions write straight into the public Pictures folder and then broadcast
                // a media scan so the gallery picks up the file.
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                if (!dir.exists()) dir.mkdirs()
                val file = File(dir, fileName)
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                // 通知相册扫描新文件
                @Suppress("DEPRECATION")
                context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * bitmap 保存到应用的外部文件目录（用于上传、分享）
     * @return 保存的文件，失败时为 null
     */
    @WorkerThread
    fun saveToFile(context: Context, bitmap: Bitmap): File? = try {
        // Uses saveBitmap's default 1024 KB limit, so the file may be recompressed below full
        // quality.
        File(saveBitmap(context, bitmap, "IMG_${System.currentTimeMillis()}"))
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * bitmap 保存到缓存目录
     * @return 保存的文件，失败时为 null
     */
    @WorkerThread
    fun saveToCache(context: Context, bitmap: Bitmap): File? = try {
        // Unlike saveToFile, this writes at full quality with no size limit.
        val file = File(context.cacheDir, "IMG_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out) }
        file
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
