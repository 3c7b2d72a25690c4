/*
 * Manages gift tipping and top-ups from a host screen that supplies the activity and fragment
 * manager. Each show method re-registers callbacks on one shared gift dialog and then opens it. A
 * chosen gift starts a request in the activity's net scope. Success shows a success dialog,
 * refreshes the picker's balance and notifies the optional listener. A server code of 100 routes
 * to the recharge sheet; any other failure toasts the server message.
 */
package com.ralnonia.home.helper

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.lyx.scope.netScope
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.GiftPriceBean
import com.ralnonia.core.function.gift.GiftSelectDialog
import com.ralnonia.core.function.gift.GiftSuccessDialog
import com.ralnonia.core.function.pay.RechargeBottomSheet
import com.ralnonia.core.lyx.toast.ToastStore
import com.ralnonia.core.net.repository.AssetsRequest

/**
 * 充值管理器 - 统一处理打赏礼物、充值弹窗等功能
 */
class RechargeManager(
    private val activity: FragmentActivity,
    private val fragmentManager: FragmentManager
) {
    private val assetsRequest = AssetsRequest()

    // 打赏礼物弹窗
    private val mGiftSelectDialog: GiftSelectDialog by lazy {
        // Built on first access and reused by both show methods, so its callbacks are whatever the
        // most recent show call registered.
        GiftSelectDialog.newInstance(2)
    }

    // 充值弹窗
    private val mRechargeBottomSheet: RechargeBottomSheet by lazy {
        RechargeBottomSheet()
    }

    /**
     * 打赏回调接口
     */
    interface RechargeListener {
        /**
         * 动态打赏成功
         */
        fun onDynamicGiftSent(bean: DynamicBean, coinMeanEvery: Float, gift: GiftPriceBean)

        /**
         * 个人打赏成功
         */
        fun onPersonGiftSent(userId: Int, coinMeanEvery: Float?)
    }

    /**
     * While null, sends still update the UI but report to no one.
     */
    private var listener: RechargeListener? = null

    fun setListener(listener: RechargeListener) {
        this.listener = listener
    }

    /**
     * 显示打赏礼物弹窗 - 动态打赏
     */
    fun showGiftDialogToDynamic(dynamicBean: DynamicBean) {
        // Overwriting the handler here sends a gift picked after this call to this dynamic, even
        // if the dialog was last opened for a person.
        mGiftSelectDialog.setOnGiftSelected { dialog, gift ->
            sendGiftToDynamic(dialog, dynamicBean, gift)
        }

        mGiftSelectDialog.setOnRecharge {
            showRechargeSheet()
        }

        mGiftSelectDialog.show(fragmentManager, "gift")
    }

    /**
     * 显示打赏礼物弹窗 - 个人打赏
     */
    fun showGiftDialogToPerson(userId: Int) {
        mGiftSelectDialog.setOnGiftSelected { dialog, gift ->
            sendGiftToPerson(dialog, userId, gift)
        }

        mGiftSelectDialog.setOnRecharge {
            showRechargeSheet()
        }

        mGiftSelectDialog.show(fragmentManager, "gift")
    }

    /**
     * 显示充值弹窗
     */
    fun showRechargeSheet() {
        mRechargeBottomSheet.showWithUniqueTag(fragmentManager)
    }

    /**
     * 向动态打赏礼物
     */
    private fun sendGiftToDynamic(
        dialog: GiftSelectDialog,
        dynamicBean: DynamicBean,
        gift: GiftPriceBean
    ) {
        activity.netScope {
            val response = assetsRequest.rewardGiftToTrend(
                dynamicBean.trendsId,
                gift.giftId
            )
            // Both send paths share this branching, so changes to result handling should be
            // mirrored in the other method.
            if (response.isSucceed) {
                GiftSuccessDialog(activity, gift.path).show()
                dialog.refreshBalance()
                // A successful response with null data still shows the success dialog and
                // refreshes the balance, but skips the listener.
                response.data?.let {
                    listener?.onDynamicGiftSent(dynamicBean, it, gift)
                }
            } else {
                // Code 100 is handled as insufficient balance.
                if (response.code == 100) {
                    // 余额不足
                    showInsufficientBalance()
                } else {
                    ToastStore.show(response.msg)
                }
            }
        }
    }

    /**
     * 向个人打赏礼物
     */
    private fun sendGiftToPerson(
        dialog: GiftSelectDialog,
        userId: Int,
        gift: GiftPriceBean
    ) {
        activity.netScope {
            val response = assetsRequest.rewardGiftToPerson(
                userId,
                gift.giftId
            )
            if (response.isSucceed) {
                GiftSuccessDialog(activity, gift.path).show()
                dialog.refreshBalance()
                response.data?.let {
                    // The listener's parameter is nullable, but this path only ever passes a
                    // non-null value.
                    listener?.onPersonGiftSent(userId, it)
                }
            } else {
                if (response.code == 100) {
                    // 余额不足
                    showInsufficientBalance()
                } else {
                    ToastStore.show(response.msg)
                }
            }
        }
    }

    /**
     * 显示余额不足提示
     */
    fun showInsufficientBalance() {
        // The toast comes first, then the shared recharge sheet opens, so the user lands where
        // they can top up.
        ToastStore.show("余额不足，请先充值后再操作")
        showRechargeSheet()
    }

    /**
     * 供简单回调使用的空实现
     */
    open class RechargeCallback : RechargeListener {
        /**
         * Empty bodies let a caller override only the callback it needs.
         */
        override fun onDynamicGiftSent(bean: DynamicBean, coinMeanEvery: Float, gift: GiftPriceBean) {}
        override fun onPersonGiftSent(userId: Int, coinMeanEvery: Float?) {}
    }
}
