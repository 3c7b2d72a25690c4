/*
 * Wallet screen that shows the balance, a grid of recharge packages and a choice of WeChat or
 * Alipay, then starts payment for the selected package. initView wires the UI, then loads the
 * wallet and the price list. Both the pay step and the payment callbacks read
 * rechargeModel.currentPriceId, which selectPayType keeps in step with the two selected rows. A
 * successful Alipay result notifies the app-wide GlobalInfoViewModel, whose rechargeFlow collector
 * reloads the wallet.
 */
package com.ralnonia.home.page.wallet

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.DiamondPriceBean
import com.ralnonia.core.bean.DiamondPriceListBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.function.pay.PayUnionUtil
import com.ralnonia.core.function.pay.RechargeAdapter
import com.ralnonia.core.function.pay.RechargeViewModel
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.lyx.toast.ToastStore
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityWalletBinding
import com.ralnonia.home.page.common.WebViewActivity
import com.ralnonia.home.page.wallet.vm.WalletViewModel

import app.binding.LayoutState
import app.widget.rv.addDecoration
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.user.UserSession
import app.util2.applyDefaults
import app.util2.dp2px
import app.util2.singleClick
import app.util2.toast

import kotlinx.coroutines.flow.collect

/**
 * ARouter opens this screen by this path, and callers may pass an Int extra "integral".
 */
@Route(path = "/vip/walletActivity")
class WalletActivity
    : BindingActivity<ActivityWalletBinding>() {

    // Read from the intent in initView; showPriceList preselects the package whose integralNum
    // equals it, and the default 0 preselects a package only if one has integralNum 0.
    var integral = 0;

    private val rechargeModel by viewModels<RechargeViewModel>()

    // 使用 BaseApp 的 ViewModelStore，全局共享
    private val globalInfoModel: GlobalInfoViewModel by ViewModelLazy(
        GlobalInfoViewModel::class,
        {
            // Both lambdas run lazily on first access, so the cast fails with
            // IllegalStateException if the application is not a BaseApp.
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )
    // The same adapter instance is shared by the grid, the pay button and showPriceList.
    private val mAdapter by lazy { RechargeAdapter() }
    private val walletModel by viewModels<WalletViewModel>()

    private fun initPayComponent() {

        binding.btnPay.singleClick {
            // Null when no package is selected, so the button only toasts.
            val info = mAdapter.getSelectedItem()
            if (info == null) {
                ToastStore.show("未选择充值套餐")
            } else {
                pay(info)
            }
        }

        binding.scrollLayout.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (scrollY > binding.lyxTitleBar.height) {
                    // Fading starts only after the scroll passes the title bar's height. For
                    // example, a height of 120 and scrollY of 220 give an alpha of 100.
                    val currentDy = scrollY - binding.lyxTitleBar.height
                    val progress = currentDy * 255 / (255f)
                    // 进度
                    val per = progress.coerceAtMost(255f).coerceAtLeast(0f)
                    val currentColor = per.toInt()
                    // The alpha is clamped to 0..255, so from 255 pixels past the bar the
                    // background is fully opaque.
                    binding.lyxTitleBar.setBackgroundColor(Color.argb(currentColor, 25, 24, 40))
                }
            }
        )

        binding.llPayByWechat.singleClick { selectPayType(0);
        }
        binding.llPayByAliPay.singleClick { selectPayType(1);
        }
        // WeChat is the default until showPriceList finds it hidden.
        selectPayType(0)
        binding.rvList.apply {
            addDecoration {
                orientation = RvDivOrientation.VERTICAL
                defaultSize = dp2px(8)
            }.addDecoration {
                orientation = RvDivOrientation.HORIZONTAL
                defaultSize = dp2px(8)
            }
            // Packages are laid out three per row, with 8dp spacing on both axes.
            layoutManager = GridLayoutManager(this@WalletActivity, 3)
            adapter = mAdapter
            applyDefaults()
        }

    }

    private fun pay(priceBean: DiamondPriceBean) {
        dialogScope {
            // 0 is WeChat and 1 is Alipay, matching selectPayType; any other value yields no flow
            // and nothing happens.
            val flow = when (rechargeModel.currentPriceId) {
                0 -> {
                    rechargeModel.buyWeiXinPayIntegral(priceBean.id)
                }
                1 -> {
                    rechargeModel.buyAliPayIntegral(priceBean.id)
                }
                else -> null
            }
            flow?.asApiAction()?.onSuccess {
                // A null order result ends the callback without paying.
                it ?: return@onSuccess
                // The type is read again here, so a switch made while the request was running
                // picks the payment route.
                when (rechargeModel.currentPriceId) {
                    0 -> {
                        PayUnionUtil.payByWeChat(it)
                    }
                    1 -> {
                        payByAliPay(it)
                    }
                    else -> null
                }
            }?.onFailOrError {
                toast(it.msg)
            }?.action()
        }
    }

    private fun payByAliPay(orderId: String) {
        // Taken before payment so the cancel report can name the order.
        val outTradeNo = PayUnionUtil.extractOutTradeNo(orderId)
        netScope {
            PayUnionUtil.payByAliPay(this@WalletActivity, orderId).collect {
                when (it["resultStatus"]) {
                    "9000" -> {
                        // Only status "9000" notifies the shared model; initView's collector of
                        // rechargeFlow reloads the wallet when it gets true.
                        globalInfoModel.userRecharged()
                    }
                    "6001" -> {
                        // Status "6001" reports the failure in its own scope, and the toast is
                        // shown only if the report succeeds.
                        netScope {
                            val response = rechargeModel.reportAliPayFail(outTradeNo)
                            if (response.isSucceed) {
                                ToastStore.show("放弃充值")
                            }
                        }
                    }
                    else -> {
                        // The result's memo is shown, or a fallback with the raw status.
                        toast(it["memo"] ?: "支付失败 ${it["resultStatus"]}")
                    }
                }
            }
        }
    }

    override fun onInitTitleBar(
        root: LinearLayout,
        ivBack: ImageView?,
        tvTitle: TextView?,
        rightActionContainer: View?
    ) {
        tvTitle?.text = "我的钱包"
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.activity_wallet)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Order matters: integral must be read before getDiamondPrice uses it, and the grid and
        // pay rows must be wired before data arrives.
        initTitleBar()
        binding.tvBill.visibility =  View.VISIBLE
        binding.tvBill.singleClick {
            startActivity(Intent(this, WalletBillActivity::class.java))
        }
        intent?.run {
            integral = getIntExtra("integral", 0)
        }
        initPayComponent()
        queryMyWallet()
        getDiamondPrice()
        netScope {
            // Because the model lives in BaseApp's store, a true emission from any screen also
            // refreshes this one.
            globalInfoModel.rechargeFlow.collect {
                if (it) {
                    queryMyWallet()
                }
            }
        }
    }

    private fun queryMyWallet() {
        dialogScope {
            walletModel.queryMyWallet().onSuccess { wallet ->
                wallet ?: return@onSuccess
                // The balance is shown as a whole number.
                binding.tvWalletBalance.text = wallet.myIntegral.toInt().toString()
                // The withdraw button shows only when the flag is 1 and the balance is positive.
                binding.btnWithDraw.visibility = if (wallet.integralWithdrawalAndroidOpen == 1 && wallet.myIntegral > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The listener is set again on each query, so it uses the latest wallet's URL.
                binding.btnWithDraw.singleClick {
                    val toUrl = wallet.integralWithdrawalJumpUrl + "?token=${UserSession.token}&type=android"
                    WebViewActivity.navigateTo(toUrl, "兑换", false)
                }
            }.onFailOrError {
                toast(it.msg)
            }.action()
        }
    }

    private fun showPriceList(data: DiamondPriceListBean?) {
        data ?: return
        binding.tvWalletBalance.text = data.myIntegral.toInt().toString()
        // Each match calls setSelectedPosition before setList, so with several matches the last
        // one is the final call.
        data.integralPriceList.forEachIndexed { index, diamondPriceBean ->
            if (diamondPriceBean.integralNum.toInt() == integral) {
                mAdapter.setSelectedPosition(index)
            }
        }
        mAdapter.setList(data.integralPriceList)
        // Only an explicit 0 hides a method; null or any other value shows it.
        binding.llPayByWechat.setVisibility(
            if (data.hasWeiXinOpen == null || data.hasWeiXinOpen != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        binding.llPayByAliPay.setVisibility(
            if (data.hasAliPayOpen == null || data.hasAliPayOpen != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
        // A hidden method that was chosen hands the selection to the shown one.
        if (rechargeModel.currentPriceId == 0 && !binding.llPayByWechat.isVisible && binding.llPayByAliPay.isVisible) selectPayType(1)
        // If both rows are hidden, neither check fires and the chosen type stays.
        if (rechargeModel.currentPriceId == 1 && !binding.llPayByAliPay.isVisible && binding.llPayByWechat.isVisible) selectPayType(0)
        // 有数据才展示
        binding.btnPay.setVisibility(View.VISIBLE)
    }

    // Any value other than 0 or 1 deselects both rows.
    private fun selectPayType(payType: Int) {
        rechargeModel.currentPriceId = payType
        binding.llPayByAliPay.isSelected = rechargeModel.currentPriceId == 1
        binding.llPayByWechat.isSelected = rechargeModel.currentPriceId == 0

    }

    // On failure or an unsuccessful response nothing is shown, so the pay button stays as the
    // layout set it.
    private fun getDiamondPrice() {
        netScope {
            val response = rechargeModel.getIntegralPriceList()
            if (response.isSucceed) {
                showPriceList(response.data)
            }
        }.setErrorListener { scope, throwable ->  }
    }



}
