/*
 * Shows a bottom sheet for paying for a VIP plan: it loads the plan's pay info, lets the user pick
 * WeChat, AliPay or wallet, places the order through VipViewModel and hands the returned data to
 * the matching payment path. The chosen method lives in vipViewModel.selectedIndex, which
 * selectPayType writes and checkBalanceAndPay and payByType read. Every outcome ends in
 * finishWithResult, which reports true or false to resultCallback and dismisses. Values emitted by
 * the app-wide rechargeFlow also close the dialog, and a true value triggers a wallet balance
 * refresh.
 */
package com.ralnonia.core.function.vip

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.util2.setDebouncedClick
import app.util2.showToastBuilt
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.appViewModel
import com.ralnonia.core.base.dialog.BaseDialogFragment
import com.ralnonia.core.bean.VipChargePayInfoBean
import com.ralnonia.core.bean.VipPriceBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.function.pay.PayUnionUtil
import com.ralnonia.core.function.pay.RechargeBottomSheet

/**
 * 开通VIP的支付弹窗
 */
class NewPayDialog(private val priceBean: VipPriceBean, private val resultCallback: (Boolean) -> Unit) :
    BaseDialogFragment(R.layout.dialog_new_pay) {

    /**
     * 支付金额
     */
    private lateinit var mTvPayTotal: TextView

    private lateinit var mTvWallet: TextView
    private lateinit var mTvTip: TextView

    /**
     * 微信支付方式
     */
    private lateinit var mLlPayByWechat: LinearLayout

    /**
     * 支付宝支付方式
     */
    private lateinit var mLlPayByAliPay: LinearLayout

    /**
     * 钱包支付方式
     */
    private lateinit var mLlPayByWallet: LinearLayout
    private lateinit var mTvWalletBalance: TextView

    /**
     * 开通会员
     */
    private lateinit var mBtnPay: TextView


    /**
     * Scoped to this dialog, so selectedIndex starts fresh each time the dialog is shown.
     */
    private val vipViewModel by viewModels<VipViewModel>()
    /**
     * App-wide instance, so it receives recharge results raised outside this dialog.
     */
    private val globalInfoViewModel by appViewModel<GlobalInfoViewModel>()

    /**
     * These three overrides anchor the dialog to the bottom edge at full screen width.
     */
    override fun getAnimationStyle(): Int? = R.style.windowAnimBottomEnter

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getDialogWidth(screenWidth: Int, screenHeight: Int): Int = screenWidth

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mTvPayTotal = view.findViewById(R.id.tv_pay_total)
        mTvWallet = view.findViewById(R.id.tv_wallet)
        mTvTip = view.findViewById(R.id.tv_tip)
        mLlPayByWechat = view.findViewById(R.id.ll_payByWechat)
        mLlPayByAliPay = view.findViewById(R.id.ll_payByAliPay)
        mLlPayByWallet = view.findViewById(R.id.ll_payByWallet)
        mTvWalletBalance = view.findViewById(R.id.tv_wallet_balance)
        mBtnPay = view.findViewById(R.id.btn_pay)

        init()

        initData()
    }

    private fun init() {
        netScope {
            // Each emission closes the dialog with the emitted value, and a true value also
            // refetches pay info to refresh the balance.
            globalInfoViewModel.rechargeFlow.collect {
                finishWithResult(it)
                if (it) updateBalance()
            }
        }
    }

    private fun initData() {
        dialogScope {
            // On failure the server message is toasted; a success with null data leaves the fields
            // empty.
            val result = vipViewModel.fetchVipPayInfo(priceBean.id)
            if (result.isSucceed) {
                result.data?.let { bindPayInfo(it) }
            } else {
                showToastBuilt(result.msg)
            }
        }.setExceptionListener { _, _ -> showToastBuilt("网络异常..") }
    }

    @SuppressLint("SetTextI18n")
    private fun bindPayInfo(payInfoBean: VipChargePayInfoBean) {
        // A null openMoney shows "0".
        mTvPayTotal.text = (priceBean.openMoney?.toInt() ?: "0").toString()
        mTvWallet.text = payInfoBean.getPayPrice()
        // For example, dateNum 3 with dateType 2 gives "开通会员3个月". This text is also sent as the
        // order message in payByType.
        mTvTip.text = "开通会员" + payInfoBean.dateNum + when (payInfoBean.dateType) {
            2 -> "个月"
            3 -> "年"
            else -> "天"
        }
        // myIntegral is truncated for display, so 12.8 shows as 12.
        mTvWalletBalance.text = getString(R.string.common_payByWallet, payInfoBean.myIntegral?.toInt() ?: "0")

        // the date type is only switched temporarily and then restored
        val dateType = payInfoBean.dateType
        if (payInfoBean.dateNum == 15) payInfoBean.dateType = 2
        payInfoBean.dateType = dateType

        // WeChat is preselected. The click handlers below are attached only after pay info has
        // loaded, so the pay button does nothing before then.
        selectPayType(0)

        mLlPayByWechat.setDebouncedClick { selectPayType(0) }                       //微信
        mLlPayByAliPay.setDebouncedClick { selectPayType(1) }                       //支付宝
        mLlPayByWallet.setDebouncedClick { selectPayType(2) }                       //余额支付
        mBtnPay.setDebouncedClick { checkBalanceAndPay(payInfoBean) }               //开通会员
    }

    private fun checkBalanceAndPay(bean: VipChargePayInfoBean) {
        when (vipViewModel.selectedIndex) {
            // WeChat and AliPay skip the balance check; the third-party payment handles the funds.
            0, 1 -> payByType(bean.vipPriceId, mTvTip.text.toString())
            else -> {
                val balance = bean.myIntegral ?: 0.0f
                // A missing balance counts as 0, and a price that cannot be parsed also counts as
                // 0, so that case passes the check. For example, a balance of 50 against "68"
                // opens the recharge sheet.
                val vipMoney = bean.getPayPrice().toFloatOrNull() ?: 0.0f
                if (balance >= vipMoney) {
                    payByType(bean.vipPriceId, mTvTip.text.toString())
                } else {
                    showRechargeSheet()
                }
            }
        }
    }

    private fun payByAliPay(orderId: String) {
        // The trade number is taken before paying, so a cancelled payment can be reported against
        // it.
        val outTradeNo = PayUnionUtil.extractOutTradeNo(orderId)
        netScope {
            PayUnionUtil.payByAliPay(requireActivity(), orderId).collect {
                // Status "9000" closes the dialog with true. Any status other than "9000" or
                // "6001" closes it with false.
                when (it["resultStatus"]) {
                    "9000" -> {
                        finishWithResult(true)
                    }

                    "6001" -> {
                        // The toast and the close run inside the report's onSuccess block, not
                        // directly on cancel.
                        vipViewModel.reportVipPayFail(outTradeNo).onSuccess {
                            showToastBuilt("放弃充值")
                            finishWithResult(false)
                        }.action()
                    }

                    else -> finishWithResult(false)
                }
            }
        }
    }

    private fun payByType(id: Int, msg: String) {
        // Maps the UI index to the server's pay type code: WeChat is 2, AliPay is 1 and wallet is
        // 4.
        val payType = when (vipViewModel.selectedIndex) {
            0 -> 2 // WeChat
            1 -> 1 // AliPay
            else -> 4 // Wallet
        }
        dialogScope {
            val result = vipViewModel.payVip(id, msg, payType)
            if (result.isSucceed) {
                when (vipViewModel.selectedIndex) {
                    // The WeChat branch does not call finishWithResult here, so the dialog stays
                    // open after handing off.
                    0 -> result.data?.let { PayUnionUtil.payByWeChat(it) }
                    1 -> result.data?.let { payByAliPay(it) }
                    else -> {
                        // A wallet order is settled by the server call itself, so a successful
                        // response closes the dialog with true.
                        showToastBuilt(result.msg)
                        finishWithResult(true)
                    }
                }
            } else {
                showToastBuilt(result.msg)
                finishWithResult(false)
            }
        }
    }

    private fun finishWithResult(success: Boolean) {
        // The callback runs before dismiss, so the caller learns the result while the dialog is
        // still attached.
        resultCallback(success)
        dismiss()
    }

    private fun selectPayType(index: Int) {
        vipViewModel.selectedIndex = index
        mLlPayByWechat.isSelected = vipViewModel.selectedIndex == 0
        mLlPayByAliPay.isSelected = vipViewModel.selectedIndex == 1
        mLlPayByWallet.isSelected = vipViewModel.selectedIndex == 2
    }

    private fun showRechargeSheet() {
        showToastBuilt("余额不足，请充值")
        // Uses the dialog's child fragment manager, so the recharge sheet is tied to this dialog.
        RechargeBottomSheet().showWithUniqueTag(childFragmentManager)
    }

    private fun updateBalance() {
        dialogScope {
            val result = vipViewModel.fetchVipPayInfo(priceBean.id)
            if (result.isSucceed) {
                result.data?.let {
                    // Skips the view update if the dialog has already been detached, for example
                    // after a recharge emission dismissed it.
                    if (!isAdded) return@dialogScope
                    mTvWalletBalance.text = getString(R.string.common_payByWallet, it.myIntegral?.toInt() ?: "0")
                }
            } else {
                showToastBuilt(result.msg)
            }
        }.setExceptionListener { _, _ -> showToastBuilt("网络异常..") }
    }

}
