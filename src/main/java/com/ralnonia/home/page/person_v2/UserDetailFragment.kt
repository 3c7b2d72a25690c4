package com.ralnonia.home.page.person_v2

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.LayoutState
import app.beans.FollowBean
import app.image.loadResource
import app.image.loadUrl
import app.lyx.scope.netScope
import app.user.AppPrefs
import app.user.FeatureGate
import app.user.UserSession
import app.user.SexStyled.Companion.getSexStrokeColorDefault
import app.util2.BooleanUtils
import app.util2.DensityUtil
import app.util2.clickThrottle
import app.lyx.toast.showToast
import com.ralnonia.home.BR
import app.util.ContentCopyHelper
import app.brivizo.push.TuiIMHelper
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.bean.AddUserFollowBean
import com.ralnonia.core.bean.PersonInfoBean
import com.ralnonia.core.bean.PraiseBean
import com.ralnonia.core.bean.UserAppearancePersonBean
import com.ralnonia.core.dialog.ImgMsgInfoDialog
import com.ralnonia.core.net.ktx.ApiResponseFlowChain
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainFragUserDetailBinding
import com.ralnonia.home.helper.RechargeManager
import com.ralnonia.home.helper.UserRelationManager
import com.ralnonia.home.page.ralnonia.RalnoniaCheckUtil
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UserDetailFragment : BindingFragment<MainFragUserDetailBinding>() {

    private var scrollOffset: Int = 0

    private var scrollThreshold: Int = 0

    private var sourceType: Int? = 0

    private var homeJob: Job? = null

    val viewModel by activityViewModels<UserDetailVM>()

    private val mUserRelationManager by lazy {
        UserRelationManager(requireActivity(), childFragmentManager)
            .also { manager ->
                manager.setCallback(object : UserRelationManager.OperateCallback {
                    override fun onAddOrRemoveBlackList() = viewModel.updatePersonInfo {
                        it.block = !it.block
                        if (it.block) {
                            showToast("拉黑成功")
                            // Blocking a user also clears follow. Unblocking leaves follow false.
                            it.follow = false
                        } else {
                            showToast("已取消拉黑")
                        }
                    }

                    override fun onToggleHidden() = viewModel.updatePersonInfo {
                        // A null hide value counts as false, so the first toggle sets it to true.
                        it.hide = !(it.hide == true)
                        if (it.hide == true) {
                            showToast("对其隐身设置成功!")
                        } else {
                            showToast("对其可见成功!")
                        }
                    }

                    override fun onUnlockWechat(wxNumber: String) = viewModel.updatePersonInfo {
                        it.hasUnlock = true
                        it.wxNumber = wxNumber
                    }
                })
            }
    }

    private val mRechargeManager by lazy {
        RechargeManager(requireActivity(), childFragmentManager).also { manager ->
            manager.setListener(object : RechargeManager.RechargeCallback() {
                override fun onPersonGiftSent(giftId: Int, value: Float?) {
                    viewModel.updatePersonInfo { it.sendGift = true }
                    viewModel.onSendGiftSuccess()
                }
            })
        }
    }

    private val mNeedGiftWarnDialog by lazy {
        ImgMsgInfoDialog(
            context = requireContext(),
            msg = getString(R.string.main_thumb_need_gift_first),
            iconResId = R.drawable.main_ic_thumb_up_gold,
            rightText = getString(R.string.main_send_gift)
        ) { dialog ->
            mRechargeManager.showGiftDialogToPerson(viewModel.userId)
            dialog.dismiss()
        }
    }

    private val mBlockGayDialog by lazy {
        val ssb = SpannableStringBuilder()
        ssb.append("对方设置了同性用户不可查看资料，\n")
        ssb.append("在")
        val color = DensityUtil.getColor(requireContext(), R.color.gold)
        val colorSpan = ForegroundColorSpan(color)
        var start = ssb.length
        ssb.append("设置-交友设置")
        // Only "设置-交友设置" is coloured gold. The span covers exactly the text appended between start
        // and the new length.
        ssb.setSpan(colorSpan, start, ssb.length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append(" 中可更改设置。")

        val content = SpannedString(ssb)
        ImgMsgInfoDialog(
            context = requireContext(),
            msg = content,
            iconResId = R.drawable.main_ic_invisible_big,
            rightText = getString(R.string.main_got_it)
        ) {
            viewModel.onBlockGayDialogConfirm()
        }.also { dialog ->
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // The dialog can only close through its button, which hands control to
            // onBlockGayDialogConfirm.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    private fun updatePersonInfo(bean: PersonInfoBean?) {
        bean ?: return
        // The flag is cleared at the end of this block, so tabs, avatar, visibility rules and
        // click handlers are wired only on the first delivery. Later emissions of personInfo
        // refresh only the score, follow, unlock, user info and online parts below.
        if (viewModel.enabled) {

            setupTabs(bean.isMan())
            // Women with at least one album photo open on the album tab (0). Everyone else opens
            // on the info tab (1).
            binding.viewPager.setCurrentItem(if (!bean.isMan() && bean.albumNum > 0) 0 else 1, false)

            // 头像显示
            binding.imgAvatar.apply {
                visibility = View.VISIBLE
                bindAvatar(bean.avatar, 0, strokeColor = bean.getSexStrokeColorDefault(requireContext()))
                clickThrottle {
                    MediaPickHelper
                        .pickMedia(requireActivity(), listOf(bean.avatar))
                }
            }

            binding.panelWechat.visibility = if (!FeatureGate.isWxDisplaySetter()) View.VISIBLE else View.GONE
            binding.llWechatInfo.visibility = if (bean.hasExist) View.VISIBLE else View.GONE

            binding.btnMore.visibility = if (bean.userId != UserSession.userId) View.VISIBLE else View.GONE
            binding.llFriendlyOperate.visibility = if (bean.userId != UserSession.userId) View.VISIBLE else View.GONE
            val wx = AppPrefs.getAppConfig()
            // 是否隐藏充值中心
            val hideRecharge = wx?.otherInfoIsOpen == 0
            binding.btnSendGift.visibility = if(hideRecharge) View.GONE else View.VISIBLE
            binding.llLikeUnLikeInfo.visibility = if (bean.sex != UserSession.sex) View.VISIBLE else View.GONE
            // 用户添加的照片
            binding.imgBackground.loadUrl(bean.picturePath ?: bean.avatar)
            if (bean.isVip()) {
                binding.imgVipBar.setImageResource(R.drawable.main_bg_vip_bar)
            }
            binding.ivVipFlag.visibility = if (bean.isVip()) View.VISIBLE else View.GONE
            binding.widgetSex.bindUser(bean, 2, false)
            binding.btnFollowNew.clickThrottle {
                // The new state is read from the live view model value at click time, not from the
                // captured bean, because the bean belongs to the first emission.
                val newFollowState = !(viewModel.personInfo.value?.follow ?: false)
                netScope {
                    mUserRelationManager.toggleFollow(bean.userId, newFollowState, false)
                        ?.onSuccess { newBean ->
                            viewModel.updatePersonInfo {
                                // This flips the stored value rather than assigning
                                // newFollowState, so it stays correct only if the stored state
                                // still matches what the click read. Following always clears
                                // block; unfollowing leaves block as it was.
                                it.follow = !it.follow
                                if (it.follow) {
                                    it.block = false
                                }

                                if (newBean is AddUserFollowBean) {
                                    it.fansNum = newBean.fansNum
                                }
                            }
                            if (newFollowState) {
                                showToast("已喜欢TA")
                            }
                            LiveEventBus.get<Any>("PersonalHomepageFollow")
                                .post(FollowBean(bean.userId, sourceType!!, newFollowState))
                        }
                        ?.action()
                }
            }
            binding.btnFollowNew.visibility = if (bean.userId != UserSession.userId) View.VISIBLE else View.GONE
            binding.llLike.clickThrottle {
                likeOrUnlike(true)
            }
            binding.llUnLike.clickThrottle {
                likeOrUnlike(false)
            }
            binding.btnSendGift.clickThrottle {
                mRechargeManager.showGiftDialogToPerson(bean.userId)
            }
            binding.btnChat.clickThrottle {
                TuiIMHelper.startC2CChat(bean.accid, bean.realName)
            }
            binding.tvUserId.clickThrottle {
                ContentCopyHelper.copy(requireContext(), bean.userIdentification)
                showToast("复制成功")
            }
            viewModel.enabled = false
            // 岩值入口逻辑
        }
        binding.llRalnoniaScore.visibility =
            if (bean.userAppearancePersonVo?.hasPublish == 1 || UserSession.isUserId(bean.userId)) {
                if (bean.userAppearancePersonVo?.appearanceStatus == true) View.VISIBLE else View.GONE
            } else View.GONE
        binding.llRalnoniaScore.clickThrottle {
            val type = if (UserSession.isUserId(bean.userId)) {
                2
            } else 1
            RalnoniaCheckUtil.openResultPage(type, bean.userId)
        }
        binding.llRalnoniaDetail.visibility = if (UserSession.isUserId(bean.userId)) {
            View.GONE
        } else View.VISIBLE
        binding.llRalnoniaShow.apply {
            visibility = if (UserSession.isUserId(bean.userId)) {
                View.VISIBLE
            } else View.GONE
            // 岩值是否对外展示 1展示 0不展示
            isSelected = bean.userAppearancePersonVo?.hasPublish == 1
        }
        binding.llRalnoniaShow.clickThrottle {
            netScope {
                // The request asks for the opposite of the current hasPublish. A missing vo is
                // treated as 0, so the request asks to publish. The local value is flipped only
                // after success.
                val open: Int = BooleanUtils.toggle(bean.userAppearancePersonVo?.hasPublish ?: 0)
                val response = viewModel.toggleScoreVisibility(open)
                if (response.isSucceed) {
                    bean.userAppearancePersonVo?.also { vo: UserAppearancePersonBean ->
                        vo.hasPublish = BooleanUtils.toggle(vo.hasPublish)
                        binding.llRalnoniaShow.isSelected = (bean.userAppearancePersonVo?.hasPublish == 1)
                    }
                } else {
                    showToast(response.msg)
                }
            }
        }
        binding.btnFollowNew.setFollowState(bean.follow, bean.fansNum)
        binding.btnUnlockWechat.visibility = if (bean.userId != UserSession.userId && !bean.hasUnlock) {
            View.VISIBLE
        } else View.GONE

        binding.tvUserInfo.apply {
            val ssb = SpannableStringBuilder()
            val drawable = GradientDrawable().apply {
                setColor(binding.tvUserInfo.textColors)
                shape = GradientDrawable.OVAL
                setBounds(0, 0, 0, 0)
            }
            bean.userInfoDescList.forEachIndexed { index, s ->
                if (index != 0) {
                    ssb.append(" ")
                    // A zero-size oval drawable replaces a placeholder "0" between entries. Each
                    // separator is space, hidden image, space, so "a", "b" renders as "a ⬚ b". The
                    // span starts at the old length and ends after the appended character.
                    ssb.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), ssb.length, ssb.append("0").length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                    ssb.append(" ")
                }
                ssb.append(s)
            }
            text = SpannedString(ssb)
        }
        binding.tvOnLine.apply {
            setTextColor(ContextCompat.getColor(requireContext(), if (bean.online == true) R.color.base_text_white else R.color.color_text_gray))

            val ssb = SpannableStringBuilder()

            ssb.append(bean.distanceDesc)
            // The dot and trailing space are added only when distanceDesc produced text. If there
            // is no distance, only onlineDesc is shown, with no leading separator.
            if (ssb.isNotEmpty()) {
                ssb.append(" ")
                val colorRes = if (bean.online == true) {
                    // Online users get a green 5dp dot. Offline users get a dot in the current
                    // text colour, which was just set to gray above.
                    ColorStateList.valueOf(DensityUtil.getColor(requireContext(), R.color.green))
                } else {
                    binding.tvOnLine.textColors
                }
                val drawable = GradientDrawable().apply {
                    setColor(colorRes)
                    shape = GradientDrawable.OVAL
                    setBounds(0, 0, DensityUtil.dp(5), DensityUtil.dp(5))
                }
                ssb.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_CENTER), ssb.length, ssb.append("0").length, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE)
                ssb.append(" ")
            }

            ssb.append(bean.onlineDesc)
            text = SpannedString(ssb)
        }
        binding.tvOnLine.visibility =
            if (AppPrefs.isAppHostCheckEnv) View.GONE else View.VISIBLE

        // The copy handler is attached only once the WeChat number is unlocked. A null number
        // copies an empty string.
        if (bean.hasUnlock) {
            binding.llWechatInfo.clickThrottle {
                ContentCopyHelper.copy(requireContext(), bean.wxNumber ?: "")
                showToast("复制成功 ")
            }
        }
    }

    private fun showBlockGayDialog(b: Boolean) {
        if (b) {
            mBlockGayDialog.show()
        }
    }

    private fun handleAccountStatus(integer: Int?) =
        integer?.takeIf { it == 1 || it == 3 }?.let {
            showFrozenOrLogoffDialog(it)
        }

    override fun createBindingConfig() = LayoutState(R.layout.main_frag_user_detail, BR.vm, viewModel)

    private fun setupTabs(isMan: Boolean) {
        val titles = listOf("相册", "资料", "动态")
        binding.viewPager.adapter = ViewPager2FragmentAdapter(
            this,
            listOf(
                UserAlbumFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("isMan", isMan)
                    }
                },
                UserInfoFragment(),
                UserPostFragment(),
            )
        )
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    private fun likeOrUnlike(isLikeBtn: Boolean) {
        val userId = viewModel.personInfo.value ?: return
        if (userId.userId == UserSession.userId) { // 不可给自己发送点赞
            return
        }
        val wx = AppPrefs.getAppConfig()
        // 是否隐藏充值中心
        val hideRecharge = wx?.otherInfoIsOpen == 0
        // A like or unlike needs a gift sent first, unless the recharge centre is hidden
        // (otherInfoIsOpen == 0). A missing app config counts as not hidden, so the gift dialog is
        // shown.
        if (!hideRecharge && !userId.sendGift) {
            mNeedGiftWarnDialog.show()
            return
        }
        netScope {
            val chain: ApiResponseFlowChain<PraiseBean> = mUserRelationManager
                .likeOrUnLike(userId.userId, if (isLikeBtn) 1 else 2)
                .onSuccess {
                    if (isLikeBtn) {
                        // Each button toggles its own flag and keeps a counter that never drops
                        // below 0. The dislike toggle adjusts trendNum, not a separate dislike
                        // count.
                        userId.likeIt = !userId.likeIt
                        if (userId.likeIt) {
                            userId.praiseNum += 1
                        } else {
                            userId.praiseNum = (userId.praiseNum - 1).coerceAtLeast(0)
                        }
                    } else {
                        userId.unLike = !userId.unLike
                        if (userId.unLike) {
                            userId.trendNum += 1
                        } else {
                            userId.trendNum = (userId.trendNum - 1).coerceAtLeast(0)
                        }
                    }
                    viewModel.setPersonInfo(userId)
                }
                .onFailOrError { showToast(it.msg) }
            chain.action()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnTitleBack.clickThrottle { viewModel.onBackPressed() }
        binding.lyxTitleBar.apply {
            val statusBarHeight = DensityUtil.statusBarHeight(requireContext())
            // The status bar height becomes the top padding so the title bar content sits below
            // it.
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
        }
        binding.refreshLayout.also { refreshLayout ->
            refreshLayout.setHeaderMaxDragRate(2f)
            refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                override fun onHeaderMoving(component: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
                    // pulling stretches the background image
                    binding.imgBackground.apply {
                        // The background scales from 1.0 at rest to 1.52 at full pull (percent 1).
                        // It keeps growing past full pull because percent can exceed 1.
                        val offsetScale = (1f + percent * 0.52f)
                        scaleX = offsetScale
                        scaleY = offsetScale
                    }
                    if (!isDragging) {
                        // A refresh is queued only when the finger is released at or past the full
                        // pull height.
                        if (percent >= 1f) {
                            queryHomePageJob()
                        }
                    }
                }
            })
        }
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                scrollOffset = abs(verticalOffset)
                scrollThreshold = binding.appBarLayout.totalScrollRange / 2

                // Alpha stays 0 until the bar has collapsed past half its scroll range, then ramps
                // linearly to 255 at full collapse. Example: range 400, threshold 200, offset 300
                // gives (300-200)*255/200 = 127. If totalScrollRange is 0 or 1, the threshold is
                // 0; an offset above it would divide by zero.
                val alpha = if (scrollOffset > scrollThreshold) {
                    (scrollOffset - scrollThreshold) * 255 / scrollThreshold
                } else 0
                binding.lyxTitleBar.setBackgroundColor(Color.argb(alpha, 25, 24, 40))
                binding.tvTitleText.alpha = (alpha / 255f)
            }
        })
        binding.btnMore.clickThrottle {
            val userId = viewModel.personInfo.value ?: return@clickThrottle
            mUserRelationManager.showUserOperatePopup(userId, binding.btnMore)
        }
        binding.btnUnlockWechat.clickThrottle {
            val userId = viewModel.personInfo.value ?: return@clickThrottle
            // 280 is used as the unlock cost when the server sends none.
            mUserRelationManager.showUnlockWechatDialog(userId.userId, userId.wxUnlockIntegralNum ?: 280)
        }
        setUpLiveData()
        viewModel.queryHomePage()
    }

    private fun setUpLiveData() {
        viewModel.personInfo.observe(viewLifecycleOwner) { updatePersonInfo(it) }
        viewModel.sameSexLook.observe(viewLifecycleOwner) { showBlockGayDialog(it) }
        viewModel.userStatus.observe(viewLifecycleOwner) { handleAccountStatus(it) }
    }

    private fun showFrozenOrLogoffDialog(status: Int) {
        if (status == 1 || status == 3) {
            binding.imgFrozenMask.loadResource(R.drawable.img_frozen_or_logoff)
            binding.imgFrozenMask.visibility = View.VISIBLE
            val msg = when (status) {
                1 -> {
                    "该用户账号已被冻结！"
                }
                3 -> {
                    "该用户已注销账号！"
                }
                else -> ""
            }
            // A new dialog is created on every qualifying emission, and confirming it reuses the
            // same view model callback as the same-sex block dialog.
            ImgMsgInfoDialog(
                context = requireContext(),
                msg = msg,
                iconResId = R.drawable.ic_frozen_or_logoff,
                rightText = getString(R.string.main_got_it),
                rightBtnCallback = {
                    viewModel.onBlockGayDialogConfirm()
                }
            ).also { dialog ->
                dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        }
    }

    private fun queryHomePageJob() {
        // Cancelling the previous job means repeated releases within 300 ms lead to a single
        // refresh and query.
        homeJob?.cancel()
        homeJob = lifecycleScope.launch {
            delay(300)
            viewModel.onRefresh()
            viewModel.queryHomePage()
        }
    }


    fun setSourceType(type: Int) {
        sourceType = type
    }
}
