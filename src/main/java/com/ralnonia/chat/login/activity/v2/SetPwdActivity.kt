/*
 * Screen for choosing a new password. It has two password fields, each with a show or hide toggle,
 * and a watcher on the first field. Submit validates the format and the match locally. It then
 * sends one of two view model requests, chosen by which intent extra was supplied. On success it
 * enters the app through enterApp with the login view model.
 */
package com.ralnonia.chat.login.activity.v2

import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import app.util.InputValidator
import app.util2.onSingleClick
import app.util2.toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.chat.databinding.ActivitySetPwdBinding
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.net.ktx.asApiAction
import kotlinx.coroutines.flow.flow
import app.lyx.scope.netScope

/**
 * 设置新密码：忘记密码（randomStr）或首次设置（userId）
 */
@Route(path = "/app/setPwdActivity")
class SetPwdActivity : BaseActivity() {
    private val viewModel by viewModels<SetPwdVM>()
    /**
     * Used only to hand to enterApp after a successful request.
     */
    private val loginViewModel by viewModels<NewLoginVM>()
    lateinit var binding: ActivitySetPwdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetPwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            ivBack.onSingleClick { finish() }
            imgTogglePwd.onSingleClick { togglePassword(imgTogglePwd, etPwd) }
            imgTogglePwd2.onSingleClick { togglePassword(imgTogglePwd2, etPwd2) }
            etPwd.addTextChangedListener(PasswordInputWatcher())
            btnLogin.onSingleClick { submit() }
        }
    }

    private fun togglePassword(toggle: ImageView, editText: EditText) {
        // The selected state doubles as the visibility flag: selected clears the transformation to
        // show plain text, unselected masks it again.
        toggle.isSelected = !toggle.isSelected
        editText.transformationMethod = if (toggle.isSelected) null else PasswordTransformationMethod()
        // Puts the cursor back at the end of the text after the transformation change.
        editText.setSelection(editText.text.length)
    }

    private fun submit() {
        val pwd = binding.etPwd.text.toString()
        // Checks run in order: a bad format is reported before a mismatch, and no request is sent
        // unless both pass.
        when {
            !InputValidator.isPasswordValid(pwd) -> toast("密码格式不正确")
            pwd != binding.etPwd2.text.toString() -> toast("两次输入的密码不一致")
            else -> netScope {
                val randomStr = intent.getStringExtra(EXTRA_RANDOM_STR)
                // randomStr takes precedence, so if it is present userId is ignored; otherwise
                // setPassword2 is wrapped in a one-value flow so both branches share the
                // asApiAction handling, with a missing userId sent as an empty string.
                val request = if (randomStr != null) viewModel.forgotPwd(randomStr, pwd)
                else flow { emit(viewModel.setPassword2(intent.getStringExtra(EXTRA_USER_ID) ?: "", pwd)) }
                request.asApiAction()
                    .onSuccess { enterApp(loginViewModel, it) }
                    .onFail { toast(it.msg) }
                    .onError { toast(it.message) }
                    .action()
            }
        }
    }

    companion object {
        const val EXTRA_RANDOM_STR = "randomStr"
        const val EXTRA_USER_ID = "userId"

        /**
         * Navigates from the application context, which needs FLAG_ACTIVITY_NEW_TASK; this starter
         * covers only the randomStr path.
         */
        fun start(randomStr: String) {
            ARouter.getInstance().build("/app/setPwdActivity")
                .withString(EXTRA_RANDOM_STR, randomStr)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation(BaseApp.sApp)
        }
    }
}
