/*
 * Runs the first step of real-person verification. The user picks or shoots a front-face photo,
 * which is cropped, compressed and uploaded for a liveness check. Only a photo that passes is
 * stored in the activity-scoped view model as the user path. The next-step button then asks for
 * the camera permission, makes sure the face SDK is initialised, and opens the liveness capture
 * screen. The images it returns are uploaded, the auth request is collected, and on success the
 * view model advances the step, while sdkReady is shared by the early init and the retry on click.
 */
package com.ralnonia.home.page.auth.real_person

import android.Manifest
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.activityViewModels
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.ralnonia.core.lyx.permission.PermissionHelper
import com.ralnonia.core.lyx.start.startOkForResultFromFragment
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.beautypark.R
import com.ralnonia.home.dialog.UploadPhotosDialog
import com.ralnonia.home.page.auth.AuthRealPersonViewModel
import com.ralnonia.home.page.auth.FaceLivenessExpActivity
import com.ralnonia.home.page.auth.dialog.BiopsyFailDialog
import com.ralnonia.home.page.lib.act.YyBaseFragment
import com.zxy.tiny.Tiny
import app.user.UserSession
import app.lyx.scope.dialogScope
import app.image.loadUrl
import app.util2.click
import app.lyx.toast.showToast
import app.face.liveness.FaceLivenessInitializer
import app.upload.FileUploadRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 认证-本人正脸照片
 */
class RealPersonUploadPhotoFragment : YyBaseFragment() {

    companion object

    /**
     * Scoped to the activity, so the paths, sync flag, auth result and step set here are seen by
     * the other steps that share it.
     */
    private val viewModel: AuthRealPersonViewModel by activityViewModels()

    /**
     * Written only by the init callbacks and read by checkSdkInitThenToCheckPage; it stays false
     * until initFaceSdk reports success.
     */
    private var sdkReady = false

    override fun getLayoutId(): Int = R.layout.fragment_auth_real_person_step_1

    private lateinit var mBtnNextStep: Button
    private lateinit var mImgPhoto: ShapeableImageView
    private lateinit var mCbIsSyncAvatar: AppCompatCheckBox

    /**
     * Shown when the upload succeeds but the photo fails the check; its callback reopens the
     * source dialog so the user can choose another photo.
     */
    private val mBiopsyFailDialog: BiopsyFailDialog by lazy {
        BiopsyFailDialog(requireContext()) {
            uploadPhotosDialog.show()
        }
    }

    /**
     * Position 0 passes true and position 1 passes false to pickAndUploadImage; any other position
     * only dismisses the dialog.
     */
    private val uploadPhotosDialog: UploadPhotosDialog by lazy {
        UploadPhotosDialog(requireActivity()) { position ->
            when (position) {
                0 -> pickAndUploadImage(true)
                1 -> pickAndUploadImage(false)
            }
            uploadPhotosDialog.dismiss()
        }
    }

    private fun pickAndUploadImage(isPhotos: Boolean) {

        // The picker opens only from the permission callback, so nothing is picked if the request
        // is not granted.
        PermissionHelper.requestPermissionWithAskDialog(
            requireActivity(), listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            ), true
        ) {

            MediaPickHelper.buildSelectionModel(
                requireActivity(),
                PictureMimeType.ofImage(),
                isPhotos
            ) {
                isEnableCrop(true)
                showCropFrame(true)
                // A 320:400 ratio gives a portrait 4:5 crop.
                withAspectRatio(320, 400)
                selectionMode(PictureConfig.SINGLE)
                isSingleDirectReturn(true)
            }.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // A null result uploads nothing; each item's compressPath is passed on, but
                    // uploadImage uses only the first entry.
                    result?.let { media ->
                        uploadImage(media.map { it.compressPath })
                    }
                }

                override fun onCancel() {}
            })
        }
    }

    /**
     * The button stays disabled while init runs and is re-enabled whatever the outcome, so a
     * failed init is retried when the button is clicked.
     */
    private fun preInitSdk() {
        mBtnNextStep.isEnabled = false
        FaceLivenessInitializer.initFaceSdk(requireContext()) {
            sdkReady = it
            // MainScope dispatches on the main thread, so the view is touched there.
            MainScope().launch {
                mBtnNextStep.isEnabled = true
            }
        }
    }

    private fun startFaceCheck() {
        PermissionHelper.requestPermission(
            requireActivity(), listOf(
                Manifest.permission.CAMERA,
            )
        ) {
            checkSdkInitThenToCheckPage()
        }
    }

    private fun toFaceCheckPage() {
        startOkForResultFromFragment(
            FaceLivenessExpActivity::class.java,
        ) {
            // A missing intent, a missing extra or an empty list all end as null, so no upload
            // starts.
            it?.getStringArrayListExtra("list")?.let { list ->
                if (list.isEmpty()) return@let null
                return@let list
            }?.let {
                uploadFaceCheckPhoto(it)
            }
        }
    }

    /**
     * Runs under a loading dialog; the file path is saved before the auth request with argument 0,
     * and any exception shows a generic failure toast.
     */
    private fun uploadFaceCheckPhoto(photoList: List<String>) {
        dialogScope("面容识别中") {

            val response = FileUploadRequest.uploadFiles(photoList)
            if (response.isSucceed) {

                viewModel.setAuthPath(response.fileName)

                viewModel.requestRealPersonAuth(0).collect {
                    if (it.isSucceed) {
                        it.data?.let { data ->
                            viewModel.setAuthResult(data)
                            // The step advances only when the response carries data, after that
                            // data is stored.
                            viewModel.incrementStep()
                        }
                    } else {
                        showToast(it.msg)
                    }
                }
            } else {
                showToast(response.msg)
            }
        }.setExceptionListener { _, _ ->
            showToast("认证失败")
        }
    }

    private fun uploadImage(photoList: List<String>) {

        if (photoList.isEmpty()) {
            showToast("请先选择一张照片")
            return
        }


        dialogScope {

            // Compression runs on the IO dispatcher so the main thread is not blocked; only
            // photoList[0] is compressed.
            val resultFile = withContext(Dispatchers.IO) {
                val result = Tiny.getInstance().source(photoList[0])
                    .asFile().withOptions(Tiny.FileCompressOptions()).compressSync()
                result
            }

            val response = FileUploadRequest.uploadBiopsyImage(resultFile.outfile)

            if (response.isSucceed) {
                // When hasBiopsy is false the path is not stored, so the button stays disabled and
                // the retry dialog is shown.
                if (response.hasBiopsy) {
                    viewModel.setUserPath(response.fileName)
                } else {
                    mBiopsyFailDialog.show()
                }
            } else {
                showToast(response.msg)
            }

        }.setExceptionListener { _, error ->

            error.printStackTrace()

            showToast("上传失败")
        }
    }

    override fun afterViewCreated(view: View) {

        mBtnNextStep = view.findViewById(R.id.btn_nextStep)
        mImgPhoto = view.findViewById(R.id.img_photo)
        mCbIsSyncAvatar = view.findViewById(R.id.tv_is_sync_avatar)

        // The avatar-sync checkbox is hidden for male users.
        mCbIsSyncAvatar.visibility = if (UserSession.isMan) View.GONE else View.VISIBLE

        mCbIsSyncAvatar.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSyncAvatar(isChecked)
        }

        mBtnNextStep.click {
            // Needed because preInitSdk enables the button after init even when no photo has been
            // stored yet.
            if (viewModel.userPathData.value.isNullOrEmpty()) {
                showToast("请上传一张本人五官清晰的正脸照片")
                return@click
            }
            startFaceCheck()
        }

        mImgPhoto.click {
            uploadPhotosDialog.show()
        }

        // A blank value disables the button; a non-null value is still loaded, and only null shows
        // the placeholder.
        viewModel.userPathData.observe(this) {
            mBtnNextStep.isEnabled = !it.isNullOrBlank()
            if (it != null) {
                mImgPhoto.loadUrl(it)
            } else {
                mImgPhoto.setImageResource(R.drawable.img_auth_real_person_upload_holder)
            }
        }

        mBtnNextStep.isEnabled = false

        preInitSdk()
    }

    /**
     * When the SDK is not ready, init is retried and the check page opens only if it then
     * succeeds; otherwise the user stays on this page.
     */
    private fun checkSdkInitThenToCheckPage() {

        if (!sdkReady) {

            mBtnNextStep.isEnabled = false

            FaceLivenessInitializer.initFaceSdk(requireContext()) {
                sdkReady = it
                MainScope().launch {
                    mBtnNextStep.isEnabled = true
                }
                if (sdkReady) {
                    toFaceCheckPage()
                }
            }

        } else {
            toFaceCheckPage()
        }
    }
}
