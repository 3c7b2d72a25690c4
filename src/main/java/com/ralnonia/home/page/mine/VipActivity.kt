/*
 * A membership purchase screen that shows cached privilege and price lists straight away from JSON
 * in UserSession. On every resume it fetches privileges, prices and membership detail through
 * VipViewModel, and writes the fresh lists back to that cache. Buying or renewing takes the
 * package selected in priceAdapter into NewPayDialog. A successful payment re-runs the three
 * queries, posts a refresh event and marks the user as a member both in the session and in the
 * shared GlobalInfoViewModel. vipStatus keeps the last fetched status, and it decides both the
 * header styling and whether VipUserDialog appears after payment.
 */
package com.ralnonia.home.page.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.VipPriceBean
import com.ralnonia.core.bean.VipPrivilegeBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.dialog.VipUserDialog
import com.ralnonia.core.function.vip.NewPayDialog
import com.ralnonia.core.function.vip.VipViewModel
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.VipPriceAdapter
import com.ralnonia.home.adapter.VipPrivilegeAdapter
import com.ralnonia.home.databinding.ActivityVipBinding
import com.ralnonia.home.page.common.WebViewActivity
import app.binding.LayoutState
import app.core.AppConfig
import app.image.loadUrl
import app.widget.rv.addDecoration
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.user.UserSession
import app.util2.clickMissDouble
import app.util2.dateFormat
import app.util2.dp
import app.util2.format
import app.util2.getColorCompat
import app.util2.onItemClick
import app.lyx.toast.showToast
import com.ralnonia.core.views.textview.ColorClickSpan
import app.im.kit.config.service.CustomerServiceConfig
import app.brivizo.push.TuiIMHelper
import java.util.ArrayList

/**
 * Registers the screen with ARouter under this path, so it can be opened by path instead of by
 * class.
 */
@Route(path = "/vip/vipActivity")
class VipActivity : BindingActivity<ActivityVipBinding>() {

    companion object

    /**
     * Scoped to this activity; it supplies all three network calls.
     */
    private val vipViewModel by viewModels<VipViewModel>()

    // 使用 Application 范围的 ViewModel
    private val globalInfoViewModel: GlobalInfoViewModel by ViewModelLazy(
        GlobalInfoViewModel::class,
        {
            // The store lambda returns the application's ViewModelStore, so every screen asking
            // this way gets the same instance. It throws if the application is not a BaseApp.
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            // Uses the standard AndroidViewModelFactory bound to the same application, which
            // builds view models that take the Application in their constructor.
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )
    /**
     * Assigned in initUI. Query callbacks from onResume call setList on it, so initUI has to run
     * first.
     */
    private lateinit var priceAdapter: VipPriceAdapter
    private lateinit var privilegeAdapter: VipPrivilegeAdapter

    /**
     * Stays -1 until getVipDetail succeeds. Only 1 counts as a member, so -1 and any other value
     * take the non-member paths in getVipDetail and showPayDialog.
     */
    private var vipStatus = -1

    override fun createBindingConfig(): LayoutState = LayoutState(R.layout.activity_vip)


    override fun onInitTitleBar(
        ll_title: LinearLayout,
        iv_back: ImageView?,
        tv_title: TextView?,
        view_line: View?
    ) {
        super.onInitTitleBar(ll_title, iv_back, tv_title, view_line)
        // Clears the title text, so the bar shows no title.
        tv_title?.text = ""
    }

    /**
     * Fills both adapters from the cache only. Fresh data arrives later from the requests started
     * in onResume.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initUI()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the customer service chat or the agreement
        // page, so all three requests are sent again each time.
        queryVipPrivilegeShowList()
        queryVipPriceList()
        getVipDetail()
    }

    /**
     * 获取本地已缓存的价格套餐
     */
    private fun readCachedPriceList(): ArrayList<VipPriceBean> {
        // With no cached JSON the adapter starts with an empty list, and the screen stays empty
        // until queryVipPriceList succeeds.
        val priceListJson = UserSession.priceList ?: return arrayListOf()
        return Gson().fromJson(priceListJson, object : TypeToken<List<VipPriceBean>>() {}.type)
    }

    /**
     * 获取本地已缓存的权限数据
     */
    private fun readCachedPrivilegeList(): ArrayList<VipPrivilegeBean> {
        val privilegeListJson = UserSession.privilegeList ?: return arrayListOf()
        return Gson().fromJson(
            privilegeListJson,
            object : TypeToken<List<VipPrivilegeBean>>() {}.type
        )
    }

    private fun initUI() {
        initTitleBar()
        binding.imgService.clickMissDouble {
            TuiIMHelper.startC2CChat(CustomerServiceConfig.account, "星语小站客服")
        }
        binding.tvBuy.clickMissDouble { submitOrder() }
        binding.tvRenew.clickMissDouble { submitOrder() }
        privilegeAdapter = VipPrivilegeAdapter(readCachedPrivilegeList()).apply {
            expanded = true
        }

        // Sets a 24dp divider between privilege items, along the horizontal axis.
        binding.rcvPrivilege.addDecoration {
            defaultSize = 24.dp
            orientation = RvDivOrientation.HORIZONTAL
        }

        binding.rcvPrivilege.adapter = privilegeAdapter

        priceAdapter = VipPriceAdapter(readCachedPriceList()).apply {
            // A click only records the index. submitOrder reads it later, and the -1 check there
            // treats "no selection" as an error.
            onItemClick { adapter, view, position ->
                priceAdapter.selectedPosition = position
            }
        }

        binding.rcvBuy.addDecoration {
            defaultSize = 10.dp
            orientation = RvDivOrientation.VERTICAL
        }

        binding.rcvBuy.adapter = priceAdapter

        binding.tvTip.setMovementMethodDefault()
        val append = SpannableStringBuilder().apply {
            append("1，您开通成功即代表您同意")
            // start is taken before the agreement title is appended, so the span covers exactly
            // the title characters. INCLUSIVE_EXCLUSIVE makes text inserted at the start join the
            // span, while text added at the end, like the following sentence, does not.
            val start = length
            val agreementSpan = AgreementSpan(
                getColorCompat(com.ralnonia.beautypark.R.color.gold),
                getColorCompat(com.ralnonia.beautypark.R.color.gold)
            )
            append("《用户使用协议》")
            setSpan(
                agreementSpan,
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append("相关规定；\n2，如充值遇到问题，请及时联系在线客服。")
        }.run { SpannedString(this) }
        binding.tvTip.text = append

    }

    private fun loadData() {
    }

    /**
     * 获取最新的会员套餐信息
     */
    private fun queryVipPriceList() {
        netScope {
            val vipListResponse = vipViewModel.fetchVipPriceList()
            if (vipListResponse.isSucceed) {
                vipListResponse.data?.let { vipList ->
                    UserSession.setPriceList(Gson().toJson(vipList))
                    priceAdapter.setList(vipList)
                    // Preselects the third package only when there are at least three. For
                    // example, 4 items select index 2, while 2 items leave the selection as the
                    // adapter holds it.
                    if (vipList.size > 2) {
                        priceAdapter.selectedPosition = 2
                    }
                }
            } else {
                // On failure, the cached list stays in the adapter and only the message is shown.
                showToast(vipListResponse.msg)
            }
        }
    }

    private fun queryVipPrivilegeShowList() {
        netScope {
            val privilegeResponse = vipViewModel.fetchVipPrivilegeList()
            if (privilegeResponse.isSucceed) {
                // A successful response with null data changes neither the cache nor the adapter.
                privilegeResponse.data?.let {
                    UserSession.setPrivilegeList(Gson().toJson(it))
                    privilegeAdapter.setList(it)
                }
            } else {
                showToast(privilegeResponse.msg)
            }
        }
    }

    //获取会员及个人信息
    @SuppressLint("")
    fun getVipDetail() {
        dialogScope {
            val detailResult = vipViewModel.fetchVipDetail()
            if (detailResult.isSucceed) {
                detailResult.data?.let {
                    vipStatus = it.vipStatus
                    // An empty avatar string becomes null, so it falls back to the session avatar.
                    // For example, "" loads UserSession.avatar.
                    binding.ivAvatar.loadUrl(it.avatar?.ifEmpty { null } ?: UserSession.avatar)
                    binding.tvUsername.text =
                        if (it.userName.isNullOrBlank()) UserSession.userName else it.userName
                    // The selected state is true only for members, which lets the name's
                    // state-based styling tell the two apart.
                    binding.tvUsername.isSelected = vipStatus == 1
                    if (vipStatus == 1) {
                        binding.tvRenew.text = ""
                        binding.tvBuy.text = ""
                        // For members, the expiry line is rebuilt from invalidTime. If invalidTime
                        // is blank, showInvalidTime leaves the old text in place.
                        showInvalidTime(it.invalidTime)
                        binding.ivViptq.setImageResource(R.drawable.ic_vip_privilege_open)
                        binding.vipState.setBackgroundResource(R.drawable.ic_vip_center_open)
                        binding.tvPrivilege.text = "" + it.vipEnjoyPrivilegeNum + ""
                    } else {
                        binding.tvRenew.text = ""
                        binding.tvBuy.text = ""
                        // For non-members, the expiry line is cleared and the privilege count is
                        // replaced by a fixed prompt.
                        binding.tvInvalidTime.text = ""
                        binding.ivViptq.setImageResource(R.drawable.ic_vip_privilege)
                        binding.vipState.setBackgroundResource(R.drawable.ic_vip_center)
                        binding.tvPrivilege.text = "(开通会员立享所有特权)"
                    }
                }
            }
        }
    }

    private fun submitOrder() {
        val datas = priceAdapter.data
        val selectedPosition = priceAdapter.selectedPosition
        // -1 means nothing was chosen. Any other value is used directly as an index into the
        // adapter's current data.
        if (selectedPosition == -1) {
            showToast("请选择一项套餐")
        } else {
            showPayDialog(datas[selectedPosition])
        }
    }

    /**
     * 显示会员到期时间
     * @param invalidTime 到期时间
     */
    private fun showInvalidTime(invalidTime: String?) {
        // Null or blank input returns early, leaving tvInvalidTime as it was.
        if (invalidTime.isNullOrBlank()) {
            return
        }
        val builder = SpannableStringBuilder().apply {
            append("")
            val colorSpan = ForegroundColorSpan(Color.parseColor(""))
            val start = length
            // If dateFormat parses the value, the reformatted date is shown. Otherwise the raw
            // invalidTime string is shown unchanged.
            append(invalidTime.dateFormat()?.let {
                it.format("")
            } ?: invalidTime)
            // The colour span covers only the date part, from start up to the current length.
            setSpan(colorSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append("")
        }
        binding.tvInvalidTime.text = SpannedString(builder)
    }

    private fun showPayDialog(priceBean: VipPriceBean) {
        NewPayDialog(priceBean, {
            if (it) {
                // vipStatus still holds the status from before this payment, so VipUserDialog
                // appears only for a first purchase and not for a renewal.
                if (vipStatus != 1) {
                    VipUserDialog().show(supportFragmentManager)
                }
                queryVipPrivilegeShowList()
                queryVipPriceList()
                getVipDetail()
                // Posts an empty string on the "refreshChatInfoBean" channel so that observers of
                // that key reload.
                LiveEventBus.get<String>("refreshChatInfoBean").post("")
                // Marks the user as a member locally right away, without waiting for getVipDetail
                // to return.
                UserSession.setVipStatus(1)
                globalInfoViewModel.becomeVip()
            }
        })
            .showWithUniqueTag(supportFragmentManager)
    }

    //点击协议文字时打开协议网页
    internal class AgreementSpan(textColor: Int, textClickColor: Int) :
        ColorClickSpan(textColor, textClickColor, 0, 0) {
        /**
         * Clicking the agreement title opens WebViewActivity at AppConfig.serviceUrl(), with an
         * empty second argument.
         */
        override fun onSpanClick(widget: View?) {
            WebViewActivity.navigateTo(AppConfig.serviceUrl(), "")
        }
    }
}
