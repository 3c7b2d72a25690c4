/*
 * Builds a ChatInfo from the chatId and chatName extras and hands it, with the customized
 * ChatView, to a TUIC2CChatManagerPlus. Typed messages and the location messages built here both
 * pass through canSendMessage before chatView.sendMessage. Event-bus channels fired elsewhere open
 * the gift dialog, send the current location, or re-query the chat info, which is also queried
 * once at creation.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.beans.LocationBean
import app.chat.customize.ChatCustomizer
import app.util.JsonUtils
import app.util.LocationHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.base.appViewModel
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.lyx.permission.PermissionHelper
import com.ralnonia.core.net.api.ChatViewModel
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.brivizo.tuichat.bean.CustomLocationMessage
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView

/**
 * 单聊页：由 TUICore.startActivity("TUIC2CChatActivity", chatId / chatName / chatType) 打开，
 * 显示与 chatId 的聊天；私聊门槛（冻结、注销、同性、解锁）由 [TUIC2CChatManagerPlus] 处理，
 * 发送的消息先经 canSendMessage。
 */
class TUIC2CChatActivity : BaseActivity() {
    private val chatViewModel: ChatViewModel by viewModels()
    /**
     * Holds locationLiveData. sendLocation reads it before asking for a new fix, and a successful
     * fix updates it through updateLocationByGps.
     */
    private val globalInfoViewModel: GlobalInfoViewModel by appViewModel()
    /**
     * Assigned in onCreate before any listener that reads it is registered, so every listener sees
     * it set.
     */
    private lateinit var chatManager: TUIC2CChatManagerPlus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_c2c_chat)
        val chatInfo = ChatInfo().apply {
            id = intent.getStringExtra("chatId")
            chatName = intent.getStringExtra("chatName")
        }
        findViewById<TextView>(R.id.tv_title).text = chatInfo.chatName
        findViewById<View>(R.id.btn_back).setOnClickListener { finish() }

        val chatView = findViewById<ChatView>(R.id.chat_view)
        ChatCustomizer(this).customize(chatView)
        chatView.setChatInfo(chatInfo)
        chatManager = TUIC2CChatManagerPlus(this, R.id.fl_friend_gate, chatViewModel, globalInfoViewModel, chatInfo, null, chatView)
        // Replaces the input's send path. A typed message that canSendMessage refuses is dropped
        // here and never reaches chatView.
        chatView.inputLayout.setMessageHandler { info ->
            if (chatManager.canSendMessage(info)) chatView.sendMessage(info, false)
        }
        findViewById<View>(R.id.iv_more).setOnClickListener {
            // Until the manager has a chatInfoBean, tapping the more button does nothing.
            chatManager.chatInfoBean?.let { PrivateChatSettingsActivity.start(this, it, chatInfo) }
        }

        LiveEventBus.get("sendGift", String::class.java).observe(this) { chatManager.showSendGiftDialog() }
        LiveEventBus.get("sendLocationMsg", String::class.java).observe(this) { sendLocation(chatView) }
        // 开通会员、女神认证后重新查询门槛
        LiveEventBus.get("refreshChatInfoBean", String::class.java).observe(this) { chatManager.refreshMessageInfo() }
        chatManager.refreshMessageInfo()
    }

    /** 发送当前位置；还没有定位时先定位（同首页的定位请求），定位到后再发 */
    private fun sendLocation(chatView: ChatView) {
        // A known shared location is sent at once, which skips the permission request and the
        // fresh fix.
        globalInfoViewModel.locationLiveData.value?.let { return sendLocation(chatView, it) }
        PermissionHelper.requestPermission(this, PermissionHelper.LOCATION_PERMISSIONS.toList()) {
            // Only a non-null fix with errorCode 0 is stored and sent, and any other result sends
            // nothing. Either way, the helper is stopped after its first result.
            LocationHelper(this).startLocation { helper, location ->
                if (location != null && location.errorCode == 0) {
                    globalInfoViewModel.updateLocationByGps(location)
                    sendLocation(chatView, LocationBean.fromLocation(location))
                }
                helper.stopLocation()
            }
        }
    }

    private fun sendLocation(chatView: ChatView, where: LocationBean) {
        val message = CustomLocationMessage().apply {
            // A null title falls back to the address, so with no title both location and
            // locationDetail carry the address.
            location = where.title ?: where.address
            locationDetail = where.address
            latitude = where.latitude
            longitude = where.longitude
        }
        val info = MessageInfo().apply {
            // The body is the JSON of the CustomLocationMessage, encoded as UTF-8 by Kotlin's
            // toByteArray.
            timMessage = V2TIMManager.getMessageManager().createCustomMessage(JsonUtils.toJson(message).toByteArray())
            extra = message.text + message.location
            isSelf = true
            elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
        }
        if (chatManager.canSendMessage(info)) chatView.sendMessage(info, false)
    }
}
