/*
 * Shows an about screen for the app. onCreate binds every view first, then initUI wires the title
 * bar's back arrow, three text rows that open web pages through WebViewActivity, and a version row
 * that runs an update check. The installed version name is then written into the app-name and
 * version labels, and an update check also runs automatically on each creation.
 */
package com.ralnonia.home.page.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.views.TitleLayout
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.common.WebViewActivity
import com.ralnonia.home.util.UpdateUtils
import app.core.WebUrls
import app.util.AppEnv
import app.util.AppInfoUtils
import app.util2.ToastUtils
import app.util2.singleClick



@Route(path = "/setting/aboutUsActivity")
class AboutUsActivity : BaseActivity() {
    private lateinit var tvAppName: TextView
    private lateinit var tvVersion: TextView
    private lateinit var tvUsageSpecification: TextView
    private lateinit var tvUserAgreement: TextView
    private lateinit var tvUserPrivacy: TextView
    private lateinit var llVersionUpdate: LinearLayout
    private lateinit var ivLogo: ImageView
    private lateinit var llTitle: View

    private fun openWebPage(title:String, url:String) {
        WebViewActivity.navigateTo(url, title)
    }

    /**
     * Lazily created on first use, so the click handler and the automatic check in onCreate share
     * one instance.
     */
    private val mUpdateUtils: UpdateUtils by lazy { UpdateUtils(this, this) }

    private fun initUI() {
        TitleLayout(
            this,
            llTitle
        ).setTitleText("关于我们").addLeftImage(R.drawable.ic_back_arrow) { onBackPressed() }

        tvUsageSpecification.singleClick {
            openWebPage("平台使用规范", WebUrls.usageSpecificationUrl())
        }
        tvUserAgreement.singleClick {
            openWebPage("用户使用协议", WebUrls.userAgreementUrl())
        }
        tvUserPrivacy.singleClick {
            openWebPage("用户隐私政策", WebUrls.privacyPolicyUrl())
        }
        llVersionUpdate.singleClick {
            // The lambda passed here only shows an "already latest" toast; the automatic check in
            // onCreate passes none.
            mUpdateUtils.checkUpdate {
                ToastUtils.show("已是最新版本")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)

        // All lookups must precede initUI, because reading an unassigned lateinit field throws.
        tvAppName = findViewById(R.id.tv_app_name)
        tvVersion = findViewById(R.id.tv_version)
        tvUsageSpecification = findViewById(R.id.tv_usage_specification)
        tvUserAgreement = findViewById(R.id.tv_user_agreement)
        tvUserPrivacy = findViewById(R.id.tv_user_privacy)
        llVersionUpdate = findViewById(R.id.ll_version_update)
        ivLogo = findViewById(R.id.iv_logo)
        llTitle = findViewById(R.id.ll_title)

        initUI()
        // Any exception is printed and swallowed, and a null version skips both updates, so the
        // labels keep their layout text. For version "1.2.0", the app name gets "v1.2.0" appended
        // and tvVersion becomes exactly "v1.2.0".
        try {
            val versionName = AppInfoUtils.getVersionName(this)
            versionName?.let {
                tvAppName.append("v$versionName")
                tvVersion.text = "v$versionName"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Long-pressing the logo opens the phone page only when isFlavor() holds
        if (AppEnv.isFlavor()) {
            ivLogo.setOnLongClickListener {
                val intent = Intent(this, UserPhoneActivity::class.java)
                startActivity(intent)
                // Returning true consumes the long press.
                true
            }
        }

        // This runs again whenever the activity is recreated.
        mUpdateUtils.checkUpdate()
    }
}
