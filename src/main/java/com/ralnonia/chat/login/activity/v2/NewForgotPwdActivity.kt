/*
 * Runs a two-step forgot-password screen: the user enters a phone number and asks the view model
 * to send an SMS code, then types that code, which is checked before control moves to
 * SetPwdActivity. The send request gives no result back to this activity directly; it observes the
 * view model's state LiveData and swaps the number panel for the code input once state becomes 1.
 * The CountdownHandler on the send button is created on the first 1 and finished in onDestroy.
 */
package com.ralnonia.chat.login.activity.v2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.ralnonia.beautypark.R
import com.ralnonia.chat.databinding.ActivityNewForgotPwdBinding
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.net.ktx.asApiAction
import app.ui.StatusBarHelper
import app.util2.hideKeyboard
import app.util2.onSingleClick
import app.util2.showKeyboard
import app.lyx.scope.dialogScope
import app.util2.toast
import app.util.CountdownHandler
import app.util.InputValidator

class NewForgotPwdActivity : BaseActivity() {

    private val viewModel by viewModels<NewForgotPwdVM>()
    lateinit var binding: ActivityNewForgotPwdBinding

    private var countdownTimer: CountdownHandler? = null

    override fun initStatusBar() {
        StatusBarHelper.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewForgotPwdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        // Prefills the field with the number passed in under the "phone" extra.
        intent?.let {
            binding.etPhone.setText(it.getStringExtra("phone"))
        }

        binding.ivBack.onSingleClick {
            finish()
        }
        binding.btnLogin.onSingleClick {
            requestCode()
        }

        // Each non-null value reported by the code input starts a separate check request.
        binding.etCode.setOnTextInputListener {
            it?.let { code -> checkCode(code) } // 验证码
        }

        viewModel.state.observe(this) {
            it.onStateChanged()
        }
    }

    /**
     * Only 1 changes the layout; 0, -1 and null all just set the send label again.
     */
    private fun Int?.onStateChanged() {
        when (this) {
            1 -> {
                binding.apply {
                    panelNumber.visibility = View.GONE
                    etCode.visibility = View.VISIBLE
                    tvTitle.setText("输入验证码")
                    // replaceRange(3..6) masks indexes 3 to 6 inclusive, so 13812345678 shows as
                    // 138****5678; the text needs at least seven characters.
                    tvSubtitle.setText("短信验证码已发送到${etPhone.text.replaceRange(3..6, "****")}")
                    hideKeyboard(this@NewForgotPwdActivity, etPhone)
                }
                // Reusing one handler keeps a repeated 1 from creating extra handlers on the same
                // button.
                if (countdownTimer == null) {
                    countdownTimer = CountdownHandler(binding.btnLogin)
                }
                countdownTimer?.start()
            }
            else -> {
                binding.btnLogin.setText(R.string.login_sendCode)
            }
        }
    }

    fun checkCode(code: String) {
        dialogScope {
            asApiAction(viewModel.checkCode(binding.etPhone.text.toString(), code))
                .onSuccess {
                    it?.randomStr?.takeIf { s -> s.isNotBlank() }?.let { randomStr ->
                        SetPwdActivity.start(randomStr)
                        finish()
                    }
                    // A null response or a blank randomStr counts as a failure, and the code field
                    // is cleared so the user can type it again.
                    if (it?.randomStr.isNullOrBlank()) {
                        toast("操作失败，请重试")
                        binding.etCode.setText("")
                    }
                }
                .onFail {
                    toast(it.msg)
                }
                .onError {
                    toast("验证码不正确")
                }.action()
        }
    }

    @SuppressLint("SetTextI18n")
    fun requestCode() {
        // The blank check runs before the format check, so each case gets its own prompt and the
        // keyboard is reopened on the field.
        val phone = binding.etPhone.text
        if (phone.isNullOrBlank()) {
            toast("请输入手机号码")
            showKeyboard(this, binding.etPhone)
            return
        }
        /** 检查手机号是否合法 */
        if (!InputValidator.isPhoneValid(phone.toString())) {
            toast(getString(R.string.login_phone_maybe_error))
            binding.etPhone.setText("")
            showKeyboard(this, binding.etPhone)
            return
        }
        // The outcome arrives later through viewModel.state, not as a return value.
        viewModel.getForgetPwdCode(phone.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.finish()
    }
}
