/*
 * Receives WeChat payment results and reports them to the app-wide view model, notifying the
 * server when a payment fails. onCreate and onNewIntent hand each incoming intent to the IWXAPI
 * taken from PayUnionUtil, which calls back into onResp. onResp acts only on payment responses.
 * Success shows a toast and marks the user as recharged. Failure marks the opposite, shows a
 * failure toast and posts PayUnionUtil.orderNo to two fail endpoints. The activity then closes.
 */
package com.ralnonia.beautypark.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.function.pay.PayUnionUtil
import com.ralnonia.core.net.api.ApiCenter
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.util2.ToastUtils
import java.util.WeakHashMap

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    /**
     * Copied from PayUnionUtil.wxApi in onCreate; while it is null, both handleIntent calls are
     * skipped by the safe call.
     */
    private var wxApi: IWXAPI? = null

    // Application-scoped view model kept in the BaseApp's ViewModelStore
    private val viewModel by ViewModelLazy(
        GlobalInfoViewModel::class,
        {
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_result)
        wxApi = PayUnionUtil.wxApi
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that getIntent returns the latest delivery rather than the
        // one that first launched the activity.
        this.intent = intent
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // 5: response type of a WeChat payment
        if (resp.type == 5) {
            if (resp.errCode == 0) {
                ToastUtils.show("支付成功")
                // The view model lives in the application's store, so other screens observing it
                // see this result after the activity is gone.
                viewModel.userRecharged(true)
            } else {
                viewModel.userRecharged(false)
                ToastUtils.show("支付失败")
                val data: WeakHashMap<String, String?> = WeakHashMap()
                data["orderNo"] = PayUnionUtil.orderNo
                // MainScope is not tied to this activity, so both requests keep running after
                // finish(). Any exception, including one from the first call, is caught and
                // printed, and it stops the second call.
                MainScope().launch {
                    try {
                        ApiCenter.payApi.weiXinPayFail(PayUnionUtil.orderNo)
                        ApiCenter.payApi.vipPayFail(PayUnionUtil.orderNo)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Only payment responses close the activity; any other response type leaves it open on
            // the pay_result layout.
            finish()
        }
    }

}
