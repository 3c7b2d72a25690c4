/*
 * Shows the user's new-message notification switches and sends each change to the server. initData
 * sets up the title and listeners, then loadUserSetting fetches the settings into systemSet, and
 * refreshSwitches mirrors them onto the six switches. When the user toggles a switch, that one key
 * is sent to the server. Success writes the value into systemSet, and failure flips the switch
 * back. systemSet is the shared state: every switch is drawn from it, and it is returned to the
 * caller on back.
 */
package com.ralnonia.home.page.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import app.share.content.NotificationHelper
import page.state.StateInfo
import app.binding.LayoutState
import app.lyx.scope.netScopeTip
import app.util2.ToastUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.SystemSetBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.views.TitleLayout
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityNewsSettingBinding
import com.ralnonia.home.page.statelayout.page.ErrorPage
import com.ralnonia.home.page.statelayout.page.LoadingPage
import kotlin.jvm.JvmField

/**
 * 新消息通知
 */
@Route(path = "/setting/newsSettingActivity")
class NewsSettingActivity : BindingActivity<ActivityNewsSettingBinding>() {

    /**
     * 系统提示设置
     */
    @Autowired(name = "systemSet")
    @JvmField
    var systemSet = SystemSetBean()

    /**
     * 页面类型
     */
    @Autowired(name = "type")
    @JvmField
    var pageType = -1

    /**
     * 通知未开启提示栏
     */
    private val lackNoticeView by lazy {
        // This view is found by id instead of through binding. initData makes tapping it open the
        // system notification settings.
        findViewById<TextView>(R.id.tv_lackNotice)
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.activity_news_setting)
    }
    private fun initUI() {
        TitleLayout(this, binding.llTitle)
            .setTitleText("新消息通知")
            .addLeftImage(R.drawable.ic_back_arrow) { onBackPressed() }
        // The retry action on the state layout runs the same fetch again, so an error page can
        // recover without leaving the screen.
        binding.stateLayout.reloadListener = {
            loadUserSetting()
        }
        // A pageType of 1 hides llWhenOpen. Any other value, including the default -1, leaves it
        // visible.
        if (pageType == 1) {
            binding.llWhenOpen.visibility = View.GONE
        }
        // Listeners are attached before the first load fills the switches. The isPressed guard in
        // each listener skips the isChecked changes that refreshSwitches makes.
        bindSwitchListeners()
    }

    /**
     * 加载接口配置
     */
    private fun loadUserSetting() {
        // The loading page shows first. On success the content page shows even when data is null,
        // and then systemSet and the switches keep their earlier values.
        netScopeTip {
            binding.stateLayout.showPage(LoadingPage::class.java)
            val response = ApiCenter.dynamicApi.queryUserSetterInfo()
            if (response.isSucceed) {
                response.data?.let {
                    systemSet = it
                    refreshSwitches()
                }
                binding.stateLayout.showContentPage()
            } else {
                binding.stateLayout.showPage(ErrorPage::class.java, StateInfo(msg = response.msg))
            }
        }.setExceptionListener { scopeData, exception ->
            binding.stateLayout.showPage(ErrorPage::class.java)
        }
    }

    /**
     * 消息设置更改回调，刷新ui状态
     */
    private fun applySetting(key: String, value: Int) {
        // The keys match those sent by bindSwitchListeners. An unknown key changes nothing, but
        // the switches are still redrawn.
        when (key) {
            "isPrivateNotice" -> systemSet.isPrivateNotice = value
            "isSystemMessageRemind" -> systemSet.isSystemMessageRemind = value
            "isInteractionMessageRemind" -> systemSet.isInteractionMessageRemind = value
            "isWalletRemind" -> systemSet.isWalletRemind = value
            "isShock" -> systemSet.isShock = value
            "isVoice" -> systemSet.isVoice = value
        }
        refreshSwitches()
    }

    /**
     * 绑定switch监听
     */
    private fun bindSwitchListeners() {
        // Each switch sends its own key, with 1 for on and 0 for off. The isPressed check lets
        // only a change made while the button is pressed reach the server, so programmatic changes
        // do not.
        binding.switchIsPrivateNotice.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) return@setOnCheckedChangeListener
            updateSetting(compoundButton, "isPrivateNotice", b.toSwitchValue())
        }
        binding.switchIsInteractionMessageRemind.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) return@setOnCheckedChangeListener
            updateSetting(compoundButton, "isInteractionMessageRemind", b.toSwitchValue())
        }
        binding.switchIsSystemMessageRemind.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) return@setOnCheckedChangeListener
            updateSetting(compoundButton, "isSystemMessageRemind", b.toSwitchValue())
        }
        binding.switchIsWalletRemind.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) return@setOnCheckedChangeListener
            updateSetting(compoundButton, "isWalletRemind", b.toSwitchValue())
        }
        binding.switchVoice.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) return@setOnCheckedChangeListener
            updateSetting(compoundButton, "isVoice", b.toSwitchValue())
        }
        binding.switchVibration.setOnCheckedChangeListener { compoundButton, b ->
            if (!compoundButton.isPressed) return@setOnCheckedChangeListener
            updateSetting(compoundButton, "isShock", b.toSwitchValue())
        }
    }

    /**
     * 更新消息通知设置
     */
    private fun updateSetting(switch: CompoundButton, key: String, value: Int) {
        netScopeTip {
            loadingObserver.showDialog()
            // The request body holds only the changed key. For example, turning voice off sends
            // {"isVoice": 0}.
            var setting = hashMapOf<String, Any>().apply { put(key, value) }

            val response = ApiCenter.dynamicApi.updateUserSetterInfo(setting)
            if (response.isSucceed) {
                applySetting(key, value)
            } else {
                // The switch already shows the new state when its listener fires, so flipping it
                // restores the value that was shown before the tap.
                switch.isChecked = !switch.isChecked
                ToastUtils.show(response.msg)
            }
        }.setExceptionListener { scopeData, exception ->
            switch.isChecked = !switch.isChecked
        }.setErrorListener { scopeDate, error ->
            loadingObserver.dismissAfterDelay()
        }
    }

    /**
     * initUI binds the views and the retry action before loadUserSetting starts the first request.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initUI()
        loadUserSetting()
        lackNoticeView.setOnClickListener {
            NotificationHelper.openSettings(this)
        }
    }

    /**
     * Every back press, including the title's back arrow, returns the current systemSet under
     * "systemSet" with RESULT_OK. This way the caller sees the values the server accepted.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("systemSet", systemSet)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 刷新ui状态
     */
    private fun refreshSwitches() {
        // A field equal to 1 means on. Any other value, such as 0, shows the switch off.
        binding.apply {
            systemSet.run {
                switchIsPrivateNotice.isChecked = this.isPrivateNotice == 1
                switchIsInteractionMessageRemind.isChecked = this.isInteractionMessageRemind == 1
                switchIsSystemMessageRemind.isChecked = this.isSystemMessageRemind == 1
                switchIsWalletRemind.isChecked = this.isWalletRemind == 1
                switchVoice.isChecked = this.isVoice == 1
                switchVibration.isChecked = this.isShock == 1
            }
        }

    }

    /**
     * 布尔转为int
     */
    private fun Boolean.toSwitchValue(): Int {
        // This gives the 1 and 0 values that refreshSwitches reads back as on and off.
        return if (this) 1 else 0
    }

}
