/*
 * Login entry screen. It inflates its binding and hands the root to JVerifyLoginConfig. It also
 * mirrors the view model's agreement flag onto the check image. The login button opens the
 * verification-code screen only after the model's agreement check passes. loginImpl and
 * onLoginFail pass results on to enterApp and openLoginFailPage.
 */
package com.ralnonia.chat.login.activity.v2

import android.os.Bundle
import androidx.activity.viewModels
import com.ralnonia.chat.databinding.ActivityNewLoginBinding
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.bean.LoginBean
import com.ralnonia.core.net.http.ApiFailResponse
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.util2.onSingleClick

/**
 * 登录入口：本机号一键登录不可用时，提供验证码登录与账号登录
 */
@Route(path = "/app/newLoginActivity")
class NewLoginActivity : BaseActivity() {
    private val viewModel by viewModels<NewLoginVM>()
    lateinit var binding: ActivityNewLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        JVerifyLoginConfig().onViewCreated(binding.root)
        showAgreement(binding.tvAgreement)
        // it == true treats a null value as unchecked.
        viewModel.agreeChecked.observe(this) { binding.imgCheck.isSelected = it == true }
        // A tap only toggles the model; the image follows through the observer above, so the view
        // model stays the single source of the checked state.
        binding.imgCheck.onSingleClick { viewModel.toggleAgreement() }
        binding.btnLogin.onSingleClick {
            if (viewModel.checkAgreement(this)) {
                ARouter.getInstance().build("/app/newLoginCheckActivity")
                    .withInt("type", NewLoginVM.LOGIN_TYPE_CODE)
                    .navigation(this)
            }
        }
    }

    fun loginImpl(data: LoginBean?) {
        enterApp(viewModel, data)
    }

    fun onLoginFail(response: ApiFailResponse<LoginBean>) {
        openLoginFailPage(response)
    }
}
