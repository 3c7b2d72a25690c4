/*
 * Runs the appeal screen for a frozen account: the user writes an appeal text, can attach up to 6
 * images, and submits it for the user id passed in the launching intent. A single adapter holds
 * the picked images for the three-column grid, the picker, the previewer and the upload step. On
 * submit, any images are uploaded first and the returned file name goes with the text in one
 * appeal request. A successful appeal sets RESULT_OK and closes the screen. A failed one shows the
 * server message and leaves the screen open.
 */
package com.ralnonia.chat.login.activity.frozen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.ralnonia.beautypark.R
import com.ralnonia.chat.databinding.ActivityFrozenAppealBinding
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.net.repository.AccountRequest
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.home.adapter.MediaPickAdapter
import com.ralnonia.home.page.common.WebViewActivity
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import app.binding.LayoutState
import app.core.WebUrls
import app.widget.rv.addDecoration
import app.lyx.scope.dialogScope
import com.ralnonia.core.views.textview.ColorClickSpan
import app.util2.DensityUtil
import app.util2.ToastUtils
import app.util2.onClick
import app.upload.FileUploadRequest




class FrozenAppealActivity : BindingActivity<ActivityFrozenAppealBinding>() {

    /**
     * Holds at most 6 images, each drawn with Glide and center-cropped. The add button opens the
     * picker with the current items so they start out selected.
     */
    private val reportAdapter: MediaPickAdapter<LocalMedia> by lazy {
        object : MediaPickAdapter<LocalMedia>(6) {
            override fun bindImage(view: ImageView, media: LocalMedia) {
                Glide.with(this@FrozenAppealActivity).load(media.path).centerCrop().into(view)
            }
        }.also {
            it.setMediaPickListener(object : MediaPickAdapter.MediaPickListener<LocalMedia> {
                override fun onAddClicked() {
                    MediaPickHelper.pickMediaFile(
                        this@FrozenAppealActivity, 6,
                        reportAdapter.items, PictureMimeType.ofImage()
                    ) { selected ->
                        if (selected != null) {
                            // The picker returns the whole selection, not only new picks, so the
                            // list is replaced rather than appended to. A null result keeps the
                            // current list.
                            reportAdapter.replaceItems(selected)
                        }
                    }
                }

                override fun onMediaPicked(media: LocalMedia, index: Int) {
                    previewMedia(media, index)
                }
            })
        }
    }

    /**
     * Filled from the "userId" intent extra. It falls back to an empty string, which is sent to
     * the appeal request as it stands.
     */
    private var userId = ""
    private val accountRequest = AccountRequest()

    override fun onInitTitleBar(titleBar: LinearLayout, btnBack: ImageView?, tvTitle: TextView?, tvRight: View?) {
        tvTitle?.text = "申诉"
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.activity_frozen_appeal)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitleBar()
        userId = this.intent?.getStringExtra("userId").orEmpty()
        binding.tvHint.setMovementMethodDefault()
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("你可以通过")
        val color1 = DensityUtil.getColor(this, R.color.gold)
        val color2 = DensityUtil.getColor(this, R.color.gold)
        val colorClickSpan = RulesLinkSpan(color1, color2)
        // idx is taken before the rules title is appended, so the click span covers exactly the
        // title. The prefix is 5 characters and the title 12, so the span runs from 5 to 17, and
        // the trailing text stays outside it.
        val idx = spannableStringBuilder.length
        spannableStringBuilder.append("《颜值公园平台使用规范》")
        spannableStringBuilder.setSpan(colorClickSpan, idx, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append("了解规则")
        binding.tvHint.text = SpannedString(spannableStringBuilder)

        binding.btnWhyFrozen.onClick {
            startActivity(Intent(this@FrozenAppealActivity, FrozenReasonListActivity::class.java))
        }
        val rvPhoto = binding.rvPhoto

        // Three images per row, with 4dp gaps both across and down.
        rvPhoto.layoutManager = GridLayoutManager(this, 3)
        rvPhoto.addDecoration {
            orientation = RvDivOrientation.HORIZONTAL
            defaultSize = DensityUtil.dp2px(4)
        }.addDecoration { orientation = RvDivOrientation.VERTICAL
            defaultSize = DensityUtil.dp2px(4)
        }
        rvPhoto.adapter = reportAdapter
        binding.tvAppealContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The text is required but images are optional, so only non-blank text enables
                // submit.
                binding.btnCommit.isEnabled = !s.isNullOrBlank()
            }
        })
        // Starts disabled because the watcher only runs once the text changes.
        binding.btnCommit.isEnabled = false
        binding.btnCommit.setOnClickListener { commit() }
    }

    fun commit() {
        dialogScope {
            // Disabled while the request runs so repeated taps cannot send the appeal twice. The
            // error listener turns it back on.
            binding.btnCommit.isEnabled = false
            val appealContent = binding.tvAppealContent.text.toString()
            if (reportAdapter.mutableItems.isEmpty()) {
                submitAppeal(appealContent, null)
            } else {
                // Picked images are uploaded first; the appeal then carries the returned file name
                val paths = reportAdapter.mutableItems.map { it.compressPath }
                val filesResponse = FileUploadRequest.uploadFiles(paths)
                if (filesResponse.isSucceed) {
                    val fileName = filesResponse.fileName
                    submitAppeal(appealContent, fileName)
                } else {
                    ToastUtils.showToast(filesResponse.msg)
                }
            }
        }.setExceptionListener { _, _ ->
            ToastUtils.showToast("请求失败,请稍候再试")
        }.setErrorListener { _, _ ->
            binding.btnCommit.isEnabled = true
        }
    }

    /**
     * Shows the server message whatever the outcome. Only on success does it set RESULT_OK and
     * finish, so the caller can react to a filed appeal.
     */
    private suspend fun submitAppeal(appealContent: String, fileName: String?) {
        val r = accountRequest.frozenAppeal(this@FrozenAppealActivity.userId, appealContent, fileName)
        ToastUtils.showToast(r.msg)
        if (r.isSucceed) {
            this@FrozenAppealActivity.setResult(Activity.RESULT_OK)
            this@FrozenAppealActivity.finish()
        }
    }

    /**
     * The viewer opens on the full image list at the tapped position.
     */
    private fun previewMedia(media: LocalMedia, index: Int) {
        MediaPickHelper.startPhotoViewWithMedia(this, reportAdapter.items, index)
    }

    /**
     * Link span for the rules title in the hint text. Tapping it opens the platform rules page in
     * WebViewActivity.
     */
    class RulesLinkSpan(normalColor: Int, pressedColor: Int) :
        ColorClickSpan(normalColor, pressedColor, 0, 0) {
        override fun onSpanClick(widget: View?) {
            WebViewActivity.navigateTo(WebUrls.platformRulesUrl(), "", false)
        }
    }
}
