/*
 * Bottom-anchored share dialog that shows a QR code for showResultBean.shareUrl above the
 * invitation code. Each row reports a fixed action code to onBtnClick: 0 to 4 for the share rows,
 * 5 for saving the image and 6 for copying the link. Only code 5 also passes a bitmap, drawn from
 * rlQrcode after the save label is set to GONE. onStart makes that label visible again.
 */
package com.ralnonia.home.dialog

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.drawToBitmap
import com.ralnonia.core.bean.RalnoniaCheckResultBean
import com.ralnonia.beautypark.R
import app.binding.dialog.BaseDialog
import app.util2.onClickNoRepeat
import app.share.content.QrCodeHelper

/**
 * 邀请码界面生成图片分享弹框
 */

open class InvitationCodeShareDialog(
    context: Context,
    val onBtnClick: (Int, Bitmap?) -> Unit
) :
    BaseDialog(context) {

    companion object {}

    /**
     * This must be assigned before the views are built, because initViews reads shareUrl and
     * invitationCode from it; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var showResultBean: RalnoniaCheckResultBean
    private lateinit var lineaShareWx: LinearLayout
    private lateinit var lineaShareFriend: LinearLayout
    private lateinit var lineaShareQq: LinearLayout
    private lateinit var lineaShareQqZone: LinearLayout
    private lateinit var lineaShareWb: LinearLayout
    private lateinit var lineaSavePhoto: LinearLayout
    private lateinit var linearCopyLink: LinearLayout
    private lateinit var btnDismiss: TextView
    private lateinit var ivQrcode: ImageView
    private lateinit var rlQrcode: RelativeLayout
    private lateinit var tvSavePhoto: TextView

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getWindowAnimations(): Int? {
        return R.style.ralnonia_share_animStyle
    }

    /**
     * The factor 1.0 keeps the full width, so 1080 becomes 1080.
     */
    override fun calcWidth(width: Int): Int {
        return (width * 1.0).toInt()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_invitation_code_share
    }

    override fun initViews(view: View) {
        rlQrcode = view.findViewById(R.id.rl_qrcode)
        ivQrcode = view.findViewById(R.id.iv_qrcode)

        val qrCode = QrCodeHelper.createQrCode(showResultBean.shareUrl)
        // The logo size passed is a sixth of the QR width, so a 600 px code gives 100.
        QrCodeHelper.addLogo(
            context,
            qrCode,
            R.mipmap.ic_launcher,
            qrCode.width / 6
        )

        ivQrcode.setImageBitmap(qrCode)

        val tv_invitation_code = view.findViewById<TextView>(R.id.tv_invitation_code)
        tv_invitation_code.text = "邀请码 | " + showResultBean.invitationCode
        tvSavePhoto = view.findViewById(R.id.tv_save_photo)
        // The label is set to GONE before rlQrcode is drawn into the bitmap that goes with code 5.
        // The save row below does the same, so both controls give the caller the same callback.
        tvSavePhoto.onClickNoRepeat {
            tvSavePhoto.visibility = View.GONE
            val bitmap = rlQrcode.drawToBitmap()
            onBtnClick.invoke(5, bitmap)
        }

        // The caller tells the rows apart only by the integer code. Changing a number here changes
        // which share action the caller runs.
        lineaShareWx = view.findViewById(R.id.linear_share_wx)
        lineaShareWx.onClickNoRepeat {
            onBtnClick.invoke(0, null)
        }

        lineaShareFriend = view.findViewById(R.id.linear_share_friend)
        lineaShareFriend.onClickNoRepeat {
            onBtnClick.invoke(1, null)
        }

        lineaShareQq = view.findViewById(R.id.linear_share_qq)
        lineaShareQq.onClickNoRepeat {
            onBtnClick.invoke(2, null)
        }

        lineaShareQqZone = view.findViewById(R.id.linear_share_qq_zone)
        lineaShareQqZone.onClickNoRepeat {
            onBtnClick.invoke(3, null)
        }

        lineaShareWb = view.findViewById(R.id.linear_share_wb)
        lineaShareWb.onClickNoRepeat {
            onBtnClick.invoke(4, null)
        }

        lineaSavePhoto = view.findViewById(R.id.linear_save_photo)
        lineaSavePhoto.onClickNoRepeat {
            tvSavePhoto.visibility = View.GONE
            val bitmap = rlQrcode.drawToBitmap()
            onBtnClick.invoke(5, bitmap)
        }

        linearCopyLink  = view.findViewById(R.id.linear_copy_link)
        linearCopyLink.onClickNoRepeat {
            onBtnClick.invoke(6, null)
        }

        btnDismiss = view.findViewById(R.id.btn_dismiss)
        btnDismiss.onClickNoRepeat {
            dismiss()
        }
    }

    /**
     * Each time the dialog starts, the save label hidden by an earlier save shows again. This
     * needs tvSavePhoto to be assigned already, since it is lateinit.
     */
    override fun onStart() {
        super.onStart()
        tvSavePhoto.visibility = View.VISIBLE
    }
}
