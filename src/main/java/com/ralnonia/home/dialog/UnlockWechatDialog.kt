/*
 * Shows a dialog offering two ways to unlock: a VIP path and a paid path whose cost is
 * unlockNeedPay. initViews fills the texts from the constructor arguments and UserSession. It then
 * reports taps as code 0 (VIP) or 1 (pay) together with the dialog, leaving dismissal to the
 * caller.
 */
package com.ralnonia.home.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.binding.dialog.BaseDialog
import app.user.UserSession
import com.ralnonia.beautypark.R
import app.util2.ViewClickUtil

class UnlockWechatDialog(
        context: Context,
        val msg: CharSequence?=null,
        val unlockByVipIsEnable: Boolean = true,
        val unlockNeedPay: Int, val vipPrivilegeNum: Int,
        val onBtnClick: (Int, Dialog) -> Unit,
) : BaseDialog(context) {


    override fun getLayoutRes(): Int {
        return R.layout.dialog_unlock_wechat

    }

    lateinit var ivImage: ImageView
    lateinit var mTvMsg: TextView
    lateinit var mTvUnlockByVip: TextView
    lateinit var mTvUnlockByPay: TextView


    override fun initViews(view: View) {
        ivImage = view.findViewById(R.id.img)
        mTvMsg = view.findViewById(R.id.tv_msg)
        mTvUnlockByVip = view.findViewById(R.id.tv_unlockByVip)
        mTvUnlockByPay = view.findViewById(R.id.tv_unlockByPay)

        // A null msg keeps whatever text the layout gives tv_msg.
        if (msg != null) mTvMsg.text = msg

        // Visibility follows only unlockByVipIsEnable, while text and enabled state follow VIP
        // status. A VIP with vipPrivilegeNum 0 sees the button disabled. A non-VIP keeps the
        // layout's enabled state, and a tap still reports code 0.
        mTvUnlockByVip.visibility = if (unlockByVipIsEnable) View.VISIBLE else View.GONE
        if (UserSession.instance.hasVip()) {
            mTvUnlockByVip.text = "使用会员特权查看【剩余${vipPrivilegeNum}次】"
            mTvUnlockByVip.isEnabled = vipPrivilegeNum > 0
        } else {
            mTvUnlockByVip.text = "开通会员立即查看"
        }

        ViewClickUtil.singleClick(mTvUnlockByVip) {
            onBtnClick(0, this@UnlockWechatDialog)
        }

        // The cost is shown as given; unlockNeedPay is not checked against any balance here.
        mTvUnlockByPay.text = "消耗${unlockNeedPay}颜值币查看微信号"
        ViewClickUtil.singleClick(mTvUnlockByPay) {
            onBtnClick(1, this@UnlockWechatDialog)
        }

    }


}
