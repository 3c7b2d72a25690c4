/*
 * Runs the phone login screen in either SMS-code or password mode. The mode is held in
 * NewLoginVM.loginTypeLive and seeded from the routed type value. Every tap that sends a request
 * first goes through checkPhone, which requires a non-blank, well-formed number and then the
 * agreement check. Only after that do requestCode or login hand the number to the view model. The
 * captchaState observer reveals the code field once a code request succeeds, and a completed code
 * entry logs in directly. A success goes to enterApp, which stores the session and opens the main
 * screen; a failure goes to openLoginFailPage for the codes it routes.
 */
package com.ralnonia.chat.login.activity.v2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.callback.SuccessCallback
import app.user.UserSession
import app.util.InputValidator
import app.util2.onSingleClick
import app.util2.showKeyboard
import app.util2.toast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.beautypark.R
import com.ralnonia.chat.databinding.ActivityNewLoginCheckBinding
import com.ralnonia.chat.login.activity.frozen.BeFrozenActivity
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.bean.LoginBean
import com.ralnonia.core.net.http.ApiFailResponse
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.core.views.textview.QMUISpanTouchFixTextView
import app.lyx.scope.netScope

/**
 * 验证码登录（type 1）与密码登录（type 2）
 */
@Route(path = "/app/newLoginCheckActivity")
class NewLoginCheckActivity : BaseActivity() {
    @JvmField
    @Autowired(name = "type")
    var type: Int = NewLoginVM.LOGIN_TYPE_CODE

    private val viewModel by viewModels<NewLoginVM>()
    lateinit var binding: ActivityNewLoginCheckBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewLoginCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The mode is set before the observers attach, so the loginTypeLive observer below lays
        // out the screen for it on its first delivery.
        viewModel.setLoginType(type)
        binding.apply {
            showAgreement(tvAgreement)
            ivBack.onSingleClick { finish() }
            imgClearPhone.onSingleClick { etPhone.setText("") }
            imgTogglePwd.onSingleClick(PasswordToggleClick(binding))
            etPwd.addTextChangedListener(PasswordInputWatcher())
            imgCheck.onSingleClick { viewModel.toggleAgreement() }
            tvOtherLogin.onSingleClick {
                // Flips between the two modes: from password to code, and from any other value to
                // password.
                viewModel.setLoginType(if (viewModel.loginTypeLive.value == NewLoginVM.LOGIN_TYPE_PWD) NewLoginVM.LOGIN_TYPE_CODE else NewLoginVM.LOGIN_TYPE_PWD)
            }
            tvForgetPwd.onSingleClick {
                startActivity(Intent(this@NewLoginCheckActivity, NewForgotPwdActivity::class.java).also(PhoneIntentExtra(binding)))
            }
            btnRegLogin.onSingleClick { requestCode() }
            // Password mode logs in with an empty code; login() then requires the password field
            // to be filled.
            btnLogin.onSingleClick { login("") }
            // A completed code entry logs in with that code, and a null code is ignored. In code
            // mode the password check in login() is skipped, so whatever the password field holds
            // is passed along unchecked.
            etCode.setOnTextInputListener { code -> code?.let { login(it) } }
        }
        viewModel.agreeChecked.observe(this) { binding.imgCheck.isSelected = it == true }
        viewModel.loginTypeLive.observe(this) { showLoginType(it) }
        viewModel.captchaState.observe(this) {
            // Only the success state reveals the code field and moves focus to it; other states
            // leave it as showLoginType set it.
            if (it == NewLoginVM.CAPTCHA_STATE_SUCCESS) {
                binding.etCode.visibility = View.VISIBLE
                binding.etCode.requestFocus()
            }
        }
    }

    /**
     * Shows the password panel, the forgot-password link and the login button only in password
     * mode, and the get-code button only in code mode. The code field is hidden on every mode
     * change, so switching back to code mode needs a new successful captcha before a code can be
     * typed.
     */
    private fun showLoginType(loginType: Int) {
        val byCode = loginType == NewLoginVM.LOGIN_TYPE_CODE
        binding.apply {
            panelPwd.visibility = if (byCode) View.GONE else View.VISIBLE
            tvForgetPwd.visibility = if (byCode) View.GONE else View.VISIBLE
            btnLogin.visibility = if (byCode) View.GONE else View.VISIBLE
            btnRegLogin.visibility = if (byCode) View.VISIBLE else View.GONE
            etCode.visibility = View.GONE
        }
    }

    /**
     * Returns the typed phone number, or null after telling the user why. The checks run blank,
     * then format, then agreement, so the agreement prompt appears only for a well-formed number.
     * Only a blank number reopens the keyboard on the phone field.
     */
    private fun checkPhone(): String? {
        val phone = binding.etPhone.text.toString()
        if (phone.isBlank()) {
            toast("请输入手机号码")
            showKeyboard(binding.etPhone, this)
            return null
        }
        if (!InputValidator.isPhoneValid(phone)) {
            toast(getString(R.string.login_phone_maybe_error))
            return null
        }
        return if (viewModel.checkAgreement(this)) phone else null
    }

    private fun requestCode() {
        checkPhone()?.let { viewModel.getLoginCode(it) }
    }

    private fun login(code: String) {
        // Both login paths recheck the phone and the agreement here, so a null stops before any
        // request is made.
        val phone = checkPhone() ?: return
        val pwd = binding.etPwd.text.toString()
        // The password is required only in password mode; in code mode an empty password passes.
        if (viewModel.loginTypeLive.value == NewLoginVM.LOGIN_TYPE_PWD && pwd.isEmpty()) {
            toast("请输入密码")
            return
        }
        netScope {
            viewModel.login(phone, pwd, code).asApiAction()
                .onSuccess(LoginSuccessHandler(this@NewLoginCheckActivity))
                .onFail(LoginFailHandler(this@NewLoginCheckActivity))
                .onError(LoginErrorHandler)
                .action()
        }
    }

    fun onLoginSuccess(data: LoginBean?) {
        enterApp(viewModel, data)
    }

    fun onLoginFail(response: ApiFailResponse<LoginBean>) {
        openLoginFailPage(response)
    }
}

/** 用户协议与隐私政策的可点击文字 */
internal fun showAgreement(textView: QMUISpanTouchFixTextView) {
    val context = textView.context
    val normal = ContextCompat.getColor(context, R.color.color_spannable_text_normal)
    val pressed = ContextCompat.getColor(context, R.color.color_spannable_text_press)
    // Builds the prefix, the agreement link, the joiner and the privacy link as one text. Each
    // link gets its own span with the normal and pressed colors. The spans are exclusive at both
    // ends, so text appended right after a link does not join its span.
    textView.text = SpannableStringBuilder(context.getString(R.string.login_agree_prefix))
        .append(context.getString(R.string.login_user_agreement), UserAgreementSpan(normal, pressed), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        .append(context.getString(R.string.login_and))
        .append(context.getString(R.string.login_privacy_policy), PrivacyPolicySpan(normal, pressed), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Without this movement method the view falls back to the ordinary TextView touch handling,
    // and the link spans would not react to taps.
    textView.setMovementMethodDefault()
}

/** 登录成功：保存会话，登录 IM 后进入首页 */
internal fun Activity.enterApp(viewModel: NewLoginVM, data: LoginBean?) {
    // A null result returns here without storing anything or leaving the screen.
    data ?: return
    // The token and the user are saved before the IM login starts, so both are already stored when
    // its callback runs.
    UserSession.setToken(data.token)
    UserSession.saveUser(data.user)
    viewModel.loginTUI(object : SuccessCallback {
        override fun onSuccess() {
            // Navigation happens only inside onSuccess. The flags start the main screen in a new
            // task and clear the old one, so back does not return to login, and finish() then
            // closes the calling screen.
            ARouter.getInstance().build("/main/mainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(this@enterApp)
            finish()
        }
    })
}

/** 301 完善资料，501 账号冻结 */
internal fun Activity.openLoginFailPage(response: ApiFailResponse<LoginBean>) {
    // Codes other than these two do nothing here.
    when (response.code) {
        301 -> {
            ARouter.getInstance().build("/home/improveInfoActivity")
                .withSerializable("user", response.data)
                .navigation(this)
            // Only the 301 route closes the login screen; the 501 route leaves it under the frozen
            // page.
            finish()
        }
        501 -> startActivity(Intent(this, BeFrozenActivity::class.java).also(LoginFailIntentFiller(response)))
    }
}
