/*
 * Lets a signed-in user change their password. It sets up three labelled input rows, and the
 * confirm tap shows a loading dialog and hands the three typed strings to LoginViewModel. The
 * fragment then reacts to the view model's LiveData: a refusal only hides the loading dialog,
 * while a success logs the user out and restarts the app at the login route.
 */
package com.ralnonia.chat.login.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.chat.databinding.FragmentChangePasswordBinding
import com.ralnonia.chat.login.activity.v2.ResetPwdActivity
import com.ralnonia.chat.login.model.LoginViewModel
import com.ralnonia.core.base.BaseSimpleFragment
import app.core.UserManager
import app.util2.onSingleClick
import app.util2.hideLoading
import app.util2.showLoading
import app.lyx.toast.showToast

/**
 * 修改密码页面
 */
class ChangePasswordFragment : BaseSimpleFragment<FragmentChangePasswordBinding>() {
    // 2. 获取viewModel
    private val viewModel by viewModels<LoginViewModel>()

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentChangePasswordBinding {
        return FragmentChangePasswordBinding.inflate(inflater, parent, false)
    }

    // 4. 初始化数据
    override fun initData() {
        // A refused change leaves the screen usable, so the input can be corrected.
        viewModel.passwordRefusedLiveData.observe(viewLifecycleOwner) { requireActivity().hideLoading() }
        // 密码修改结果
        viewModel.loginLiveData.observe(viewLifecycleOwner) {
            // Any emission on loginLiveData is treated as success here, and its value is not read.
            showToast("密码变更成功,请重新登录")
            UserManager.instance.logout()
            // CLEAR_TASK together with NEW_TASK drops every activity in the current task, so Back
            // cannot return to this screen after logout.
            ARouter.getInstance()
                .build("/app/newLoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(requireActivity())
        }
    }

    // 3. 界面要如何初始化
    override fun bindViews(binding: FragmentChangePasswordBinding) {
        // The three rows reuse one row layout, so each sets its own label and hint. Only the
        // old-password row shows the forgot-password link.
        binding.clOldPassword.apply {
            tvPasswordHint.text = "原密码"
            etPassword.hint = "请输入当前登录密码"
            tvForgetPassword.visibility = View.VISIBLE

            // 忘记密码
            tvForgetPassword.onSingleClick {
                startActivity(Intent(requireActivity(), ResetPwdActivity::class.java))
            }
        }

        binding.clPassword.apply {
            tvPasswordHint.text = "新密码"
            etPassword.hint = "请设置8~16位字母数字混合密码"
        }

        binding.clPasswordAgain.apply {
            tvPasswordHint.text = "重复密码"
            etPassword.hint = "重复输入一次新密码"
        }

        // 完成
        binding.tvConfirm.onSingleClick {
            // The loading dialog is shown before the checks and the request; a refusal hides it.
            requireActivity().showLoading()
            // The texts are read at tap time and passed untrimmed. This fragment does no length or
            // match check itself, so the loading dialog ends only through the refusal observer or
            // the success navigation.
            viewModel.submitPasswordChange(
                viewLifecycleOwner,
                binding.clOldPassword.etPassword.text.toString(),
                binding.clPassword.etPassword.text.toString(),
                binding.clPasswordAgain.etPassword.text.toString()
            )
        }
    }
}
