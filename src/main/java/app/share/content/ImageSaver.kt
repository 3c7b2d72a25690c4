package app.share.content

import android.content.Context
import android.graphics.Bitmap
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
        // The directory comes from getExternalFilesDir(""), and the file name always gets the
        // ".JPG" suffix.
        val path = "${context.getExternalFilesDir("")}${File.separator}"
        val fileSavePath = "${path}${fileName}.JPG"
        val file = File(fileSavePath)
        if (!file.exists() || !file.isDirectory) {
            file.mkdirs()
        }
        // Any existing entry at this path, including a directory just created by mkdirs, is
        // removed so that FileOutputStream can create a plain file.
        if (file.exists()) {
            file.delete()
        }
        ByteArrayOutputStream().use { bos ->
            if (maxSizeKb > 0) {
                var quality = 100
                // Quality drops by 10 per pass, so 100, 90, 80 and so on; the loop ends once the
                // JPEG is at most maxSizeKb after integer division by 1024.
                do {
                    bos.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos)
                    quality -= 10
                } while (bos.toByteArray().size / 1024 > maxSizeKb)
            } else {
                // A maxSizeKb of zero or less skips the size limit and writes at quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            }
            FileOutputStream(file).use { out ->
                out.write(bos.toByteArray())
                out.flush()
            }
        }
        return fileSavePath
    }
}
