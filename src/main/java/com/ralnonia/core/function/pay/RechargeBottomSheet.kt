/*
 * Shows a bottom sheet where the user picks a diamond recharge package from a three-column grid,
 * chooses a pay method, and starts payment. When the view is created, it binds the views, defaults
 * the method to WeChat, and loads the price list through RechargeViewModel. It loads the list
 * again whenever the app-wide recharge flow emits true. renderRv fills in the balance and grid,
 * hides disabled pay methods, and sets up the optional WeChat copy panel. Paying takes the package
 * from the adapter and the method from payType, requests signed order data, and hands it to
 * PayUnionUtil.
 */
package com.ralnonia.core.function.pay

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.applyDefaults
import app.util2.clickNoRepeat
import app.util2.dp
import app.widget.rv.addDecoration
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.util.ClipboardUtil
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.appViewModel
import com.ralnonia.core.base.dialog.BaseBottomSheet
import com.ralnonia.core.bean.DiamondPriceBean
import com.ralnonia.core.bean.DiamondPriceListBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.lyx.toast.ToastStore
import com.ralnonia.core.net.ktx.asApiAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RechargeBottomSheet : BaseBottomSheet(R.layout.dialog_recharge) {

    /**
     * App-level view model: its rechargeFlow triggers reloads here, and userRecharged is called
     * after an AliPay result with the success status.
     */
    private val globalInfoViewModel: GlobalInfoViewModel by appViewModel()
    /**
     * Scoped to this sheet; its payType is read by both the selection UI and pay().
     */
    private val rechargeViewModel by viewModels<RechargeViewModel>()

    lateinit var mTvCount: TextView
    lateinit var mRv: RecyclerView
    lateinit var mLlPayByWechat: LinearLayout
    lateinit var mLlPayByAliPay: LinearLayout
    lateinit var mBtnPay: TextView

    lateinit var mImgAdBar: ShapeableImageView
    lateinit var mLlActivity: LinearLayout
    lateinit var mTvActivity: TextView

    lateinit var mPanelWechat: LinearLayout
    lateinit var mTvWechatTitle: TextView
    lateinit var mTvGoWechat: TextView

    /**
     * Attached to the grid in initView; the pay button asks it for the selected package.
     */
    private val mAdapter by lazy { RechargeAdapter() }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mTvCount = view.findViewById(R.id.tv_diamond_count)
        mRv = view.findViewById(R.id.rv_list)
        mLlPayByWechat = view.findViewById(R.id.ll_payByWechat)
        mLlPayByAliPay = view.findViewById(R.id.ll_payByAliPay)
        mBtnPay = view.findViewById(R.id.btn_pay)

        mImgAdBar = view.findViewById(R.id.img_adBar)
        mLlActivity = view.findViewById(R.id.ll_activity)
        mTvActivity = view.findViewById(R.id.tv_activity)

        mPanelWechat = view.findViewById(R.id.panel_wechat)
        mTvWechatTitle = view.findViewById(R.id.tv_wechat_title)
        mTvGoWechat = view.findViewById(R.id.tv_go_wechat)

        // Clears any image on the ad bar and pins its height to 16dp, whatever the layout set.
        mImgAdBar.setImageResource(0)
        mImgAdBar.adjustViewBounds = false
        mImgAdBar.layoutParams = mImgAdBar.layoutParams.apply {
            height = 16.dp
        }

        mBtnPay.clickNoRepeat() {
            // If no package is selected, no request is sent and only a toast is shown.
            mAdapter.getSelectedItem()?.let { pay(it) } ?: ToastStore.show("未选择充值套餐")
        }

        mLlPayByWechat.clickNoRepeat { selectPayMethod(0) }
        mLlPayByAliPay.clickNoRepeat { selectPayMethod(1) }
        // Starts on WeChat (0) before any data arrives; renderRv may switch the selection once it
        // knows which methods are enabled.
        selectPayMethod(0)

        initView()
        getDiamondPrice()

        // Only true emissions refresh the list; false values are skipped.
        netScope {
            globalInfoViewModel.rechargeFlow.collect {
                if (!it) return@collect
                getDiamondPrice()
            }
        }
    }

    fun initView() {
        mRv.addDecoration {
            setOrientation(RvDivOrientation.VERTICAL)
            setDefaultSize(8.dp)
        }.addDecoration {
            setOrientation(RvDivOrientation.HORIZONTAL)
            setDefaultSize(8.dp)
        }
        // The two decorations above add 8dp gaps in both directions between cells of this
        // three-column grid.
        mRv.layoutManager = GridLayoutManager(requireContext(), 3)
        mRv.adapter = mAdapter
        mRv.applyDefaults()
    }

    /**
     * close matters only on error: when true, a failure dismisses the sheet after 200ms. Every
     * caller here uses false, so errors leave the sheet open with the previous list. A response
     * where isSucceed is false renders nothing.
     */
    fun getDiamondPrice(close: Boolean = false) {
        netScope {
            val listResp = rechargeViewModel.getIntegralPriceList()

            if (listResp.isSucceed) {
                renderRv(listResp.data)
            }
        }.setErrorListener { muta, exception ->
            if (close) {
                // Runs on the view lifecycle scope, so the delayed dismiss is dropped if the view
                // is destroyed first; isAdded guards against dismissing a detached fragment.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(200)
                    if (isAdded) dismiss()
                }
            }
        }
    }

    private fun renderRv(data: DiamondPriceListBean?) {
        // A null payload leaves the screen unchanged.
        data ?: return
        mTvCount.text = "${data.myIntegral.toInt()}"
        mAdapter.setList(data.integralPriceList)
        // A flag of 0 hides that pay method. If the hidden method was the chosen payType and the
        // other method is shown, the selection moves to the shown one.
        mLlPayByWechat.isVisible = data.hasWeiXinOpen != 0
        mLlPayByAliPay.isVisible = data.hasAliPayOpen != 0
        if (rechargeViewModel.payType == 0 && !mLlPayByWechat.isVisible && mLlPayByAliPay.isVisible) selectPayMethod(1)
        if (rechargeViewModel.payType == 1 && !mLlPayByAliPay.isVisible && mLlPayByWechat.isVisible) selectPayMethod(0)
        val config = data.userRechargeConfig
        // Without a config, the WeChat panel keeps its previous visibility and text.
        if (config != null) {
            mPanelWechat.isVisible = config.rechargeIsOpen == "1"
            mTvWechatTitle.text = config.rechargeTitleShow
            mTvGoWechat.text = config.rechargeButtonTextShow
            // The listener is replaced on each render, so it copies the content of the latest
            // config.
            mTvGoWechat.clickNoRepeat {
                ClipboardUtil.copy(requireContext(), config.rechargeJumpCopyContent)
                ToastStore.show("复制成功,请在微信公众号搜索~")
            }
        }
    }

    //选择支付方式 (0: 微信, 1: 支付宝)
    private fun selectPayMethod(p: Int) {
        // payType is written first and both isSelected flags are derived from it, so 0 or 1
        // highlights exactly one row and any other value highlights none.
        rechargeViewModel.payType = p
        mLlPayByAliPay.isSelected = (rechargeViewModel.payType == 1)
        mLlPayByWechat.isSelected = (rechargeViewModel.payType == 0)
    }

    private fun pay(priceBean: DiamondPriceBean) {
        dialogScope {
            // Picks the order endpoint by payType; any other value gives null, and the ?. chain
            // below then does nothing.
            val data = when (rechargeViewModel.payType) {
                1 -> {
                    rechargeViewModel.buyAliPayIntegral(priceBean.id)
                }
                0 -> {
                    rechargeViewModel.buyWeiXinPayIntegral(priceBean.id)
                }
                else -> null
            }

            // A success with null sign data is ignored, and a failure or error shows its msg as a
            // toast; action() runs the chain.
            data?.asApiAction()
                ?.onSuccess { signData ->
                    signData ?: return@onSuccess
                    // payType is read again after the request returns, to route the sign data to
                    // AliPay or WeChat.
                    when (rechargeViewModel.payType) {
                        1 -> {
                            payByAliPay(signData)
                        }
                        0 -> {
                            PayUnionUtil.payByWeChat(signData)
                        }
                        else -> null
                    }
                }
                ?.onFailOrError {
                    ToastStore.show(it.msg)
                }
                ?.action()
        }
    }


    //支付宝支付充值
    private fun payByAliPay(orderId: String) {
        // The trade number is extracted from the signed order string before the AliPay flow
        // starts, so the give-up report can use it.
        val outTradeNo = PayUnionUtil.extractOutTradeNo(orderId)

        netScope {
            PayUnionUtil.payByAliPay(requireActivity(), orderId).collect { result ->
                val stat = result["resultStatus"]
                // Only these two result statuses are acted on; any other status is collected and
                // ignored.
                if (stat == "9000") {
                    //支付成功
                    globalInfoViewModel.userRecharged()
                } else if (stat == "6001") {
                    //用户放弃充值
                    val giveUpResp = rechargeViewModel.reportAliPayFail(outTradeNo)
                    // The give-up toast appears only if the server accepted the report.
                    if (giveUpResp.isSucceed) {
                        ToastStore.show("放弃充值")
                    }
                }
            }

        }
    }
}
