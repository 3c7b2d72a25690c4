/*
 * Lets the user collect up to six cropped face photos, upload each one, and submit them for
 * goddess verification, then opens a result screen. Tapping the add slot opens a single-image
 * picker with a square crop, and onResult passes the cropped file to uploadImage. uploadImage
 * compresses the file off the main thread, uploads it, and adds the returned file name to
 * photoAdapter only when the response reports hasBiopsy. submitAuth reads photoAdapter's items,
 * sends them through the view model, and opens the same result route with status 0 or -2 before
 * finishing. photoAdapter is the state shared by the upload path and the submit path.
 */
package com.ralnonia.home.page.auth

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.GoddessStatusBean
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.picture.GlideEngine
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.MediaPickAdapter
import com.ralnonia.home.databinding.ActivityAuthenticationGoodessBinding
import com.ralnonia.home.page.auth.dialog.BiopsyFailDialog
import com.zxy.tiny.Tiny
import app.binding.LayoutState
import app.image.loadUrl
import app.lyx.scope.dialogScope
import app.upload.FileUploadRequest
import app.widget.rv.addDecoration
import app.util2.dp
import app.util2.getColor
import app.util2.onClick
import app.lyx.toast.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ARouter opens this screen by this path string, so navigation built with the path depends on it
 * staying exactly as written.
 */
@Route(path = "/setting/authenticationGoodessActivity")
class AuthenticationGoddessActivity : BindingActivity<ActivityAuthenticationGoodessBinding>(),
    OnResultCallbackListener<LocalMedia> {
    val viewModel: AuthenticationViewModel by viewModels()
    /**
     * Built lazily on first use. The maxCount of 6 caps the photos, and each item is a string
     * handed to loadUrl. onMediaPicked is empty, so tapping an existing photo does nothing here.
     */
    val photoAdapter: MediaPickAdapter<String> by lazy {
        object : MediaPickAdapter<String>(maxCount = 6) {
            override fun bindImage(view: ImageView, data: String) {
                view.loadUrl(data)
            }
        }.apply {
            configView(R.layout.item_photo_rect)
            setMediaPickListener(object : MediaPickAdapter.MediaPickListener<String> {
                override fun onAddClicked() {
                    openGallery2()
                }

                override fun onMediaPicked(data: String, position: Int) {

                }

            })
        }
    }

    override fun onInitTitleBar(
        titleBar: LinearLayout,
        imgBack: ImageView?,
        tvTitle: TextView?,
        imgRight: View?
    ) {
        tvTitle?.text = "认证中心"
        imgRight?.visibility = View.GONE
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.activity_authentication_goodess)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitleBar()
        binding.rvPhoto.run {
            // Three columns, so six photos fill two rows.
            layoutManager = GridLayoutManager(this@AuthenticationGoddessActivity, 3)
            addDecoration {
                setOrientation(RvDivOrientation.VERTICAL)
                setDefaultSize(dp(6))
            }
            adapter = photoAdapter
        }

        /**
         * 点击提交审核
         */
        binding.tvNext.onClick {
            submitAuth()
        }

        val builder = SpannableStringBuilder();
        builder.append("请上传您本人")
        // Kotlin evaluates arguments left to right, so the start is the length before " 露脸 " is
        // appended and the end is the length after it. For example, start is 6 and end is 10, so
        // only the appended words are gold.
        builder.setSpan(
            ForegroundColorSpan(getColor(this, R.color.gold)),
            builder.length,
            builder.append(" 露脸 ").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append("的照片，我们将进行系统对比")
        val spannedContent = SpannedString(builder)
        binding.tvTip.text = spannedContent
    }

    override fun onCancel() {

    }

    /**
     * Selection mode is SINGLE, so only the first item matters. Its cutPath is the crop output
     * because cropping is enabled. A null or empty list does nothing.
     */
    override fun onResult(localMedias: MutableList<LocalMedia>?) {
        if (localMedias != null && localMedias.size > 0) {
            uploadImage(localMedias.first().cutPath)
        }
    }


    /**
     * 点击提交审核
     */
    private fun submitAuth() {
        // Each entry is an uploaded file name, so ["a.jpg","b.jpg"] is sent as "a.jpg,b.jpg".
        var list = photoAdapter.items
        if (list.isEmpty()) {
            showToast("至少选择一张照片")
            return
        }
        val authPath = list.joinToString(",")
        dialogScope {
            val resp = viewModel.authGoddessStatus(authPath)
            // Success with data true posts a refresh event and opens the result screen with status
            // 0. Success with data false or null opens it with -2. A failed response shows its
            // message and then also opens it with -2. An exception only shows a toast and leaves
            // the user on this screen.
            if (resp.isSucceed) {
                val data = resp.data
                if (data != null) {
                    if (data) {
                        //成功
                        LiveEventBus.get<String>("refreshChatInfoBean").post("")
                        ARouter.getInstance()
                            .build("/setting/authenticationGoodessResultActivity")
                            .withSerializable(
                                "goddessStatusBean",
                                GoddessStatusBean(0, null, false)
                            )
                            .navigation()
                        finish()
                    } else {
                        navigateToFailResult()
                    }
                } else {
                    navigateToFailResult()
                }
            } else {
                showToast(resp.msg)
                navigateToFailResult()
            }
        }.setExceptionListener { _, e ->
            showToast("操作失败,请稍后再试")
        }
    }

    /**
     * finish() runs after navigation so that going back does not return to the submitted form.
     */
    private fun navigateToFailResult() {
        ARouter.getInstance()
            .build("/setting/authenticationGoodessResultActivity")
            .withSerializable(
                "goddessStatusBean",
                GoddessStatusBean(-2, null, false)
            )
            .navigation()
        finish()
    }

    /**
     * 打开裁剪图片的图库
     */
    private fun openGallery2() {
        // Only images can be chosen, with the camera allowed. Files above the 200 minimum are
        // compressed at quality 50, and each is cropped to 1:1. With single direct return, one
        // pick goes straight to onResult on this activity.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .setPictureStyle(MediaPickHelper.createPictureStyle(this))
            .selectionMode(PictureConfig.SINGLE)
            .imageEngine(GlideEngine.getInstance())
            .isCompress(true)
            .compressFocusAlpha(true)
            .minimumCompressSize(200)
            .compressQuality(50)
            .isCamera(true)
            .isEnableCrop(true)                 // 是否裁剪
            .showCropFrame(true)
            .withAspectRatio(1, 1)
            .isSingleDirectReturn(true)
            .forResult(this)
    }

    fun uploadImage(photoPath: String) {
        dialogScope {
            // 压缩后再上传
            val result = withContext(Dispatchers.IO) {
                // compressSync blocks, so it runs on the IO dispatcher. This compresses again on
                // top of the picker's own compression.
                Tiny.getInstance().source(photoPath).asFile().withOptions(Tiny.FileCompressOptions()).compressSync()
            }
            val bean = FileUploadRequest.uploadBiopsyImage(result.outfile)
            if (bean.isSucceed) {
                // A photo that fails the hasBiopsy check is never added. The dialog's callback
                // reopens the picker so the user can try another photo.
                if (bean.hasBiopsy) {
                    photoAdapter.addItem(bean.fileName)
                } else {
                    BiopsyFailDialog(this@AuthenticationGoddessActivity) {
                        openGallery2()
                    }.show()
                }
                // tvNext is re-evaluated only after a successful upload response, staying enabled
                // while at least one photo is held.
                binding.tvNext.isEnabled = photoAdapter.mutableItems.size > 0
            } else {
                // A failed upload leaves the list unchanged. Exceptions are only printed, with no
                // message to the user.
                showToast(bean.msg)
            }
        }.setExceptionListener { _, e ->
            e.printStackTrace()
        }
    }
}
