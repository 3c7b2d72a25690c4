/*
 * Shows a VIP membership dialog with a carousel of membership perks, a title and description that
 * follow the selected perk, a row of price packages and a purchase button. onViewCreated reads
 * "type" and "btnMsg" from the arguments that newInstance writes, wires the views, then starts
 * separate coroutines that fetch prices and perk descriptions through VipDialogViewModel. The
 * price LiveData sets the adapter's selected package, and openVip later reads that selection to
 * open a NewPayDialog. A successful payment posts a refresh event, calls becomeVip on the app-wide
 * view model, dismisses this dialog and shows VipUserDialog. An optional extra button hands this
 * dialog to the callback given through setCallback.
 */
package com.ralnonia.core.function.vip

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.widget.rv.divider
import app.lyx.scope.netScope
import app.image.loadImage
import app.util2.clickNoRepeat
import app.util2.dp2px
import app.lyx.toast.showToast
import com.google.android.material.button.MaterialButton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralnonia.core.bean.VipPriceBean
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.appViewModel
import com.ralnonia.core.base.dialog.BaseDialogFragment
import com.ralnonia.core.bean.VipPowerBean
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.dialog.VipUserDialog
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.transform.ScaleInTransformer
import com.zhpan.indicator.IndicatorView
import kotlinx.coroutines.delay

class VipDialog : BaseDialogFragment(R.layout.dialog_vip_plus) {

    private lateinit var mTvPowerTitle: TextView
    private lateinit var mTvPowerDesc: TextView
    private lateinit var mBanner: BannerViewPager<VipPowerBean>
    private lateinit var mIndicatorView: IndicatorView
    private lateinit var mRvVipPrice: RecyclerView
    private lateinit var mTvVip: TextView
    private lateinit var mIvCancel: MaterialButton

    private lateinit var mBtnOther: TextView
    /**
     * Label for the optional extra button; when it is null or blank the button is hidden.
     */
    private var btnMsg: String? = null
    /**
     * Not stored in the arguments, so a fragment recreated by the system has no callback and the
     * extra button then does nothing.
     */
    private var callback: ((VipDialog) -> Unit)? = null

    private val vipViewModel: VipDialogViewModel by viewModels()

    private val globalInfoViewModel: GlobalInfoViewModel by appViewModel()

    /**
     * -1 means no perk type was requested, so the perks keep the order the server sent.
     */
    private var type: Int = -1

    override fun getAnimationStyle(): Int? {
        return R.style.windowAnimModelDialog
    }

    /**
     * The base width is ignored; for example, a 1080 px window gives a dialog 918 px wide.
     */
    override fun getDialogWidth(windowWidth: Int, dialogWidth: Int): Int {
        return (0.85 * windowWidth).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments leave type at -1 and btnMsg null.
        arguments?.apply {
            type = getInt("type", -1)
            btnMsg = getString("btnMsg")
        }
        mTvPowerTitle = view.findViewById(R.id.tv_powerTitle)
        mTvPowerDesc = view.findViewById(R.id.tv_powerDesc)

        // 绑定视图
        mBanner = view.findViewById(R.id.banner)
        mIndicatorView = view.findViewById(R.id.indicator_view)
        mIndicatorView.setSliderColor(
            Color.parseColor("#18171C"),
            Color.parseColor("#F9C073")
        )
        mIndicatorView.setSlideMode(3)
        mIndicatorView.setIndicatorStyle(0)
        mIndicatorView.setSliderWidth(dp2px(4).toFloat())
        mIndicatorView.notifyDataChanged()
        mRvVipPrice = view.findViewById(R.id.rv_vipPrice)
        mTvVip = view.findViewById(R.id.tv_vip)
        mIvCancel = view.findViewById(R.id.iv_cancel)

        mBtnOther = view.findViewById(R.id.btn_other)
        mBtnOther.visibility = if (btnMsg.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mBtnOther.text = btnMsg
        mBtnOther.clickNoRepeat {
            callback?.invoke(this)
        }


        // 事件
        mIvCancel.clickNoRepeat {
            // Dismissal is launched in a coroutine and happens 100 ms after the tap.
            netScope {
                delay(100)
                dismiss()
            }
        }

        // BannerViewPager 设置
        mBanner.setAutoPlay(false)
        mBanner.addPageTransformer(ScaleInTransformer(0.45f))
        mBanner.setPageMargin(dp2px(18))
        mBanner.setRevealWidth(dp2px(75))
        mBanner.setIndicatorView(mIndicatorView)

        mBanner.setAdapter(object : BaseBannerAdapter<VipPowerBean>() {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.item_vip_power
            }

            override fun bindData(
                holder: BaseViewHolder<VipPowerBean>,
                data: VipPowerBean,
                position: Int,
                pageSize: Int
            ) {
                holder.findViewById<ImageView>(R.id.img_square).loadImage(data.picture)
            }
        })

        // The position indexes mBanner.data directly, so title and description always match the
        // perk at the centre of the carousel.
        mBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val bean = mBanner.data[position]
                mTvPowerTitle.text = bean.name
                mTvPowerDesc.text = bean.describe
            }
        })
        mBanner.setIndicatorStyle(0)
            .setIndicatorSliderColor(
                ContextCompat.getColor(requireContext(), com.ralnonia.beautypark.R.color.base_text_gray),
                ContextCompat.getColor(requireContext(), com.ralnonia.beautypark.R.color.gold)
            )

        // The banner settings above have to be made before create() so that it applies them.
        mBanner.create()

        // vip价格列表
        val context = requireContext()
        // Horizontal scrolling is turned off, so the user cannot swipe the price row and every
        // package has to fit in its width.
        mRvVipPrice.layoutManager = object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean = false
        }
        mRvVipPrice.divider {
            setDivider(10, true)
        }
        mRvVipPrice.adapter = mVipPriceAdapter

        mTvVip.clickNoRepeat {
            openVip()
        }

        // Each emission replaces all the items. If no package has isSelect, indexOfFirst returns
        // -1, and openVip then returns without opening payment.
        vipViewModel.priceListLiveData.observe(viewLifecycleOwner) { priceList ->
            mVipPriceAdapter.setItems(priceList)
            // The package that the server marks as chosen is the one that 立即开通 pays for.
            mVipPriceAdapter.selectPosition(priceList.indexOfFirst { it.isSelect })

            try {
                netScope {
                    mRvVipPrice.scrollToPosition(mVipPriceAdapter.selectedPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Prices and descriptions load in independent coroutines, so either request may finish
        // first.
        netScope {
            vipViewModel.queryVipPrice()
        }

        netScope {
            val response = vipViewModel.queryVipDescribe()
            if (response.isSucceed) {
                val list = response.data.toMutableList()
                // For example, with perk types [1, 2, 3] and type 3, index is 2 and the list
                // becomes [3, 1, 2], so the requested perk opens first. If the type is missing,
                // the order stays the same and the text is not set here.
                if (type != -1) {
                    val index = list.indexOfFirst { it.type == type }
                    if (index > -1) {
                        // 把指定类型的权益移到第一位
                        val pos = 0
                        val model = list.removeAt(index)
                        list.add(pos, model)

                        list.getOrNull(pos)?.let {
                            mTvPowerTitle.text = it.name
                            mTvPowerDesc.text = it.describe
                        }
                    }

                } else {
                    list.firstOrNull()?.let {
                        mTvPowerTitle.text = it.name
                        mTvPowerDesc.text = it.describe
                    }
                }
                // Data is replaced only on success. On failure the banner keeps whatever it held
                // before.
                mBanner.refreshData(list)
            }
        }

        // This runs in the same pass as the launches above, not after the describe request, so it
        // can only use data the banner already holds.
        mBanner.data.firstOrNull()?.let {
            mTvPowerTitle.text = it.name
            mTvPowerDesc.text = it.describe
        }
    }

    /**
     * Uses the adapter's current selection. The payment dialog is hosted in this dialog's child
     * fragment manager.
     */
    fun openVip() {
        val position = mVipPriceAdapter.selectedPosition
        if (position == -1) return

        val item = mVipPriceAdapter.getModel<VipPriceBean>(position)
        NewPayDialog(item) { success ->
            if (success) {
                // Posts an empty string under the "refreshChatInfoBean" key so that observers of
                // that key reload.
                LiveEventBus.get<String>("refreshChatInfoBean").post("")

                globalInfoViewModel.becomeVip()

                showToast("会员充值成功")

                dismiss()

                // Shown through the activity's fragment manager because this dialog, and with it
                // its child manager, has just been dismissed.
                VipUserDialog().showWithUniqueTag(requireActivity().supportFragmentManager)
            }
        }.showWithUniqueTag(childFragmentManager)
    }

    /**
     * Created lazily on first use in onViewCreated, so declaring it below that use is fine.
     */
    private val mVipPriceAdapter: VipPricePlusAdapter by lazy {
        VipPricePlusAdapter()
    }

    companion object {

        /**
         * The type is always stored. btnMsg is added only when it is non-null, which leaves the
         * extra button hidden.
         */
        fun newInstance(@VipPowerBean.Companion.VipPowerEnum type: Int, btnMsg: String? = null): VipDialog {
            val dialog = VipDialog()
            dialog.arguments = Bundle().apply {
                putInt("type", type)
                if (btnMsg != null) {
                    putString("btnMsg", btnMsg)
                }
            }

            return dialog
        }

    }

    /**
     * Must be set before the extra button is tapped; passing null turns the tap into a no-op.
     */
    fun setCallback(callback: ((VipDialog) -> Unit)?) {
        this.callback = callback
    }

}
