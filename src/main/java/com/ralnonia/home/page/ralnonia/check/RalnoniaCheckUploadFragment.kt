/*
 * Lets the user pick and upload a face photo, then starts a check whose progress is driven by an
 * integer status in a view model shared with the host activity. Tapping the photo checks
 * real-person verification first and then opens the upload dialog. A successful upload sets the
 * view model's image, which is observed here to load the thumbnail. The check button re-fetches
 * the check info, and handleCheckInfo then picks one of four outcomes: the auth dialog, a free
 * check, the VIP pay dialog, or the used-up dialog. startCheck starts the check; after that, each
 * status change updates the status frame, the scanning view and the rating row.
 */
package com.ralnonia.home.page.ralnonia.check

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util2.ToastUtils
import app.moment.dialog.MomentInfoDialog
import app.moment.dialog.MomentTipDialog
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragmentRalnoniaCheckStartBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import com.ralnonia.home.helper.RechargeManager
import com.ralnonia.core.function.pay.RechargeViewModel
import android.Manifest
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.RalnoniaCheckInfoBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.lyx.permission.PermissionHelper
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.home.dialog.UploadPhotosDialog
import app.binding.LayoutState
import app.widget.rv.setupPos
import app.lyx.scope.buildScope
import app.lyx.scope.netScope
import app.user.UserSession
import app.util2.displayNumber
import app.util2.onSingleClick
import app.lyx.toast.showToast
import com.ralnonia.home.page.ralnonia.check.RealPersonDialog
import com.ralnonia.home.page.ralnonia.check.UseUpDialog
import net.sydalor.chain.toResponseChain

/**
 * @description: 验知检测start，选择图片
 */
class RalnoniaCheckUploadFragment : BindingFragment<FragmentRalnoniaCheckStartBinding>() {

    /**
     * Scoped to the host activity, so image, status, checkMode and checkInfo are shared with any
     * other fragment of that activity that asks for RalnoniaCheckVM.
     */
    internal val ralnoniaCheckVM :RalnoniaCheckVM by activityViewModels()

    // 应用级共享的 ViewModel
    private val globalInfoViewModel: GlobalInfoViewModel by ViewModelLazy(
        GlobalInfoViewModel::class,
        { (requireActivity().application as ViewModelStoreOwner).viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application) }
    )

    override fun createBindingConfig() = LayoutState(R.layout.fragment_ralnonia_check_start)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnRalnoniaCheck.onSingleClick{ onCheckButtonClick() }
        binding.imgSelectPhoto.onSingleClick {
            // Unverified users get the auth dialog instead of the upload dialog, so no photo can
            // be picked before verification.
            if (!UserSession.isRealVerified()){
                needRealPersonDialog.show()
                return@onSingleClick
            }
            uploadPhotosDialog.show()
        }
        binding.rvCheckStep.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCheckStep.adapter = stepAdapter
        binding.rvCheckStep.setupPos { _, _ ->
        }
        //禁用 RecyclerView 的动画
        binding.rvCheckStep.itemAnimator?.changeDuration = 0

        binding.ivThumpUp.onSingleClick {
            checkThumb(true)
        }
        binding.ivThumpDown.onSingleClick {
            checkThumb(false)
        }
        //拉到初始值
        binding.motionLayout.transitionToState(R.id.start)
        // Observers are registered before the first query, so the status and image already held by
        // the shared view model are shown at once.
        observeData()
        // isCheck false only fetches and stores the check info; no check is started.
        queryInfo(false)

    }

    /**
     * 支付进行检测
     */
    internal fun checkByPay() {
        // A failed balance check goes to handleResponse, which shows the auth dialog or the server
        // message; the onError handler is empty, so network errors leave the screen unchanged.
        netScope{
            ralnoniaCheckVM.balanceFlow.asApiAction()
                .onSuccess {
                    // Enough balance: the check runs as a paid one (useMethod 3).
                    ralnoniaCheckVM.checkMode = 3
                    startCheck()
                }
                .onFail {
                    handleResponse(it)
                }
                .onError{
                }.action()
        }
    }

    /**
     * 处理检测信息
     */
    internal fun handleCheckInfo(checkInfoBean: RalnoniaCheckInfoBean){
        //未实名认证(不是已完成)
        if (checkInfoBean.realStatus != 1){
            // Checked in order: verification, then free count, then VIP. For example, realStatus 1
            // with couldFreeNum 2 starts a free check; realStatus 1, couldFreeNum 0 and vipStatus
            // 0 opens the VIP dialog; vipStatus 1 with no free checks left shows the used-up
            // dialog.
            needRealPersonDialog.show()
        } else if (checkInfoBean.couldFreeNum > 0) {
            // Mode 1 marks a free check; checkByPay sets 3 for a paid one.
            ralnoniaCheckVM.checkMode = 1
            startCheck()
        } else {
            //非会员打开会员页面
            if (checkInfoBean.vipStatus != 1){
                // The pay button of the VIP dialog calls checkByPay, which starts a paid check
                // once the balance is enough.
                vipDialog.setCallback {
                    it.dismiss()
                    checkByPay()
                }
                vipDialog.showWithUniqueTag(childFragmentManager)
            } else {
                timesUseUpDialog.show()
            }
        }
    }

    /**
     * 检测评论后的余额
     */
    private fun checkThumb(satis: Boolean) {
        // satisfiedFlow may return null, in which case nothing is collected; errors end in the
        // empty catch, and each emitted value toggles the rating row against the share views.
        netScope{
            ralnoniaCheckVM.satisfiedFlow(satis)
                ?.catch { }
                ?.onCompletion { }
                ?.collect {
                    updateViewVisibility()
                }
        }
    }

    private fun onCheckButtonClick() {
        // Also true after a failed upload, because uploadImage resets the image to null.
        if (ralnoniaCheckVM.image.value.isNullOrBlank()){
            showToast("请先上传照片")
            return
        } else {
            // The info is fetched again rather than reused, so the free-count and VIP decision in
            // handleCheckInfo uses current values.
            queryInfo(true)
        }
    }

    private fun observeData() {
        ralnoniaCheckVM.status.observe(viewLifecycleOwner){
            onStatusChanged(it)
        }
        netScope {
            // Each recharge event re-fetches the check info without starting a check.
            globalInfoViewModel.rechargeFlow.collect {
                queryInfo(false)
            }
        }
        ralnoniaCheckVM.image.observe(viewLifecycleOwner){
            loadThumbnail(it)
        }
    }

    private fun onStatusChanged(integer: Int?) {
        // The photo can only be replaced while the status is 0; the rating row appears only at
        // status 5.
        binding.imgSelectPhoto.isEnabled = integer == 0
        binding.llThump.visibility = if (integer == 5) View.VISIBLE else View.INVISIBLE
        when(integer) {
            // At status 2 the step texts are written out one by one, then status 3 brings up the
            // result page.
            2 -> {
                netScope {
                    StepTextTransition(this@RalnoniaCheckUploadFragment).run()
                    ralnoniaCheckVM.setStatus(3)
                }
            }
            3 -> {
                // Stops the scanning animation that startCheck began and removes the view from the
                // layout.
                binding.scanningView.stopScan()
                binding.scanningView.visibility = View.GONE
            }
        }

        // Status 1 shows 检测中..., while 2, 4 and 5 show 检测完成; 0, 3, null and any other value hide
        // the status frame.
        binding.flStatus.visibility = when(integer) {
            1 -> {
                binding.tvDetectionStatus.text = "检测中..."
                View.VISIBLE
            }
            2 -> {
                binding.tvDetectionStatus.text = "检测完成"
                View.VISIBLE
            }
            4 -> {
                binding.tvDetectionStatus.text = "检测完成"
                View.VISIBLE
            }
            5 -> {
                binding.tvDetectionStatus.text = "检测完成"
                View.VISIBLE
            }
            else -> View.GONE
        }
    }

    private fun loadThumbnail(url: String?) {
        // Loading with the fragment ties the request to the fragment's lifecycle; CenterCrop fills
        // the ImageView and trims the overflow.
        Glide.with(this@RalnoniaCheckUploadFragment)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CenterCrop()))
            .into(binding.imgSelectPhoto)
    }

    /**
     * 检查失败，进行重新处理
     */
    internal fun handleResponse(response: BaseResponse<String>) {
        // Unverified users get the auth dialog whatever msg says; verified users see msg, or the
        // dialog's default text when msg is null.
        if (!UserSession.isRealVerified()){
            needRealPersonDialog.show()
        }else {
            showErrorDialog(response.msg)
        }
    }

    /**
     * 出现错误的提示框
     */
    private fun showErrorDialog(msg: String?) {
        // A new dialog is built on each call.
        UploadErrorDialog(msg,this@RalnoniaCheckUploadFragment,requireActivity()).show()
    }

    /**
     * 开始检测图片
     */
    private fun startCheck() {
        // The view model is told first, then the scan animation and the MotionLayout move from
        // start to end; onViewCreated resets the layout to start.
        ralnoniaCheckVM.startCheck()
        binding.scanningView.startScan()
        binding.motionLayout.addTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // The listener removes itself on its first completion, so repeated checks do not
                // stack listeners; the coroutine it launches has an empty body.
                binding.motionLayout.removeTransitionListener(this)
                lifecycleScope.launch {
                }
            }
        })
        binding.motionLayout.transitionToState(R.id.end)
    }

    fun updateViewVisibility() {
        // Flips llThump, then sets the other three views to the opposite of llThump's new state.
        // For example, llThump INVISIBLE becomes VISIBLE, which makes the QR code, prompt and
        // share header INVISIBLE. Any state other than INVISIBLE, GONE included, flips to
        // INVISIBLE.
        binding.llThump.visibility = if (binding.llThump.visibility == View.INVISIBLE) View.VISIBLE else View.INVISIBLE
        binding.imgQrcode.visibility = if (binding.llThump.visibility == View.INVISIBLE) View.VISIBLE else View.INVISIBLE
        binding.llcPrompt.visibility = if (binding.llThump.visibility == View.INVISIBLE) View.VISIBLE else View.INVISIBLE
        binding.ivShareTitleHeader.visibility = if (binding.llThump.visibility == View.INVISIBLE) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Four texts, paired by position with the four entries of stepColors.
     */
    internal val stepTexts = listOf(
        "开始调用脸部大数据…",
        "正在分析微笑值、魅力值…",
        "已分析完毕…",
        "正在获取检测结果…"
    )

    /**
     * Indexed by the row's layoutPosition in stepAdapter; rows past the fourth keep the layout's
     * own text colour.
     */
    private val stepColors = listOf(
        R.color.color_330de7f5,
        R.color.color_800de7f5,
        R.color.color_cc0de7f5,
        R.color.color_ff0de7f5
    )

    private val rechargeManager: RechargeManager by lazy {
        RechargeManager(requireActivity(),childFragmentManager)
    }

    /**
     * Lazy, so requireActivity runs only on first use after the fragment is attached; the empty
     * object body subclasses the open dialog.
     */
    private val needRealPersonDialog : RealPersonDialog by lazy {
        object : RealPersonDialog(requireActivity()) {}
    }

    private val timesUseUpDialog : UseUpDialog by lazy {
        UseUpDialog(this, requireActivity())
    }

    /**
     * Internal because UploadErrorDialog's retry button reopens it.
     */
    internal val uploadPhotosDialog : UploadPhotosDialog by lazy {
        UploadPhotosDialog(requireActivity(), UploadPhotosChoiceListener(this))
    }

    /**
     * Built once on first use, so the cost text comes from checkInfo at that moment; if the info
     * has not loaded yet, displayNumber receives null.
     */
    private val vipDialog : VipDialog by lazy {
        VipDialog.newInstance(
            13,
            "消耗${displayNumber(ralnoniaCheckVM.checkInfo?.consumeIntegralNum)}检测"
        )
    }

    /**
     * Text colour comes from stepColors by the holder's layoutPosition, so a row's colour depends
     * on its place in the list, not on its text.
     */
    internal val stepAdapter by lazy {
        object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ralnonia_check_step) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.getView<TextView>(R.id.tv_text).run {
                    text = item
                    stepColors.getOrNull(holder.layoutPosition)?.let {
                        setTextColor(ContextCompat.getColor(context, it))
                    }
                }
            }
        }
    }

    internal fun uploadImage(list: List<String>) {
        // Also reached when the picker returns only items whose realPath is null, since those are
        // filtered out before this call.
        if (list.isEmpty()) {
            showToast("请先选择一张照片")
            return
        }
        buildScope {
            // Compresses and uploads the first photo, runs the porn / is-it-me check, then sets
            // the uploaded file as the image (see PhotoUploadAction).
            PhotoUploadAction(list, this@RalnoniaCheckUploadFragment).run()
        }.setExceptionListener { _, e ->
            e?.printStackTrace()
            // On any failure the image goes back to null, so the thumbnail observer reloads and
            // the check button asks for a photo again.
            ralnoniaCheckVM.setImage(null)
            showToast("上传失败")
        }
    }

    internal fun pickAndUploadImage(isPhotos : Boolean) {
        // Storage and camera permissions are requested first; the picker is built only inside the
        // permission callback.
        PermissionHelper.requestPermission(
            requireActivity(),
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
        ) {
            MediaPickHelper.buildSelectionModel(
                requireActivity(),
                PictureMimeType.ofImage(),
                isPhotos
            ) {
            }.forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    // Items without a real path are dropped; only the first remaining photo is
                    // uploaded.
                    uploadImage(result.mapNotNull { it.realPath })
                }

                // Cancelling the picker leaves the current image and status unchanged.
                override fun onCancel() {
                }
            })
        }

    }

    private fun clearSession() {
        UserSession.logout()
    }

    /**
     * 查询检测信息
     */
    private fun queryInfo(isCheck : Boolean) {
        netScope{
            ralnoniaCheckVM.queryCheckInfo().toResponseChain()
                // Stores the info (the VIP dialog's cost text and the remaining count read it)
                // and, when isCheck, goes on into handleCheckInfo.
                .onSuccess(CheckInfoCallback(this@RalnoniaCheckUploadFragment, isCheck))
                .onError {
                }
                .action()
        }
    }

}

/**
 * Open so the fragment can create it as an anonymous subclass; it shows the title and one auth
 * button, and hides the second button and cancel.
 */
open class RealPersonDialog(activity: FragmentActivity) : MomentTipDialog(activity, true) {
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
        // Navigates to the real-person auth route and then dismisses the dialog; the check screen
        // is not refreshed here, but a later tap reads the verification state again.
        ARouter.getInstance().build("/setting/authRealPersonActivity").navigation()
        dialog.dismiss()
    }

}

/**
 * recheck is the server message shown as the tip; when it is null, a default asking for a clear
 * photo of the user's own face is used.
 */
class UploadErrorDialog(private val recheck: String?, private val fragment: RalnoniaCheckUploadFragment, activity: FragmentActivity) : MomentInfoDialog(activity, true) {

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
        // The info area of the base dialog is hidden, so only the title, image, tip and retry
        // button are shown.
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
        // Reopens the fragment's photo dialog before dismissing this one, so a failed check leads
        // straight back to choosing a new photo.
        fragment.uploadPhotosDialog.show()
        dialog.dismiss()
    }
}
