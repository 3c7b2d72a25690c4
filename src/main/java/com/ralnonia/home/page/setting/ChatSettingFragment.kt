/*
 * Shows two chat privacy switches that mirror server-side settings. Listeners are attached first
 * and then the current values are fetched, with the state layout moving from loading to content or
 * error. Each user toggle sends a one-key update map, and the switch is flipped back if the server
 * reports failure.
 */
package com.ralnonia.home.page.setting

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.ralnonia.core.bean.SystemSetBean
import com.ralnonia.core.net.repository.AccountRequest
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.lib.act.YyBaseFragment
import com.ralnonia.home.page.statelayout.StateLayout
import com.ralnonia.home.page.statelayout.page.ErrorPage
import com.ralnonia.home.page.statelayout.page.LoadingPage
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.util2.BooleanUtils
import app.util2.ToastUtils
import page.state.StateInfo

class ChatSettingFragment : YyBaseFragment() {
    /**
     * Views are looked up lazily through requireView, so they may only be touched once the view
     * exists, as afterViewCreated ensures.
     */
    private val stateLayout: StateLayout by lazy { requireView().findViewById(R.id.stateLayout) }
    private val switchGayCanTalkToMe: SwitchCompat by lazy { requireView().findViewById(R.id.switch_gayCanTalkToMe) }
    private val switchGayCanBrowseMyHomePage: SwitchCompat by lazy { requireView().findViewById(R.id.switch_gayCanBrowseMyHomePage) }

    private val accountRequest = AccountRequest()

    override fun afterViewCreated(view: View) {
        // Only user-initiated toggles are sent to the server
        switchGayCanTalkToMe.setOnCheckedChangeListener { button, isChecked ->
            if (!button.isPressed) return@setOnCheckedChangeListener
            updateSetting(button, "sameSexChat", BooleanUtils.toInt(isChecked))
        }
        switchGayCanBrowseMyHomePage.setOnCheckedChangeListener { button, isChecked ->
            if (!button.isPressed) return@setOnCheckedChangeListener
            updateSetting(button, "sameSexLookDescribe", BooleanUtils.toInt(isChecked))
        }
        // The listeners are attached before the query runs, so the isChecked changes made by
        // bindSettings reach them, and the isPressed check then drops those changes instead of
        // sending them back.
        queryUserSetting()
    }

    override fun getLayoutId(): Int = R.layout.fragment_chat_setting
    private fun bindSettings(bean: SystemSetBean) {
        // Only the value 1 counts as enabled, and any other value leaves the switch off.
        switchGayCanTalkToMe.isChecked = (bean.sameSexChat == 1)
        switchGayCanBrowseMyHomePage.isChecked = (bean.sameSexLookDescribe == 1)
    }

    private fun queryUserSetting() {
        netScope {
            stateLayout.showPage(LoadingPage::class.java)
            val response = accountRequest.queryUserSetterInfo()
            if (response.isSucceed) {
                // A success with null data still shows the content page, leaving the switches in
                // their layout default state.
                response.data?.let { bindSettings(it) }
                stateLayout.showContentPage()
            } else {
                stateLayout.showPage(ErrorPage::class.java, StateInfo(msg = response.msg))
            }
        }.setExceptionListener { _,_-> stateLayout.showPage(ErrorPage::class.java) }
    }

    private fun updateSetting(button: CompoundButton?, key: String, value: Int) {
        dialogScope {
            val response = accountRequest.updateUserSetterInfo(hashMapOf(key to value))
            if (response.isSucceed) {
                ToastUtils.show("修改成功")
            } else {
                ToastUtils.show(response.msg)
                // Revert the switch when the server rejects the change
                if (button != null) button.isChecked = !button.isChecked
            }
        }
    }
}
