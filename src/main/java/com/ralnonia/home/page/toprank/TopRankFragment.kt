/*
 * Shows a popularity or wealth leaderboard in a two-column staggered grid, chosen by the page type
 * passed to newInstance. Loads come from view creation, from each city published by the
 * activity-scoped view model, and from a pull-down release on the refresh layout. All of them go
 * through loadRankList, which rebuilds the adapter as first user, then a Top1 image row, then the
 * rest. The user-row binder styles adapter position 0 as the leader. toggleFollowState, driven by
 * ToggleFollowDialogListener, changes the follow state on the server and rebinds just that row.
 */
package com.ralnonia.home.page.toprank

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.LayoutState
import app.lyx.scope.dialogScope
import app.image.loadResourceDefault
import app.image.loadUrl
import app.user.UserSession
import app.util2.DensityUtil
import app.util2.ToastUtils
import app.util2.onClick
import app.brivizo.push.TuiIMHelper
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.TopRankBean
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.lyx.rv.RvAdapter
import com.ralnonia.core.lyx.scope.BuildScope
import com.ralnonia.core.widget.GenderVerticalWidget
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragmentTopRankBinding
import com.ralnonia.home.page.person_v2.UserDetailActivity
import com.ralnonia.home.request.UserRequest
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlinx.coroutines.cancel

class TopRankFragment : BindingFragment<FragmentTopRankBinding>() {
    companion object {
        /**
         * Stores the page type in the arguments under "type"; onViewCreated reads it back and
         * falls back to 1 when it is absent.
         */
        fun newInstance(pageType: Int): TopRankFragment {
            val dialog = TopRankFragment()
            val bundle = Bundle()
            bundle.putInt("type", pageType)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Shared with the host activity, so a city picked elsewhere reaches this fragment through the
     * city LiveData.
     */
    private val viewModel: TopRankListViewModel by activityViewModels()
    private val userRequest = UserRequest()
    /**
     * Holds the scope of the latest ranking load so that the next load can cancel it before
     * starting.
     */
    private var requestScope: BuildScope? = null
    private var loading = false
    /**
     * 1 selects the popularity ranking, its label and the female Top1 image; any other value
     * selects the wealth ranking, its label and the male image.
     */
    private var pageType = 1
    private var cityName: String? = ""
    private var cityCode: String? = ""

    /**
     * Guarded by the loading flag, so a second call while a request is in flight is dropped. The
     * flag is cleared when the request finishes or fails, so later calls load again.
     */
    fun loadRankList() {
        if (loading) return
        requestScope?.cancel()
        requestScope = dialogScope {
            loading = true
            // Maps the page type to the request type: 1 stays 1, and every other value, such as 0
            // or 2, becomes 2.
            val type = if (pageType == 1) 1 else 2
            val response = userRequest.getPopularWealthTop2(type, cityName, cityCode)
            if (response.isSucceed) {
                response.msg2?.let {
                    // The msg2 text is toasted only while this page is resumed, so a page that
                    // loads off screen stays silent.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                        ToastUtils.show(it)
                    }
                }
                val data = response.data
                try {
                    // Each load replaces the earlier rows, so a refresh or a city change shows only
                    // the new ranking.
                    adapter.setItems(emptyList())
                    // 第一名单独展示，随后插入Top1图片项
                    val removeFirst: TopRankBean? = data.removeFirstOrNull()
                    // With data [A, B, C] the adapter ends up as [A, Top1 marker, B, C]; with an
                    // empty list nothing is added and no Top1 image appears.
                    removeFirst?.let {
                        adapter.addItem(it)
                        adapter.addItem("Top1标志位")
                    }
                    // The remaining users follow the Top1 image row.
                    adapter.addModels(data)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            } else {
                // A failed response toasts its msg whatever the lifecycle state is.
                ToastUtils.show(response.msg)
            }
            // Cleared here for both succeeded and failed responses; the error listener below
            // covers a request that throws.
            loading = false
        }.setErrorListener { _, _ ->
            loading = false
        }
    }

    /**
     * Picks the view type by item class: TopRankBean items use the user card and String items use
     * the Top1 image row.
     */
    private val adapter: RvAdapter by lazy {
        RvAdapter().apply {
            dslViewType(TopRankBean::class.java, R.layout.item_rank) {
                holderAction = {
                    itemView.onClick {
                        val bean = currentModel as TopRankBean
                        // Opens the tapped user's profile, passing the userId converted to Int.
                        UserDetailActivity.start(requireContext(), bean.userId.toInt())
                    }
                }
                // Binds a user row from the holder's current model; the position checks below rely
                // on loadRankList putting the leader at adapter position 0.
                payloadBinder = { holder, _ -> with(holder) {
                    val bean = currentModel as TopRankBean
                    findView<GenderVerticalWidget>(R.id.widget_sex)?.bindUser(bean, 0)
                    findView<ImageView>(R.id.img_crown_top1)?.visibility = if (bindingAdapterPosition == 0) View.VISIBLE else View.GONE
                    findView<ImageView>(R.id.vg_topCrown)?.visibility = if (bindingAdapterPosition == 0) View.VISIBLE else View.GONE
                    findView<ConstraintLayout>(R.id.cl_content)?.updateLayoutParams {
                        // The leader card is 243dp tall and every other card 191dp.
                        height = DensityUtil.dpToPx(if (bindingAdapterPosition == 0) 243 else 191)
                    }

                    // Position 1 holds the Top1 image, so user rows from position 2 on already
                    // match their rank: position 2 shows NO.2 and position 5 shows NO.5.
                    findView<TextView>(R.id.tv_index)?.text = if (bindingAdapterPosition == 0) "NO.1" else "NO.${bindingAdapterPosition}"
                    findView<TextView>(R.id.tv_username)?.apply {
                        text = bean.userName
                        setTextColor(ContextCompat.getColor(requireActivity(), bean.userNameColor()))
                    }

                    // Position 0 gets gold text and the top background; other rows get the light
                    // text color and no background, which clears leader styling left on a recycled
                    // holder.
                    if (bindingAdapterPosition == 0) {
                        findView<TextView>(R.id.tv_index)?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gold))
                        findView<TextView>(R.id.tv_username)?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.gold))
                        findView<ConstraintLayout>(R.id.ll_constraintLayout)?.setBackgroundResource(R.drawable.img_nearby_topbg)
                    } else {
                        findView<TextView>(R.id.tv_index)?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_eceeff))
                        findView<TextView>(R.id.tv_username)?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_eceeff))
                        findView<ConstraintLayout>(R.id.ll_constraintLayout)?.setBackgroundDrawable(null)
                    }
                    findView<ShapeableImageView>(R.id.img_avatar)?.apply {
                        loadUrl(this, bean.avatar) {
                            placeholder(R.drawable.ic_profile_holder)
                        }
                        strokeColor = bean.getSexStrokeColorWithDefaults(requireContext())
                    }

                    // Shows the popularity or wealth value followed by its label, both chosen by
                    // pageType.
                    findView<TextView>(R.id.tv_topScore)?.text = "${formatScore(bean)} ${getScoreLabel()}"
                    findView<ImageView>(R.id.btn_chat)?.apply {
                        onClick {
                            // A row without an accid ignores the tap, and tapping the chat button
                            // on one's own row shows a toast instead of opening a chat.
                            bean.accid ?: return@onClick
                            if (bean.userId.toInt() == UserSession.userId) {
                                return@onClick ToastUtils.show("不能与自己发起私聊哦")
                            }
                            TuiIMHelper.startC2CChat(bean.accid, bean.userName)
                        }
                    }
                } }
            }
            dslViewType(String::class.java, R.layout.item_top_rank_img) {
                payloadBinder = { holder, _ -> with(holder) {
                    // The marker string's text is never read; only pageType decides between the
                    // female and male Top1 image.
                    val topImg = if (pageType == 1) R.drawable.img_top_1_female else R.drawable.img_top_1_male
                    findView<ImageView>(R.id.img_img)?.apply {
                        loadResourceDefault(topImg)
                    }
                } }
            }
        }
    }

    private fun getScoreLabel(): String {
        return if (pageType == 1) "魅力值" else "人气值"
    }

    private fun formatScore(bean: TopRankBean?): String {
        // A null bean shows "0".
        if (bean == null) return "0"
        return if (pageType == 1) bean.popularityValue?.toInt().toString() else bean.wealthValue?.toInt().toString()
    }

    /**
     * Shown on the child fragment manager under a unique tag; toggleFollowState calls this when
     * following returns code 101.
     */
    private fun showVipDialog() {
        val dialog = VipDialog.newInstance(4)
        dialog.showWithUniqueTag(childFragmentManager)
    }

    /**
     * position must be the bean's adapter position, because on success the bean is changed in
     * place and only that row is rebound.
     */
    fun toggleFollowState(position: Int, bean: TopRankBean) {
        if (bean.isUnFollow) {
            dialogScope {
                val response = userRequest.addUserFollow(bean.userId.toInt())
                if (response.isSucceed) {
                    bean.follow()
                    adapter.notifyItemChanged(position)
                } else if (response.code == 101) {
                    showVipDialog()
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        } else {
            dialogScope {
                val response = userRequest.cancelUserFollow(bean.userId.toInt())
                if (response.isSucceed) {
                    bean.unfollow()
                    adapter.notifyItemChanged(position)
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.fragment_top_rank)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // Read before any load starts, so the first request and the binders use the right
            // ranking type.
            pageType = it.getInt("type", 1)
        }
        binding.rvList.let {
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            it.adapter = adapter
        }
        // Each city value stores provinceId as cityName and cityId as cityCode, then reloads.
        viewModel.city.observe(viewLifecycleOwner) {
            cityName = it.provinceId
            cityCode = it.cityId
            loadRankList()
        }
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                refreshLayout: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headHeight: Int,
                maxDragHeight: Int
            ) {
                // Fires when the header is released after being pulled to at least its full
                // height; further callbacks that still pass this test while a load runs are
                // dropped by the loading guard.
                if (isDragging.not() && percent >= 1f) {// 下拉松开
                    loadRankList()
                }
            }
        })

        // Loads with the current city fields, which are empty strings on first creation; LiveData
        // only delivers the city once the view lifecycle is started, which happens after this
        // call.
        loadRankList()
    }
}
