/*
 * Lets the user bind or change their phone number. It shows the currently bound number masked,
 * requests a verification code for the typed number, and submits the number, password and code to
 * LoginViewModel. onViewCreated wires the views before it registers the observer. A success
 * emission logs the user out and restarts at the login route with the task cleared.
 */
package com.ralnonia.chat.login.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.beautypark.R
import com.ralnonia.chat.databinding.FragmentChangePhoneBinding
import com.ralnonia.chat.login.model.LoginViewModel
import com.ralnonia.core.base.BindingFragment
import app.core.UserManager
import app.user.UserSession
import app.binding.LayoutState
import app.util2.onSingleClick
import app.lyx.toast.showToast

/**
 * 手机号变更页面
 */
class ChangePhoneFragment : BindingFragment<FragmentChangePhoneBinding>() {
    private val viewModel: LoginViewModel by viewModels<LoginViewModel>()



    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.fragment_change_phone)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Only success is observed here, so nothing in this fragment reacts to a refused change or
        // a failed code request.
        viewModel.loginLiveData.observe(viewLifecycleOwner) {
            showToast("手机号码变更成功,请重新登录")
            UserManager.instance.logout()
            ARouter.getInstance()
                .build("/app/newLoginActivity")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(requireActivity())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        val phoneNum = UserSession.instance.phonenumber
        if (!phoneNum.isNullOrEmpty() && phoneNum.isNotBlank()) {
            // replaceRange(3..6) replaces four characters, because the range is inclusive; for
            // example, 12345678901 becomes 123****8901.
            binding.tvHint.text = "已绑定手机号：${phoneNum.replaceRange(3..6, "****")}"
        } else {
            binding.tvHint.text = "绑定手机号，让你的账号更安全"
        }

        // The tapped view itself is passed to the view model, along with whatever number is
        // currently typed in the account row.
        binding.clVerify.tvGetVerify.onSingleClick {
            viewModel.requestChangeCaptcha(
                viewLifecycleOwner,
                binding.clVerify.tvGetVerify,
                binding.clAccount.etAccount.text.toString()
            )
        }

        binding.tvConfirm.onSingleClick {
            // The fields are read at tap time and sent untrimmed: the new number, the password
            // row's content and the typed code.
            viewModel.submitPhoneNumberChange(
                viewLifecycleOwner,
                binding.clAccount.etAccount.text.toString(),
                binding.clPasswordSet.etPassword.text.toString(),
                binding.clVerify.etVerify.text.toString()
            )
        }
    }
}
