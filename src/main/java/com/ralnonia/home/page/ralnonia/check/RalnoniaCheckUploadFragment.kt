package com.ralnonia.home.page.ralnonia.check

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.base.util.ToastUtils
import app.moment.dialog.MomentInfoDialog
import app.moment.dialog.MomentTipDialog
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragmentRalnoniaCheckStartBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RalnoniaCheckUploadFragment : BaseMVVMFragment<RalnoniaCheckUploadViewModel, FragmentRalnoniaCheckStartBinding>() {
    private val viewModel: RalnoniaCheckUploadViewModel by activityViewModels()
    private val rechargeViewModel: RechargeViewModel by activityViewModels()
    private val thumbViewModel: ThumbViewModel by activityViewModels()
    private val rechargeManager by lazy { RechargeManager(this) }
    private val mStepAdapter by lazy { StepAdapter(this, R.layout.home_holder_ralnonia_check_tip) }
    private val mNeedRealPersonDialog by lazy { RealPersonDialog(requireActivity()) }

    override fun init(savedInstanceState: Bundle?) {
        binding.ivAppearance.setOnClickListener { accessUploadPhotosDialog(this).show() }
        binding.ivGoldenEye.setOnClickListener { accessUploadPhotosDialog(this).show() }
        binding.rvHead.adapter = mStepAdapter
        binding.ivThumpUp.setOnClickListener {
            checkThumb(true)
        }             //点赞
        binding.ivThumpDown.setOnClickListener { checkThumb(false) }         //点踩
    }

    override fun dataObserve() {
        viewModel.state.observe(this) { (state) ->
            when (state) {
                UploadState.NONE -> {
                    binding.scanningView.stopScan()
                    binding.scanningView.visibility = View.GONE
                    binding.layer.visibility = View.GONE
                    binding.layer2.visibility = View.GONE
                }

                UploadState.INIT -> {
                    binding.tvCheckedScore.text = ""
                    enableThumbButtons(this)
                    binding.scanningView.stopScan()
                    binding.scanningView.visibility = View.VISIBLE
                    binding.scanningView.stopScan()       //初始化
                    setOssHeader()                          //初始化oss配置
                    binding.motionLayout.transitionToState(R.id.start)
                }

                UploadState.AUTH -> {
                    accessCheckAllowRepeat(this)
                }
                /**
                 * 头像图片上传完成
                 */
                UploadState.UPLOAD_HEAD -> {
                    // Young users skip payment and go straight to state 3; everyone else goes
                    // through the paid check.
                    if (accessYoungUserHelper(this).isYoung.get()) {
                        accessRalnoniaCheckVM(this).changeState(3)
                    } else {
                        //需要支付
                        callCheckAllowBy()
                    }
                }

                UploadState.UPLOAD_GOLDEN_EYE -> {         //五官图上传完成
                    binding.motionLayout.transitionToState(R.id.checking)
                    binding.scanningView.startScan()                //扫描动画
                    callUploadInfo()                            //上传文件信息
                }

                UploadState.ALL_UPLOADED -> {           //文件资料上传完成，开始检测
                    binding.layer.visibility = View.GONE
                    binding.scanningView.finishScan()
                    callPostCheck()
                }

                UploadState.START_CHECK -> {
                    updateCountdownText()
                }

                UploadState.RESULT -> {
                    disableThumbButtons(this)
                    remove30Coins()
                }

                UploadState.THUMB_HEAD -> {
                    showThumbFocus(true)
                }

                UploadState.THUMB_EYE -> {
                    showThumbFocus(false)
                }

                UploadState.THUMB_FINISH -> {
                    restoreFocusStep()
                }

                UploadState.CAN_NOT_REAL -> {
                    //需要实人认证
                    mNeedRealPersonDialog.show()
                    // The state is set to 1 while the dialog is shown, so the flow goes back to
                    // the auth step whatever the user does in the dialog.
                    accessRalnoniaCheckVM(this).changeState(1)
                }
            }
        }
        lifecycleScope.launch {
            // Every emission from the scanning view's observer triggers a silent status query
            // (isClick = false), so no toast appears unless the check has completed.
            binding.scanningView.observer.asFlow().collect {
                callQueryInfo(false)
            }
        }
        thumbViewModel.updateResult.asFlow().onEach { and ->
            if (and.second) {
                //成功
                ToastUtils.show(and.first)
                if (and.third) {                //点赞成功
                    // updatePraiseText already sets tvThumbCount and bumps the stored count, so
                    // this assignment overwrites the span with the plain string it returns.
                    binding.tvThumbCount.text = updatePraiseText()
                    restoreAlpha(true)
                } else {                              //点踩成功
                    // A successful thumb-down while thumbCountStep is 0 submits feedback instead
                    // of restoring the alpha.
                    if (accessRalnoniaCheckVM(this).thumbCountStep == 0) {
                        callSubmitReeback()
                    } else {
                        restoreAlpha(false)
                    }
                }
            }
        }.launchIn(lifecycleScope)
        thumbViewModel.updateError.asFlow().onEach {
            ToastUtils.show(it)
        }.launchIn(lifecycleScope)
    }

    private fun disableThumbButtons(fragment: RalnoniaCheckUploadFragment) {
        fragment.binding.ivThumpDown.isEnabled = false
        fragment.binding.ivThumpUp.isEnabled = false
    }

    private fun enableThumbButtons(fragment: RalnoniaCheckUploadFragment) {
        fragment.binding.ivThumpDown.isEnabled = true
        fragment.binding.ivThumpUp.isEnabled = true
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        //处在结果阶段的进入先不初始化
        if (accessRalnoniaCheckVM(this).inCheckState) {
            accessRalnoniaCheckVM(this).changeState(0)
        }
        refresh30Coins()
        // The VM state and coin text are adjusted before the super call.
        super.onActivityCreated(savedInstanceState)
    }

    inner class RealPersonDialog(activity: FragmentActivity) : MomentTipDialog(activity, true) {
        override fun onContentReady(
            dialog: Dialog,
            ivTip: ImageView,
            tvTip: TextView,
            tv1: TextView,
            tv2: TextView,
            tvCancel: TextView,
            tvTitle: TextView,
        ) {
            tvTitle.isVisible = true
            tvTitle.text = "完善认证"
            ivTip.setImageResource(R.drawable.img_post_dialog_need_real_person)
            tvTip.text = "完善真人认证后才可进行颜值检测"
            tv1.text = "立即认证"
            tv1.setOnClickListener { onAuthClick(dialog, it) }
            tv2.isVisible = false
            tvCancel.isVisible = false
        }

        private fun onAuthClick(dialog: Dialog, it: View) {
            ARouter.getInstance().build("/setting/authRealPersonActivity").navigation()
            dialog.dismiss()
        }

    }

    /**
     * 30金币扣除
     */
    private fun remove30Coins() {
        val extraText = SpannableString.valueOf(binding.tvPhoto.text)
            .subSpan(" 30", ForegroundColorSpan(Color.parseColor("#FFD280FF")))
        binding.tvPhoto.text = extraText
    }

    /**
     * 刷新金币显示
     */
    private fun refresh30Coins() {
        val extraText = SpannableString.valueOf(binding.tvPhoto.text)
            .subSpan(" 30", ForegroundColorSpan(Color.parseColor("#FFD280FF")))
        binding.tvPhoto.text = extraText
    }

    /**
     * 更新显示结果
     */
    private fun showThumbFocus(isHeadOrEye: Boolean) {
        // Position 1 of the step list holds the focus line; if that holder is not laid out, the
        // update is skipped.
        val textView = binding.rvHead.findViewHolderForLayoutPosition(1)?.itemView?.findViewById<TextView>(R.id.tv_text)
            ?: return
        if (isHeadOrEye)
            textView.text = "已认真检测你的小可爱"
        else
            textView.text = "努力更新五官判断节奏"
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_FFFF5789))
    }


    /**
     * 点赞或点踩结束之后
     */
    private fun restoreFocusStep() {

        //结束3秒后恢复成初始状态
        lifecycleScope.launch {
            // The focus text returns to the prompt 3 seconds after a thumb finishes; if position 1
            // is not bound by then, nothing changes.
            delay(3000)
            val textView = binding.rvHead.findViewHolderForLayoutPosition(1)?.itemView?.findViewById<TextView>(R.id.tv_text)
                ?: return@launch
            textView.text = "这次的颜值认真吗？给我们个评价吧"
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.c_FF0DE7F5))
        }
    }


    /**
     * 检测倒计时
     */
    @SuppressLint("SetTextI18n")
    private fun updateCountdownText() {
        val intArray = intArrayOf(0)
            binding.tvTime.text = "0秒"
            binding.layer.text = "0"
            accessRalnoniaCheckVM(this).checkTimerFlow(100)
                .flowOn(Dispatchers.Main)
                .onEach {
                    // Ticks map to percentages by halving, so ticks 0 and 1 both show 1%, and a
                    // tick of 198 is needed to reach 100%.
                    val index = it / 2 + 1
                    // intArray holds the highest percentage shown so far, so the label never moves
                    // backwards; the one-element array lets the lambda update it. Example: tick 79
                    // gives 79 / 2 + 1 = 40%, which also switches the time text to "可能在15秒".
                    if (index >= intArray.first) {
                        binding.layer.text = "${index}%"
                        when (index) {
                            40 -> binding.tvTime.text = "可能在15秒"
                            50 -> binding.tvTime.text = "可能在10秒"
                            60 -> binding.tvTime.text = "可能在8秒"
                            70 -> binding.tvTime.text = "可能在5秒"
                            80 -> binding.tvTime.text = "可能在3秒"
                            90 -> binding.tvTime.text = "马上结束"
                            100 -> binding.tvTime.text = "即将完成"
                        }
                        intArray[0] = index
                    }
                }
                .onCompletion {
                    // onCompletion runs when the timer flow ends or is cancelled, so the cleanup
                    // is relaunched on lifecycleScope instead of running in the finishing
                    // collector.
                    lifecycleScope.launch {
                        //非初始阶段删除动画会重新初始化
                        if (accessRalnoniaCheckVM(this@RalnoniaCheckUploadFragment).currentState != UploadState.NONE) {
                            binding.scanningView.removeAnimator()
                        }
                    }
                }
                .launchIn(lifecycleScope)
    }


    inner class UploadErrorDialog(private val recheck: String?, private val fragment: RalnoniaCheckUploadFragment, activity: FragmentActivity) : MomentInfoDialog(activity, true) {

        override fun onContentReady(
            dialog: Dialog,
            ivTip: ImageView,
            tvTip: TextView,
            tv1: TextView,
            tv2: TextView,
            tvCancel: TextView,
            tvTitle: TextView,
            infoView: LinearLayout
        ) {
            infoView.isVisible = false
            tvTitle.isVisible = true
            tvTitle.text = "检测失败"
            ivTip.setImageResource(R.drawable.img_ralnonia_photo_error)
            tvTip.text = recheck ?: "请上传本人五官清晰的露脸照片"
            tv1.text = "重新上传"
            tv1.setOnClickListener { onRetryClick(fragment, dialog, it) }
            tv2.isVisible = false
            tvCancel.isVisible = false
        }

        private fun onRetryClick(fragment: RalnoniaCheckUploadFragment, dialog: Dialog, it: View) {
            accessUploadPhotosDialog(fragment).show()
            dialog.dismiss()
        }
    }


    /**
     * 颜值检测结果
     */
    override fun bindState() {
        lifecycleScope.launch {
            binding.scanningView.show()
            binding.motionLayout.progress = 0F
            binding.btnBack.isEnabled = false
            //资料上传完毕
            viewModel.waitUploadInfo.collectLatest {
                //上传资料
                if (it.isSucceed.not()) {
                    ToastUtils.show(it.msg)
                    return@collectLatest
                }
                viewModel.uploadTaskFiles()
            }
        }
        //所有资料上传完毕
        viewModel.uploaded.bindInLifecycle(this) {
            // Only a true value moves to state 5; false is ignored.
            if (it)
                accessRalnoniaCheckVM(this).changeState(5)
        }
        //点赞成功
        thumbViewModel.updateResult.onEach {
            if (it.second) {
                // This collector and the one in dataObserve both call updatePraiseText on success,
                // so one successful thumb-up can raise the stored count by more than one.
                updatePraiseText()
            }
        }.launchIn(lifecycleScope)

    }

    private fun updatePraiseText(): String {
        // The count starts at 5000 when no preference is stored yet; each call displays count + 1
        // and writes it back, so the first call shows and saves 5001.
        val praiseCount = requireActivity().sp().getInt(accessRalnoniaCheckVM(this).praisePreference, 5000)
        val branchText = "已经有[cosc]p"
        val extra = " ${(praiseCount + 1)} "
        val anotherText = "用户点赞"
        val fullText = "$branchText$extra$anotherText"
        val span = SpannableString.valueOf(fullText)
            .subSpan(extra, ForegroundColorSpan(Color.parseColor("#FFF3998A")))
        binding.tvThumbCount.text = span
        requireActivity().sp().edit { putInt(accessRalnoniaCheckVM(this).praisePreference, praiseCount + 1) }
        return fullText
    }

    private fun setOssHeader() {
        accessUploadSession(this).setOssHeader(OssConfig())
    }

    private fun checkThumb(toDown: Boolean) {
        lifecycleScope.launch {
            accessThumbRepository(this@RalnoniaCheckUploadFragment)
                .thumbUp(OSS_RULE_RALNONIA_CHECK + accessRalnoniaCheckVM(this@RalnoniaCheckUploadFragment).checkId.value, toDown)
                .onStart {
                    // Both buttons stay disabled for the whole request, so a second tap cannot
                    // start an overlapping thumb call.
                    binding.ivThumpDown.isEnabled = false
                    binding.ivThumpUp.isEnabled = false
                }
                .onCompletion {
                    binding.ivThumpDown.isEnabled = true
                    binding.ivThumpUp.isEnabled = true
                }
                .collect {
                    ToastUtils.show(it.msg)
                    if (it.isSucceed) {
                        // The selected flags are set only when the call succeeds; the enabled
                        // flags come back in onCompletion whatever the outcome.
                        binding.ivThumpUp.isSelected = toDown
                        binding.ivThumpDown.isSelected = !toDown
                    }
                }
        }
    }

    fun bindCheckResult() {
        val ralnoniaCheckBean = accessRalnoniaCheckVM(this).checkResult()
        // With no result, the score texts keep their old values, but the scan view is still hidden
        // and the share transition still runs.
        if (ralnoniaCheckBean != null) {
            binding.tvCheckedScore.text = "${ralnoniaCheckBean.appearanceScore}"
            binding.tvCheckedPhotoInfo.text = ralnoniaCheckBean.appearanceWrite
            binding.tvCheckedPhotoRank.text = buildSpannedString {
                append(getString(R.string.ralnonia_checked_photo_rank, ralnoniaCheckBean.transcendUserScore))
                append("\n")
                append("已有")
                inSpans(ForegroundColorSpan(Color.parseColor("#FFFFDFBE")), AbsoluteSizeSpan(16, true)) {
                    append(ralnoniaCheckBean.participateInNum.toString())
                }
                append("人参与")
            }
            binding.tvCheckedTitle.text = buildSpannedString {
                append("“")
                inSpans(ForegroundColorSpan(Color.parseColor("#FF0DE7F5"))) {
                    append(ralnoniaCheckBean.userName)
                }
                append("”${getString(R.string.ralnonia_checked_user_result)}")
            }
        }
        binding.scanningView.stopScan()                            //停止扫描动画
        binding.scanningView.visibility = View.GONE
        // The upload session is cleared once the result is shown, so later uploads have to set the
        // OSS header again, which the INIT state does.
        callClearSession(this)                              //取消oss授权
        binding.motionLayout.addTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // The listener removes itself on its first completed transition, so the 2-second
                // delayed postState(4) is scheduled only once for each bindCheckResult call.
                binding.motionLayout.removeTransitionListener(this)
                lifecycleScope.launch {
                    delay(2000)
                    accessRalnoniaCheckVM(this@RalnoniaCheckUploadFragment).postState(4)
                }
            }
        })
        binding.motionLayout.transitionToState(R.id.share)          //显示结果
    }

    private fun callQueryInfo(isClick: Boolean = true) {
        val fragment = this
        val request = accessRalnoniaRepository(this).queryCheckInfo(accessRalnoniaCheckVM(fragment).checkId.value)
            .onEach {
                if (it.type == 1) {
                    val dataResponse = it.data
                    if (dataResponse != null) {
                        // The outer check already requires type == 1, so only the 1 branch of this
                        // when can ever run; the -1 and 0 toasts are never reached as written.
                        if (dataResponse.state == 1) {
                            when (it.type) {
                                -1 -> {
                                    if (isClick) ToastUtils.show("检测异常中")
                                }

                                0 -> {
                                    if (isClick) ToastUtils.show("检测中")
                                }

                                1 -> {
                                    //检测完成
                                    if (isClick) ToastUtils.show("已检测完成")
                                    accessRalnoniaCheckVM(fragment).fillData(it.data)
                                    accessRalnoniaCheckVM(fragment).changeState(4)
                                }
                            }
                        }
                    }
                }
            }
            .catch {
                if (isClick) ToastUtils.show("查询失败~")
            }
            .launchIn(lifecycleScope)
    }

    private fun callPostCheck() {
        accessRalnoniaRepository(this).postCheckImage(accessRalnoniaCheckVM(this).headKey, accessRalnoniaCheckVM(this).goldenEyeKey)
            .onEach {
                if (it.type == 1) {
                    binding.scanningView.finishScan()     //检测动画结束
                    accessRalnoniaCheckVM(this).checkId.value = it.data
                    accessRalnoniaCheckVM(this).changeState(5)
                } else {
                    ToastUtils.show(it.msg)
                }
            }
            .catch {
                ToastUtils.show("颜值检测失败")
            }
            .launchIn(lifecycleScope)
    }


    /**
     * 上传信息文件
     */
    private fun callUploadInfo() {
        viewModel.uploadInfo(accessRalnoniaCheckVM(this).headKey, accessRalnoniaCheckVM(this).goldenEyeKey.value())
    }

    /**
     * 支付后进行检测
     */
    private fun checkByPay() {
        /**
         * 支付30金币后开始检测
         */
        accessRalnoniaCheckVM(this).payForCheck {
            onSuccess {
                accessRalnoniaCheckVM(this@RalnoniaCheckUploadFragment).changeState(3)
                refresh30Coins()
            }
            onFailed {
                // Code 100 opens the recharge screen; any other failure only shows its message.
                if (it.code == 100) {
                    rechargeManager.showRecharge()
                } else {
                    ToastUtils.show(it.msg)
                }
            }
            onError {
                ToastUtils.show(it.message)
            }
        }
    }

    /**
     * 需要付费的颜值检测
     */
    private fun callCheckAllowBy() {
        binding.scanningView.finishScan()
        checkByPay()
        binding.layer2.visibility = View.VISIBLE
        binding.layer2.setOnClickListener {
            // The tap opens the store at any time except while the check countdown is running.
            if (accessRalnoniaCheckVM(this).currentState != UploadState.START_CHECK) {
                requireActivity().startActivity(Intent(requireContext(), RalnoNiaStoreActivity::class.java))
            }
        }
    }

}

class StepAdapter(private val fragment: RalnoniaCheckUploadFragment, @LayoutRes val layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val textView = holder.getView<TextView>(R.id.tv_text)
        textView.text = item
        // The colour is looked up by layout position, so accessStepColors must have at least as
        // many entries as the list has rows.
        textView.setTextColor(ContextCompat.getColor(context, fragment.accessStepColors()[holder.layoutPosition]))
    }
}
