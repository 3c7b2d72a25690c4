/*
 * Shows the user's background image in a pager and lets them replace it. The user picks and crops
 * an image, it is compressed and uploaded, and then the account API is told to use the uploaded
 * file name. The adapter is filled from the "url" intent extra at start and from the uploaded name
 * on success. The screen closes only when both the upload and the API call succeed.
 */
package com.ralnonia.home.page.account

import android.os.Bundle
import com.luck.picture.lib.entity.LocalMedia
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.core.picture.PhotoViewAdapter
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActUserBackgroundBinding
import com.zxy.tiny.Tiny
import app.binding.LayoutState
import app.lyx.scope.dialogScope
import app.upload.FileUploadHelper
import app.util2.ToastUtils
import app.util2.clickWithDebounce
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserBackgroundSetActivity : BindingActivity<ActUserBackgroundBinding>() {
    /**
     * Built on first access, which happens in initView when the pager gets its adapter.
     */
    private val adapter = lazy {
        object : PhotoViewAdapter<String>(this, emptyList()) {
            override fun getImageUrl(item: String): String {
                return item
            }
        }
    }

    private val photoAdapter: PhotoViewAdapter<String>
        get() = adapter.value

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.act_user_background)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.imgBack.clickWithDebounce { onBackPressed() }
        binding.vpBackground.adapter = photoAdapter
        // Without the extra the pager starts empty.
        intent?.getStringExtra("url")?.let {
            photoAdapter.replaceItems(listOf(it))
        }
        binding.btnChange.clickWithDebounce {
            // Only the first result's cropped path is used; a result with no crop path uploads
            // nothing.
            MediaPickHelper.pickSingleImageWithCrop(
                this,
                {
                    // The crop box is held to a 414:168 ratio.
                    withAspectRatio(414, 168)
                    rotateEnabled(false)
                    isCompress(true)
                }) { list: List<LocalMedia> ->
                list.firstOrNull()?.cutPath?.let { path ->
                    uploadImgAsBackground(path)
                }
            }
        }
    }

    private fun uploadImgAsBackground(photoPath: String) {
        // Exceptions thrown in this block go to the listener below, which only prints them.
        dialogScope {
            // Compress the picked image off the main thread, upload it, then set it as the background
            val file = withContext(Dispatchers.IO) {
                // compressSync blocks, so it runs on the IO dispatcher.
                Tiny.getInstance()
                    .source(photoPath)
                    .asFile()
                    .withOptions(Tiny.FileCompressOptions())
                    .compressSync()
            }
            // Uploads the compressed output file, not the picked path.
            val responseFile = FileUploadHelper.uploadFiles(listOf(file.outfile))
            // Each failure shows the server message and returns, leaving the screen open.
            if (!responseFile.isSucceed) {
                ToastUtils.showToast(responseFile.msg)
                return@dialogScope
            }
            val response = ApiCenter.accountApi.setUserBackground(responseFile.fileName)
            if (!response.isSucceed) {
                ToastUtils.showToast(response.msg)
                return@dialogScope
            }
            photoAdapter.replaceItems(listOf(responseFile.fileName))
            finish()
        }.setExceptionListener { scope, e ->
            e.printStackTrace()
        }
    }

    companion object
}
