/*
 * Runs the password-reset screen, where the user enters a phone number, a verification code and a
 * new password held as observable values in ResetPwdVM. Every change to any of the three values
 * re-runs the view model's input check to enable or disable the submit button, and the view
 * model's countdown drives the send-code button's text and enabled state. Submitting calls
 * resetPwd inside netScope. Success stores the session and opens the main screen on a cleared
 * task; failures are routed by their server code.
 */
package com.ralnonia.chat.login.activity.v2

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.qy.login.ResetPwdVM
import com.ralnonia.beautypark.R
import com.ralnonia.chat.databinding.LoginActivityResetPwdBinding
import com.ralnonia.chat.login.activity.frozen.BeFrozenActivity
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.LoginBean
import com.ralnonia.core.net.http.ApiFailResponse
import com.ralnonia.core.net.ktx.asApiAction

import com.gyf.immersionbar.ImmersionBar
import app.binding.LayoutState
import app.lyx.scope.netScope
import app.lyx.toast.showToast
import app.user.UserSession
import app.util.InputValidator
import app.util2.onThrottleClick

class ResetPwdActivity : BindingActivity<LoginActivityResetPwdBinding>() {
    private val viewModel by viewModels<ResetPwdVM>()

    /**
     * Chooses by server code: 301 opens the improve-info route with the returned data and closes
     * this screen, 501 opens BeFrozenActivity with the user id (an empty string when any link is
     * null) and leaves this screen open, and any other code shows the server message.
     */
    private fun onLoginFail(failResponse: ApiFailResponse<LoginBean>) {
        when (failResponse.code) {
            301 -> {

                ARouter.getInstance()
                    .build("/home/improveInfoActivity")
                    .withSerializable("user", failResponse.data)
                    .navigation()

                finish()
            }

            501 -> {
                val intent = Intent(this, BeFrozenActivity::class.java)
                intent.putExtra("userId", failResponse.data?.user?.userId?.toString() ?: "")
                startActivity(intent)
            }

            else -> {
                showToast(failResponse.msg)
            }
        }
    }

    /**
     * Only a non-null bean saves the token, then the user, then opens the main route with NEW_TASK
     * and CLEAR_TASK so no earlier screen stays on the back stack.
     */
    private fun handleLoginSuccess(loginBean: LoginBean?) {
        loginBean?.apply {
            UserSession.setToken(token)
            UserSession.saveUser(user)
            ARouter.getInstance().build("/main/mainActivity").withFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ).navigation()

            finish()
        }
        showToast("")
    }

    /**
     * A positive value shows the seconds left, and zero or below restores the label. The button is
     * enabled only at exactly 0 with an 11-character phone: 5 gives "5" and disabled, 0 with 10
     * digits gives the label and disabled, and -1 gives the label and disabled.
     */
    private fun updateSendCodeButton(integer: Int) {
        if (integer <= 0) {
            binding.btnSendCode.setText(R.string.login_sendCode)
        } else {
            binding.btnSendCode.text = "$integer"
        }

        binding.btnSendCode.isEnabled = if (integer == 0) viewModel.phone.value?.length == 11 else false
    }

    /**
     * All three field handlers ignore the new value and re-check the whole form through the view
     * model.
     */
    private fun onPhoneChanged(newPhone: String?) {
        binding.btnLogin.isEnabled = viewModel.checkInput()
    }

    private fun onSecondFieldChanged(newAuthCode: String?) {
        binding.btnLogin.isEnabled = viewModel.checkInput()
    }

    private fun onThirdFieldChanged(newPwd: String?) {
        binding.btnLogin.isEnabled = viewModel.checkInput()
    }

    override fun onInitTitleBar(
        titleBarRoot: LinearLayout,
        imgLeft: ImageView?,
        txtTitle: TextView?,
        imgRight: View?
    ) {
        txtTitle?.text = ""
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(
            R.layout.login_activity_reset_pwd,
            2,
            this@ResetPwdActivity.viewModel
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).init()
        initTitleBar()
        // The button starts disabled until the phone observer's check decides otherwise.
        binding.btnLogin.setEnabled(false)
        intent?.apply {
            // The phone is prefilled from the launching intent's "phone" extra, which can be null.
            viewModel.phone.value = getStringExtra("phone")
        }

        viewModel.countdown.observe(this) {
            updateSendCodeButton(it)
        }

        viewModel.phone.observe(this) {
            onPhoneChanged(it)
        }
        viewModel.code.observe(this) {
            onSecondFieldChanged(it)
        }
        viewModel.password.observe(this) {
            onThirdFieldChanged(it)
        }

        // A selected toggle means the password is shown; a null transformation displays plain
        // text. The cursor is then put back at the end of the text.
        binding.imgTogglePwd.onThrottleClick {
            binding.imgTogglePwd.apply {
                isSelected = isSelected.not()
                binding.etPwd.transformationMethod = if (isSelected) null
                else PasswordTransformationMethod()
                binding.etPwd.setSelection(binding.etPwd.text.toString().length)
            }
        }

        binding.btnSendCode.onThrottleClick {
            viewModel.getResetPwdCode()
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The warning appears only when exactly 11 characters are entered and the validator
            // rejects them, so shorter partial input never triggers it.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let { phone ->
                    if (phone.length == 11 && !InputValidator.checkPhone(phone)) {
                        showToast(getString(R.string.login_phone_maybe_error)) { config ->
                            config.gravity = Gravity.TOP
                        }
                    }
                }
            }
        })

        // The button is disabled before the request so repeated taps cannot resubmit. The error
        // listener re-enables it when netScope reports an error; after an onFail result it stays
        // disabled until a field change re-runs the input check.
        binding.btnLogin.onThrottleClick {
            netScope {
                binding.btnLogin.setEnabled(false)
                viewModel.resetPwd()
                    .asApiAction()
                    .onSuccess {
                        handleLoginSuccess(it)
                        finish()
                    }.onFail {
                        onLoginFail(it)
                    }.onError {
                        showToast(it.message)
                    }.action()
            }.setErrorListener { _, _ -> binding.btnLogin.setEnabled(true) }
        }
    }
}
