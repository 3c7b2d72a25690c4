/*
 * Shows a screen-width certificate dialog. The background is the given bitmap, or a bundled
 * drawable when there is none. The nickname, avatar and tip come from the bean. Click handlers are
 * stored by setCallbacks and read only when a button is tapped, so they may be set any time before
 * a tap. The two share buttons run their handler and then dismiss. The dynamic and save buttons
 * leave dismissing to their handler.
 */
package com.ralnonia.home.page.auth.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.util2.click
import app.image.loadUrl
import com.ralnonia.core.base.dialog.BaseDialogFragment
import com.ralnonia.core.bean.BeautyCertificateBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.DialogBeautyCertificateLayoutBinding

class BeautyCertificateDialog(
    val bitmap: Bitmap?,
    val data: BeautyCertificateBean
) : BaseDialogFragment(R.layout.dialog_beauty_certificate_layout) {

    /**
     * Builds a dialog with no bitmap, so the drawable is shown, and with every bean field empty;
     * its handlers stay null until setCallbacks is called.
     */
    constructor() : this(null, BeautyCertificateBean("", "", "", "", "", "", ""))

    lateinit var mBinding: DialogBeautyCertificateLayoutBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = DialogBeautyCertificateLayoutBinding.bind(view)
        if (bitmap != null) {
            mBinding.ivCertificateBg.setImageBitmap(bitmap)
        } else {
            mBinding.ivCertificateBg.setImageResource(R.drawable.iv_beauty_certificate)
        }
        mBinding.tvNickname.text = data.userName
        mBinding.ivAvatar.loadUrl(data.avatar)
        mBinding.tvTip.text = data.certContextWords

        mBinding.ivCloseBtn.click { dismiss() }
        // The handler is invoked only if set, but the dialog is dismissed either way.
        mBinding.ivWechatBtn.click { onWechatClick?.invoke();dismiss() }
        mBinding.ivCircleBtn.click { onCircleClick?.invoke();dismiss() }
        // There is no dismiss here: the handler gets the certificate frame to work on and the
        // dialog itself so it can close it when done.
        mBinding.ivDynamicBtn.click { onDynamicClick?.invoke(mBinding.flCertificateView, this)}
        mBinding.ivSaveBtn.click { onSaveClick?.invoke(mBinding.flCertificateView, this) }
    }

    override fun getDialogWidth(screenWidth: Int, screenHeight: Int): Int {
        return screenWidth
    }

    private var onWechatClick: (() -> Unit)? = null
    private var onCircleClick: (() -> Unit)? = null
    private var onDynamicClick: ((FrameLayout, BeautyCertificateDialog) -> Unit)? = null
    private var onSaveClick: ((FrameLayout, BeautyCertificateDialog) -> Unit)? = null

    /**
     * Assigns all four handlers at once, so any argument left out resets that handler to null;
     * returns this for chaining.
     */
    fun setCallbacks(
        onWechatClick: (() -> Unit)? = null,
        onCircleClick: (() -> Unit)? = null,
        onDynamicClick: ((FrameLayout, BeautyCertificateDialog) -> Unit)?=null,
        onSaveClick: ((FrameLayout, BeautyCertificateDialog) -> Unit)? = null

    ):BeautyCertificateDialog{
        this.onWechatClick = onWechatClick
        this.onCircleClick = onCircleClick
        this.onDynamicClick = onDynamicClick
        this.onSaveClick = onSaveClick
        return this
    }
}
