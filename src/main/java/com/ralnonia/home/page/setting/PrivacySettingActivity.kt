/*
 * Shows a privacy settings screen whose switches mirror a SystemSetBean fetched through
 * NewsSettingViewModel and write changes back one key at a time through ApiCenter.dynamicApi. Each
 * switch listener ignores changes not made by a press, gates the hide and contact switches on
 * vipStatus being 1, and otherwise resets the switch and shows a VipDialog. A successful update is
 * copied into systemSetting and all switches are redrawn from it, while a failure flips the switch
 * back. The personalized-service switch is stored only in UserSession, and pressing back returns
 * the current systemSetting to the caller.
 */
package com.ralnonia.home.page.setting

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.SystemSetBean
import com.ralnonia.core.bean.UserContactsBean
import app.binding.LayoutState
import app.util.ContactsReader
import com.ralnonia.core.dialog.SimpleDialog
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.lyx.permission.PermissionHelper
import com.ralnonia.core.lyx.scope.netLaunch
import com.ralnonia.core.net.api.ApiCenter
import app.user.UserSession
import app.util2.throttleClick
import app.util2.toast
import com.ralnonia.core.views.TitleLayout
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityPrivacySettingBinding
import com.ralnonia.home.page.search.vm.NewsSettingViewModel
import page.state.StateInfo
import com.ralnonia.home.page.statelayout.page.ErrorPage
import com.ralnonia.home.page.statelayout.page.LoadingPage
import kotlinx.coroutines.Dispatchers

@Route(path = "/setting/privacySettingActivity")
class PrivacySettingActivity : BindingActivity<ActivityPrivacySettingBinding>() {

    private val newsSettingViewModel by viewModels<NewsSettingViewModel>()
    /**
     * Created on first use and reused for every later show; the hide list and the three hide
     * switches share it, while the contact switch uses the next one.
     */
    private val mVipDialogOfHidden by lazy { VipDialog.newInstance(7) }
    private val mVipDialogOfConcat by lazy { VipDialog.newInstance(6) }
    /**
     * Holds a default bean until queryUserSetting succeeds, is replaced whole by each successful
     * query, is changed one field at a time by applySettingValue, and is what onBackPressed hands
     * back to the caller.
     */
    private var systemSetting = SystemSetBean()

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.activity_privacy_setting)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Listeners are registered before the query, and because each one ignores unpressed
        // changes, the switch states set later by refreshSwitches send no requests.
        initUI()
        queryUserSetting()
        // Read from UserSession rather than from the server response, so refreshSwitches never
        // touches this switch.
        binding.switchPersonalizedServiceNearby.isChecked =
            UserSession.instance.isPersonalizedServiceState
    }

    override fun onBackPressed() {
        // The caller gets the latest settings under the "systemSet" key with RESULT_OK, including
        // when the title's back arrow is used, because that arrow calls this method.
        val intent = Intent()
        intent.putExtra("systemSet", systemSetting)
        this.setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    private fun initUI() {
        TitleLayout(this, binding.llTitle)
            .setTitleText("隐私设置")
            .addLeftImage(R.drawable.ic_back_arrow) { onBackPressed() }
        binding.tvInvisibleList.throttleClick {
            when (UserSession.instance.vipStatus) {
                1 -> ARouter.getInstance().build("/setting/invisibleListActivity").navigation()
                else -> mVipDialogOfHidden.showWithUniqueTag(supportFragmentManager)
            }
        }
        initPhoneContactSwitch()
        binding.switchInvisibleDistance.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed)return@setOnCheckedChangeListener
            when (UserSession.instance.vipStatus) {
                1 -> {
                    updateSetting(
                        buttonView,
                        "isHideDistance",
                        isChecked.toSettingValue()
                    )
                }

                else -> {
                    // The press has already turned the switch on, so it is turned back off before
                    // the dialog opens.
                    binding.switchInvisibleDistance.isChecked = false
                    mVipDialogOfHidden.showWithUniqueTag(supportFragmentManager)
                }
            }
        }
        binding.switchInvisibleOnline.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed)return@setOnCheckedChangeListener
            when (UserSession.instance.vipStatus) {
                1 -> {
                    updateSetting(
                        buttonView,
                        "isHideOnline",
                        isChecked.toSettingValue()
                    )
                }

                else -> {
                    binding.switchInvisibleOnline.isChecked = false
                    mVipDialogOfHidden.showWithUniqueTag(supportFragmentManager)
                }
            }
        }
        binding.switchInvisibleNearby.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed)return@setOnCheckedChangeListener
            when (UserSession.instance.vipStatus) {
                1 -> {
                    updateSetting(buttonView, "isHideNearby", isChecked.toSettingValue())
                }

                else -> {
                    binding.switchInvisibleNearby.isChecked = false
                    mVipDialogOfHidden.showWithUniqueTag(supportFragmentManager)
                }
            }
        }
        binding.switchPersonalizedServiceNearby.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed)return@setOnCheckedChangeListener
            // Reverts the press so that the new state is only applied in the branches below: after
            // the dialog is confirmed when turning off, or at once when turning on.
            buttonView.isChecked = !buttonView.isChecked
            if (!isChecked) {
                object : SimpleDialog(this) {
                    override fun bindViews(
                        simpleDialog: Dialog,
                        tvTitle: TextView,
                        tvDialogMsg: TextView,
                        tvDialogCancel: TextView,
                        tvDialogConfirm: TextView
                    ) {
                        tvTitle.text = "关闭个性化服务器"
                        tvDialogMsg.text = "关闭后将不会再为您提供个性化内容，浏览体验将下降"
                        tvDialogMsg.gravity = Gravity.CENTER
                        tvDialogCancel.text = "取消"
                        tvDialogConfirm.text = "确定"
                        tvDialogConfirm.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.main_dialog_btn_red
                            )
                        )
                        tvDialogConfirm.throttleClick {
                            // Cancelling the dialog leaves the switch on, since the press was
                            // already reverted above.
                            binding.switchPersonalizedServiceNearby.isChecked = false
                            UserSession.instance.setPersonalizedServiceState(false)
                            simpleDialog.dismiss()
                        }
                    }
                }.show()
            } else {
                binding.switchPersonalizedServiceNearby.isChecked = true
                UserSession.instance.setPersonalizedServiceState(true)
            }
        }
        binding.stateLayout.reloadListener = {
            queryUserSetting()
        }
    }



    private fun queryUserSetting() {
        netLaunch {
            // If the request succeeds but data is null, the content page still shows with the
            // previous systemSetting and switch states.
            binding.stateLayout.showPage(LoadingPage::class.java)
            val rst = newsSettingViewModel.getUserSetterInfo()
            if (rst.isSucceed) {
                rst.data?.let {
                    systemSetting = it
                    refreshSwitches()
                }
                binding.stateLayout.showContentPage()
            } else {
                // The reload listener set in initUI runs this method again from the error page.
                binding.stateLayout.showPage(ErrorPage::class.java, StateInfo(msg = rst.msg))
            }
        }.setExceptionListener { _, _ ->
            binding.stateLayout.showPage(ErrorPage::class.java)
        }
    }


    private fun checkReadContactsPermission() {
        PermissionHelper.instance.requestPermissionWithAskDialog(
            this,
            listOf(Manifest.permission.READ_CONTACTS),
            false,
            onCancel = {
                updateSetting(binding.switchPhoneContact, "isShieldConcats", 0)
            }, onAgree = {
                readContactsAction()
            })
    }

    private fun onPhoneContactEnabled() {
        checkReadContactsPermission()
    }

    private fun updateSetting(
        buttonView: CompoundButton,
        key: String,
        value: Int,
    ) {
        // Example: updateSetting(switch, "isHideOnline", 1) sends {"isHideOnline": 1}; on success
        // systemSetting.isHideOnline becomes 1 and refreshSwitches checks switchInvisibleOnline.
        netLaunch {
            loadingObserver.showDialog()
            val param = hashMapOf<String, Any>().apply {
                this[key] = value
            }
            val rst = ApiCenter.dynamicApi.updateUserSetterInfo(param)
            if (rst.isSucceed) {
                applySettingValue(key, value)
            } else {
                // The switch already shows the pressed state, so flipping it restores the value
                // from before the press.
                buttonView.isChecked = !buttonView.isChecked
                toast(rst.msg)
            }
        }.setExceptionListener { _, _ ->
            buttonView.isChecked = !buttonView.isChecked
        }.setErrorListener { _, _ ->
            loadingObserver.dismissAfterDelay()
        }
    }

    /**
     * Turns a switch state into the 1 or 0 values that refreshSwitches compares against.
     */
    private fun Boolean.toSettingValue(): Int {
        return if (this) 1 else 0
    }

    private fun applySettingValue(key: String, value: Int) {
        // A key not listed here leaves systemSetting unchanged, but the switches are still redrawn
        // from it.
        when (key) {
            "isHideNearby" -> systemSetting.isHideNearby = value
            "isHideOnline" -> systemSetting.isHideOnline = value
            "isShieldConcats" -> systemSetting.isShieldConcats = value
            "isHideDistance" -> systemSetting.isHideDistance = value
        }
        refreshSwitches()
    }

    /**
     * Redraws all four server-backed switches from systemSetting, so a success on one key also
     * brings the others back in line with the stored values.
     */
    private fun refreshSwitches() {
        binding.switchPhoneContact.isChecked = systemSetting.isShieldConcats == 1
        binding.switchInvisibleDistance.isChecked = systemSetting.isHideDistance == 1
        binding.switchInvisibleOnline.isChecked = systemSetting.isHideOnline == 1
        binding.switchInvisibleNearby.isChecked = systemSetting.isHideNearby == 1
    }

    private fun readContactsAction() {
        // Contacts are read on the IO dispatcher, and each contact's phone becomes one
        // UserContactsBean in the list sent to shieldUserContactsInfo.
        netLaunch(dispatcher = Dispatchers.IO) {
            val contactReader = ContactsReader.instance
            val myContactList = contactReader.readContacts(this@PrivacySettingActivity)
            val shieldConcatsList = arrayListOf<UserContactsBean>()
            myContactList.forEach{
                shieldConcatsList.add(UserContactsBean(it.phone))
            }
            newsSettingViewModel.shieldUserContactsInfo(shieldConcatsList)
        }
        // This runs as soon as the launch above has started, so the isShieldConcats update does
        // not wait for the contact upload to finish.
        updateSetting(
            binding.switchPhoneContact,
            "isShieldConcats",
            1
        )

    }

    private fun initPhoneContactSwitch() {
        binding.switchPhoneContact.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed)return@setOnCheckedChangeListener
            when(UserSession.instance.vipStatus) {
                1 ->{
                    // Turning the switch on first asks for READ_CONTACTS and sends 1 only after
                    // the user agrees, while turning it off sends 0 directly.
                    when (isChecked) {
                        true -> onPhoneContactEnabled()
                        false -> {
                            updateSetting(
                                buttonView,
                                "isShieldConcats",
                                isChecked.toSettingValue()
                            )
                        }
                    }
                }
                else -> {
                    binding.switchPhoneContact.isChecked = false
                    mVipDialogOfConcat.showWithUniqueTag(supportFragmentManager)
                }
            }
        }
    }





}
