/*
 * Shows a post's comments and likes in a bottom sheet, keeping a tab radio group and a two-page
 * ViewPager2 in step. setDynamicBean must be called before the view is created, because
 * onViewCreated passes that bean to the comment page as its "data" argument. Tab labels, the
 * praise icon and the comment bar are redrawn from the view model's trendsDetailLive, both when it
 * changes and when a like or comment event arrives. Taps go to the activity-scoped view model, so
 * the host activity shares the same state.
 */
package com.ralnonia.home.page.wish.dynamic_detail_v2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.base.dialog.BaseBottomSheet
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainFragPostDetailGalleryBinding
import com.ralnonia.home.page.wish.dynamic_detail.CommentFragment
import android.util.Log
import kotlinx.coroutines.flow.collect
import app.lyx.scope.net
import app.util2.clickNoRepeat
import app.util2.formatCount
import app.util2.toast
import app.image.loadUrl
import app.user.UserSession

class PostDetailGalleryFragment : BaseBottomSheet(R.layout.main_frag_post_detail_gallery) {
    private lateinit var mBinding: MainFragPostDetailGalleryBinding

    // 使用 activityViewModels 与父 Activity 共享 ViewModel
    val viewModel: PostDetailGalleryVM by activityViewModels()

    private val likeFragment by lazy { GalleryLikeFragment() }
    private val commentFragment by lazy { CommentFragment() }
    /**
     * Index of the last page the pager reported as selected. It is -1 until the first
     * onPageSelected, so any tab switch before then is animated.
     */
    private var currentPage = -1
    override fun getAnimationStyle(): Int? {
        return R.style.windowAnimBottomEnter
    }

    override fun getDialogHeight(width: Int, height: Int): Int {
        // The sheet is two thirds as tall as it is wide, e.g. 1080 px wide gives 720 px.
        return width * 2 / 3
    }

    private lateinit var data: DynamicBean

    /**
     * 设置初始数据源
     */
    fun setDynamicBean(dynamicBean: DynamicBean) {
        this.data = dynamicBean
        Log.d("PostDetailGalleryFragment", "获取数据$dynamicBean")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = MainFragPostDetailGalleryBinding.bind(view)

        val bundle = Bundle().apply { putParcelable("data", data) }
        commentFragment.arguments = bundle

        mBinding.viewPager.apply {
            isSaveEnabled = false
            adapter = ViewPager2FragmentAdapter(this@PostDetailGalleryFragment, listOf(commentFragment, likeFragment))
            // A limit of 2 keeps both pages created while off screen.
            offscreenPageLimit = 2
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The listener is detached while the matching tab is checked. Otherwise the
                    // programmatic check would call setCurrentItem back into the pager. It is
                    // reattached afterwards.
                    mBinding.rgTab.setOnCheckedChangeListener(null)
                    when (position) {
                        0 -> mBinding.rgTab.check(R.id.tab_msg)
                        1 -> mBinding.rgTab.check(R.id.tab_like)
                        2 -> mBinding.rgTab.check(R.id.tab_gift)
                    }
                    currentPage = position
                    mBinding.rgTab.setOnCheckedChangeListener(mOnCheckedChangeListener)
                }
            })
        }

        mBinding.rgTab.setOnCheckedChangeListener(mOnCheckedChangeListener)

        // 直接操作共用的 Activity ViewModel 进行点赞
        mBinding.ivPraise.clickNoRepeat { viewModel.addTrendsPraise() }
        mBinding.ivGift.clickNoRepeat { viewModel.setLikeEnabled(true) }

        eventObserver()
    }

    /**
     * Maps the checked tab id to a page index, falling back to 0 for an unknown id. It
     * smooth-scrolls only when the target differs from currentPage.
     */
    private val mOnCheckedChangeListener by lazy {
        RadioGroup.OnCheckedChangeListener { group, checkedId ->
            var position = 0
            when (checkedId) {
                R.id.tab_msg -> position = 0
                R.id.tab_like -> position = 1
                R.id.tab_gift -> position = 2
            }
            mBinding.viewPager.setCurrentItem(position, currentPage != position)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateData(bean: DynamicBean) {
        mBinding.tabMsg.text = "评论 · ${bean.messageNum.formatCount()}"
        mBinding.tabLike.text = "点赞 · ${bean.trendsPraiseVo.praiseNum.formatCount()}"
        // integralNum is truncated to an Int before it is formatted.
        mBinding.tabGift.text = "礼物 · ${bean.integralNum.toInt().formatCount()}"

        mBinding.imgReply.loadUrl(UserSession.avatar) {
            placeholder(R.drawable.img_default_avatar)
            error(R.drawable.img_default_avatar)
        }

        mBinding.ivPraise.isSelected = bean.praise
        // Only a hasRemark of exactly 1 shows the open-comment hint; any other value shows the
        // closed text.
        if (bean.hasRemark == 1) {
            mBinding.etComment.hint = "说点什么..."
        } else {
            mBinding.etComment.hint = "该动态已关闭评论"
        }

        // Each updateData call replaces this listener, so a tap always checks allowComment on the
        // latest bean.
        mBinding.llComment.clickNoRepeat {
            if (bean.allowComment) {
                viewModel.setCommentEnabled(true)
            } else {
                toast("该动态已关闭评论")
            }
        }
    }

    private fun eventObserver() {
        net {
            // 事件触发时用当前数据刷新界面
            viewModel.likeEvents.collect {
                // The event's value is ignored. The current trendsDetailLive value is read again,
                // and nothing is redrawn if it is null.
                viewModel.trendsDetailLive.value?.let { updateData(it) }
            }
        }
        // Tied to viewLifecycleOwner, so updates stop once the sheet's view is destroyed.
        viewModel.trendsDetailLive.observe(viewLifecycleOwner) { it?.let { bean -> updateData(bean) } }
        net {
            viewModel.commentEvents.collect {
                viewModel.trendsDetailLive.value?.let { updateData(it) }
            }
        }
    }
}
