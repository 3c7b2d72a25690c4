package com.tencent.qcloud.tuicore.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.chat.callback.AddFriendCallback

/**
 * 女生与非好友私聊时的门槛面板（由聊天页加进聊天界面的容器里）：
 * 未真人认证时引导认证；主按钮按 剩余会员特权 > 金币解锁（方式 1）> 礼物解锁（方式 2）的顺序给出解锁方式；
 * 非会员可开通会员；取消交给回调。
 */
class FemaleChatDialogFragment : Fragment() {

    private var callback: AddFriendCallback? = null
    private var onViewCreatedListener: ((FemaleChatDialogFragment) -> Unit)? = null

    private var tvMessage: TextView? = null
    private var btnAuth: Button? = null
    private var btnUnlock: Button? = null
    private var btnVip: Button? = null

    private var vipPrivilegeNum = 0
    private var unlockPrivateMethod = 0

    fun setCallback(callback: AddFriendCallback?) {
        this.callback = callback
    }

    /** 视图建好后回调，用于填入数据 */
    fun setOnViewCreatedListener(listener: ((FemaleChatDialogFragment) -> Unit)?) {
        onViewCreatedListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        fun button(text: String) = Button(context).apply {
            this.text = text
            isAllCaps = false
        }
        tvMessage = TextView(context).apply {
            gravity = Gravity.CENTER
            textSize = 15f
            setTextColor(Color.WHITE)
        }
        btnAuth = button("去认证").apply { setOnClickListener { callback?.onGoAuthentication() } }
        btnUnlock = button("").apply { setOnClickListener { onUnlockClick() } }
        btnVip = button("开通会员").apply { setOnClickListener { callback?.onOpenVip() } }
        val btnCancel = button("取消").apply { setOnClickListener { callback?.onCancel() } }
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.parseColor("#E6292839"))
            isClickable = true
            listOf(tvMessage, btnAuth, btnUnlock, btnVip, btnCancel).forEach {
                addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreatedListener?.invoke(this)
    }

    /**
     * 按聊天信息刷新面板
     * @param myRealStatus 真人认证（0 未认证，1 已认证，2 申请中）
     * @param sendIntegralNum 金币解锁的价格
     * @param feMailPrivateUseNum 还可免费私聊的次数
     * @param unlockPrivateMethod 解锁方式：1 金币，2 礼物
     */
    fun updateInfo(
        vipPrivilegeNum: Int,
        myVipStatus: Int,
        myRealStatus: Int,
        myGoddessStatus: Int,
        sendIntegralNum: String?,
        feMailPrivateUseNum: Int,
        unlockPrivateMethod: Int
    ) {
        this.vipPrivilegeNum = vipPrivilegeNum
        this.unlockPrivateMethod = unlockPrivateMethod
        if (view == null) return
        tvMessage?.text = when {
            myRealStatus == 2 -> "真人认证审核中，通过后可免费私聊"
            myRealStatus != 1 -> "完成真人认证后可免费私聊"
            feMailPrivateUseNum > 0 -> "还可以免费私聊${feMailPrivateUseNum}次"
            else -> "免费私聊次数已用完"
        }
        btnAuth?.isVisible = myRealStatus == 0
        btnUnlock?.apply {
            isVisible = vipPrivilegeNum > 0 || unlockPrivateMethod == 1 || unlockPrivateMethod == 2
            text = when {
                vipPrivilegeNum > 0 -> "会员特权私聊【剩余${vipPrivilegeNum}次】"
                unlockPrivateMethod == 1 -> "单次解锁私聊【${sendIntegralNum ?: ""}颜值币】"
                else -> "礼物解锁"
            }
        }
        btnVip?.isVisible = myVipStatus != 1
    }

    private fun onUnlockClick() {
        when {
            vipPrivilegeNum > 0 -> callback?.onVipChat()
            unlockPrivateMethod == 1 -> callback?.onCoinUnlock()
            unlockPrivateMethod == 2 -> callback?.onGiftUnlock()
        }
    }

    override fun onDestroyView() {
        tvMessage = null
        btnAuth = null
        btnUnlock = null
        btnVip = null
        super.onDestroyView()
    }
}
