/*
 * Shows the account and security screen: it sets the title bar, marks real-name status, and routes
 * each row's click to its screen through ARouter. Phone masking and the security label are
 * recomputed from UserSession on every resume, not once in initData, so changes made on the routed
 * screens show when the user comes back. Changing the phone number takes an extra confirmation
 * dialog before it navigates.
 */
package com.ralnonia.home.page.setting

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.dialog.SimpleDialog
import com.ralnonia.core.views.TitleLayout
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityAccountSecurityBinding
import app.binding.BindingConfig
import app.user.UserSession
import app.util2.ViewClickUtil

@Route(path = "/setting/accountSecurityActivity")
class AccountSecurityActivity : BindingActivity<ActivityAccountSecurityBinding>() {
    override fun createBindingConfig() = BindingConfig(R.layout.activity_account_security)

    override fun initData(savedInstanceState: Bundle?) {
        TitleLayout(this, binding.llTitle).setTitleText("账号与安全")
            .addLeftImage(R.drawable.ic_back_arrow) { onBackPressed() }

        // Only a realStatus of 1 changes the label and colour; any other value leaves the layout's
        // default text.
        if (UserSession.realStatus == 1) {
            binding.tvRealAuth.text = "已认证"
            binding.tvRealAuth.setTextColor(ContextCompat.getColor(this, R.color.color_fdde88))
        }

        ViewClickUtil.click(eventView = binding.tvRealNameAuthentication) {
            ARouter.getInstance()
                .build("/setting/authenticationCenterActivity")
                .navigation()
        }
        ViewClickUtil.click(eventView = binding.tvPhoneTitle) {
            showChangePhoneDialog()
        }
        // Goes to the same route as the phone dialog's confirm button; the int extra "type" tells
        // them apart, 1 here and 0 there.
        ViewClickUtil.click(eventView = binding.tvChangePasswordTitle) {
            // 跳转到修改密码页面
            ARouter.getInstance()
                .build("/app/accountOperationActivity")
                .withInt("type", 1)
                .navigation()

        }
        ViewClickUtil.click(eventView = binding.tvUnlockTitle) {
            ARouter.getInstance()
                .build("/app/gestureLockActivity")
                .navigation()

        }
        ViewClickUtil.click(eventView = binding.tvCancellation) {
            // 注销账号逻辑
            ARouter.getInstance()
                .build("/setting/accountLogoutActivity")
                .navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after every return to this screen, so an updated phone number or gesture key is
        // picked up.
        refreshPhoneAndLevel()
    }

    fun refreshPhoneAndLevel() {
        val phone = UserSession.phonenumber
        // An empty phone leaves the phone text untouched. Otherwise indices 3 to 6 are masked,
        // e.g. "13812345678" becomes "138****5678". The phone must have at least 7 characters for
        // that range.
        if (phone.isEmpty()) {
            showLowSecurityLevel()
        } else {
            // 手机号第 4~7 位打码
            binding.tvPhoneNumber.text = "${phone.replaceRange(3..6, "****")}(仅自己可见)"
            val gestures = UserSession.gesturePwdKey
            // The level is high only when a phone is bound and a gesture key is set; either one
            // missing gives low.
            if (gestures == null) {
                showLowSecurityLevel()
            } else {
                showHighSecurityLevel()
            }
        }
    }

    fun showHighSecurityLevel() {
        binding.tvSecurityLevel.run {
            ViewClickUtil.setDrawable(this, R.drawable.ic_security_high)
            text = "安全等级：高"
        }
    }

    fun showLowSecurityLevel() {
        binding.tvSecurityLevel.run {
            ViewClickUtil.setDrawable(this, R.drawable.ic_security_low)
            text = "安全等级：低"
        }
    }

    fun showChangePhoneDialog() {
        object : SimpleDialog(this) {
            override fun bindViews(
                dialog: Dialog,
                tvTitle: TextView,
                tvMessage: TextView,
                tvLeft: TextView,
                tvRight: TextView
            ) {
                tvTitle.text = "手机绑定"
                tvMessage.text = "您想修改绑定的手机号码吗？"
                tvMessage.gravity = Gravity.CENTER
                tvLeft.text = "取消"
                tvRight.text = "确定"
                tvRight.setTextColor(ContextCompat.getColor(context, R.color.main_dialog_btn_red))
                // Only the right button gets a handler here, which navigates and then closes the
                // dialog.
                ViewClickUtil.click(eventView = tvRight) {
                    ARouter.getInstance()
                        .build("/app/accountOperationActivity")
                        .withInt("type", 0)
                        .navigation()
                    dialog.dismiss()
                }
            }
        }.show()
    }
}
