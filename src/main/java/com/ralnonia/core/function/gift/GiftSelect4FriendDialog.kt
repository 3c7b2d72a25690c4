/*
 * Shows a non-cancelable dialog for picking a gift to send to a non-friend. It fetches the gift
 * list over the network and pages it three gifts per page in a ViewPager2 with a dot indicator.
 * onViewCreated binds the views, sets up the VIP unlock row from the "vipNum" and
 * "hasSendApplyStatus" arguments, starts the VIP listener and calls queryGift, whose result flows
 * into setListInfo. Selection is kept to one gift across all pages. The send button hands the
 * selected gift to the confirm listener, and tapping the VIP row calls the close listener.
 */
package com.ralnonia.core.function.gift

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.lyx.scope.netScope
import app.user.UserSession
import app.util2.dp2px
import app.util2.singleClick
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.base.appViewModel
import com.ralnonia.core.base.dialog.BaseDialogFragment
import com.ralnonia.core.bean.ChatInfoBean
import com.ralnonia.core.bean.GiftPriceBean
import com.ralnonia.core.bean.GiftPriceListBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.lyx.toast.ToastStore
import com.ralnonia.core.net.api.ApiCenter
import com.zhpan.indicator.IndicatorView

class GiftSelect4FriendDialog : BaseDialogFragment(R.layout.dialog_gift_select_4_friend) {


    lateinit var titleView: TextView
    lateinit var balanceView: TextView
    lateinit var infoView: TextView
    lateinit var sendView: TextView
    lateinit var vipUseLayout: ConstraintLayout
    lateinit var secondMethodIcon: ImageView
    lateinit var vipUseView: TextView
    lateinit var viewPager: ViewPager2
    lateinit var indicatorView: IndicatorView


    private val globalInfoViewModel: GlobalInfoViewModel by appViewModel()
    private val giftFragments = mutableListOf<GiftListFragment>()
    /**
     * Receives the dialog and the chosen gift. While it is null, a send with a valid selection
     * does nothing.
     */
    private var confirmListener: ((GiftSelect4FriendDialog, GiftPriceBean) -> Unit)? = null
    /**
     * Invoked when the VIP unlock row is tapped; read back through getCloseListener.
     */
    private var closeListener: ((GiftSelect4FriendDialog) -> Unit)? = null

    //这里是非好友加好友礼物 显示示 3个

    private val maxCount = 3

    override fun getAnimationStyle(): Int? {
        return null
    }

    /**
     * 添加用户VIP变动监听
     */
    fun listenVipEvent() {

        // Each vipFlow emission ignores the emitted value, re-checks UserSession.hasVip() and
        // re-reads the "vipNum" argument, so the count shown is always the one passed when the
        // dialog was created.
        netScope {
            globalInfoViewModel.vipFlow.collect { hasVip ->
                if (UserSession.hasVip()) {
                    val num = arguments?.getInt("vipNum", 0) ?: 0
                    vipUseView.text = "使用会员特权解锁【剩余${num}次】"
                    vipUseLayout.isEnabled = num > 0
                } else {
                    vipUseView.text = "成为会员【免费解锁】"
                }
            }
        }

    }


    private fun sendSelectedGift() {
        val position = viewPager.currentItem
        // getOrNull returns null when no page exists at the current position, for example before
        // setListInfo has run, so the user gets the toast instead of a crash.
        val fragment = giftFragments.getOrNull(position)
        val selectedGift = fragment?.getSelectedGift()

        if (selectedGift == null) {
            ToastStore.show("请选择一项礼物")
            return
        }
        confirmListener?.invoke(this, selectedGift)
    }


    fun queryGift() {
        netScope {
            // A null data field leaves the pages unchanged. Request failures only show a toast
            // through the exception listener.
            val model = ApiCenter.userApi.queryNotFriendGiftList().data
            model?.let { setListInfo(it) }
        }.setExceptionListener { _, _ ->
            ToastStore.show("礼物信息请求失败")
        }
    }


    @SuppressLint("SetTextI18n")
    fun updateVipUse(bean: ChatInfoBean?) {
        if (UserSession.hasVip()) {
            // Falls back to 0 remaining uses when the bean or its count is null, so the row reads
            // zero and is disabled.
            val vipNum = bean?.vipPrivilegeNum ?: 0
            vipUseView.text = "使用会员特权解锁【剩余${vipNum}次】"
            vipUseView.isEnabled = vipNum > 0
        } else {
            vipUseView.text = "成为会员【免费解锁】"
        }
    }

    //列表
    fun setListInfo(model: GiftPriceListBean) {


        val balance = model.myIntegral

        // toInt truncates the balance, so 12.9 is shown as "12".
        balanceView.text = "${balance.toInt()}"


        // Clearing first stops a repeated call from appending duplicate pages to the earlier ones.
        giftFragments.clear()
        // With 7 gifts, i takes the values 0, 3 and 6 and endIndex takes 3, 6 and 7, giving pages
        // of 3, 3 and 1 gifts. An empty list creates no pages, and the indicator gets a page count
        // of 0.
        for (i in 0 until model.giftList.size step maxCount) {
            val endIndex =
                if (i + maxCount <= model.giftList.size) i + maxCount else model.giftList.size
            // putParcelableArrayList requires an ArrayList, and subList only returns a view of the
            // backing list, so the slice is copied here.
            val listNew = ArrayList(model.giftList.subList(i, endIndex))
            val fragment = GiftListFragment()
            val bundle = Bundle().apply {
                putParcelableArrayList("list", listNew)
                putInt("maxCount", maxCount)
            }
            fragment.arguments = bundle
            // The lambda captures this page's fragment and compares by identity, so every other
            // page drops its selection and at most one gift stays selected.
            fragment.onGiftSelect = {
                // 当礼物被选中时，清除其他Fragment中的选择
                giftFragments.forEachIndexed { index, fragment1 ->
                    if (fragment1 !== fragment) {
                        fragment1.clearSelection()
                    }
                }
            }
            giftFragments.add(fragment)
        }
        // The adapter is created with requireActivity(), so the pages are hosted by the activity
        // rather than by this dialog.
        val adapter = ViewPager2FragmentAdapter(requireActivity(), giftFragments)
        viewPager.adapter = adapter
        bindIndicator(indicatorView, viewPager, giftFragments.size)

        //点击发送按钮
        sendView.singleClick {
            // Sends whichever gift is selected on the page currently shown.
            sendSelectedGift()
        }
    }


    fun setConfirmListener(listener: ((GiftSelect4FriendDialog, GiftPriceBean) -> Unit)?) {
        this.confirmListener = listener
    }


    fun setCloseListener(listener: ((GiftSelect4FriendDialog) -> Unit)?) {
        this.closeListener = listener
    }

    fun getCloseListener(): ((GiftSelect4FriendDialog) -> Unit)? {
        return closeListener
    }

    override fun onResume() {
        super.onResume()

        // Back finishes the whole host activity, not just the dialog, and returning true consumes
        // the key.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                requireActivity().finish()
                true
            } else {
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        titleView = view.findViewById(R.id.tv_dialog_title)
        balanceView = view.findViewById(R.id.tv_balance)
        infoView = view.findViewById(R.id.tv_info)
        sendView = view.findViewById(R.id.tv_send)
        vipUseLayout = view.findViewById(R.id.cv_vip_use)
        secondMethodIcon = view.findViewById(R.id.img_secondMethod)
        vipUseView = view.findViewById(R.id.tv_vip_use)
        viewPager = view.findViewById(R.id.view_pager2)
        indicatorView = view.findViewById(R.id.indicator_view)


        val session = UserSession
        // Visibility is set once, from the VIP state at the time the view is created.
        secondMethodIcon.visibility = if (session.hasVip()) View.VISIBLE else View.GONE

        // Later balance changes come from this LiveData and overwrite the value set by
        // setListInfo.
        globalInfoViewModel.progressLiveData.observe(viewLifecycleOwner) {
            balanceView.text = "${it.toInt()}"
        }


        // Once an apply has already been sent, the info text and the send button label change.
        if (arguments?.getBoolean("hasSendApplyStatus", false) == true) {
            infoView.text = "私聊申请已发出，TA回复你之后，你们可以开始聊天"
            sendView.text = "继续送礼"
        }

        listenVipEvent()

        // 获取 vip特权使用情况 初始化设置剩余次数
        if (session.hasVip()) {
            val num = arguments?.getInt("vipNum", 0) ?: 0
            vipUseView.text = "使用会员特权解锁【剩余${num}次】"
            vipUseLayout.isEnabled = num > 0
        } else {
            vipUseView.text = "成为会员【免费解锁】"
        }

        // The VIP row never sends a gift; it only hands control to the close listener.
        vipUseLayout.singleClick {
            getCloseListener()?.invoke(this)
        }

        // Blocks dismissal by tapping outside the dialog, so it can only be closed through the key
        // listener or the callers' listeners.
        setCancelable(false)

        queryGift()
    }



    /**
     * Styles the indicator, then forwards ViewPager2 scroll and selection events to it. Each call
     * registers one more page callback.
     */
    fun bindIndicator(indicator: IndicatorView, viewPager: ViewPager2, pageCount: Int) {
        indicator.setSliderColor(
            ContextCompat.getColor(indicator.context, R.color.color_999999),
            ContextCompat.getColor(indicator.context, R.color.color_eeeeee)
        )
        indicator.setSliderWidth(dp2px(4))
        indicator.setSliderHeight(dp2px(4))
        indicator.setSlideMode(3)
        indicator.apply {
            setIndicatorStyle(0)
            setPageSize(pageCount)
            notifyDataChanged()
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicator.onPageSelected(position)
            }
        })
    }
}
