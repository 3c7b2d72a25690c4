/*
 * Handles the response of a paid private-chat unlock. A failure either routes to the
 * insufficient-balance prompt or toasts the server message. A success toasts, refreshes messages,
 * lowers the bean's privilege count and dismisses the add-friend dialogs.
 */
package com.tencent.qcloud.brivizo.tuichat.ui.page

import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatManagerPlus

import com.ralnonia.core.bean.ChatInfoBean
import com.ralnonia.core.lyx.toast.ToastStore
import com.ralnonia.core.net.http.BaseResponse

internal class PayToUnlockFriendCallback(

    private val chatManager: TUIC2CChatManagerPlus,
    private val bean: ChatInfoBean

) : (BaseResponse<String>) -> Unit {

    override fun invoke(baseResponse: BaseResponse<String>) {

        if (!baseResponse.isSucceed){
            // Code 100 goes to showInsufficientBalance; every other failure code shows msg as a
            // toast.
            if (baseResponse.code==100){
                chatManager.showInsufficientBalance()
            }else{
                ToastStore.show(baseResponse.msg)
            }
            return
        }
        ToastStore.show("私聊解锁成功")
        chatManager.refreshMessageInfo()
        // The decrement is clamped at zero, so 2 becomes 1 and 0 stays 0. It writes into the bean
        // passed at construction.
        val vipPrivilegeNum=bean.vipPrivilegeNum-1
        bean.vipPrivilegeNum=vipPrivilegeNum.coerceAtLeast(0)
        chatManager.dismissAddFriendDialogs()
    }
}
