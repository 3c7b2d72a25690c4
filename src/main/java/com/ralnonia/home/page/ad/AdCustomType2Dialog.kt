/*
 * Shows a non-cancelable ad dialog with a background image from the "adBean" argument and the
 * bean's activityDesc text laid over it. onViewCreated sizes the text and image from the bean.
 * Tapping the image dismisses the dialog and routes by actionIndicator: "first_charge" opens the
 * recharge sheet, "vip_renewal" navigates to the VIP route, and any other value goes through
 * AppJumpUtil.jump.
 */
package com.ralnonia.home.page.ad

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.dp
import app.util2.onClick
import app.image.loadUrl
import app.router.jump.AppJumpUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.button.MaterialButton
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.dialog.BaseDialogFragment
import com.ralnonia.core.bean.AdBean
import com.ralnonia.core.function.pay.RechargeBottomSheet

class AdCustomType2Dialog : BaseDialogFragment(R.layout.dialog_ad_custom_type2) {
    lateinit var mBtnCancel: MaterialButton
    lateinit var mImgBg: ImageView
    lateinit var mTvMsg: TextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBtnCancel = view.findViewById(R.id.btn_cancel)
        mImgBg = view.findViewById(R.id.img_bg)
        mTvMsg = view.findViewById(R.id.tv_msg)
        // 设置取消按钮的点击事件
        mBtnCancel.onClick {
            dismiss()
        }
        isCancelable = false
        // Without a bean only the cancel button is wired and nothing is loaded or resized.
        val adBean = arguments?.getParcelable<AdBean>("adBean") ?: return
        mImgBg.loadUrl(adBean.photoUrl)
        mTvMsg.text = adBean.activityDesc
        val layoutParams = mTvMsg.layoutParams as ConstraintLayout.LayoutParams
        // The text is 30 dp narrower than the image, so width 300 gives 270.dp, and a null width
        // gives 200.dp.
        layoutParams.width = adBean.width?.toInt()?.minus(30)?.dp ?: 200.dp
        // The bottom margin is textSpacing in dp, or 30 dp when null. The params are reassigned on
        // the next line so the change takes effect.
        layoutParams.setMargins(0, 0, 0, (adBean.textSpacing ?: 30).dp)
        mTvMsg.layoutParams = layoutParams
        // The image follows the same rule as the other dialog: bean size in dp, or WRAP_CONTENT
        // when a dimension is null.
        mImgBg.layoutParams = ConstraintLayout.LayoutParams(
            adBean.width?.toInt()?.dp ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            adBean.height?.toInt()?.dp ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mImgBg.setOnClickListener {
            dismiss()
            // 需要跳充值
            if (adBean.actionIndicator  == "first_charge") {
                RechargeBottomSheet().showWithUniqueTag(requireActivity().supportFragmentManager)
                // Returning here skips the generic jump at the end of the listener.
                return@setOnClickListener
            } else if (adBean.actionIndicator == "vip_renewal") {
                ARouter.getInstance().build("/vip/vipActivity").navigation()
                return@setOnClickListener
            }

            AppJumpUtil.jump(requireContext(), adBean)
        }
    }

    /**
     * Returns the width it is given unchanged.
     */
    override fun getDialogWidth(width: Int, height: Int): Int = width

    companion object {
    }
}
