/*
 * Deletes the user's account. The user enters a phone number, requests a captcha, confirms in a
 * warning dialog, and the server request is then sent. The reason comes in through the
 * constructor. On success, local user data is cleared and IM is logged out asynchronously. The
 * login screen then opens as a new task, and this activity finishes.
 */
package com.ralnonia.chat.login.fragment

import android.app.Dialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.core.UserManager
import app.lyx.scope.dialogScope
import app.brivizo.push.TuiIMHelper
import app.util.getResColor
import app.lyx.toast.showToast
import app.util2.singleClick
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.beautypark.R
import com.ralnonia.chat.databinding.FragmentCancellationBinding
import com.ralnonia.chat.login.model.LoginViewModel
import com.ralnonia.core.base.BaseSimpleFragment
import com.ralnonia.core.dialog.SimpleDialog

/**
 *   description : 注销
 */
class CancellationFragment(val reason: String?) : BaseSimpleFragment<FragmentCancellationBinding>() {

    /**
     * No-argument constructor: reason is null, so confirming always stops at the reason check with
     * a toast.
     */
    constructor() : this(null)

    private val loginViewModel by viewModels<LoginViewModel>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCancellationBinding {
        return FragmentCancellationBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }

    override fun bindViews(binding: FragmentCancellationBinding): Unit = with(binding) {
        tvGetVerify.singleClick {
            val phone = etAccount.text.toString()
            // Passes the raw phone text to the view model, with no local checks before the captcha
            // request.
            loginViewModel.requestLogoutCaptcha(viewLifecycleOwner, tvGetVerify, phone)
        }

        tvConfirm.singleClick {
            val phone = etAccount.text.toString()
            val code = etVerify.text.toString()
            // Checks run in order, and the first failure shows its toast and stops. For example, a
            // 10-digit phone fails here before the code is looked at. Lengths are minimums only,
            // so longer input passes.
            if (phone.isEmpty()) return@singleClick showToast("请输入手机号码")
            if (phone.length < 11) return@singleClick showToast("请输入正确的手机号码")
            if (code.isEmpty()) return@singleClick showToast("请输入验证码")
            if (code.length < 6) return@singleClick showToast("请输入正确的验证码")
            if (reason.isNullOrEmpty()) return@singleClick showToast("没有选择注销原因")

            showLogoutDialog(phone, code)
        }

    }

    /**
     * 注销
     */
    private fun logout(phoneNumber: String, captcha: String) {
        // Exceptions thrown inside this scope reach the listener below, which shows a
        // network-failure toast instead of the server message.
        dialogScope {
            // The non-null assertion relies on the reason check that ran before the dialog was
            // shown.
            val response = loginViewModel.logoutUser(phoneNumber, captcha, reason!!)
            if (response.isSucceed) {
                showToast("注销成功")
                // Local user state is cleared before navigating, so the login screen starts logged
                // out.
                UserManager.clear()
                TuiIMHelper.logoutAsync()
                // NEW_TASK with CLEAR_TASK clears the existing activities, so Back cannot return
                // to screens of the deleted account.
                ARouter.getInstance().build("/app/newLoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(requireActivity())
                requireActivity().finish()
            } else {
                showToast(response.msg)
            }
        }.setExceptionListener { _, _ ->
            showToast("请求失败,请检查网络连接")
        }
    }

    /**
     * 显示提示弹窗
     */
    private fun showLogoutDialog(phoneNumber: String, captcha: String) {
        // Anonymous SimpleDialog fills in the texts and click handlers. The phone and captcha are
        // captured for the confirm action.
        object : SimpleDialog(requireContext()) {
            override fun bindViews(dialog: Dialog, title: TextView, content: TextView, agreeTv: TextView, disagreeTv: TextView) {
                title.text = "警告"
                agreeTv.text = "确认注销"
                agreeTv.singleClick {
                    logout(phoneNumber, captcha)
                }
                content.text =
                    "注销成功后，该账号的所有信息均将清除且无法恢复，请谨慎操作。 注销成功后，该手机号可重新注册为一个新的账号，不包含旧帐号的任何信息。"
                disagreeTv.text = "继续使用"
                disagreeTv.setTextColor(getResColor(requireContext(), R.color.gold))
                disagreeTv.singleClick {
                    dialog.dismiss()
                }
            }
        }.show()
    }


}
