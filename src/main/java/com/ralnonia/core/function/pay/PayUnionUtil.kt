/*
 * Starts Alipay and WeChat payments and parses an Alipay trade number. createWxApi must run before
 * payByWeChat. Otherwise wxApi is null, and payByWeChat only records orderNo and sends nothing.
 * payByAliPay wraps the blocking Alipay call in a flow on the IO dispatcher.
 */
package com.ralnonia.core.function.pay

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.util2.ToastUtils
import app.util.JsonUtils
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ralnonia.core.bean.WXPayBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.net.URLDecoder

object PayUnionUtil {
    // 微信AppId
    val wxAppId: String = "YOUR_WX_APP_ID"
    // 微信合作者Id
    val wxPartnerId: String = "YOUR_WX_PARTNER_ID"

    // 微信支付api
    var wxApi: IWXAPI? = null

    // 微信支付订单号
    var orderNo: String = ""

    /**
     * The input is URL-decoded first. Then the text between the key and "subject" is cut out,
     * skipping three characters on each side. Example: {"out_trade_no":"A1","subject" gives start
     * 2+12+3=17 and end 22-3=19, so the result is "A1". A missing key makes indexOf return -1,
     * which shifts both bounds.
     */
    fun extractOutTradeNo(decodedInput: String): String {
        val input = URLDecoder.decode(decodedInput, "UTF-8")
        val startSubstring = "out_trade_no"
        val endSubstring = "subject"

        val startIndex = input.indexOf(startSubstring) + startSubstring.length +2+1
        val endIndex = input.indexOf(endSubstring) - 3

        return input.substring(startIndex, endIndex)
    }

    fun createWxApi(context: Context) {
        wxApi = WXAPIFactory.createWXAPI(context, null)
    }

    /**
     * Errors are printed by catch, and the flow then completes without emitting.
     */
    fun payByAliPay(activity: FragmentActivity, orderId: String) = flow {
        val task = PayTask(activity)
        val result = task.payV2(orderId, true)
        emit(result)
    }.flowOn(Dispatchers.IO)
        .catch { it.printStackTrace() }


    /**微信支付*/
    fun payByWeChat(response: String){
        // Backslashes and the "prepay_id=" prefix are stripped before parsing. If the response
        // does not parse, the call returns.
        val wxPayRsp = JsonUtils.fromJson(response.replace("\\", "").replace("prepay_id=", ""), WXPayBean::class.java)
            ?: return

        orderNo = wxPayRsp.orderNo

        wxApi?.also {
            if (!it.isWXAppInstalled) {
                ToastUtils.show("请先安装微信")
                return
            }

            // 低于最低支持的微信版本
            if (it.wxAppSupportAPI < 570425345) {
                ToastUtils.show("微信版本过低，请先升级微信")
                return
            }

            // Whichever appId field spelling is non-empty is used. The same fallback applies to
            // the timestamp below.
            val providedInfo = if (wxPayRsp.appId.isNullOrEmpty()) wxPayRsp.appid else wxPayRsp.appId

            val request = PayReq().apply {
                appId = providedInfo
                partnerId = wxPayRsp.partnerId
                prepayId = wxPayRsp.prepayId
                packageValue = "Sign=WXPay"
                nonceStr = wxPayRsp.nonceStr
                timeStamp = if (wxPayRsp.timeStamp.isNullOrEmpty()) wxPayRsp.timestamp else wxPayRsp.timeStamp
                sign = wxPayRsp.sign
            }

            // The app is registered with the response's appId right before sending, so the request
            // goes out under that id.
            it.registerApp(providedInfo)
            it.sendReq(request)
        }

    }
}
