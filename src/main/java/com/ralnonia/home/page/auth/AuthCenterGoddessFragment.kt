/*
 * Drives the goddess authentication screen. refreshAuthViews switches layouts from UserSession
 * when the view is created and on each resume. The activity-scoped statusData fills the
 * extra-power grid and picks routeGoddessAuth's destination. When goddessStatus is non-zero, the
 * button fetches a certificate template. Glide hands that template's image to CertImageTarget or
 * CertImageListener, and both call onCertBitmapLoaded to open BeautyCertificateDialog, whose
 * callbacks share to WeChat or send the rendered layout to saveAndShareImage.
 */
package com.ralnonia.home.page.auth

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.util.Log
import com.luck.picture.lib.entity.LocalMedia
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.BeautyCertificateBean
import com.ralnonia.core.bean.GoddessStatusBean
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragAuthCenterRealPersonBinding
import com.ralnonia.home.page.auth.dialog.BeautyCertificateDialog
import com.ralnonia.home.page.ralnonia.RalnoniaCheckUtil
import app.util2.DensityUtil
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import app.binding.LayoutState
import app.image.loadAvatar
import app.image.loadResourceCompat
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.share.content.ShareHelper
import app.user.UserSession
import app.share.content.ImageSaver
import app.widget.rv.addDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext







class AuthCenterGoddessFragment : BindingFragment<FragAuthCenterRealPersonBinding>() {

    /**
     * Scoped to the host activity, so statusData is shared with anything else in that activity
     * using NewAuthCenterViewModel.
     */
    private val viewModel by activityViewModels<NewAuthCenterViewModel>()

    override fun createBindingConfig() = LayoutState(
        R.layout.frag_auth_center_real_person
    )

    /**
     * Icons are reused in a cycle by adapter position modulo the list size, so the item at
     * position 4 gets index 4 % 3 = 1.
     */
    private val powerIcons = listOf<Int>(
        R.drawable.img_real_person_extra_power_01,
        R.drawable.img_goddess_extra_power_01,
        R.drawable.img_real_person_extra_power_03,
    )

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, so the layout follows any change to UserSession made while
        // this fragment was in the background.
        refreshAuthViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgInfo.setImageResource(R.drawable.img_auth_center_goddess)
        binding.imgAuthSuccess.setImageResource(R.drawable.img_auth_center_goddess_success)
        // Both buttons are gated on real-person verification, and unverified users only get a
        // toast.
        ViewClickUtil.setOnClick(binding.btnAuth) {
            if (UserSession.isRealVerified()) {
                routeGoddessAuth()
            } else {
                ToastUtils.showToast("请先通过真人认证")
            }
        }
        (if (UserSession.isMan) "测颜值 找CP>>" else "测一测你的颜值多少分>>").let {
            binding.btnFaceValue.text = it
        }
        ViewClickUtil.setOnClick(binding.btnFaceValue) {
            if (UserSession.isRealVerified()) {
                bindCheckLifecycle()
            } else {
                ToastUtils.showToast("请先通过真人认证")
            }
        }
        binding.llExtraRealPersonPower4Female.visibility = if (UserSession.isMan) GONE else VISIBLE
        binding.tvExtraRealPersonPower4Female.text = "颜值认证特权"
        // Three-column grid, with 8dp spacing added in each orientation by the two decorations.
        binding.rvExtraRealPersonPower4Female.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            addDecoration {
                setOrientation(RvDivOrientation.VERTICAL)
                setDefaultSize(DensityUtil.dp2px(8))
            }
            addDecoration {
                setOrientation(RvDivOrientation.HORIZONTAL)
                setDefaultSize(DensityUtil.dp2px(8))
            }
        }
        // Bound to the view lifecycle, and each new statusData value replaces the grid adapter.
        viewModel.statusData.observe(viewLifecycleOwner) {
            bindExtraPowers(it)
        }
        refreshAuthViews()
    }


    /**
     * Each '*'-separated segment of goddessAuthRemark becomes one grid cell, so "a*b*c" gives
     * three cells. A null or blank remark returns early and leaves any earlier adapter in place.
     */
    private fun bindExtraPowers(bean: GoddessStatusBean) {
        val info = bean.goddessAuthRemark
        if (info.isNullOrBlank()) return

        val list = info.split("*")
        val adapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.item_real_person_goddess_extra_power,
                list.toMutableList()
            ) {
            override fun convert(holder: BaseViewHolder, item: String) {
                val tv = holder.getView<TextView>(R.id.tv_text)
                tv.text = item
                val imgView = holder.getView<ImageView>(R.id.img_power)
                imgView.loadResourceCompat(
                    powerIcons[holder.bindingAdapterPosition % powerIcons.size]
                )
            }
        }
        binding.rvExtraRealPersonPower4Female.adapter = adapter
    }



    private fun requestGoddessCertTemplate() {
        // The button is disabled for the request and only the error listener re-enables it, while
        // the exception listener just shows a failure toast. Nothing opens unless the response
        // succeeds with non-null data.
        dialogScope {
            binding.btnAuth.isEnabled = false
            val resp = ApiCenter.dynamicApi.goddessCertTemplate()
            if (resp.isSucceed) {
                val data = resp.data
                if (data != null) {
                    val listener = CertImageListener(this@AuthCenterGoddessFragment, data)
                    val target = CertImageTarget(this@AuthCenterGoddessFragment, data)
                    // The load reports back through two objects: CertImageTarget on success and
                    // CertImageListener on failure, and both end in onCertBitmapLoaded.
                    Glide.with(requireContext())
                        .asBitmap()
                        .error(R.drawable.iv_beauty_certificate)
                        .listener(listener)
                        .load(data.certImg)
                        .into(target)
                }
            }
        }.setExceptionListener { _, _ ->
            ToastUtils.showToast("请求失败,请稍候再试")
        }.setErrorListener { _, _ ->
            binding.btnAuth.isEnabled = true
        }
    }

    /**
     * With goddessStatus 0, an auditStatus of null or 2, or 3 with hasGoddessNoSubmitEffective,
     * opens the authentication form. Any other auditStatus, for example 3 with the flag false,
     * opens the result screen carrying the bean. A non-zero goddessStatus fetches the certificate
     * instead.
     */
    private fun routeGoddessAuth() {
        viewModel.statusData.value?.let {
            if (UserSession.goddessStatus == 0) {
                if (it.auditStatus == null || it.auditStatus == 2 || (it.auditStatus == 3 && it.hasGoddessNoSubmitEffective)) {
                    ARouter.getInstance().build("/setting/authenticationGoodessActivity")
                        .navigation()
                } else {
                    ARouter.getInstance().build("/setting/authenticationGoodessResultActivity")
                        .withSerializable("goddessStatusBean", it)
                        .navigation()
                }
            } else {
                requestGoddessCertTemplate()
            }
        }
        // The let above is skipped when statusData has no value yet, so this case falls back to
        // the authentication form.
        if (viewModel.statusData.value == null) {
            ARouter.getInstance().build("/setting/authenticationGoodessActivity")
                .navigation()
        }
    }

    private fun queryGoddessInfo() {
        // Only a successful response updates the avatar, and goddessAuthPhoto may be null when
        // passed to loadAvatar.
        netScope {
            val resp = ApiCenter.dynamicApi.queryUserAuthPhoto()
            if (resp.isSucceed) {
                val photo = resp.data?.goddessAuthPhoto
                binding.imgAvatar.loadAvatar(photo)
            }
        }
    }

    private fun bindCheckLifecycle() {
        RalnoniaCheckUtil.queryCheckStatus(viewLifecycleOwner)
    }

    fun refreshAuthViews() {
        // The success block and the info image are mutually exclusive, both following
        // UserSession.isGoddess.
        val hasAuth = UserSession.isGoddess
        binding.clAuthSuccess.visibility = if (hasAuth) VISIBLE else GONE
        binding.imgInfo.visibility = if (!hasAuth) VISIBLE else GONE
        binding.btnAuth.text = if (!hasAuth) "立即认证" else "重新认证"
        binding.btnAuth.visibility = if (hasAuth) View.INVISIBLE else View.VISIBLE
        if (hasAuth) queryGoddessInfo()
        // For goddesses this overrides the text and INVISIBLE state set just above, so the button
        // ends visible with the certificate label. The earlier text survives only for users who
        // are not goddesses.
        if (hasAuth) {
            binding.btnAuth.visibility = VISIBLE
            binding.btnAuth.text = "查看颜值证书"
        }
    }


    /**
     * Called by CertImageTarget with the loaded bitmap, or by CertImageListener with null after a
     * failed load. The last two callbacks receive the certificate layout and post it (isDyn true)
     * or save it (isDyn false).
     */
    fun onCertBitmapLoaded(bitmap: Bitmap?, data: BeautyCertificateBean) {
        BeautyCertificateDialog(bitmap, data)
            .setCallbacks(
                {
                    // Both share callbacks send the certificate's title, id and jump URL, and
                    // differ only in the platform name.
                    ShareHelper.shareContent(
                        requireContext(),
                        data.shareTitleWords, null, data.goddessCertId,
                        data.wxJumpUrl,
                        Wechat.Name
                    )
                },
                {
                    ShareHelper.shareContent(
                        requireContext(),
                        data.shareTitleWords, null, data.goddessCertId,
                        data.wxJumpUrl,
                        WechatMoments.Name
                    )
                },
                { layout, dialog ->
                   saveAndShareImage(layout, dialog, true, data)

                },
                { layout, dialog ->
                    saveAndShareImage(layout, dialog, false, data)
                },
            ).showWithUniqueTag(childFragmentManager)

    }

    /**
     * Composites the captured layout onto a white ARGB_8888 bitmap, so transparent pixels come out
     * white. With isDyn false it saves to the gallery and a file and toasts the outcome. With
     * isDyn true it saves to a file and posts it through the view model. The error listener
     * dismisses the dialog if it is still visible.
     */
    private fun saveAndShareImage(
        layout: FrameLayout,
        dialog: BeautyCertificateDialog,
        isDyn: Boolean,
        certBean: BeautyCertificateBean
    ) {
        dialogScope {
            // drawToBitmap requires the dialog layout to have been laid out already.
            val bitmap = layout.drawToBitmap()
            // Flatten the captured view onto a white background
            val backgroundBitmap = Bitmap.createBitmap(
                bitmap.width,
                bitmap.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(backgroundBitmap)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            // The block's value is saveToFile's result, and the outcome of the gallery save is not
            // checked.
            val file = withContext(Dispatchers.IO) {
                if (!isDyn) {
                    ImageSaver.saveToGallery(requireContext(), backgroundBitmap)
                }
                ImageSaver.saveToFile(requireContext(), backgroundBitmap)
            }

            Log.d("AAAA", "图片地址：${file?.path}")
            if (!isDyn) {
                // Saving is judged only by whether the returned file exists.
                if (file != null && file.exists()) {
                    ToastUtils.showToast("保存成功")
                } else {
                    ToastUtils.showToast("保存失败")
                }
            } else {
                // The path is null if saving failed, and the size is that of the composited
                // bitmap.
                val media = LocalMedia()
                media.let {
                    it.path = file?.path
                    it.width = backgroundBitmap.width
                    it.height = backgroundBitmap.height
                }
                // A null result does nothing. Success opens personDynamicActivity for the current
                // userId, and failure toasts the server message.
                viewModel.postMoment(media, certBean.shareTitleWords)?.let {
                    if (it.isSucceed) {
                        ARouter.getInstance().build("/user/personDynamicActivity")
                            .withInt("userId", UserSession.userId).navigation()

                    } else ToastUtils.showToast(it.msg)
                }
            }
        }.setExceptionListener { _, _ ->

        }.setErrorListener { _, _ ->
            if (dialog.isVisible) {
                dialog.dismiss()
            }
        }
    }
}
