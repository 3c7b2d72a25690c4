/*
 * Gives album pages shared helpers: a reused loading dialog, toasts skipped while detached,
 * launchers for the picture library's preview and video pages, a permission dialog that leads to
 * app settings, and system camera capture. A capture first creates an output location and records
 * it in config.cameraPath, then sets config.cameraMimeType and starts the camera through
 * launchCamera. The subclass can read both values back when the result arrives. Folder helpers
 * build or find LocalMediaFolder entries in a list the caller owns, and subclasses update the
 * paging state in currentPage and hasMore.
 */
package com.ralnonia.home.page.wish

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.luck.picture.lib.PicturePreviewActivity
import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity
import com.luck.picture.lib.PictureVideoPlayActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.tools.PictureFileUtils
import com.luck.picture.lib.tools.SdkVersionUtils
import com.luck.picture.lib.tools.ToastUtils
import java.io.File

/**
 * 页内相册（图片选择器）的基类：选择配置、分页状态、加载框、提示、预览页与系统相机的打开。
 * 预览、拍照的结果回到本 Fragment 的 onActivityResult（拍照的请求码为 [PictureConfig.REQUEST_CAMERA]）。
 */
abstract class PictureBaseFragment : Fragment() {

    /** 选择配置（由 PictureSelector 的构建器设定） */
    protected var config: PictureSelectionConfig = PictureSelectionConfig.getInstance()

    /** 已选的媒体 */
    protected var selectedData: MutableList<LocalMedia> = mutableListOf()

    /** 分页加载：当前页（从 1 开始）与是否还有下一页 */
    protected var currentPage = 1
    protected var hasMore = true

    /**
     * The dialog is created on the first showLoading and reused. It is released in onDestroyView,
     * so the next view gets a dialog built on a current context.
     */
    private var loadingDialog: PictureLoadingDialog? = null

    protected fun showLoading() {
        // Before the fragment is added, requireContext would throw, so the call is ignored.
        if (!isAdded) return
        val dialog = loadingDialog ?: PictureLoadingDialog(requireContext()).also { loadingDialog = it }
        // A dialog that is already visible is not shown again, so repeated calls stack nothing.
        if (!dialog.isShowing) dialog.show()
    }

    protected fun dismissLoading() {
        // Does nothing when no dialog was ever created or when it is already hidden.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    protected fun showToast(message: String?) {
        // Skipped while detached, for the same reason as in showLoading.
        if (isAdded) ToastUtils.s(requireContext(), message)
    }

    /** 打开视频播放页 */
    protected fun startPreviewActivity(bundle: Bundle, requestCode: Int) {
        // The result comes back to this fragment's onActivityResult with requestCode.
        startActivityForResult(Intent(requireContext(), PictureVideoPlayActivity::class.java).putExtras(bundle), requestCode)
    }

    /** 打开图片预览页（微信样式或默认样式） */
    protected fun startPreviewWithBundle(isWeChatStyle: Boolean, bundle: Bundle, requestCode: Int) {
        val page = if (isWeChatStyle) PictureSelectorPreviewWeChatStyleActivity::class.java else PicturePreviewActivity::class.java
        startActivityForResult(Intent(requireContext(), page).putExtras(bundle), requestCode)
    }

    /**
     * 权限被拒时的说明框：去设置页打开权限，或取消
     */
    protected fun showPermissionDenied(isCamera: Boolean, permissions: Array<String>, errorMsg: String) {
        // Ignored while detached, since the builder needs a context.
        if (!isAdded) return
        AlertDialog.Builder(requireContext())
            .setTitle(if (isCamera) "需要相机权限" else "需要权限")
            .setMessage(errorMsg)
            .setPositiveButton("去设置") { dialog, _ ->
                dialog.dismiss()
                PermissionChecker.launchAppDetailsSettings(requireContext())
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** 用系统相机拍照，照片位置记在 config.cameraPath */
    protected fun startImageCapture() {
        // A null output means the location could not be made and a toast was already shown. No
        // camera starts, and cameraMimeType keeps its earlier value.
        val output = createCameraOutput(PictureMimeType.ofImage()) ?: return
        config.cameraMimeType = PictureMimeType.ofImage()
        // The write and read grants let the camera app use the content URI passed as EXTRA_OUTPUT.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        launchCamera(intent)
    }

    /** 用系统相机录像，视频位置记在 config.cameraPath */
    protected fun startVideoCapture() {
        val output = createCameraOutput(PictureMimeType.ofVideo()) ?: return
        config.cameraMimeType = PictureMimeType.ofVideo()
        // recordVideoSecond goes in as EXTRA_DURATION_LIMIT, which the platform reads as seconds;
        // videoQuality goes in as EXTRA_VIDEO_QUALITY.
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, output)
            .putExtra(MediaStore.EXTRA_DURATION_LIMIT, config.recordVideoSecond)
            .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, config.videoQuality)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        launchCamera(intent)
    }

    private fun launchCamera(intent: Intent) {
        // When no activity handles the intent, a toast is shown instead of letting
        // startActivityForResult throw ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) == null) {
            showToast("没有可用的相机")
            return
        }
        // Image and video captures share REQUEST_CAMERA; config.cameraMimeType tells them apart.
        startActivityForResult(intent, PictureConfig.REQUEST_CAMERA)
    }

    /**
     * 建相机输出位置：Android Q 起写入媒体库（cameraPath 为 content:// 地址），之前写文件（cameraPath 为文件路径）
     */
    private fun createCameraOutput(mimeType: Int): Uri? {
        val context = requireContext()
        return try {
            // From Android Q the URI comes from MediaUtils, in the video or the image collection
            // depending on mimeType. A null URI leaves cameraPath null and is returned as is.
            if (SdkVersionUtils.checkedAndroid_Q()) {
                val uri = if (mimeType == PictureMimeType.ofVideo()) {
                    MediaUtils.createVideoUri(context, config.cameraFileName, config.suffixType)
                } else {
                    MediaUtils.createImageUri(context, config.cameraFileName, config.suffixType)
                }
                config.cameraPath = uri?.toString()
                uri
            } else {
                val file = PictureFileUtils.createCameraFile(
                    context, mimeType, config.cameraFileName, config.suffixType, config.outPutCameraPath
                )
                config.cameraPath = file.absolutePath
                // The authority is the package name plus .luckProvider and must match a
                // FileProvider declared in the manifest. Otherwise getUriForFile throws, and the
                // catch below returns null.
                FileProvider.getUriForFile(context, context.packageName + ".luckProvider", file)
            }
        } catch (e: Exception) {
            // Any failure, in creating the file or in the provider lookup, ends as a toast and a
            // null result.
            e.printStackTrace()
            showToast("无法创建拍摄文件")
            null
        }
    }

    /** 没有相册时先建一个"相机胶卷"（全部）相册 */
    protected fun createNewFolder(folders: MutableList<LocalMediaFolder>) {
        // Only an empty list gets the default folder, so calling this again once folders exist
        // changes nothing.
        if (folders.isEmpty()) {
            // Audio mode takes the all-audio name; every other chooseMode takes the camera-roll
            // name.
            val folderName = if (config.chooseMode == PictureMimeType.ofAudio()) {
                getString(com.ralnonia.beautypark.R.string.picture_all_audio)
            } else {
                getString(com.ralnonia.beautypark.R.string.picture_camera_roll)
            }
            folders.add(LocalMediaFolder().apply {
                name = folderName
                firstImagePath = ""
                isCameraFolder = true
                bucketId = -1
                isChecked = true
            })
        }
    }

    /** 按文件所在目录名找相册，没有就新建一个并加入列表 */
    protected fun findFolderByPath(
        path: String,
        realPath: String?,
        mimeType: String?,
        folders: MutableList<LocalMediaFolder>
    ): LocalMediaFolder {
        val folderFile = File(if (PictureMimeType.isContent(path)) realPath ?: path else path).parentFile
        // Matching is by directory name only, so two directories with the same name share one
        // folder. A path with no parent never matches and always adds a new folder with an empty
        // name.
        folders.firstOrNull { folderFile != null && it.name == folderFile.name }?.let { return it }
        // The new folder takes this file as its cover and is appended to folders before it is
        // returned, so later files from the same directory find it.
        return LocalMediaFolder().apply {
            name = folderFile?.name ?: ""
            firstImagePath = path
            firstMimeType = mimeType
            folders.add(this)
        }
    }

    override fun onDestroyView() {
        dismissLoading()
        // Dismissed first and then dropped, so a dialog tied to the old view is not reused by the
        // next one.
        loadingDialog = null
        super.onDestroyView()
    }
}
