package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.chat.customize.ChatCustomizer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.base.appViewModel
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.net.api.ChatViewModel
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView

/**
 * 单聊页：由 TUICore.startActivity("TUIC2CChatActivity", chatId / chatName / chatType) 打开，
 * 显示与 chatId 的聊天；私聊门槛（冻结、注销、同性、解锁）由 [TUIC2CChatManagerPlus] 处理，
 * 发送的消息先经 canSendMessage。
 */
class TUIC2CChatActivity : BaseActivity() {
    private val chatViewModel: ChatViewModel by viewModels()
    private val globalInfoViewModel: GlobalInfoViewModel by appViewModel()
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
        chatView.inputLayout.setMessageHandler { info ->
            if (chatManager.canSendMessage(info)) chatView.sendMessage(info, false)
        }
        findViewById<View>(R.id.iv_more).setOnClickListener {
            chatManager.chatInfoBean?.let { PrivateChatSettingsActivity.start(this, it, chatInfo) }
        }

        LiveEventBus.get("sendGift", String::class.java).observe(this) { chatManager.showSendGiftDialog() }
        // 开通会员、女神认证后重新查询门槛
        LiveEventBus.get("refreshChatInfoBean", String::class.java).observe(this) { chatManager.refreshMessageInfo() }
        chatManager.refreshMessageInfo()
    }
}
