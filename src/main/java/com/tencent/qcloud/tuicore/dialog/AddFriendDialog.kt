/*
 * A non-cancelable dialog that offers ways to start a private chat: a VIP button, an optional coin
 * or gift unlock button, and a cancel button that finishes the host activity. Its state (vipState,
 * vipNum, payMethod, unlockCost) travels in the arguments bundle written by setVipArguments.
 * onViewCreated reads that bundle into fields, and setupUi turns the fields into labels,
 * enablement and click handlers. Clicks go to listener, and updateFromChatInfo refreshes the VIP
 * fields and renders again. Because back presses cannot dismiss it, onResume installs a key
 * listener that closes the activity instead.
 */
package com.tencent.qcloud.tuicore.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.chat.callback.AddFriendCallback
import app.util2.setOnSingleClickListener
import app.user.UserSession
import com.google.android.material.button.MaterialButton
import com.tencent.qcloud.tuicore.R
import com.ralnonia.core.base.dialog.BaseDialogFragment
import com.ralnonia.core.bean.ChatInfoBean

class AddFriendDialog: BaseDialogFragment(R.layout.dialog_add_friend)  {
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Returning true consumes the key so the dialog does not handle it as well; other keys return
     * false and keep their default handling.
     */
    private fun onDialogKey(di: DialogInterface, id: Int, ev: KeyEvent): Boolean {
        // Back key closes the hosting activity
        if (id == 4) {
            requireActivity().finish()
            return true
        }
        return false
    }
    override fun getDialogWidth(scWidth: Int, scHeight: Int): Int {
        // For a 1080-pixel-wide screen this gives 972.
        return (scWidth * 0.9).toInt()
    }
    lateinit var mTvMsg: TextView
    lateinit var mBtnVip: LinearLayout
    lateinit var mTvVip: TextView

    lateinit var mBtnOther: TextView

    lateinit var mBtnCancel: MaterialButton
    var vipState: Boolean = false
    var payMethod = 0           // 支持的支付方式
    var vipNum = 0              // 剩余
    var listener: AddFriendCallback? = null
    /**
     * Price text shown on the coin unlock button; also the fallback when the bundle has no
     * "unlockCost".
     */
    var unlockCost = "100"

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTvMsg = view.findViewById(R.id.tv_msg)
        mBtnVip = view.findViewById(R.id.btn_vip)
        mTvVip = view.findViewById(R.id.tv_vip)
        mBtnOther = view.findViewById(R.id.btn_other)
        mBtnCancel = view.findViewById(R.id.btn_cancel)
        // With cancel disabled, only the cancel button and the back-key listener installed in
        // onResume can close the flow.
        setCancelable(false)
        // Without arguments the fields keep their defaults, so setVipArguments must run before the
        // view is created to take effect.
        arguments?.also {
            vipState = it.getBoolean("vipState")
            payMethod = it.getInt("payMethod")
            vipNum = it.getInt("vipNum")
            unlockCost = it.getString("unlockCost")?:"100"
        }
        setupUi()
        mBtnCancel.setOnClickListener {
            requireActivity().finish()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupUi() {
        mTvVip.text = if (vipState) "会员特权私聊【剩余${vipNum}次】" else "开通会员立即私聊"
        mTvMsg.text = if (vipState) "立即开启聊天" else "开通会员即享免费私聊和微信查看权益"
        mBtnVip.setOnClickListener { onVipClick(it) }
        // True for non-members, who use the button to open VIP, and for members with uses left;
        // vipState true with vipNum 0 disables it.
        mBtnVip.isEnabled = !vipState || vipState && vipNum > 0
        // 0 hides the alternative button; 1 and 2 pick its text and action below, and any other
        // positive value shows it without setting either.
        mBtnOther.isVisible = payMethod > 0
        when(payMethod) {
            1 -> {
                mBtnOther.text = "单次解锁私聊【${unlockCost}颜值币】"
                mBtnOther.setOnSingleClickListener { listener?.onCoinUnlock() }
            }
            2 -> {
                mBtnOther.text = "礼物解锁"
                mBtnOther.setOnSingleClickListener { listener?.onGiftUnlock() }
            }
        }
    }

    /**
     * Replaces any existing arguments. A null unlockCost leaves the key out, so onViewCreated
     * falls back to "100".
     */
    fun setVipArguments(vipState: Boolean, vipNum: Int, payMethod: Int, unlockCost: String?) {
        val bundle = Bundle()
        bundle.putBoolean("vipState", vipState)
        bundle.putInt("vipNum", vipNum)
        bundle.putInt("payMethod", payMethod)
        unlockCost?.also {
            bundle.putString("unlockCost", it)
        }
        arguments = bundle
    }

    override fun onResume() {
        super.onResume()
        // Set here because the Dialog exists by this point, and this runs again on each resume.
        dialog?.setOnKeyListener { di, id, ev -> onDialogKey(di, id, ev) }
    }

    private fun onVipClick(view: View) {
        if (vipState) {
            listener?.onVipChat()
        } else {
            listener?.onOpenVip()
        }
    }
    /**
     * Needs the view to exist, since setupUi writes to the lateinit views. vipState comes from
     * UserSession, not chatInfo, and payMethod is left unchanged.
     */
    fun updateFromChatInfo(chatInfo: ChatInfoBean?) {
        if (chatInfo == null) return
        vipState = UserSession.hasVip()
        vipNum = chatInfo.vipPrivilegeNum
        setupUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
}
