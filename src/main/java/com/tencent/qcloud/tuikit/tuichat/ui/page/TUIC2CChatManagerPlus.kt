/*
 * Controls the gating of a one-to-one chat for the peer described by the current ChatInfoBean.
 * checkChatStatus checks that bean. It either shows a blocking dialog that finishes the activity,
 * marks the pair as friends in ChatViewModel, or attaches one of three unlock fragments
 * (add-friend, gift-for-friend, female chat) into containerId. Unlock and send actions call
 * ChatViewModel and on success call refreshMessageInfo, which stores the new bean and runs
 * checkChatStatus again. A true value from appViewModel.vipFlow also reruns the check. Fragment
 * and dialog instances are created once and kept, so repeat calls update or re-add the same
 * objects.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import app.lyx.scope.netScope
import app.user.AppPrefs
import app.user.UserSession
import app.chat.callback.AddFriendCallback
import app.im.kit.config.service.CustomerServiceConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.qcloud.tuicore.dialog.AddFriendDialog
import com.tencent.qcloud.tuicore.dialog.FemaleChatDialogFragment
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.MessageInfo
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView
import com.ralnonia.core.bean.ChatInfoBean
import com.ralnonia.core.bean.GiftPriceBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.dialog.ImgMsgInfoDialog
import com.ralnonia.core.dialog.MsgInfoDialog
import com.ralnonia.core.function.gift.GiftSelect4FriendDialog
import com.ralnonia.core.function.gift.GiftSelectDialog
import com.ralnonia.core.function.gift.GiftSuccessDialog
import com.ralnonia.core.function.pay.RechargeBottomSheet
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.lyx.toast.ToastStore
import com.ralnonia.core.net.api.ChatViewModel
import com.ralnonia.core.net.http.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * C2C聊天管理类
 * 负责管理C2C聊天相关的业务逻辑，包括好友状态检查、礼物发送、私聊解锁等
 * 
 * @param activity 宿主Activity
 * @param containerId 承载添加好友等弹框Fragment的容器ID
 * @param chatViewModel 聊天ViewModel，用于处理聊天相关的网络请求
 * @param appViewModel 应用级ViewModel，用于全局状态管理
 * @param chatInfo 聊天信息，包含当前聊天对象的基本信息
 * @param chatInfoBean 用户详细信息Bean，可能为null
 * @param chatView 聊天视图，用于显示聊天界面
 */
class TUIC2CChatManagerPlus(
    internal val activity: FragmentActivity,
    @IdRes private val containerId: Int,
    private val chatViewModel: ChatViewModel,
    internal val appViewModel: GlobalInfoViewModel,
    private var chatInfo: ChatInfo,
    var chatInfoBean: ChatInfoBean?,
    val chatView: ChatView
) {
    // ==================== 属性定义 ====================
    
    /** 当前用户是否为男性，检查聊天状态时更新 */
    var privateTalkEnabled = false
    
    // ==================== 对话框相关属性 ====================
    /** 添加好友对话框 */
    private var addFriendDialog: AddFriendDialog? = null
    
    /** 女神聊天对话框 */
    private var femaleChatDialog: FemaleChatDialogFragment? = null
    
    /** 礼物选择对话框 */
    private var gift4FriendDialog: GiftSelect4FriendDialog? = null
    /**
     * General gift picker opened by showSendGiftDialog; kept after creation so handleGiftResponse
     * can adjust its balance after a successful gift outside the friend scene.
     */
    private var giftSelectDialog: GiftSelectDialog? = null
    
    /** 充值底部弹窗 */
    private var rechargeBottomSheet: RechargeBottomSheet? = null

    /**
     * Collection runs in the activity's netScope; false emissions are ignored, and while
     * chatInfoBean is still null checkChatStatus returns at once, so early emissions change
     * nothing.
     */
    init {
        // 监听全局状态变化，收到 true 时重新检查聊天状态
        activity.netScope {
            appViewModel.vipFlow.collect(object : FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    if (value) {
                        chatInfoBean?.myVipStatus
                        // The recheck reads the stored bean as it is and makes no request, so it
                        // only reflects data already held in chatInfoBean.
                        checkChatStatus()
                    }
                }
            })
        }
    }
    
    /**
     * VIP对话框，懒加载
     */
    internal val vipDialog: VipDialog by lazy { VipDialog.newInstance(3) }
    
    /**
     * 添加好友回调
     * 处理添加好友过程中的各种回调事件
     */
    private val addFriendCallback by lazy {
        // One callback instance is given to both AddFriendDialog and FemaleChatDialogFragment, so
        // unlock actions from either fragment reach the same methods here.
        object : AddFriendCallback {
            override fun onOpenVip() {
                // 显示VIP对话框
                vipDialog.showWithUniqueTag(activity.supportFragmentManager)
            }
            
            /**
             * The "index" extra is 1 when the user is already real-name verified and 0 otherwise.
             */
            override fun onGoAuthentication() {
                // 跳转到认证中心页面
                ARouter.getInstance()
                    .build("/setting/authenticationCenterActivity")
                    .withInt(
                        "index", if (UserSession.isRealVerified()) 1 else 0
                    )
                    .navigation()
            }
            
            override fun onShowAddFriend() {
                // 显示添加好友对话框
                showAddFriendFragment()
            }
            
            /**
             * Shares the path of onShowAddFriend: showAddFriendFragment picks the gift-for-friend
             * panel only when the app config's unlockPrivateMethod is 2, and the add-friend
             * fragment otherwise.
             */
            override fun onGiftUnlock() {
                // 送礼解锁：按解锁方式显示好友送礼面板
                showAddFriendFragment()
            }

            override fun onPayToUnlock() {
                // 付费解锁好友私聊
                payToUnlockFriend()
            }
            
            override fun onUseVipPrivilege() {
                // 使用会员特权私聊
                useVipPrivilegePrivateChat()
            }
        }
    }

    // ==================== 核心业务方法 ====================

    /**
     * 付费解锁好友私聊
     * 
     * @see ChatViewModel.payToUnlockFriend 网络请求方法
     */
    private fun payToUnlockFriend() {
        // The bean captured here is the same instance the callback edits, so the decrement below
        // is visible through the field until refreshMessageInfo replaces it.
        val chatInfoBean = chatInfoBean ?: return
        chatViewModel.payToUnlockFriend(activity, chatInfoBean.userId) { response ->
            if (response.isSucceed) {
                ToastStore.show("私聊解锁成功")
                
                // 移除女神聊天对话框
                removeFemaleChatDialog()
                
                // 更新VIP特权次数
                val vipNum = chatInfoBean.vipPrivilegeNum
                // The decrement is clamped at zero: 1 becomes 0 and 0 stays 0. Server data from
                // the refresh below then replaces the bean if that request succeeds.
                chatInfoBean.vipPrivilegeNum = (vipNum - 1).coerceAtLeast(0)
                
                // 关闭好友申请对话框
                dismissAddFriendDialogs()
                
                // 刷新聊天信息
                refreshMessageInfo()
            } else {
                // 余额不足时显示充值界面
                if (response.code == 100) {
                    // Code 100 is handled as insufficient balance, which toasts and opens the
                    // recharge sheet; any other failure shows the server message.
                    showInsufficientBalance()
                } else {
                    ToastStore.show(response.msg)
                }
            }
        }
    }

    /**
     * 刷新消息信息
     * 重新获取用户的聊天信息并更新界面
     * 
     * @see ChatViewModel.queryUserMessageInfo 查询用户消息信息
     */
    fun refreshMessageInfo() {
        // Observes the LiveData returned for this request with the activity as lifecycle owner and
        // passes each response to handleUserMessageInfo.
        chatViewModel.queryUserMessageInfo(activity, chatInfo.id)
            .observe(activity) { response ->
                handleUserMessageInfo(response)
            }
    }

    /**
     * 处理用户消息信息响应
     * 解析服务器返回的用户信息并更新本地数据
     * 
     * @param baseResponse 包含用户信息的响应对象
     */
    private fun handleUserMessageInfo(baseResponse: BaseResponse<ChatInfoBean>?) {
        // A null or failed response leaves the bean and the UI untouched and skips the recheck.
        if (baseResponse?.isSucceed == true) {
            val responseData = baseResponse.data
            // A successful response with null data keeps the previous bean but still reruns
            // checkChatStatus on it.
            if (responseData != null) {
                this.chatInfoBean = responseData
            }
            checkChatStatus()
        }
    }

    /**
     * 送礼物给用户
     * 
     * @param giftBean 礼物价格信息
     * @param isGift4FriendScene 是否为好友送礼场景
     */
    internal fun rewardGift(giftBean: GiftPriceBean, isGift4FriendScene: Boolean) {
        // 获取聊天信息Bean，如果为空则直接返回
        val chatInfoBean = chatInfoBean ?: return
        
        // 对方拒绝接收消息
        if (chatInfoBean.beBlocked) {
            // Checked before the request, so no rewardGift call is made when the peer rejects
            // messages.
            ToastStore.show("对方已拒收您的消息")
            return
        }
        
        // The scene flag decides the follow-up in handleGiftResponse: a refresh for the friend
        // panel, a balance update for the general picker.
        chatViewModel.rewardGift(activity, giftBean.giftId, chatInfoBean.userId)
            .observe(activity) { response ->
                handleGiftResponse(giftBean, isGift4FriendScene, response)
            }
    }

    /**
     * 处理礼物响应
     * 处理服务器返回的礼物发送结果，包括成功、余额不足等情况
     * 
     * @param giftBean 礼物价格信息
     * @param isGift4FriendScene 是否为好友送礼场景
     * @param response 礼物发送响应
     * @see GiftSuccessDialog 礼物成功对话框
     * @see GiftSelectDialog 礼物选择对话框
     */
    private fun handleGiftResponse(
        giftBean: GiftPriceBean, isGift4FriendScene: Boolean, response: BaseResponse<*>?
    ) {
        // A null response is reported as a failed gift with no retry.
        if (response == null) {
            ToastStore.show("未知错误，送礼失败")
            return
        }
        
        if (response.isSucceed) {
            // 显示礼物成功特效
            val dialog = GiftSuccessDialog(activity, giftBean.path)
            dialog.show()
            
            // In the friend scene the bean is refetched and checkChatStatus reruns, which may
            // detach the unlock fragments; in the general picker only its shown balance is reduced
            // by deductBalance.
            if (isGift4FriendScene) {
                // 好友送礼场景，刷新聊天信息
                refreshMessageInfo()
            } else {
                // 普通送礼场景，通知礼物选择对话框
                giftSelectDialog?.deductBalance(giftBean)
            }
        } else {
            // 余额不足，显示充值界面
            if (response.code == 100) {
                showInsufficientBalance()
            } else {
                ToastStore.show(response.msg)
            }
        }
    }

    // ==================== UI显示方法 ====================

    /**
     * 显示送礼物对话框
     */
    fun showSendGiftDialog() {
        // The picker and its two listeners are set up only on first use; later calls show the same
        // instance again.
        if (this.giftSelectDialog == null) {
            this.giftSelectDialog = GiftSelectDialog.newInstance(2)
            this.giftSelectDialog!!.setOnGiftSelected { _, giftBean ->
                rewardGift(giftBean, false)
            }
            this.giftSelectDialog!!.setOnRecharge {
                showRechargeSheet()
            }
        }
        this.giftSelectDialog!!.showWithUniqueTag(activity.supportFragmentManager)
    }

    /**
     * 显示添加好友对话框
     * 根据应用配置显示合适的解锁方式
     * 
     * @see AddFriendDialog 添加好友对话框
     * @see GiftSelect4FriendDialog 好友礼物选择对话框
     */
    private fun showAddFriendFragment() {
        // 对方不是好友
        chatViewModel.setIsFriend(false)
        
        // 判断应用配置，确定显示哪种解锁方式
        if (AppPrefs.getAppConfig()?.unlockPrivateMethod == 2) {
            // 好友送礼方式解锁
            val friendGiftSelectFragment = getGiftSelect4FriendDialog()
            // First use adds the fragment into containerId under tag "gift4Friend"; when it is
            // already attached it is updated with the current bean instead of being added twice.
            if (!friendGiftSelectFragment.isAdded) {
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.add(containerId, friendGiftSelectFragment, "gift4Friend")
                transaction.commit()
            } else {
                friendGiftSelectFragment.updateVipUse(chatInfoBean)
            }
        } else {
            // 普通添加好友方式解锁
            val addFriendFragment = getAddFriendDialog()
            // getAddFriendDialog has already pushed fresh VIP arguments before this check; an
            // attached fragment is also updated from the current bean under tag "addFriend".
            if (!addFriendFragment.isAdded) {
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.add(containerId, addFriendFragment, "addFriend")
                transaction.commit()
            } else {
                addFriendFragment.updateFromChatInfo(chatInfoBean)
            }
        }
    }

    /**
     * 显示女神聊天对话框
     * 
     * @see FemaleChatDialogFragment 女神聊天对话框
     */
    fun showGoddessDialog() {
        // 对方不是好友
        chatViewModel.setIsFriend(false)
        // The not-friend flag is set before this null check, so it becomes false even when no bean
        // is loaded and nothing is shown.
        val chatInfoBean = this.chatInfoBean ?: return
        
        // 创建女神聊天对话框
        if (femaleChatDialog == null) {
            femaleChatDialog = FemaleChatDialogFragment()
            // The shared addFriendCallback routes this fragment's unlock buttons to pay, VIP
            // privilege, gift or authentication.
            femaleChatDialog!!.setCallback(addFriendCallback)
            // This callback reads the current bean when the view is created; the else branch below passes
            // the current bean each time the dialog is already attached.
            femaleChatDialog!!.setOnViewCreatedListener { fragment ->
                val chatInfoBean = this@TUIC2CChatManagerPlus.chatInfoBean ?: return@setOnViewCreatedListener
                // 更新对话框数据
                val appConfig = AppPrefs.getAppConfig()
                fragment.updateInfo(
                    chatInfoBean.vipPrivilegeNum,
                    chatInfoBean.myVipStatus,
                    chatInfoBean.myRealStatus,
                    chatInfoBean.myGoddessStatus,
                    chatInfoBean.sendIntegralNum,
                    chatInfoBean.feMailPrivateUseNum,
                    appConfig?.unlockPrivateMethod ?: 0
                )
            }
        }
        
        // 显示对话框
        if (femaleChatDialog?.isAdded == false) {
            // First attach under tag "femaleChatDialog"; its data is filled by the view-created
            // listener above, while an already attached instance is updated directly in the else
            // branch.
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.add(containerId, femaleChatDialog!!, "femaleChatDialog")
            transaction.commit()
        } else {
            // 更新对话框数据
            val appConfig = AppPrefs.getAppConfig()
            femaleChatDialog?.updateInfo(
                chatInfoBean.vipPrivilegeNum,
                chatInfoBean.myVipStatus,
                chatInfoBean.myRealStatus,
                chatInfoBean.myGoddessStatus,
                chatInfoBean.sendIntegralNum,
                chatInfoBean.feMailPrivateUseNum,
                appConfig?.unlockPrivateMethod ?: 0
            )
        }
    }

    /** 打开对方主页 */
    fun openFriendProfile() {
        // Does nothing until a bean is loaded; the peer's id goes as the int extra "userId".
        val chatInfoBean = chatInfoBean ?: return
        ARouter.getInstance().build("/user/personInfoActivity").withInt("userId", chatInfoBean.userId).navigation()
    }

    /** 举报对方 */
    fun openReportPage() {
        val chatInfoBean = chatInfoBean ?: return
        // Same route pattern as the profile page, with the same int "userId" extra.
        ARouter.getInstance().build("/user/personReportActivity").withInt("userId", chatInfoBean.userId).navigation()
    }

    /**
     * 显示同性用户屏蔽对话框
     * 当对方设置了同性用户不可发起私聊时显示
     * 
     * @see ImgMsgInfoDialog 图片消息信息对话框
     */
    fun showSameSexBlockedDialog() {
        // The dialog cannot be dismissed by back or outside touch; its only button finishes the
        // activity, so the chat closes.
        val dialog = ImgMsgInfoDialog(
            activity,
            "对方设置了同性用户不可发起私聊，\n在 设置-交友设置 中可更改设置。",
            R.drawable.ic_exceeding_times,
            "确定",
            false
        ) {
            activity.finish()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 显示注销对话框
     * 当对方账号已注销时显示
     * 
     * @see ImgMsgInfoDialog 图片消息信息对话框
     */
    fun showLogoffDialog() {
        // Same non-cancelable pattern as the same-sex dialog: confirming closes the chat screen.
        val dialog = ImgMsgInfoDialog(
            activity,
            "该用户已注销账号！",
            R.drawable.ic_frozen_or_logoff,
            activity.getString(R.string.main_got_it)
        ) {
            activity.finish()
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * 显示余额不足提示
     * 当用户余额不足时显示充值界面
     */
    internal fun showInsufficientBalance() {
        // Shared by the pay-unlock and gift paths for failure code 100.
        ToastStore.show("余额不足，请完成支付后再操作")
        showRechargeSheet()
    }

    /**
     * 显示充值底部弹窗
     */
    internal fun showRechargeSheet() {
        // Uses the single sheet instance kept by getRechargeBottomSheet.
        getRechargeBottomSheet().showWithUniqueTag(activity.supportFragmentManager)
    }

    /**
     * 显示私聊限制对话框
     * 当前用户被限制私聊时显示
     * 
     * @param chatInfoBean 用户聊天信息
     * @see MsgInfoDialog 消息信息对话框
     */
    fun showTalkFreezeDialog(chatInfoBean: ChatInfoBean) {
        // With an empty closureTime the message ends after the restriction sentence; with a value
        // X, "，解封时间X" is appended.
        val string = "你的帐号因违反（平台使用规范）已被限制私聊" +
                (if (TextUtils.isEmpty(chatInfoBean.closureTime)) "" else "，解封时间${chatInfoBean.closureTime}")
        
        // The closure time comes from the parameter bean; confirming finishes the activity.
        val dialog1 = MsgInfoDialog(activity, string, "知道了") { activity.finish() }
        dialog1.setCancelable(false)
        dialog1.setCanceledOnTouchOutside(false)
        dialog1.show()
    }

    /**
     * 显示冻结对话框
     * 当对方账号被冻结时显示
     * 
     * @see ImgMsgInfoDialog 图片消息信息对话框
     */
    fun showBeFrozenDialog() {
        // Same non-cancelable pattern; confirming leaves the chat.
        val dialog = ImgMsgInfoDialog(
            activity,
            "该用户账号已被冻结！",
            R.drawable.ic_frozen_or_logoff,
            activity.getString(R.string.main_got_it)
        ) {
            activity.finish()
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * 使用会员特权解锁私聊
     * 
     * @see ChatViewModel.useVipPrivilegePrivateChat 使用会员特权私聊方法
     */
    internal fun useVipPrivilegePrivateChat() {
        // 获取聊天信息，如果为空则直接返回
        val chatInfoBean = chatInfoBean ?: return
        
        // Failure shows nothing from this class. On success the fragments are removed, the
        // privilege count is clamped at zero, and the bean is refetched.
        chatViewModel.useVipPrivilegePrivateChat(activity, chatInfoBean.userId) { success ->
            if (success) {
                ToastStore.show("会员特权解锁成功")
                // 移除女神聊天对话框
                removeFemaleChatDialog()
                // 关闭所有添加好友对话框
                dismissAddFriendDialogs()
                // 更新VIP特权次数
                chatInfoBean.vipPrivilegeNum = (chatInfoBean.vipPrivilegeNum - 1).coerceAtLeast(0)
                // 刷新聊天信息
                refreshMessageInfo()
            }
        }
    }

    /**
     * 接受好友请求
     * 成功后发送该消息并刷新聊天信息
     * 
     * @param messageInfo 消息信息对象
     * @see ChatView.sendMessage 发送消息方法
     */
    fun acceptFriendRequest(messageInfo: MessageInfo) {
        // 获取聊天信息，如果为空则直接返回
        val chatInfoBean = chatInfoBean ?: return
        // On success the pending message is sent as a first send, not a resend, and the bean is
        // refreshed; on failure the message is not sent.
        chatViewModel.acceptOrRefuseFriends(activity, chatInfoBean.userId) { accept ->
            if (accept) {
                // 发送消息，非重发
                chatView.sendMessage(messageInfo, false)
                // 刷新聊天信息
                refreshMessageInfo()
            }
        }
    }

    /**
     * 检查是否可以发送消息
     * 根据好友状态和私聊设置判断是否可以发送消息
     * 
     * @param messageInfo 消息信息对象
     * @return 是否可以发送消息
     */
    fun canSendMessage(messageInfo: MessageInfo): Boolean {
        // Friend state is read once here. Every later return gives this same value, which is false
        // past the next check, so the caller does not send now. The message can only go out later,
        // from a success callback.
        val isFriend = isFriend()
        
        // 如果已经是好友，直接返回true
        if (isFriend) {
            return true
        }
        
        // 获取聊天信息，如果为空则刷新信息
        val chatInfoBean = this.chatInfoBean ?: run {
            // No bean yet: a refresh starts and nothing on this path sends the message.
            refreshMessageInfo()
            return isFriend
        }

        // 检查是否可以使用试用功能添加好友
        if (chatInfoBean.canAndNeedUseFreeTrialToAddFriend(Build.MANUFACTURER)) {
            // Whether the free trial applies depends on the bean's own rule given the device
            // manufacturer string.
            addFriendByFreeTrial(chatInfoBean, messageInfo)
            return isFriend
        }
        
        // 检查是否可以使用赚取试用功能添加好友
        if (chatInfoBean.canUseEarnTrialToAddFriend()) {
            // The earn-trial route goes through acceptFriendRequest, which sends the message if
            // the server accepts.
            acceptFriendRequest(messageInfo)
            return isFriend
        }
        
        // 对方未开启私聊，直接接受好友请求
        if (chatInfoBean.isOpenPrivateTalk == 0) {
            acceptFriendRequest(messageInfo)
            // Like the other branches this returns the friend state at entry; acceptFriendRequest
            // sends the message on success.
            return isFriend
        }

        // 根据好友申请状态处理
        if (chatInfoBean.userFriendInfoVo.otherFriendApplyStatus == 1) {
            // 对方已申请好友，接受好友申请
            acceptFriendRequest(messageInfo)
        } else if (!privateTalkEnabled && chatInfoBean.feMailPrivateUseNum > 0 && !isFriend) {
            // Reached only when the peer has not applied; an accept call is made when
            // privateTalkEnabled is false and feMailPrivateUseNum is above 0, otherwise nothing is
            // sent.
            acceptFriendRequest(messageInfo)
        }
        return isFriend
    }

    /**
     * 检查聊天状态
     * 检查用户的各种状态（私聊限制、注销、冻结等）并显示相应对话框
     * 
     * @see ChatInfoBean 聊天信息Bean
     */
    fun checkChatStatus() {
        // 获取聊天信息，如果为空则直接返回
        val chatInfoBean = chatInfoBean ?: return

        // 获取当前用户信息
        val userSession = UserSession
        // Set before the early returns, so it holds UserSession.isMan from the latest check with a
        // loaded bean; canSendMessage reads it and sees false until then.
        privateTalkEnabled = userSession.isMan

        // ========== 检查账号状态 ==========
        // 1. 当前用户是否被限制私聊且对方非客服
        if (chatInfoBean.isBeFrozenToTalk() && !CustomerServiceConfig.isCustomerService(chatInfo.id)) {
            // Checks run in order and the first match shows its dialog and stops; a peer that is
            // customer service (chatInfo.id) is exempt from this freeze check.
            showTalkFreezeDialog(chatInfoBean)
            return
        }
        // 2. 对方是否已注销
        if (chatInfoBean.isLogOff()) {
            showLogoffDialog()
            return
        }

        // 3. 对方是否被冻结
        if (chatInfoBean.isFreeze()) {
            showBeFrozenDialog()
            return
        }

        // ========== 检查性别限制 ==========
        // 4. 对方是否限制同性用户发起私聊（非客服）
        if (!CustomerServiceConfig.isCustomerService(userSession.accid) && !CustomerServiceConfig.isCustomerService(chatInfo.id)
            && chatInfoBean.ifCantTalkToMe(userSession.sex)
        ) {
            // Skipped when either the current user or the peer is customer service; ifCantTalkToMe
            // decides from the user's sex.
            showSameSexBlockedDialog()
            return
        }

        // ========== 处理添加好友对话框显示 ==========
        if (chatInfoBean.isNeedShowAddFriendDialog()) {
            // Unlock fragments stay only when friendStatus and otherFriendApplyStatus are both 2.
            // For example friendStatus 2 with otherFriendApplyStatus 1 dismisses them, which also
            // sets the friend flag to true.
            if (chatInfoBean.userFriendInfoVo.friendStatus != 2 ||
                chatInfoBean.userFriendInfoVo.otherFriendApplyStatus != 2
            ) {
                // 关闭添加好友相关对话框
                dismissAddFriendDialogs()
                return
            }
            // Users with privateTalkEnabled follow the privateChatSend switch; all others go
            // through handleFriendStatus.
            if (privateTalkEnabled) {
                if (chatInfoBean.userFriendInfoVo.privateChatSend) {
                    // 好友送礼对话框已显示时更新数据，否则显示添加好友对话框
                    if (getGiftSelect4FriendDialog().isAdded) {
                        // Each getGiftSelect4FriendDialog call also rebuilds the fragment's
                        // arguments from the current bean before returning it.
                        getGiftSelect4FriendDialog().updateVipUse(chatInfoBean)
                    } else {
                        showAddFriendFragment()
                    }
                } else {
                    // privateChatSend false dismisses every unlock fragment and sets the friend
                    // flag.
                    dismissAddFriendDialogs()
                }
            } else {
                // 非男性用户的处理
                handleFriendStatus()
            }
        } else {
            // No dialog is needed, so only the view-model flag is set here.
            chatViewModel.setIsFriend(true)
        }
    }

    /**
     * 检查是否为好友
     * 根据聊天信息判断当前用户是否与对方是好友关系
     * 
     * @return 是否为好友关系
     * @see ChatInfoBean.weAreFriend 检查是否为好友的方法
     */
    fun isFriend(): Boolean {
        // 获取聊天信息，如果为空则直接返回false
        val chatInfoBean = chatInfoBean ?: return false
        // Reads the male flag live from UserSession rather than the privateTalkEnabled field.
        val sex = UserSession.isMan
        // 检查是否为好友
        return chatInfoBean.weAreFriend(sex)
    }

    /**
     * 关闭所有添加好友对话框
     * 移除所有显示的对话框并更新聊天状态
     */
    internal fun dismissAddFriendDialogs() {
        // 移除礼物选择对话框
        gift4FriendDialog?.let { gift4FriendDialog ->
            if (gift4FriendDialog.isAdded) {
                // Each fragment is removed in its own transaction and only when attached; the
                // instances are kept so the getters can reuse them.
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.remove(gift4FriendDialog)
                transaction.commit()
            }
        }
        // 移除添加好友对话框
        addFriendDialog?.let { addFriendDialog ->
            if (addFriendDialog.isAdded) {
                // After removal, setIsFriend(true) runs whether or not anything was attached, then
                // the female chat fragment is removed as well.
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.remove(addFriendDialog)
                transaction.commit()
            }
        }
        // 设置为好友状态
        chatViewModel.setIsFriend(true)
        // 移除女神聊天对话框
        removeFemaleChatDialog()
    }

    /**
     * 移除女神聊天对话框
     */
    private fun removeFemaleChatDialog() {
        // The instance stays in femaleChatDialog after removal, so showGoddessDialog later re-adds
        // the same fragment with its listeners.
        if (femaleChatDialog != null && femaleChatDialog!!.isAdded) {
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.remove(femaleChatDialog!!)
            transaction.commit()
        }
    }

    /**
     * 通过免费试用添加好友
     * 
     * @param chatInfoBean 聊天信息Bean
     * @param messageInfo 消息信息
     * @see ChatViewModel.vivoFreeAdd 免费添加方法
     * @see ChatView.sendMessage 发送消息方法
     */
    private fun addFriendByFreeTrial(chatInfoBean: ChatInfoBean, messageInfo: MessageInfo) {
        // On success the message is sent as a first send and the bean is refetched; on failure
        // nothing is sent.
        chatViewModel.vivoFreeAdd(activity, chatInfoBean.userId) { result ->
            if (result) {
                chatView.sendMessage(messageInfo, false)
                refreshMessageInfo()
            }
        }
    }

    /**
     * 获取添加好友对话框
     * 懒加载方式获取添加好友对话框实例
     * 
     * @return AddFriendDialog 添加好友对话框
     */
    fun getAddFriendDialog(): AddFriendDialog {
        // The callback is wired only when the fragment is created; the VIP arguments below are
        // refreshed on every call.
        if (addFriendDialog == null) {
            addFriendDialog = AddFriendDialog()
            addFriendDialog!!.listener = addFriendCallback
        }
        
        // 更新VIP相关参数
        val isVip = chatInfoBean != null && chatInfoBean!!.myVipStatus == 1
        // isVip needs a bean with myVipStatus equal to 1; without a bean the count falls back to
        // 0.
        val vipNum = chatInfoBean?.vipPrivilegeNum ?: 0

        val appConfig = AppPrefs.getAppConfig()
        // Config method falls back to 0 when no app config is stored; sendIntegralNum is passed as
        // null without a bean.
        addFriendDialog?.setVipArguments(
            isVip,
            vipNum,
            appConfig?.unlockPrivateMethod ?: 0,
            chatInfoBean?.sendIntegralNum
        )
        return addFriendDialog!!
    }

    /**
     * 获取好友送礼对话框
     * 懒加载方式获取好友送礼对话框实例，并更新传递参数
     * 
     * @return GiftSelect4FriendDialog 好友送礼对话框
     */
    fun getGiftSelect4FriendDialog(): GiftSelect4FriendDialog {
        var giftSelect4FriendDialog = this.gift4FriendDialog
        
        if (giftSelect4FriendDialog == null) {
            giftSelect4FriendDialog = GiftSelect4FriendDialog()
            // VIP users use a privilege when at least one remains, else get a toast (count 0, or
            // no bean, counts as none left); non-VIP users get the VIP dialog.
            giftSelect4FriendDialog.setCloseListener { _ ->
                if (UserSession.hasVip()) {
                    val chatInfoBean = this@TUIC2CChatManagerPlus.chatInfoBean
                    if ((chatInfoBean?.vipPrivilegeNum ?: 0) <= 0) {
                        ToastStore.show("今日会员特权解锁次数已用完")
                    } else {
                        this@TUIC2CChatManagerPlus.useVipPrivilegePrivateChat()
                    }
                    Unit
                } else {
                    this.vipDialog.showWithUniqueTag(activity.supportFragmentManager)
                    Unit
                }
            }

            // Confirming a gift toasts when the peer rejects messages; otherwise it sends it as a
            // friend-scene gift, which refreshes the bean on success.
            giftSelect4FriendDialog.setConfirmListener { _, giftPriceBean: GiftPriceBean ->
                if (this@TUIC2CChatManagerPlus.chatInfoBean?.beBlocked == true) {
                    ToastStore.show("对方已拒收您的消息")
                    Unit
                } else {
                    this@TUIC2CChatManagerPlus.rewardGift(giftPriceBean, true)
                }
            }
            // Stored only after both listeners are set, so any later call returns a fully wired
            // instance.
            gift4FriendDialog = giftSelect4FriendDialog
        }

        // 设置传递参数
        val arguments = Bundle()
        // A new Bundle replaces the arguments on each call: vipNum defaults to 0, and
        // "hasSendApplyStatus" is true only when friendApplyStatus is 1.
        arguments.putInt("vipNum", chatInfoBean?.vipPrivilegeNum ?: 0)
        arguments.putBoolean(
            "hasSendApplyStatus",
            chatInfoBean?.userFriendInfoVo?.friendApplyStatus == 1
        )
        giftSelect4FriendDialog.arguments = arguments
        return giftSelect4FriendDialog
    }

    /**
     * 获取充值底部弹窗
     * 懒加载方式获取充值底部弹窗实例
     * 
     * @return RechargeBottomSheet 充值底部弹窗
     */
    fun getRechargeBottomSheet(): RechargeBottomSheet {
        // Created once and reused, so every recharge prompt shows the same sheet.
        if (rechargeBottomSheet == null) {
            rechargeBottomSheet = RechargeBottomSheet()
        }
        return rechargeBottomSheet!!
    }

    /**
     * 处理好友状态
     * 根据女神认证状态决定显示添加好友对话框还是女神聊天对话框
     * 
     * @see AddFriendDialog 添加好友对话框
     * @see GiftSelect4FriendDialog 好友礼物选择对话框
     * @see FemaleChatDialogFragment 女神聊天对话框
     */
    private fun handleFriendStatus() {
        // 获取聊天信息，如果为空或女性私聊次数不为0则直接设为好友状态
        val chatInfoBean = chatInfoBean
        // Only a loaded bean with feMailPrivateUseNum exactly 0 goes on; for example a value of 2
        // removes the female chat fragment and sets the friend flag.
        if (chatInfoBean == null || chatInfoBean.feMailPrivateUseNum != 0) {
            removeFemaleChatDialog()
            chatViewModel.setIsFriend(true)
            return
        }

        // 根据女神认证状态决定显示哪个对话框
        val goddessAuditStatus = chatInfoBean.myGoddessAuditStatus
        
        // 审核状态为0，或为3且没有未提交的有效记录
        val isGoddessReviewing = goddessAuditStatus != null && goddessAuditStatus == 0  || goddessAuditStatus == 3 && !(chatInfoBean.hasGoddessNoSubmitEffective == true)
        // Both this branch and the next show the unlock fragment and detach the female chat
        // fragment; for example audit status 1 with myGoddessStatus 0 falls through to the goddess
        // dialog.
        if ((isGoddessReviewing) && chatInfoBean.myGoddessStatus == 0) {
            // 显示添加好友对话框
            showAddFriendFragment()
            // 删除女神聊天对话框
            removeFemaleChatDialog()
        } else if (chatInfoBean.myGoddessStatus == 1) {
            // 显示添加好友对话框
            showAddFriendFragment()
            // 删除女神聊天对话框
            removeFemaleChatDialog()
        } else {
            // Every other combination shows the female chat fragment and leaves any add-friend
            // fragment as it is.
            showGoddessDialog()
        }
    }
}
