/*
 * Shows a two-column staggered ranking list for one rank type. The list comes from UserRequest and
 * is filtered by the province and city held in an activity-scoped view model. queryRankList is the
 * only load path, and it runs on view creation, on every city change and on a fully pulled refresh
 * header. It lays out the first user as a tall card, followed by a marker string that the adapter
 * renders as the Top1 image, then the remaining users. toggleFollowState, reached through
 * ToggleFollowDialogAction, follows or unfollows one bean and rebinds its row.
 */
package com.ralnonia.home.page.toprank

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.LayoutState
import app.lyx.scope.dialogScope
import app.image.loadResource
import app.image.loadUrl
import app.user.UserSession
import app.util2.click
import app.util2.dp2px
import app.lyx.toast.showToast
import app.brivizo.push.TuiIMHelper
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.TopRankBean
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.lyx.rv.RvAdapter
import com.ralnonia.core.lyx.scope.BuildScope
import com.ralnonia.core.widget.GenderWidget
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragmentTopRankBinding
import com.ralnonia.home.page.person_v2.UserDetailActivity
import com.ralnonia.home.request.UserRequest
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlinx.coroutines.cancel

class TopRankNewFragment : BindingFragment<FragmentTopRankBinding>() {

    companion object Factory {
        /**
         * type 为 1 时显示魅力值，否则显示人气值
         */
        fun newInstance(type: Int): TopRankNewFragment {
            // The type argument is read back into rankType in onViewCreated, with 1 as the default
            // when it is absent.
            return TopRankNewFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * Scope of the latest rank request, kept so that a new query can cancel it before starting
     * another.
     */
    private var rankScope: BuildScope? = null
    /**
     * True while a rank request runs; queryRankList returns early while it is set, and both the
     * success path and the error listener clear it.
     */
    private var loading: Boolean = false

    private val viewModel: TopRankListViewModel by activityViewModels()

    private val adapter by lazy {
        RvAdapter().apply {
            dslViewType(TopRankBean::class.java, R.layout.item_rank_new_list) {
                onCreate {
                    val holder = this
                    // The model is read when the click happens, so a recycled holder opens the
                    // user it currently shows.
                    holder.itemView.click {
                        UserDetailActivity.start(requireContext(), (holder.currentModel as TopRankBean).userId.toInt())
                    }
                }
                // Position 1 holds the marker string, so a user at position p of 2 or more is
                // labelled #p: a response [A,B,C] gives A "#1" at 0, the marker at 1, B "#2" at 2
                // and C "#3" at 3.
                payloadBinder = { holder, _ ->
                    val item = holder.currentModel as TopRankBean
                    val sex = holder.findView<GenderWidget>(R.id.widget_sex)
                    sex?.bindUser(item, 0)
                    val top1 = holder.findView<ImageView>(R.id.img_crown_top1)
                    top1?.isVisible = holder.bindingAdapterPosition == 0
                    val cl_content = holder.findView<ConstraintLayout>(R.id.cl_content)
                    cl_content?.let {
                        val lp = it.layoutParams as ViewGroup.LayoutParams
                        // The first card is 243dp tall and the rest are 191dp; the height is set
                        // on every bind because holders are reused across positions.
                        if (holder.bindingAdapterPosition == 0) {
                            lp.height = dp2px(243)
                        } else {
                            lp.height = dp2px(191)
                        }
                        it.layoutParams = lp
                    }
                    val tv_index = holder.findView<TextView>(R.id.tv_index)
                    tv_index?.text =
                        if (holder.bindingAdapterPosition == 0) "#1" else "#${holder.bindingAdapterPosition}"
                    val tv_username = holder.findView<TextView>(R.id.tv_username)
                    tv_username?.let {
                        it.text = item.userName
                        it.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                item.userNameColor()
                            )
                        )
                    }
                    val img_avatar = holder.findView<ShapeableImageView>(R.id.img_avatar)
                    img_avatar?.let {
                        it.loadUrl(item.avatar) {
                            placeholder(R.drawable.ic_profile_holder)
                        }
                        it.strokeColor = item.getSexStrokeColorDefault(requireContext())
                    }
                    val tv_top_score = holder.findView<TextView>(R.id.tv_topScore)
                    tv_top_score?.text = scoreText(item) + " ${scoreLabel()}"
                    holder.findView<ImageView>(R.id.btn_chat)?.click {
                        // A bean without accid makes the button do nothing, and the user's own row
                        // only shows a toast.
                        val accid = item.accid ?: return@click
                        if (item.userId.toInt() == UserSession.userId) {
                            showToast("不能与自己发起私聊哦")
                            return@click
                        }
                        TuiIMHelper.startC2CChat(accid, item.userName)
                    }
                }
            }
            // Renders the marker string inserted after the first user; the drawable follows
            // rankType at bind time.
            dslViewType(String::class.java, R.layout.item_top_rank_img) {
                payloadBinder = { holder, _ ->
                    val res =
                        if (rankType == 1) R.drawable.img_top_1_female else R.drawable.img_top_1_male
                    holder.findView<ImageView>(R.id.img_img)?.loadResource(res)
                }
            }
        }
    }

    private fun scoreLabel(): String {
        return if (rankType == 1) "魅力值" else "人气值"
    }

    private fun scoreText(item: TopRankBean?): String {
        // A null item shows 0; rank type 1 shows popularityValue and any other type shows
        // wealthValue, truncated to Int.
        return (if (item == null) 0 else if (rankType == 1) item.popularityValue?.toInt() else item.wealthValue?.toInt()).toString()

    }

    private val userRequest = UserRequest()

    /**
     * Stays 1 until onViewCreated reads the type argument; the binders, scoreLabel and the request
     * all read it later.
     */
    private var rankType = 1

    /**
     * Region filter passed to the request; both are empty strings until the city LiveData delivers
     * a value.
     */
    private var province: String? = ""
    private var city: String? = ""

    private fun queryRankList() {
        if (loading) return
        rankScope?.cancel()
        // The error listener clears loading so that a failed request does not block later loads.
        rankScope = dialogScope {
            loading = true
            // Rank type 1 requests list type 1, and every other type requests 2.
            val data = userRequest.getPopularWealthTop2(
                if (rankType == 1) 1 else 2,
                province,
                city
            )
            // Cleared as soon as the request returns, before the result is handled.
            loading = false
            if (data.isSucceed) {
                data.msg2?.let {
                    // City changes reach every rank fragment sharing the activity view model, so
                    // the secondary message is toasted only by the resumed one.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED) showToast(it)
                }
                val models = data.data
                try {
                    // Removing the first user shrinks the response list, so addModels appends only
                    // the remaining users: [A,B,C] becomes adapter items A, the marker, B, C.
                    val removeFirstOrNull = models.removeFirstOrNull()
                    if (removeFirstOrNull != null) {
                        adapter.setItems(listOf(removeFirstOrNull))
                        // 字符串项用于展示 Top1 图片
                        adapter.addItem("Top1标志位")
                    } else {
                        adapter.setItems(emptyList<Any>())
                    }
                    // With an empty response no first item exists, so the earlier items are cleared
                    // and only an empty models list is appended.
                    adapter.addModels(models)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            } else {
                // A failed result shows its message and leaves the current list as it is.
                showToast(data.msg)
            }
        }.setErrorListener { _, _ ->
            loading = false
        }
    }

    fun toggleFollowState(
        position: Int,
        currentItem: TopRankBean
    ) {
        // position must be the adapter position of currentItem, because only that row is rebound
        // after the bean changes in place.
        if (currentItem.isUnFollow) {
            dialogScope {
                val data = userRequest.addUserFollow(currentItem.userId.toInt())
                if (data.isSucceed) {
                    currentItem.follow()
                    adapter.notifyItemChanged(position)
                } else {
                    // Code 101 on a follow request opens the VIP dialog instead of a toast; a
                    // failed unfollow always shows a toast.
                    if (data.code == 101) {
                        showVipDialog()
                    } else {
                        showToast(data.msg)
                    }
                }
            }
        } else {
            dialogScope {
                val data =
                    userRequest.cancelUserFollow(currentItem.userId.toInt())
                if (data.isSucceed) {
                    currentItem.unfollow()
                    adapter.notifyItemChanged(position)
                } else {
                    showToast(data.msg)
                }
            }
        }
    }

    private fun showVipDialog() {
        VipDialog.newInstance(4).showWithUniqueTag(childFragmentManager)
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.fragment_top_rank)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read before the adapter is attached and before any load, so the binders and the request
        // see the right type.
        arguments?.let {
            rankType = it.getInt("type", 1)
        }
        binding.rvList.run {
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = this@TopRankNewFragment.adapter
        }
        // Each city change stores both ids and reloads; a delivery that arrives while a load is
        // running returns at the loading check.
        viewModel.city.observe(viewLifecycleOwner) {
            province = it.provinceId
            city = it.cityId
            queryRankList()
        }
        binding.refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(
                layout: RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int,
            ) {
                // Loads only once the header is released at or beyond its full height; repeated
                // calls while a load runs return at the loading check.
                if (!isDragging && percent >= 1f) {
                    queryRankList()
                }
            }
        })
        // Initial load with whatever region ids are set, which are empty strings until the city
        // observer has fired.
        queryRankList()
    }
}
