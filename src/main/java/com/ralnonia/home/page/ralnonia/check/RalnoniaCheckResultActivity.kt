/*
 * Shows a user's appearance-score result and lets the viewer share it, save it or vote on it.
 * initView reads the target user id from the intent and starts a query whose flow moves the state
 * layout between loading, error and content pages. On success the bean goes to showResult, which
 * stores it in resultBean; the share, copy-link and vote actions all read it later. A share's
 * completion callback sets the shared flag, and the next onResume uses it to ask the server for a
 * lucky-draw link and then clears it. Saving an image switches the content into share mode,
 * renders it to a bitmap and switches back.
 */
package com.ralnonia.home.page.ralnonia.check

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.view.drawToBitmap
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.qqmodel.QZone
import cn.jiguang.share.weibo.SinaWeibo
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.ClipboardUtil
import app.binding.LayoutState
import app.util2.ToastUtils
import app.util2.onSingleClick
import app.lyx.scope.netScope
import app.user.UserSession
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.RalnoniaCheckResultBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityRalnoniaCheckResultBinding
import com.ralnonia.home.dialog.RalnoniaShareDialog
import com.ralnonia.home.page.common.WebViewDialogFragment
import com.ralnonia.home.page.statelayout.page.ErrorPage
import com.ralnonia.home.page.statelayout.page.LoadingPage
import com.ralnonia.home.page.ralnonia.RalnoniaCheckUtil
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.share.content.ImageSaver

@Route(path = "/main/ralnoniaCheckResultActivity")
class RalnoniaCheckResultActivity : BindingActivity<ActivityRalnoniaCheckResultBinding>() {

    /**
     * Stays null until a query succeeds with data, and the share and copy branches skip their work
     * while it is null.
     */
    private var resultBean: RalnoniaCheckResultBean? = null
    /**
     * Set only by markShared from a share callback, and read and reset in onResume.
     */
    private var shared = false
    /**
     * Taken from the "userId" intent extra, and 0 when the extra is absent.
     */
    private var userId = 0

    // ViewModel shared at application scope
    private val viewModel by ViewModelLazy(
        RalnoniaCheckVM::class,
        {
            // The store is the application's, so one RalnoniaCheckVM outlives this activity. The
            // cast throws if the application is not a BaseApp.
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            // The factory is built from the application so that an AndroidViewModel subclass can
            // receive it.
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )

    /**
     * Always adds a "?" before the token and type parameters, so the url is expected to carry no
     * query string of its own.
     */
    private fun openUrlWithToken(url: String) {
        WebViewDialogFragment
            .newInstance("$url?token=${UserSession.instance.token}&type=android")
            .showWithUniqueTag(supportFragmentManager)
    }


    private fun queryRalnoniaScoreInfo() {
        netScope {
            // The flow emits one response. onStart shows the loading page before the request, and
            // catch turns any thrown exception into the error page.
            flow {
                emit(ApiCenter.ralnoniaApi.queryRalnoniaScore(userId))
            }.onStart {
                binding.stateLayout.showPage(LoadingPage::class.java, null)
            }.catch {
                binding.stateLayout.showPage(ErrorPage::class.java, null)
            }.collect {
                if (it.isSucceed) {//成功
                    binding.stateLayout.showContentPage()
                    // A successful response with null data still shows the content page, but the
                    // views are left unfilled.
                    it.data?.also(::showResult)
                } else {
                    binding.stateLayout.showPage(ErrorPage::class.java, null)
                }
            }
        }
    }

    private fun showResult(ralnoniaCheckResultBean: RalnoniaCheckResultBean) {
        resultBean = ralnoniaCheckResultBean
        //自拍照
        Glide.with(this)
            .load(ralnoniaCheckResultBean.appearancePath)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.imgSelectPhoto)

        //照片描述
        binding.tvCheckedPhotoInfo.text = ralnoniaCheckResultBean.appearanceWrite
        //照片分数
        binding.tvCheckedScore.text = ralnoniaCheckResultBean.appearanceScore.toString()

        //照片主标题
        binding.tvCheckedTitle.text = buildSpannedString {
            append("“")
            // Only the user name is coloured; the quotes around it keep the default colour.
            // parseColor reads the string as #AARRGGBB.
            color(Color.parseColor("#FF0DE7F5")) {
                append(ralnoniaCheckResultBean.userName.toString())
            }
            append("”" + getString(R.string.ralnonia_checked_user_result))
        }
        //照片副标题
        binding.tvCheckedPhotoRank.text = buildSpannedString {
            // The rank resource is a format string, and transcendUserScore fills its argument.
            append(getString(R.string.ralnonia_checked_photo_rank, ralnoniaCheckResultBean.transcendUserScore))
        }
        //照片分享标题
        binding.tvPartakeTitle!!.text = buildSpannedString {
            append("已有")
            // The participant count gets both a colour and a size. The true flag makes the 16 a dp
            // value rather than pixels.
            inSpans(ForegroundColorSpan(Color.parseColor("#FFFFDFBE")), AbsoluteSizeSpan(16, true)) {
                append(ralnoniaCheckResultBean.participateInNum.toString())
            }
            append("人参与")
        }
        //照片下载标题
        binding.tvDownloadTitle!!.text = buildSpannedString {
            append("扫一扫下载")
            color(Color.parseColor("#FFFFDFBE")) {
                append("颜值公园APP")
            }
        }
    }


    /**
     * True shows the header, download title and QR code and hides the vote row, so a captured
     * image carries the download info instead of the buttons. False restores the normal layout.
     * The header uses INVISIBLE so it keeps its space. Fields accessed with ?. are nullable in the
     * binding because those views are not in every layout variant.
     */
    private fun setShareMode(shareMode: Boolean) {
        if (shareMode) {
            binding.ivShareTitleHeader?.visibility = View.VISIBLE
            binding.tvDownloadTitle?.visibility = View.VISIBLE
            binding.imgQrcode.visibility = View.VISIBLE
            binding.llThump?.visibility = View.GONE
        } else {
            binding.ivShareTitleHeader?.visibility = View.INVISIBLE
            binding.tvDownloadTitle?.visibility = View.GONE
            binding.imgQrcode.visibility = View.GONE
            binding.llThump?.visibility = View.VISIBLE
        }
    }

    override fun onInitTitleBar(
        containerView: LinearLayout,
        ivBack: ImageView?,
        tvTitle: TextView?,
        tvRight: View?
    ) {
        super.onInitTitleBar(containerView, ivBack, tvTitle, tvRight)
        // Replaces whatever title the base class set.
        tvTitle?.text = "AI颜值评分"
    }

    override fun createBindingConfig(): LayoutState =
        LayoutState(R.layout.activity_ralnonia_check_result)

    override fun initView(savedInstanceState: Bundle?) {
        initTitleBar()
        //判断是否显示我要检测按钮
        userId = intent.getIntExtra("userId", 0)
        // The re-check button row is shown only when isUserId accepts the id passed in; for any
        // other id it is removed from the layout.
        if (UserSession.instance.isUserId(userId)) {
            binding.clMyBtn.visibility = View.VISIBLE
        } else {
            binding.clMyBtn.visibility = View.GONE
        }
        //我要检测
        binding.btnReCheck.onSingleClick {
            startActivity(Intent(this, RalnoniaCheckHomeActivity::class.java))
            // Finishing means back from the home screen does not return to this stale result.
            finish()
        }
        //分享
        binding.btnShare.onSingleClick {
            // The first click creates the dialog lazily; later clicks reuse the same instance.
            shareDialog.show()
        }

        //查询结果
        queryRalnoniaScoreInfo()

        //监听抽奖
        LiveEventBus.get("luckyDraw", String::class.java).observe(this) {
            // Observing with this as the lifecycle owner ties delivery to the activity. Each
            // posted string is treated as a url.
            openUrlWithToken(it)
        }
        //点赞
        binding.ivThumpUp?.onSingleClick {
            // true records a like, and the handler below passes false for a dislike.
            checkThumb(true)
        }

        //点踩
        binding.ivThumpDown?.onSingleClick {
            checkThumb(false)
        }

    }

    private val shareDialog: RalnoniaShareDialog by lazy {
        // The callback gets an index. Indexes 0 to 4 share the bean to a platform through
        // RalnoniaCheckUtil, with markShared as the completion callback. 5 saves an image and 6
        // copies the link.
        RalnoniaShareDialog(this@RalnoniaCheckResultActivity) {
            when (it) {
                0 -> { // 微信
                    resultBean?.let { bean ->
                        RalnoniaCheckUtil.share(this, bean, Wechat.Name) { markShared() }
                    }
                }
                1 -> { // 朋友圈
                    resultBean?.let { bean ->
                        RalnoniaCheckUtil.share(this, bean, WechatMoments.Name) { markShared() }
                    }
                }
                2 -> { // qq
                    resultBean?.let { bean ->
                        RalnoniaCheckUtil.share(this, bean, QQ.Name) { markShared() }
                    }
                }
                3 -> { // qq 空间
                    resultBean?.let { bean ->
                        RalnoniaCheckUtil.share(this, bean, QZone.Name) { markShared() }
                    }
                }
                4 -> { // 微博
                    resultBean?.let { bean ->
                        RalnoniaCheckUtil.share(this, bean, SinaWeibo.Name) { markShared() }
                    }
                }
                5 -> { // 保存图片
                    // postDelayed waits 100 ms so the visibility changes are laid out and drawn
                    // before drawToBitmap captures clContent.
                    setShareMode(true)
                    binding.clContent.postDelayed({
                        netScope {
                            // The bitmap is captured before the switch to the IO dispatcher; only
                            // the write to the gallery runs there.
                            val bitmap = binding.clContent.drawToBitmap()
                            val success = withContext(Dispatchers.IO) {
                                ImageSaver.saveToGallery(this@RalnoniaCheckResultActivity, bitmap)
                            }
                            if (success) {
                                ToastUtils.showToast("保存成功")
                            } else {
                                ToastUtils.showToast("保存失败")
                            }
                            // Runs after a successful or failed save, so the normal layout always
                            // comes back.
                            setShareMode(false)
                        }
                    }, 100)

                }
                6 -> { // 复制链接
                    resultBean?.let { bean ->
                        ClipboardUtil.copy(this@RalnoniaCheckResultActivity, bean.shareUrl)
                        ToastUtils.showToast("复制成功")
                    }
                }
            }
            // Runs for every index, unknown ones included, so the dialog closes after any choice.
            shareDialog.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Without a finished share, resuming sends no request.
        if (shared.not()) return
        netScope {
            flow {
                emit(ApiCenter.ralnoniaApi.queryRalnoniaLuckyDraw(UserSession.instance.userId))
            }.filter {
                // Drops failed responses and those not marked as a first share. Only a first share
                // opens the lucky-draw page.
                it.isSucceed && it.data?.isFirstShare == true
            }.map {
                // The !! holds because the filter above passed only responses whose data was
                // non-null.
                it.data!!.luckyDrawUrl
            }.onCompletion {
                // onCompletion runs on normal end and on error alike. The flag is cleared either
                // way, so each share triggers at most one query.
                shared = false
            }.collect {
                // The same path opens urls posted on the "luckyDraw" event.
                openUrlWithToken(it)
            }
        }
    }

    private fun markShared() {
        shared = true
    }

    /**
     * satis true means like. The ?. chain does nothing if satisfiedFlow returns null.
     */
    private fun checkThumb(satis: Boolean) {
        netScope {
            viewModel.satisfiedFlow(satis, resultBean!!)
                ?.onStart {
                    // Both buttons are disabled for the whole request so a second vote cannot
                    // start. onCompletion enables them again even when the flow fails.
                    binding.ivThumpDown?.isEnabled = false
                    binding.ivThumpUp?.isEnabled = false
                }?.onCompletion {
                    binding.ivThumpDown?.isEnabled = true
                    binding.ivThumpUp?.isEnabled = true
                }?.collect {
                    // The server message is shown for every response, successful or not.
                    ToastUtils.showToast(it.msg)
                    if (it.isSucceed) {
                        // On success the two buttons are set as a complementary pair: exactly one
                        // is selected.
                        binding.ivThumpUp?.isSelected = satis
                        binding.ivThumpDown?.isSelected = satis.not()
                    }
                }
        }
    }

}
