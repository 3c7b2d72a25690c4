/*
 * Shows a full-width, non-cancelable dialog with one ad image from the AdBean stored in the
 * arguments under "adBean". onViewCreated binds the views, wires the cancel button and sizes the
 * image from the bean. Tapping the image closes the dialog and passes the bean to
 * AppJumpUtil.jump.
 */
package com.ralnonia.home.page.ad

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.util2.dp
import app.util2.onClick
import app.image.loadUrl
import app.router.jump.AppJumpUtil
import com.google.android.material.button.MaterialButton
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.dialog.BaseDialogFragment
import com.ralnonia.core.bean.AdBean

class AdCustomDialog : BaseDialogFragment(R.layout.dialog_ad_custom) {
    lateinit var mImgAd: ImageView
    lateinit var mBtnCancel: MaterialButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mImgAd = view.findViewById(R.id.img_ad)
        mBtnCancel = view.findViewById(R.id.btn_cancel)
        // 设置取消按钮的点击事件
        mBtnCancel.onClick {
            dismiss()
        }
        // Back press and outside taps no longer close the dialog, so only the cancel button and
        // the image dismiss it.
        isCancelable = false
        // With no bean this returns early, leaving the image unloaded and unsized while cancel
        // still works.
        val adBean = arguments?.getParcelable<AdBean>("adBean") ?: return
        mImgAd.loadUrl(adBean.photoUrl)
        // Bean dimensions are dp values, so width 300 becomes 300.dp pixels, and a null dimension
        // falls back to WRAP_CONTENT.
        mImgAd.layoutParams = LinearLayout.LayoutParams(
            adBean.width?.toInt()?.dp ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            adBean.height?.toInt()?.dp ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mImgAd.setOnClickListener {
            dismiss()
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
