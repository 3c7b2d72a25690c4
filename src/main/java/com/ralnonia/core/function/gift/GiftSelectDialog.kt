/*
 * Shows a bottom sheet that fetches the gift price list, splits it into pages of six, and shows
 * them as GiftListFragment pages in a ViewPager2 with a dot indicator and the user's balance. The
 * "type" argument, set through newInstance, picks the title, the send label and whether recharge
 * shows. A selection on one page clears the others, so at most one gift is chosen. The send button
 * passes that gift to the onGiftSelected callback. The balance text can come from the list
 * response, the shared view model's LiveData, refreshBalance, or a local cut by deductBalance.
 */
package com.ralnonia.core.function.gift

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.lyx.scope.netScope
import app.user.UserSession
import app.util2.DensityUtil
import app.util2.setClickListener
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.base.appViewModel
import com.ralnonia.core.base.dialog.BaseBottomSheet
import com.ralnonia.core.bean.GiftPriceBean
import com.ralnonia.core.bean.GiftPriceListBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.lyx.toast.ToastStore
import com.ralnonia.core.net.api.ApiCenter
import com.zhpan.indicator.IndicatorView

class GiftSelectDialog: BaseBottomSheet(R.layout.dialog_gift_select) {
    /**
     * Uses the app-wide GlobalInfoViewModel, so balance updates posted by other screens also reach
     * this dialog.
     */
    private val viewModel by appViewModel<GlobalInfoViewModel>()

    fun getGlobalInfoViewModel(): GlobalInfoViewModel {
        return viewModel
    }

    private val fragments = mutableListOf<GiftListFragment>()


    private lateinit var view_pager2 : ViewPager2
    private lateinit var tv_balance : TextView
    private lateinit var tv_dialog_title : TextView
    private lateinit var indicator_view : IndicatorView
    private lateinit var tv_send : TextView
    private lateinit var tv_recharge : LinearLayout
    /**
     * Callers set this through setOnRecharge; it runs when the recharge row is tapped.
     */
    private var onRecharge: ((view: GiftSelectDialog) -> Unit)? = null
    /**
     * Gets the dialog and the selected gift; it only runs from sendGift, once a gift is chosen.
     */
    private var onGiftSelected: ((view: GiftSelectDialog, gift: GiftPriceBean) -> Unit)? = null

    // 类型
    private var type = 1
    // 每页的数量
    private val pageSize = 6

    fun getOnRecharge(): ((view: GiftSelectDialog) -> Unit)? {
        return onRecharge
    }

    fun setOnRecharge(onRecharge: ((view: GiftSelectDialog) -> Unit)?){
        this.onRecharge = onRecharge
    }

    fun setOnGiftSelected(onGiftSelected: ((view: GiftSelectDialog, gift: GiftPriceBean) -> Unit)?){
        this.onGiftSelected = onGiftSelected
    }

    override fun getAnimationStyle(): Int? {
        return R.style.windowAnimBottomEnter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or no "type" key, type stays 1, the gift-list mode.
        arguments?.let {
            type = it.getInt("type", 1)
        }
        // Each posted value is saved to UserSession and shown as a whole number, so 12.9 shows as
        // 12.
        this.getGlobalInfoViewModel().progressLiveData.observe(viewLifecycleOwner){
            UserSession.setBalance(it)
            tv_balance.text = it.toInt().toString()
        }
        view_pager2 = view.findViewById(R.id.view_pager2)
        tv_balance = view.findViewById(R.id.tv_balance)
        tv_dialog_title = view.findViewById(R.id.tv_dialog_title)
        indicator_view = view.findViewById(R.id.indicator_view)
        tv_send = view.findViewById(R.id.tv_send)
        tv_recharge = view.findViewById(R.id.tv_recharge)

        // 礼物清单
        if (type == 1){
            tv_dialog_title.text = "礼物清单"
            tv_recharge.visibility = View.GONE
            tv_send.text = "确定"
        } else {
            tv_dialog_title.text = "礼物"
            tv_send.text = "赠送"
            tv_recharge.visibility = View.VISIBLE
        }
        // Both buttons stay hidden until loadGiftList gets data, whatever the branch above chose;
        // the loader then applies the real visibility.
        tv_recharge.visibility = View.INVISIBLE
        tv_send.visibility = View.INVISIBLE
        loadGiftList()
    }

    private fun sendGift(it : GiftPriceListBean){
        // Only the page now on screen is asked, but other pages are cleared on selection, so at
        // most one fragment holds a choice.
        val selected = fragments.getOrNull(view_pager2.currentItem)?.getSelectedGift()
        if (selected == null){
            ToastStore.show("请选择一项礼物")
            return
        }
        onGiftSelected?.invoke(this, selected)
    }

    private fun loadGiftList() {
        // A null data field shows nothing new and leaves both buttons hidden. A thrown request
        // error only shows a toast.
        netScope {
            val giftList = ApiCenter.giftApi.queryGiftList().data
            if (giftList != null){
                setGiftList(giftList)
                // Applies the same type rule as onViewCreated, now that the list has loaded.
                tv_recharge.visibility = if (type == 1) View.GONE else View.VISIBLE
                tv_send.visibility = View.VISIBLE
            }
        }.setExceptionListener { _, _ ->
            ToastStore.show("礼物信息请求失败")
        }
    }

    /**
     * Fetches the whole gift list again, but only uses myIntegral from it. Errors are ignored
     * silently.
     */
    fun refreshBalance(){
        netScope {
            val giftList = ApiCenter.giftApi.queryGiftList().data
            if (giftList != null){
                val integral = giftList.myIntegral
                UserSession.setBalance(giftList.myIntegral)
                tv_balance.text = integral.toInt().toString()
            }
        }.setExceptionListener { _, _ ->
        }
    }

    //  扣除余额
    fun deductBalance(gift : GiftPriceBean){
        // Reads the balance back from the label; if the text is empty or not an integer, it counts
        // as 0.
        val balance = tv_balance.text.toString().toIntOrNull() ?: 0
        val newBalance = balance - gift.integralNum
        // Clamped so the label never shows a negative value: a balance of 30 and a cost of 50
        // shows 0, not -20.
        val result = newBalance.toInt().coerceAtLeast(0)
        tv_balance.text = result.toString()
    }

    private fun setGiftList(giftPriceList: GiftPriceListBean) {
        val integral = giftPriceList.myIntegral
        tv_balance.text = integral.toInt().toString()
        fragments.clear()
        // Builds one fragment per slice of pageSize. With 14 gifts, i takes 0, 6 and 12, giving
        // pages of 6, 6 and 2. An empty list makes no pages and gives the indicator a count of 0.
        for (i in 0 until giftPriceList.giftList.size step pageSize) {
            // Caps the last slice at the list size, so subList never goes past the end.
            val end = if (i + pageSize <= giftPriceList.giftList.size) {
                i + pageSize
            } else {
                giftPriceList.giftList.size
            }
            val subList = giftPriceList.giftList.subList(i, end)
            val fragment = GiftListFragment()
            fragment.arguments = Bundle().apply {
                putParcelableArrayList("list", ArrayList(subList))
            }
            // Each fragment's callback clears every other page, which keeps the choice single
            // across pages.
            fragment.onGiftSelect = {
                // 清空其他页面选中状态
                fragments.forEach {
                    if (it != fragment) {
                        it.clearSelection()
                    }
                }
            }
            fragments.add(fragment)
        }
        // The adapter is rebuilt from the fresh fragments list each time the list loads.
        view_pager2.adapter = ViewPager2FragmentAdapter(requireActivity(), fragments)
        bindIndicator(indicator_view, view_pager2, fragments.size)
        // Click handlers are set only here, after a successful load, so send and recharge do
        // nothing before data arrives.
        tv_send.setClickListener {
            sendGift(giftPriceList)
        }
        tv_recharge.setClickListener {
            getOnRecharge()?.invoke(this)
        }
    }

    private fun bindIndicator(
        indicatorView: IndicatorView,
        viewPager: ViewPager2,
        count: Int
    ) {
        indicatorView.setSliderColor(ContextCompat.getColor(indicatorView.context, R.color.base_text_gray), ContextCompat.getColor(indicatorView.context, R.color.base_text_white))
        indicatorView.setSliderWidth(DensityUtil.dp2px(6))
        indicatorView.setSliderHeight(DensityUtil.dp2px(6))
        indicatorView.setSlideMode(3)
        indicatorView.setIndicatorStyle(0)
        indicatorView.setPageSize(count)
        indicatorView.notifyDataChanged()
        // Forwards the pager's scroll and selection events so the dots follow swipes.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                indicatorView.onPageSelected(position)
            }
        })
    }

    companion object {
        /**
         * The type value is read back in onViewCreated; 1 gives the gift-list mode and any other
         * value gives the send mode with recharge.
         */
        fun newInstance(type: Int): GiftSelectDialog{
            val dialog = GiftSelectDialog()
            val args = Bundle()
            args.putInt("type", type)
            dialog.arguments = args
            return dialog
        }
    }

}
