/*
 * Runs an appearance-score check screen whose UI follows the integer status held in
 * RalnoniaCheckVM. Each status change sets the title, the pager page, the back button and whether
 * the back key works. The pager holds an upload page and a result page and changes only through
 * status. A share dialog sends the result to a social platform, saves a snapshot of the pager to
 * the album, or copies the share URL. A completed platform share sets a flag that makes onResume
 * query a lucky draw. Leaving the screen may first upload the score image and post it to the trend
 * feed, then opens the main activity.
 */
package com.ralnonia.home.page.ralnonia.check

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.repository.RalnoniaRequest
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityRalnoniaHomeBinding
import com.ralnonia.home.dialog.RalnoniaShareDialog
import com.ralnonia.home.page.common.WebViewDialogFragment
import com.ralnonia.home.page.ralnonia.RalnoniaCheckUtil
import app.binding.LayoutState
import app.util2.ToastUtils
import app.util2.singleClick
import app.util2.switchToPage
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.util.ClipboardHelper
import app.upload.FileUploadHelper
import app.user.UserSession
import app.util.LocationHelper
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.qqmodel.QZone
import cn.jiguang.share.weibo.SinaWeibo
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.util.HashMap

@Route(path = "/main/ralnoniaCheckHomeActivity")
class RalnoniaCheckHomeActivity : BindingActivity<ActivityRalnoniaHomeBinding>() {

    private val viewModel by viewModels<RalnoniaCheckVM>()

    /**
     * Kept as a field so the share dialog can call updateViewVisibility on the same instance that
     * the pager adapter shows.
     */
    private val uploadFragment = RalnoniaCheckUploadFragment()

    /**
     * Built lazily on the first share click, after binding exists. The callback receives the
     * chosen option index: 0 to 4 share to a platform, 5 saves a snapshot and 6 copies the link.
     * Options 0 to 4 and 6 do nothing when checkResult is null.
     */
    private val shareDialog: RalnoniaShareDialog by lazy {
        RalnoniaShareDialog(this@RalnoniaCheckHomeActivity) {
            when (it) {
                0 -> {
                    viewModel.checkResult?.let { vm ->
                        RalnoniaCheckUtil.instance.share(this@RalnoniaCheckHomeActivity, vm, Wechat.Name) {
                            // The flag is read in onResume, which runs when the user comes back
                            // from the platform app.
                            markShareFinished()
                        }
                    }
                }
                1 -> {
                    viewModel.checkResult?.let { vm ->
                        RalnoniaCheckUtil.instance.share(this@RalnoniaCheckHomeActivity, vm, WechatMoments.Name) {
                            markShareFinished()
                        }
                    }
                }
                2 -> {
                    viewModel.checkResult?.let { vm ->
                        RalnoniaCheckUtil.instance.share(this@RalnoniaCheckHomeActivity, vm, QQ.Name) {
                            markShareFinished()
                        }
                    }
                }
                3 -> {
                    viewModel.checkResult?.let { vm ->
                        RalnoniaCheckUtil.instance.share(this@RalnoniaCheckHomeActivity, vm, QZone.Name) {
                            markShareFinished()
                        }
                    }
                }
                4 -> {
                    viewModel.checkResult?.let { vm ->
                        RalnoniaCheckUtil.instance.share(this@RalnoniaCheckHomeActivity, vm, SinaWeibo.Name) {
                            markShareFinished()
                        }
                    }
                }
                5 -> {
                    uploadFragment.updateViewVisibility()
                    // The 100 ms delay lets the visibility change be laid out before the pager is
                    // drawn; drawing at once could capture the old views. Posted on the pager: the
                    // upload page's view is detached once the result page shows, and a detached
                    // view runs nothing it is handed.
                    binding.viewPager2.postDelayed(
                        {
                            netScope(this) {
                                val bitmap = binding.viewPager2.drawToBitmap()
                                // Only the album write runs on the IO dispatcher. The bitmap is
                                // drawn before the switch, in the calling context.
                                val file = withContext(Dispatchers.IO) {
                                    LocationHelper.saveBitmapToAlbum(
                                        this@RalnoniaCheckHomeActivity,
                                        bitmap,
                                    )
                                }
                                // saveBitmapToAlbum returns a Boolean success flag, so the toast
                                // reports whether the save succeeded or failed.
                                if (file) {
                                    ToastUtils.showToast("保存成功")
                                } else {
                                    ToastUtils.showToast("保存失败")
                                }
                                // The capture happens between this call and the one made before
                                // the delayed post.
                                uploadFragment.updateViewVisibility()
                            }
                        }, 100
                    )
                }

                6 -> {
                    viewModel.checkResult?.let { vm ->
                        ClipboardHelper.copyText(this, vm.shareUrl)
                        ToastUtils.showToast("复制成功")
                    }
                }
            }
            // Runs after every option, including those skipped because checkResult is null, so the
            // dialog always closes 1.5 s after a choice.
            netScope(this) {
                delay(1500)
                shareDialog.dismiss()
            }
        }
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.activity_ralnonia_home)
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.let {

            // The image path comes from the oldPhoto extra, which the retest button fills with the
            // current image.
            viewModel.setImage(it.getStringExtra("oldPhoto"))
        }
        binding.btnBack.singleClick {
            handleBack()
        }
        // Swiping is disabled, so pages change only through switchToPage in updateUiForState.
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.adapter =
            ViewPager2FragmentAdapter(this, listOf(uploadFragment, RalnoniaCheckFinishFragment()))
        binding.btnShare.singleClick {
            shareDialog.show()
        }
        // A retest starts a new instance of this activity and finishes this one. The new instance
        // gets a fresh activity-scoped view model that holds only the carried-over image.
        binding.btnRetest.singleClick {
            val intent = Intent(this, RalnoniaCheckHomeActivity::class.java)
            intent.putExtra("oldPhoto", viewModel.image.value)
            startActivity(intent)
            finish()
        }

        binding.btnBackHome.singleClick {
            handleBack()
        }

        binding.llShareToMoment.singleClick {
            binding.llShareToMoment.isSelected = binding.llShareToMoment.isSelected.not()
        }
        // Selected by default, so leaving the screen posts to the trend feed unless the user
        // toggles this off.
        binding.llShareToMoment.isSelected = true
        observeUiState()
    }

    // The back key is swallowed while the check is not on its first step.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (canGoBack) {
                super.onKeyDown(keyCode, event)
            } else {
                true
            }
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


    override fun onResume() {
        super.onResume()
        if (shareFinished) {
            netScope(this) {
                flow {
                    // Runs only after a platform share has set shareFinished.
                    emit(ApiCenter.ralnoniaApi.queryRalnoniaLuckyDraw(UserSession.instance.userId))
                }.filter {
                    it.isSucceed && it.data?.isFirstShare == true
                }.map {
                    // The non-null assertion holds because the filter passed only responses whose
                    // data had isFirstShare equal to true, which needs data to be non-null.
                    it.data!!.luckyDrawUrl
                }.catch {
                    // shareFinished is cleared only here, when the request or the flow throws.
                    shareFinished = false
                }.collect {
                    // The session token and type=android are appended as query parameters to the
                    // lucky-draw URL.
                    WebViewDialogFragment.newInstance("${it}?token=${UserSession.instance.token}&type=android")
                        .showWithUniqueTag(supportFragmentManager)
                }

            }
        }
    }

    /**
     * Renders the score image from the result's appearance path and score into viewModel.bitmap.
     * shareToMomentAndFinish later uploads it. Nothing happens while checkResult is null, which is
     * why it is retried on every status change.
     */
    private fun loadResultBitmap() {
        viewModel.checkResult?.let {
            dialogScope(this) {
                val bitmap = RalnoniaCheckUtil.instance.createScoreImage(
                    this@RalnoniaCheckHomeActivity,
                    it.appearancePath,
                    it.appearanceScore
                )
                viewModel.bitmap = bitmap
            }
        }
    }

    /**
     * When checkResult is null, let yields null and the method goes straight home. Otherwise,
     * inside dialogScope, it saves the stored bitmap to a file, uploads it, and posts the upload
     * to the trend feed with the score id. On a successful upload it navigates home even if the
     * trend post fails, showing that failure's message first.
     */
    private fun shareToMomentAndFinish() {
        val result = viewModel.checkResult?.let {
            dialogScope(this) {
                val bitmap = viewModel.bitmap ?: return@dialogScope
                val imageFile = LocationHelper.saveViewToFile(
                    this@RalnoniaCheckHomeActivity,
                    bitmap
                ) ?: return@dialogScope

                val response = FileUploadHelper.uploadFiles(listOf(imageFile.absolutePath))
                if (response.isSucceed) {
                    val map = HashMap<String, Any>().apply {
                        // The file field holds a JSON string, not a nested object: an array with
                        // one entry carrying the uploaded path and the bitmap's pixel size, with
                        // empty playTime and coverPath.
                        put("file", JSONArray().apply {
                            add(JSONObject().apply {
                                put("path", response.fileName)
                                put("height", bitmap.height)
                                put("width", bitmap.width)
                                put("playTime", "")
                                put("coverPath", "")
                            })
                        }.let {
                            JSON.toJSONString(it)
                        })
                        put("appearanceScoreId", it.appearanceScoreId)
                    }
                    val ralnoniaResponse = RalnoniaRequest().shareRalnoniaToTrend(map)
                    if (ralnoniaResponse.isSucceed == false) {
                        ToastUtils.showToast(ralnoniaResponse.msg)
                    }
                    ARouter.getInstance().build("/main/mainActivity")
                        .navigation()
                    finish()
                }
            }

        }

        if (result == null) {
            ARouter.getInstance().build("/main/mainActivity")
                .navigation()
            finish()
        }

    }

    /**
     * Set by the platform share callbacks and checked on each resume.
     */
    private var shareFinished = false
    /**
     * Starts true and is recomputed on every status change, staying true only for status 0;
     * onKeyDown reads it.
     */
    var canGoBack = true


    /**
     * The back button and the back-home button both lead here. The share toggle decides whether
     * the result is posted before going home.
     */
    private fun handleBack() {
        if (binding.llShareToMoment.isSelected) {
            shareToMomentAndFinish()
        } else {
            ARouter.getInstance().build("/main/mainActivity")
                .navigation()
            finish()
        }
    }

    private fun markShareFinished() {
        shareFinished = true
    }

    private fun observeUiState() {
        viewModel.status.observe(this, this::updateUiForState)
    }

    /**
     * Called for every value the status LiveData emits. Status null keeps the back button and
     * shows the detection title. Status 1 hides the back button and blanks the title, and 2 to 5
     * show the scoring title. Only 0 and 3 switch pages, to the upload and result page
     * respectively.
     */
    private fun updateUiForState(status: Int?) {

        loadResultBitmap()

        binding.btnBack.isVisible = status == null || (status != 1)
        binding.tvTitleText.text = when (status) {
            1 -> {
                ""
            }

            4, 3, 5, 2 -> {
                "AI颜值评分"
            }

            else -> {
                "AI颜值检测"
            }
        }



        when (status) {
            0 -> {
                binding.viewPager2.switchToPage(0)
            }

            3 -> {
                binding.viewPager2.switchToPage(1)
            }

            4 -> {
                // The listener removes itself on completion so it fires once, then sets status 5.
                // That re-enters this method, and since 5 switches no page, the result page stays
                // shown.
                binding.constraintLayout.addTransitionListener(object : TransitionAdapter() {
                    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                        binding.constraintLayout.removeTransitionListener(this)
                        viewModel.setStatus(5)
                    }
                })
                // Animates the layout to its end constraint set, and the retest button appears at
                // the same time.
                binding.constraintLayout.transitionToState(R.id.end)
                binding.btnRetest.isVisible = true
            }
        }

        canGoBack = when (status) {
            0 -> true
            else -> false
        }

    }

}
