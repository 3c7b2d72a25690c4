/*
 * Runs a picture-selector result list through optional compression, optional Android Q path
 * copying and final path fixes, then passes the list to one ResultCallback. compressIfEnabled is
 * the entry point. It either compresses the list, through a configured compress engine or through
 * Luban, or goes straight to deliverResult. On Android Q with transform enabled, deliverResult
 * hands off to processAndroidQ, which chooses between a background AndroidQCopyTask and
 * processMediaPaths. The branches end by hiding the loading dialog and passing the list to the
 * callback, so setCallback and selectedMedia should be set before compressing.
 */
package media.compress

import android.content.Context
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.compress.OnCompressListener
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.thread.PictureThreadUtils
import com.luck.picture.lib.thread.PictureThreadUtils.SimpleTask
import com.luck.picture.lib.tools.AndroidQTransformUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import java.io.File

class ImageCompressor(
  val context: Context,
  val config: PictureSelectionConfig
) {

  /**
   * Set through setCallback; while it is null, finished lists are not delivered anywhere.
   */
  private var callback: ResultCallback? = null
  /**
   * Created lazily on the first show and reused afterwards.
   */
  private var loadingDialog: PictureLoadingDialog? = null
  /**
   * Earlier selections that are inserted into the result when the config has camera on and
   * selectionMode 2.
   */
  var selectedMedia: MutableList<LocalMedia> = ArrayList()
  fun setCallback(callback: ResultCallback?) {
    this.callback = callback
  }

  /**
   * When compression is off, the list goes unchanged to deliverResult.
   */
  fun compressIfEnabled(images: List<LocalMedia>) {
    if (config.isCompress) {
      compressMedia(images)
    } else {
      deliverResult(images)
    }
  }

  private fun compressMedia(images: List<LocalMedia>) {
    // A globally configured compress engine takes priority over Luban, and this class shows no
    // loading dialog for it.
    val compressFileEngine = PictureSelectionConfig.compressEngine
    if (compressFileEngine != null) {
      compressFileEngine.onCompress(context, images) { result -> deliverResult(result) }
    } else {
      showLoadingDialog()
      compressAsync(images)
    }
  }

  private fun compressAsync(media: List<LocalMedia>) {
    // synOrAsy chooses between running Luban's blocking get() on a single background thread and
    // the listener-driven launch().
    if (config.synOrAsy) {
      PictureThreadUtils.executeBySingle(object : SimpleTask<List<File>>() {
        override fun doInBackground(): List<File> {
          // Each result becomes a File of its compressPath, or of its original path when
          // compressPath is null.
          return Luban.with(context).loadMediaData<Any>(media)
            .isCamera(config.camera)
            .setTargetDir(config.compressSavePath)
            .setCompressQuality(config.compressQuality)
            .isAutoRotating(config.isAutoRotating)
            .setFocusAlpha(config.focusAlpha)
            .setNewCompressFileName(config.renameCompressFileName)
            .ignoreBy(config.minimumCompressSize)
            .get().map { File(it.compressPath ?: it.path) }
        }

        override fun onSuccess(result: List<File>) {
          // applyCompressPaths pairs files with items by index, so it only runs with one file per
          // item. For example, 3 items and 2 files keep the originals.
          if (result.size > 0 && result.size == media.size) {
            applyCompressPaths(media, result)
          } else {
            deliverResult(media)
          }
        }

        // A failure is not reported to the callback; the uncompressed list is delivered instead.
        override fun onFail(t: Throwable?) {
          deliverResult(media)
        }
      })
    } else {
      Luban.with(context)
        .loadMediaData<Any>(media)
        .ignoreBy(config.minimumCompressSize)
        .isCamera(config.camera)
        .setCompressQuality(config.compressQuality)
        .setTargetDir(config.compressSavePath)
        .isAutoRotating(config.isAutoRotating)
        .setFocusAlpha(config.focusAlpha)
        .setNewCompressFileName(config.renameCompressFileName)
        .setCompressListener(object : OnCompressListener {
          override fun onStart() {}
          override fun onSuccess(result: List<LocalMedia>) {
            deliverResult(result)
          }

          override fun onError(throwable: Throwable) {
            deliverResult(media)
          }
        }).launch()
    }
  }

  /**
   * Writes compressed paths back onto the items by index, then delivers the same list. Video items
   * and paths that isHasHttp flags get a null compressPath, and setCompressed is true exactly when
   * a compressPath is kept. On Android Q that path is also copied into androidQToPath.
   */
  private fun applyCompressPaths(media: List<LocalMedia>?, files: List<File>?) {
    if (media != null && files != null) {
      val isAndroidQ = SdkVersionUtils.checkedAndroid_Q()
      val mediaSize = media.size
      val compressFileSize = files.size
      if (compressFileSize == mediaSize) {
        for (index in 0 until mediaSize) {
          val file = files[index] ?: continue
          val compressPath = file.absolutePath
          val image = media[index]
          val eqImg = PictureMimeType.isHasHttp(compressPath)
          val imgCompressed = compressPath.isNotEmpty() && eqImg
          val flag = !PictureMimeType.isHasVideo(image.mimeType) && !imgCompressed
          image.setCompressed(flag)
          image.compressPath = if (PictureMimeType.isHasVideo(image.mimeType)
            || imgCompressed
          ) null else compressPath
          if (isAndroidQ) {
            image.androidQToPath = image.compressPath
          }
        }
      }

      deliverResult(media)
    }
  }

  /**
   * Works on a new list so that inserting selectedMedia does not grow the caller's list. On
   * Android Q with transform enabled, processAndroidQ takes over hiding the dialog and calling
   * back; otherwise the work finishes here.
   */
  private fun deliverResult(images: List<LocalMedia>) {
    val images2 = images.toMutableList()
    if (SdkVersionUtils.checkedAndroid_Q() && config.isAndroidQTransform) {
      processAndroidQ(images2)
    } else {
      hideLoadingDialog()
      if (config.camera && config.selectionMode == 2) {
        // selectedMedia goes before the last item. With 3 items it is inserted at index 2, so the
        // newest item stays last; with an empty list it is inserted at 0.
        images2.addAll(if (images2.size > 0) images2.size - 1 else 0, selectedMedia)
      }
      if (config.isCheckOriginalImage) {
        val imageSize = images2.size
        for (index in 0 until imageSize) {
          val image = images2[index]
          image.setOriginal(true)
          image.originalPath = image.path
        }
      }
      callback?.onResult(images2)
    }
  }

  /**
   * Scans for any item that needs work off the main thread and ignores items with a null or empty
   * path. Any item with a path matches when originals are requested; otherwise a match is an item
   * that is neither cut nor compressed and has no androidQToPath. One match sends the whole list
   * to the copy task; otherwise processMediaPaths finishes synchronously.
   */
  private fun processAndroidQ(images: List<LocalMedia>) {
    val size = images.size
    var isCopyingNeeded = false
    for (index in 0 until size) {
      val media = images[index]
      if (media == null || media.path.isNullOrEmpty()) {
        continue
      }
      if (config.isCheckOriginalImage) {
        isCopyingNeeded = true
        break
      }
      val isCutOrCompress = media.isCut || media.isCompressed
      val isNeedCopy =
        !isCutOrCompress && media.androidQToPath.isNullOrEmpty()
      if (isNeedCopy) {
        isCopyingNeeded = true
        break
      }
    }
    if (isCopyingNeeded) {
      copyToAndroidQ(images)
    } else {
      processMediaPaths(images)
    }
  }

  /**
   * The dialog is shown before the task starts, and AndroidQCopyTask.onSuccess hides it.
   */
  private fun copyToAndroidQ(images: List<LocalMedia>) {
    showLoadingDialog()
    PictureThreadUtils.executeBySingle(AndroidQCopyTask(images, this))
  }

  /**
   * Synchronous Android Q finish used when no copying is needed. Items that are both cut and
   * compressed take compressPath as their androidQToPath. When originals are requested,
   * originalPath becomes androidQToPath. selectedMedia is then inserted as in deliverResult.
   */
  fun processMediaPaths(images: List<LocalMedia>) {
    val images2 = images.toMutableList()
    val selectSize = images2.size
    for (index in 0 until selectSize) {
      val media = images2[index]
      if (media == null || media.path.isNullOrEmpty()) {
        continue
      }
      if (media.isCut && media.isCompressed) {
        media.androidQToPath = media.compressPath
      }
      if (config.isCheckOriginalImage) {
        media.setOriginal(true)
        media.originalPath = media.androidQToPath
      }
    }
    if (config.camera && config.selectionMode == 2) {
      images2.addAll(if (images2.size > 0) images2.size - 1 else 0, selectedMedia)
    }
    hideLoadingDialog()
    callback?.onResult(images2)
  }

  /**
   * An already showing dialog is dismissed before it is shown again; any exception is caught and
   * printed.
   */
  private fun showLoadingDialog() {
    try {
      if (loadingDialog == null) {
        loadingDialog = PictureLoadingDialog(context)
      }
      if (loadingDialog!!.isShowing) {
        loadingDialog!!.dismiss()
      }
      loadingDialog!!.show()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun hideLoadingDialog() {
    try {
      if (loadingDialog != null && loadingDialog!!.isShowing) {
        loadingDialog!!.dismiss()
      }
    } catch (e: Exception) {
      // Dropping the reference makes the next show build a new dialog.
      loadingDialog = null
      e.printStackTrace()
    }
  }

  fun interface ResultCallback {
    fun onResult(images: List<LocalMedia>)
  }

  /**
   * Background Android Q copy that fills androidQToPath where needed and sets originalPath when
   * originals are requested. It mutates the items in place and returns the same list. It holds the
   * compressor to reach its context, config, dialog, selectedMedia and callback.
   */
  private class AndroidQCopyTask(
    private val medias: List<LocalMedia>,
    compressor: ImageCompressor
  ) : SimpleTask<List<LocalMedia>>() {
    private val compressor = compressor

    override fun doInBackground(): List<LocalMedia> {
      val size = medias.size
      for (index in 0 until size) {
        val media = medias[index]
        if (media == null || media.path.isNullOrEmpty()) {
          continue
        }
        var isCopyAndroidQToPath = false
        val needAndroidQToPath =
          !(media.isCut || media.isCompressed) && media.androidQToPath.isNullOrEmpty()
        // Only content paths that isHasHttp does not flag are copied. In the else branch, items
        // that are both cut and compressed reuse compressPath instead.
        if (needAndroidQToPath && PictureMimeType.isContent(media.path)) {
          if (!PictureMimeType.isHasHttp(media.path)) {
            media.androidQToPath = AndroidQTransformUtils.copyPathToAndroidQ(
              compressor.context, media.id,
              media.path, media.width, media.height,
              media.mimeType, compressor.config.cameraFileName
            )
            isCopyAndroidQToPath = true
          }
        } else {
          if (media.isCut && media.isCompressed) {
            media.androidQToPath = media.compressPath
          }
        }
        if (compressor.config.isCheckOriginalImage) {
          media.setOriginal(true)
          // An item copied above reuses that path; any other item is copied again just to get
          // originalPath.
          media.originalPath = if (isCopyAndroidQToPath)
            media.androidQToPath
          else
            AndroidQTransformUtils.copyPathToAndroidQ(
              compressor.context, media.id,
              media.path, media.width, media.height, media.mimeType,
              compressor.config.cameraFileName
            )
        }
      }
      return medias
    }

    override fun onSuccess(result: List<LocalMedia>?) {
      compressor.hideLoadingDialog()
      if (result != null) {
        val images = result.toMutableList()
        if (compressor.config.camera
          && compressor.config.selectionMode == 2
        ) {
          // Same insertion of selectedMedia before the last item as in deliverResult.
          images.addAll(if (result.size > 0) result.size - 1 else 0, compressor.selectedMedia)
        }
        compressor.hideLoadingDialog()
        compressor.callback?.onResult(images)
      }
    }

    /**
     * A failed copy still delivers the list through onSuccess, keeping whatever fields were set
     * before the failure.
     */
    override fun onFail(t: Throwable?) {
      onSuccess(medias)
    }
  }
}
