/*
 * Shows a result page for either a withdrawal or a recharge/membership payment, chosen by
 * orderCode. For -2, every value comes from intent extras and bindViews fills the views. For other
 * codes except -1, initData fetches the withdrawal record through InvitationModel and fills the
 * same views from the response. Both paths style the headline in two spans, split right after its
 * four-character label.
 */
package com.ralnonia.home.page.invitation

import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.lyx.scope.netScope
import com.ralnonia.core.base.BaseSimpleActivity
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityInvitaionCashAdvanceResultBinding
import app.util2.ToastUtils
import kotlin.jvm.JvmField

@Route(path = "/setting/invitationCashAdvanceResultActivity")
class InvitationCashAdvanceResultActivity :
    BaseSimpleActivity<ActivityInvitaionCashAdvanceResultBinding>() {

    /**
     * integralNum, dateNum and dateType are read only in the -2 branch of bindViews.
     */
    @Autowired(name = "integralNum")
    @JvmField
    var integralNum = 0

    @Autowired(name = "dateNum")
    @JvmField
    var dateNum = 0

    /**
     * 2 means months, 3 years, and any other value days.
     */
    @Autowired(name = "dateType")
    @JvmField
    var dateType = 0

    private val invitationModel by viewModels<InvitationModel>()

    /**
     * -1 marks a withdrawal that cannot be shown, -2 a recharge or membership payment, and any
     * other value a withdrawal record id to query.
     */
    @Autowired(name = "orderCode")
    @JvmField
    var orderCode = -1L

    /**
     * 3 selects the membership icon and wording in the -2 branch; any other value shows a coin
     * recharge.
     */
    @Autowired(name = "transactionType")
    @JvmField
    var transactionType: Int = 1

    @Autowired(name = "payWay")
    @JvmField
    var payWay: Int = 1

    @Autowired(name = "payWayChn")
    @JvmField
    var payWayChn = ""

    @Autowired(name = "orderNo")
    @JvmField
    var orderNo = ""

    @Autowired(name = "payTime")
    @JvmField
    var payTime = ""

    override fun initData() {
        // -1 shows an error toast and closes the page. -2 needs no request because bindViews draws
        // everything from extras. Every other code is sent to the server as the withdrawal id.
        when (orderCode) {
            -1L -> {
                ToastUtils.show("此笔提现存在问题，请联系客服咨询详情")
                finish()
            }
            -2L -> {

            }
            else -> {
                queryWithdrawalDetail(orderCode)
            }
        }
    }

    /**
     * 初始化 toolbar
     */
    override fun onInitTitleBar(
        titleBarLayout: LinearLayout,
        navBtn: ImageView?,
        titleText: TextView?,
        rightBtn: View
    ) {
        // Only -2 gets the recharge title; -1 and real withdrawal ids both get the withdrawal
        // title.
        titleText?.text = if (orderCode == -2L) "充值详情" else "提现详情"
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityInvitaionCashAdvanceResultBinding =
        ActivityInvitaionCashAdvanceResultBinding.inflate(inflater)


    override fun bindViews(binding: ActivityInvitaionCashAdvanceResultBinding) {
        initTitleBar()
        // Only the payment case is filled here; withdrawal views are filled later from the
        // response in queryWithdrawalDetail.
        if (orderCode == -2L) {
            binding.ivCashAdvanceResult.setImageResource(
                if (transactionType == 3) R.drawable.ic_open_vip_failure else R.drawable.ic_recharge_successfully
            )
            binding.tvTimeTitle.text = "支付时间"
            binding.tvTime.text = payTime
            binding.tvDestinationTitle.text = "支付方式"
            // 1, 2 and 3 map to the three payment labels; any other value leaves the field empty.
            binding.tvDestination.text = when (payWay) {
                1 -> "支付宝支付"
                2 -> "微信支付"
                3 -> "IOS内购"
                else -> ""
            }
            binding.tvOrderCode.text = orderNo
            // Example: transactionType 3, dateNum 3 and dateType 2 give "开通会员 3个月"; with dateType
            // 5, the unit becomes "天".
            val spanBuilder = if (transactionType == 3) {
                SpannableString.valueOf("开通会员 $dateNum${
                    when (dateType) {
                        2 -> {
                            "个月"
                        }
                        3 -> {
                            "年"
                        }
                        else -> {
                            "天"
                        }
                    }
                }")
            } else {
                SpannableString.valueOf("成功充值 ${integralNum}颜值币")
            }

            // The last label character is at index 3 in both headlines, so resultEnd is 4. The
            // label takes the eeeeee style, and the space plus amount take the fdde88 style.
            val resultEnd = spanBuilder.indexOf(if (transactionType == 3) "员" else "值") + 1
            spanBuilder.setSpan(
                TextAppearanceSpan(
                    this,
                    R.style.txt_18_eeeeee_style,
                ),
                0, resultEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanBuilder.setSpan(
                TextAppearanceSpan(
                    this,
                    R.style.txt_18_fdde88_style
                ),
                resultEnd, spanBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvCashAdvanceResult.text = spanBuilder
        }
    }


    /**
     * 获取提现详情
     */

    private fun queryWithdrawalDetail(orderCode: Long) {
        // The request runs in a coroutine scope. A non-succeeding response or null data leaves the
        // views as inflated.
        netScope {
            val response = invitationModel.queryWithdrawalDetail2(orderCode)
            if (response.isSucceed) {
                response.data?.apply {
                    val spanBuilder: SpannableString
                    val timeStr: String
                    // Status 0, 1 and 2 pick the initiated, succeeded or failed icon, headline and
                    // time caption.
                    when (status) {
                        0 -> {
                            spanBuilder = SpannableString.valueOf("发起提现 ${amount}元")
                            binding.ivCashAdvanceResult.setImageResource(R.drawable.ic_cash_advance_initiated)
                            timeStr = "发起时间"
                        }
                        1 -> {
                            spanBuilder = SpannableString.valueOf("成功提现 ${amount}元")
                            binding.ivCashAdvanceResult.setImageResource(R.drawable.ic_cash_advance_successfully)
                            timeStr = "成功时间"
                        }
                        2 -> {
                            spanBuilder = SpannableString.valueOf("提现失败 ${amount}元")
                            binding.ivCashAdvanceResult.setImageResource(R.drawable.ic_cash_advance_failed)
                            // The failure-reason card is shown only when the server sent a reason.
                            failReason?.let {
                                binding.cvFailedReason.visibility = View.VISIBLE
                                binding.tvFailedReason.text = failReason
                            }
                            timeStr = "失败时间"
                        }
                        else -> {
                            spanBuilder = SpannableString.valueOf("")
                            timeStr = ""
                        }
                    }

                    binding.tvTimeTitle.text = timeStr
                    binding.tvTime.text = createTime
                    binding.tvDestination.text =
                        "提现到${if (withdrawalType == 1) "支付宝" else "微信"}"
                    binding.tvOrderCode.text = orderNo
                    // The split is at the first space. For "成功提现 12.5元", resultEnd is 4, so the
                    // four-character label gets the first style and the rest the second.
                    val resultEnd = spanBuilder.indexOf(" ")
                    spanBuilder.setSpan(
                        TextAppearanceSpan(
                            this@InvitationCashAdvanceResultActivity,
                            R.style.txt_18_eeeeee_style,
                        ),
                        0, resultEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spanBuilder.setSpan(
                        TextAppearanceSpan(
                            this@InvitationCashAdvanceResultActivity,
                            R.style.txt_18_fdde88_style
                        ),
                        resultEnd, spanBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.tvCashAdvanceResult.text = spanBuilder
                }
            }
        }
    }
}
