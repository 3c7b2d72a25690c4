/*
 * Builds and launches media pickers and media previews on top of PictureSelector. Three private
 * factories produce selection models that share one style from createPictureStyle, one image
 * engine, one compression setup and one 5 to 15 second video window; they differ only in whether
 * they open the gallery or the camera, and in whether the gallery shows a camera tile. The public
 * pick methods first ask PermissionHelper for storage and camera permissions. Only inside its
 * callback do they configure and start the selector, then pass results to the caller's lambda and
 * ignore cancels. The preview methods turn chosen media into paths and start PhotoViewActivity,
 * the library's external previewer or its video player.
 */
package com.ralnonia.core.picture

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.PictureVideoPlayActivity
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import com.luck.picture.lib.tools.SdkVersionUtils
import com.ralnonia.beautypark.R
import com.ralnonia.core.lyx.permission.PermissionHelper

object MediaPickHelper {
    /**
     * Returns the object itself, so callers can write MediaPickHelper.instance as well as the
     * object name.
     */
    val instance get() = this

    @JvmStatic
    fun createPictureStyle(context: Context) = PictureParameterStyle().apply {
        pictureStatusBarColor = ContextCompat.getColor(context, R.color.colorPrimary)
        pictureTitleBarBackgroundColor = ContextCompat.getColor(context, R.color.colorPrimary)
        pictureBottomBgColor = ContextCompat.getColor(context, R.color.colorPrimary)
        picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.colorPrimary)

        pictureTitleUpResId = R.drawable.picture_icon_arrow_up
        pictureTitleDownResId = R.drawable.picture_icon_arrow_down
        pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval

        pictureTitleTextColor = ContextCompat.getColor(context, R.color.picture_color_white)
        pictureRightDefaultTextColor = ContextCompat.getColor(context, R.color.picture_color_white)

        pictureCheckedStyle = R.drawable.sel_album_check_flag
        pictureCheckNumBgStyle = R.drawable.picture_num

        pictureCompleteTextColor = ContextCompat.getColor(context, R.color.gold)
        pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.black)

        pictureExternalPreviewDeleteStyle = R.drawable.ic_photo_delete
        // Keeps the delete button visible in the external preview, using the ic_photo_delete
        // drawable.
        pictureExternalPreviewGonePreviewDelete = false

        pictureUnCompleteText = "请选择"
        pictureCompleteText = "完成"
    }

    /**
     * Uses the camera model when useCamera is true, and otherwise a gallery model with the camera
     * tile off. It then runs the caller's block on that model so the caller can add settings.
     * Nothing is launched and no permission is requested here, so the caller must do both.
     */
    fun buildSelectionModel(
        activity: Activity,
        chooseMode: Int,
        useCamera: Boolean,
        function: PictureSelectionModel.() -> Unit
    ): PictureSelectionModel {
        val pictureSelectionModel = if (useCamera) {
            cameraModel(activity, chooseMode)
        } else {
            galleryModelWithCamera(activity, chooseMode, false)
        }

        function(pictureSelectionModel)
        return pictureSelectionModel
    }

    /**
     * Gallery model used by pickMediaFile and by the first pickSingleImageWithCrop; unlike
     * galleryModelWithCamera, it always shows the camera tile in the grid.
     */
    private fun galleryModel(
        activity: Activity,
        chooseMode: Int
    ): PictureSelectionModel {
        // The same chain of settings appears in all three factories, so a change to formats, video
        // limits or compression must be made in each of them to keep camera and gallery results
        // alike. GIF, WebP and BMP are excluded, and compression runs at quality 80 with a minimum
        // compress size of 400.
        return PictureSelector.create(activity)
            .openGallery(chooseMode)
            .setPictureStyle(createPictureStyle(activity))
            .imageEngine(GlideEngine.getInstance())
            .isCompress(true)
            .isGif(false)
            .isWebp(false)
            .isBmp(false)
            .videoMaxSecond(15)
            .videoMinSecond(5)
            .recordVideoMinSecond(5)
            .recordVideoSecond(15)
            .isAndroidQTransform(true)
            .isMaxSelectEnabledMask(true)
            .isAutomaticTitleRecyclerTop(true)
            .synOrAsy(true)
            .compressFocusAlpha(true)
            .minimumCompressSize(400)
            .compressQuality(80)
            .isPreviewVideo(true)
            .isPreviewImage(true)
            .isCamera(true)
    }

    /**
     * Same chain as galleryModel, except that the camera tile follows isCamera; both callers in
     * this object pass false.
     */
    private fun galleryModelWithCamera(
        activity: Activity,
        chooseMode: Int,
        isCamera: Boolean
    ): PictureSelectionModel {
        return PictureSelector.create(activity)
            .openGallery(chooseMode)
            .setPictureStyle(createPictureStyle(activity))
            .imageEngine(GlideEngine.getInstance())
            .isCompress(true)
            .isGif(false)
            .isWebp(false)
            .isBmp(false)
            .videoMaxSecond(15)
            .videoMinSecond(5)
            .recordVideoMinSecond(5)
            .recordVideoSecond(15)
            .isAndroidQTransform(true)
            .isMaxSelectEnabledMask(true)
            .isAutomaticTitleRecyclerTop(true)
            .synOrAsy(true)
            .compressFocusAlpha(true)
            .minimumCompressSize(400)
            .compressQuality(80)
            .isPreviewVideo(true)
            .isPreviewImage(true)
            .isCamera(isCamera)
    }

    /**
     * Opens the capture screen directly instead of the grid. The shared settings, such as
     * compression and the 5 to 15 second recording window, still apply to the captured file.
     */
    private fun cameraModel(
        activity: Activity,
        chooseMode: Int
    ): PictureSelectionModel {
        return PictureSelector.create(activity)
            .openCamera(chooseMode)
            .setPictureStyle(createPictureStyle(activity))
            .imageEngine(GlideEngine.getInstance())
            .isCompress(true)
            .isGif(false)
            .isWebp(false)
            .isBmp(false)
            .videoMaxSecond(15)
            .videoMinSecond(5)
            .recordVideoMinSecond(5)
            .recordVideoSecond(15)
            .isAndroidQTransform(true)
            .isMaxSelectEnabledMask(true)
            .isAutomaticTitleRecyclerTop(true)
            .synOrAsy(true)
            .compressFocusAlpha(true)
            .minimumCompressSize(400)
            .compressQuality(80)
            .isPreviewVideo(true)
            .isPreviewImage(true)
            .isCamera(false)
    }


    /**
     * Lets the user choose up to maxCount items of chooseMode, with selectionData preselected.
     * onGet receives the library's list as is, so the list can be null.
     */
    fun pickMediaFile(
        activity: FragmentActivity,
        maxCount: Int,
        selectionData: List<LocalMedia>?,
        chooseMode: Int,
        onGet: (List<LocalMedia>?) -> Unit
    ) {
        // The selector is built only inside this callback, so nothing opens unless
        // PermissionHelper invokes it.
        PermissionHelper.requestPermission(
            activity, listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        ) {
            galleryModel(activity, chooseMode)
                .maxSelectNum(maxCount)
                .selectionData(selectionData)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>?) {
                        onGet(result)
                    }

                    // Cancel is swallowed, so onGet is never called and callers get no signal when
                    // the user backs out.
                    override fun onCancel() {}
                })
        }
    }

    /**
     * Picks one image from the gallery, with the camera tile shown, and crops it to a square.
     * isSingleDirectReturn returns on the first tap without a done step. extraSet runs after the
     * defaults, so it can override any of them, such as the 1:1 ratio.
     */
    fun pickSingleImageWithCrop(
        activity: FragmentActivity,
        extraSet: (PictureSelectionModel.() -> Unit)?,
        onGet: (List<LocalMedia>) -> Unit
    ) {
        PermissionHelper.requestPermission(
            activity, listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        ) {
            galleryModel(activity, PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .showCropFrame(true)
                .withAspectRatio(1, 1)
                .isSingleDirectReturn(true)
                .synOrAsy(true)
                .apply {
                    extraSet?.invoke(this)
                }
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>) {
                        onGet(result)
                    }

                    override fun onCancel() {}

                })
        }
    }

    /**
     * Same crop flow, but isPhotos true opens the camera at once and false opens the gallery
     * without the camera tile. Calls are told apart by the type of the second argument: a Boolean
     * selects this overload, and a block or null selects the other one.
     */
    fun pickSingleImageWithCrop(
        activity: FragmentActivity,
        isPhotos: Boolean,
        extraSet: (PictureSelectionModel.() -> Unit)? = null,
        onGet: (List<LocalMedia>) -> Unit
    ) {
        PermissionHelper.requestPermission(
            activity, listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        ) {
            (if (isPhotos) cameraModel(activity, PictureMimeType.ofImage()) else galleryModelWithCamera(
                activity,
                PictureMimeType.ofImage(),
                false
            ))
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .showCropFrame(true)
                .withAspectRatio(1, 1)
                .isSingleDirectReturn(true)
                .synOrAsy(true)
                .apply {
                    extraSet?.invoke(this)
                }
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: List<LocalMedia>) {
                        onGet(result)
                    }

                    override fun onCancel() {}

                })
        }
    }

    /**
     * Chooses which file to show for each item. A crop alone gives cutPath. Any compression gives
     * compressPath, so the compressed result wins over the crop. An untouched item gives
     * androidQToPath, or path when that is blank. Example: isCut true and isCompressed true fails
     * the first test and shows compressPath. index sets the page the viewer opens on.
     */
    fun startPhotoViewWithMedia(
        activity: Activity,
        list: List<LocalMedia>,
        index: Int = 0
    ) {
        val photos = list.map { local ->
            if (local.isCut && !local.isCompressed) {
                // 裁剪过
                local.cutPath
            } else if (local.isCompressed || (local.isCut && local.isCompressed)) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                local.compressPath
            } else {
                // 原图
                local.androidQToPath.let {
                    if (it.isNullOrBlank()) local.path else local.androidQToPath
                }
            }
        }
        activity.startActivity(PhotoViewActivity.IntentFactory.createIntent(activity, photos, index))
    }

    /**
     * Opens the viewer on ready-made path or URL strings; createIntent copies the list into an
     * ArrayList when it is not one already.
     */
    fun startPhotoView(
        activity: Activity,
        list: List<String>,
        index: Int = 0
    ) {
        val intent = PhotoViewActivity.IntentFactory.createIntent(
            activity,
            list,
            index
        )
        activity.startActivity(intent)
    }

    /**
     * On Android Q and above, a content URI in path is replaced by androidQToPath; in every other
     * case realPath is used. The style is set on the selector before externalPictureVideo starts
     * the preview, so the preview uses the app colors.
     */
    fun externalPreview(activity: Activity, media: LocalMedia) {
        // 预览图片
        val path = if (
            SdkVersionUtils.checkedAndroid_Q() &&
            PictureMimeType.isContent(media.path)
        ) {
            media.androidQToPath
        } else {
            media.realPath
        }

        val selector = PictureSelector.create(activity)
        selector.setPictureStyle(createPictureStyle(activity))
        selector.externalPictureVideo(path)
    }

    /**
     * 播放视频
     * */
    fun playVideo(activity: Activity, media: LocalMedia) {
        // Passes the whole LocalMedia under the library's media key for the player to read.
        val intent = Intent(activity, PictureVideoPlayActivity::class.java)
        intent.putExtra(PictureConfig.EXTRA_MEDIA_KEY, media)
        activity.startActivity(intent)
    }
}
