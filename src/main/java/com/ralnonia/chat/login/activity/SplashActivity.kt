/*
 * Startup activity that waits for a privacy consent answer, runs a server host check in
 * lifecycleScope and then routes with ARouter before finishing itself. The check's outcome only
 * decides whether a toast appears, and navigation follows either way. A push payload on the
 * launching intent is forwarded to whichever screen opens.
 */
package com.ralnonia.chat.login.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.lyx.toast.showToast
import app.user.AppPrefs
import app.user.UserSession
import cn.jiguang.api.utils.JCollectionAuth
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.beautypark.R
import com.ralnonia.chat.MyApplication
import com.ralnonia.chat.login.model.LoginViewModel
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.function.privacy.PrivacyUtil
import kotlinx.coroutines.launch

/**
 * 启动页：隐私同意 → 环境检查 → 手势锁 / 首页 / 登录
 */
@Route(path = "/splash/splashActivity")
class SplashActivity : BaseActivity() {
    override val broadcastEnabled: Boolean = false

    private val loginViewModel by viewModels<LoginViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On refusal the activity just finishes, so neither SDK startup nor navigation happens.
        PrivacyUtil.checkAgreePrivacyDialog(this, getString(R.string.privacy_ensure_message)) { agreed ->
            if (agreed) {
                // Consent given now (not stored at start) still needs the SDKs of this process.
                JCollectionAuth.setAuth(application, true)
                (application as MyApplication).initSdkStartup()
                checkEnv()
            } else {
                finish()
            }
        }
    }

    private fun checkEnv() {
        lifecycleScope.launch {
            // A null version name is sent as an empty string.
            val response = loginViewModel.checkHost2(AppPrefs.host, AppPrefs.getAppVersionName(this@SplashActivity) ?: "")
            // A failed check only shows its message; startup still continues to openNext.
            if (!response.isSucceed) showToast(response.msg)
            openNext()
        }
    }

    private fun openNext() {
        val pushMsg = intent.getStringExtra("CustomPushMsg")
        // Order matters: a null or empty token always leads to login, even when a gesture key is
        // stored, so the gesture lock (type 1) is reached only with a token and a key.
        val postcard = when {
            UserSession.token.isNullOrEmpty() -> ARouter.getInstance().build("/app/newLoginActivity")
            UserSession.gesturePwdKey != null ->
                ARouter.getInstance().build("/app/gestureLockActivity").withInt("type", 1)
            else -> ARouter.getInstance().build("/main/mainActivity")
        }
        // The push extra is copied onto every route, as null if the intent had none; finish drops
        // the splash screen from the back stack.
        postcard.withString("CustomPushMsg", pushMsg).navigation(this)
        finish()
    }
}
