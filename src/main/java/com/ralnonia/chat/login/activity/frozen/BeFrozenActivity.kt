/*
 * Shows a frozen account's details and lets the user appeal. On start, and on reload from the
 * error page, it reads userId from the intent, shows a loading page and requests the frozen info.
 * The response either switches to the error page or fills the text views and a three-column photo
 * grid. The server status is mapped into the view model's status LiveData, which the title bar
 * observes to pick its label. Both appeal buttons open the appeal screen and query again when it
 * returns.
 */
package com.ralnonia.chat.login.activity.frozen

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.ralnonia.beautypark.R
import com.ralnonia.chat.databinding.ActivityBeFrozenBinding
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.lyx.start.startOkForResult
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.home.adapter.ImageDisplayAdapter
import com.ralnonia.home.page.common.WebViewActivity
import com.ralnonia.home.page.statelayout.page.ErrorPage
import com.ralnonia.home.page.statelayout.page.LoadingPage
import app.binding.LayoutState
import app.core.AppConfig
import app.widget.rv.addDecoration
import app.lyx.scope.netScope
import app.util2.DensityUtil
import app.util2.singleClick
import com.ralnonia.core.views.textview.ColorClickSpan
import com.bumptech.glide.Glide

class BeFrozenActivity : BindingActivity<ActivityBeFrozenBinding>() {

    /**
     * Stays empty when the intent has no "userId" extra; the query and the appeal screens still
     * receive it.
     */
    private var userId = ""

    private val viewModel: BeFrozenViewModel by viewModels()

    /**
     * Built lazily so its listener can read photoAdapter.items: tapping a thumbnail opens the
     * photo viewer over all current items, starting at the tapped position.
     */
    private val photoAdapter: ImageDisplayAdapter<LocalMedia> by lazy {
        object : ImageDisplayAdapter<LocalMedia>() {
            override fun bindImage(ivImage: ImageView, item: LocalMedia) {
                Glide.with(this@BeFrozenActivity)
                    .load(item.path)
                    .centerCrop()
                    .into(ivImage)
            }
        }.also {
            it.setMediaPickListener(object : ImageDisplayAdapter.ImageMediaListener<LocalMedia> {
                override fun onMediaPicked(item: LocalMedia, position: Int) {
                    MediaPickHelper.startPhotoViewWithMedia(this@BeFrozenActivity, photoAdapter.items, position)
                }
            })
        }
    }

    /**
     * Status 2 gives the result label and 1 the under-review label; 0, null or any other value
     * gives the plain appeal label.
     */
    private fun bindAppealStatus(tvAppealStatus: TextView?, status: Int?) {
        tvAppealStatus?.text = when (status) {
            2 -> "申诉结果"
            1 -> "申诉审核中"
            else -> "申述"
        }
    }

    override fun onInitTitleBar(
        titleBar: LinearLayout,
        ivLeft: ImageView?,
        tvTitle: TextView?,
        ivRight: View?
    ) {
        // Observed with this activity as owner, so the title changes each time queryFrozenInfo
        // writes a new status.
        viewModel.status.observe(this) {
            bindAppealStatus(tvTitle, it)
        }
    }

    override fun createBindingConfig(): LayoutState = LayoutState(
        R.layout.activity_be_frozen,
        2,
        viewModel,
    )

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar()
        intent?.let {
            userId = it.getStringExtra("userId") ?: ""
        }
        binding.tvHint.setMovementMethodDefault()
        val ruleHintColor = DensityUtil.getColor(this,R.color.gold)
        binding.tvHint.text = SpannableStringBuilder().apply {
            append("你可以通过")
            // The start is the length before the append and the end is the length after it,
            // because append returns the builder. With the 5-character prefix and the 12-character
            // title, the span covers 5 to 17.
            setSpan(RuleLinkSpan(ruleHintColor),length,append("《星河小站平台使用规范》").length,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append("了解规则")
        }.let { SpannedString(it) }
        binding.btnWhyFrozen.singleClick {
            startActivity(Intent(this@BeFrozenActivity, FrozenReasonListActivity::class.java))
        }
        binding.btnAppeal.setOnClickListener { openAppeal(it) }
        binding.btnAppealAgain.setOnClickListener { openAppealAgain(it) }

        //bind photos
        binding.rvPhoto.apply {
            // Three columns, with 4dp dividers in both directions.
            layoutManager = GridLayoutManager(this@BeFrozenActivity, 3)
            addDecoration {
                orientation = RvDivOrientation.HORIZONTAL
                defaultSize = DensityUtil.dp2px(4)
            }.addDecoration {
                orientation = RvDivOrientation.VERTICAL
                defaultSize = DensityUtil.dp2px(4)
            }
            adapter = photoAdapter
        }

        // Retrying from the error page repeats the whole query, loading page included.
        binding.stateLayout.reloadListener = {
            queryFrozenInfo()
        }
        queryFrozenInfo()
    }

    private fun openAppeal(view: View){
        // userId is passed on, and the result callback queries again so the status and appeal
        // texts refresh.
        startOkForResult(this,FrozenAppealActivity::class.java,{
            putExtra("userId",userId)
        },{
            queryFrozenInfo()
        })
    }

    private fun openAppealAgain(view: View){
        startOkForResult(this,FrozenAppealActivity::class.java,{
            putExtra("userId",userId)
        },{
            queryFrozenInfo()
        })
    }

    private fun queryFrozenInfo(){
        netScope {
            // Every query starts by showing the loading page, including those after the appeal
            // screen returns.
            binding.stateLayout.showPage(LoadingPage::class.java, null)
           val result = viewModel.requestFrozenInfo(userId)
            // A response that is not a success, or has null data, switches to the error page,
            // as does a thrown exception.
            if (!result.isSucceed || result.data == null) {
                binding.stateLayout.showPage(ErrorPage::class.java, null)
            }
            if (result.isSucceed) {
                result.data?.let { bean ->
                    viewModel.status.value = when(bean.status){
                        0 -> 1
                        2 -> 2
                        3 -> 0
                        else -> 0
                    }
                    binding.tvFrozenReason.text = bean.freezeReason
                    binding.tvFrozenEndTime.text = bean.frozenTimeDesc
                    binding.tvFrozenEndTime2.text = bean.frozenTimeDesc
                    binding.tvAppealContent.text = bean.appealReason
                    binding.tvFailReason.text = bean.appealResult
                    // Content is shown before the photos are set, and a null or blank fileName
                    // leaves the previous photo items in place.
                    binding.stateLayout.showContent()
                    bean.fileName?.takeIf { it.isNotBlank() }?.let {str->
                        photoAdapter.replaceItems(str.splitToSequence(",").toList().map {
                            LocalMedia().apply {
                                this.path = it
                            }
                        })
                    }
                }
            }
        }.setExceptionListener { _, _ ->
            binding.stateLayout.showPage(ErrorPage::class.java, null)
        }
    }

    /**
     * Uses one color for both color arguments; a click opens the rules URL from AppConfig in
     * WebViewActivity.
     */
    private class RuleLinkSpan(color: Int) : ColorClickSpan(
        color, color, 0, 0
    ) {
        override fun onSpanClick(widget: View?) {
            WebViewActivity.navigateTo(AppConfig.ruleUrl(), "")
        }
    }
}
