package com.ralnonia.home.page.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.google.android.material.appbar.AppBarLayout
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.ralnonia.core.bean.HasSignBean
import com.ralnonia.core.bean.MineInfoBean
import com.ralnonia.core.bean.SignInfoBean
import com.ralnonia.core.bean.UserAlbumBean
import com.ralnonia.core.function.vip.MembershipPrivilegesDialog
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragmentMineV3Binding
import com.ralnonia.home.page.account.UserBackgroundSetActivity
import com.ralnonia.home.page.album.UserPhotoMiniAdapter
import com.ralnonia.home.page.auth.NewAuthCenterActivity
import com.ralnonia.home.page.im.AppBarStateChangeListener
import com.ralnonia.home.page.main.adapter.MineFuncAdapter
import com.ralnonia.home.page.main2.MainAdFragment
import com.ralnonia.home.page.mine.vm.MineViewModel
import com.ralnonia.home.page.wish.PostActivityV2
import com.ralnonia.module_personal.widget.dialog.SignInDialog
import app.user.FeatureGate
import app.user.UserSession
import app.binding.LayoutState
import app.binding.dialog.BottomDialog
import app.widget.rv.addDecoration
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.image.loadImage
import app.image.loadResource
import app.image.loadUrl
import app.util.JsonUtil
import app.util.ScreenUtil
import app.util.ClipboardHelper
import app.util2.dp2px
import app.util2.formatCount
import app.util2.getColor
import app.util2.prepare
import app.util2.setListeners
import app.util2.onItemClick
import app.util2.setOnSingleClick
import app.lyx.toast.showToast
import app.util2.statusBarHeight
import java.io.File
import kotlin.math.abs
import com.ralnonia.home.page.setting.SettingActivity
import com.ralnonia.home.page.wallet.WalletActivity
import com.ralnonia.home.page.account.InfoEditActivity
import com.ralnonia.home.page.mine.MyAlbumActivity
import com.ralnonia.home.page.mine.VipActivity
import com.ralnonia.home.page.mine.VisitorActivity
import com.ralnonia.home.page.mine.relation.FollowAndFansActivity

class MineFragmentV3 : MainAdFragment<FragmentMineV3Binding>() {

    val viewModel by viewModels<MineViewModel>()

    override fun getRootLayout() = requireView().findViewById<ConstraintLayout>(R.id.cv_root)

    override fun createBindingConfig() = LayoutState(R.layout.fragment_mine_v3)

    /**
     * Every resume re-fetches the profile and sign state, so changes made on pages started from
     * here show up on return.
     */
    override fun onResume() {
        super.onResume()
        refresh()
        prepareResumeState()
        querySignInfo(false)
        // Once the privileges dialog has been shown, needsPrivilegeCheck stays false for the life
        // of this fragment instance, so the query is not repeated.
        if (needsPrivilegeCheck) {
            fetchMembershipPrivilegesInfo()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.topInset.layoutParams = binding.topInset.layoutParams.also {
            it.height = statusBarHeight(requireContext())
        }
        initUI()
        initListener()
        loadCachedUserInfo()

        viewModel.albumList.observe(viewLifecycleOwner, ::onAlbumListChanged)

    }

    private fun prepareResumeState() {
    }

    private fun initListener() {
        binding.llSetting.setOnSingleClick {
            it.context.startActivity(Intent(it.context, SettingActivity::class.java))
        }

        binding.imgSetting.setOnSingleClick {
            it.context.startActivity(Intent(it.context, NewAuthCenterActivity::class.java))
        }

        //跳转相册管理
        binding.llAlbumTitle.setOnSingleClick {
            it.context.startActivity(Intent(it.context, MyAlbumActivity::class.java))
        }

        //跳转 修改资料
        binding.imgEdit.setOnSingleClick {
            it.context.startActivity(Intent(it.context, InfoEditActivity::class.java))
        }

        //跳转 访客记录
        binding.llVisitor.setOnSingleClick {
            it.context.startActivity(Intent(it.context, VisitorActivity::class.java))
        }
        binding.llWallet.setOnSingleClick {
            it.context.startActivity(Intent(it.context, WalletActivity::class.java))//钱包
        }

        binding.clVip.setOnSingleClick {
            it.context.startActivity(Intent(it.context, VipActivity::class.java))
        }

        binding.btnBecomeVipNow.setOnSingleClick {
            it.context.startActivity(Intent(it.context, VipActivity::class.java))
        }

        binding.tvRestore.setOnSingleClick { showRecoverDialog() }

        //服务
        binding.llServer.setOnSingleClick {
            ContactCustomerService(it)
        }
        //投稿
        binding.llMyPost.setOnSingleClick {
            it.context.startActivity(Intent(it.context, PostActivityV2::class.java))
        }

        binding.llUpload.setOnSingleClick { pickAndUploadImage() }
        binding.llAlbumEmptyHolder.setOnSingleClick { pickAndUploadImage() }

        binding.ivUserEditBtn.setOnSingleClick {
            it.context.startActivity(Intent(it.context, InfoEditActivity::class.java))
        }
        binding.llNoble.setOnSingleClick(OpenNoble)
        binding.llDressUp.setOnSingleClick(OpenDressCenter)

        viewModel.switchState.observe(viewLifecycleOwner, ::updateFuncAdapter)
    }

    private fun updateFuncAdapter(
        switchState: Boolean?,

        ) {
        // The adapter must be told about the new state and then fully redrawn, because the sign
        // item's look depends on it.
        funcAdapter.hasSign = switchState ?: false
        funcAdapter.notifyDataSetChanged()
    }

    private fun bindMineLayout2(mine: MineInfoBean) {
        albumAdapter.isMan = mine.isMan()
        binding.llMine2.tvUserName.text = mine.userName
        //VIP
        binding.llMine2.imgVip.setImageResource(
            if (mine.isVip()) {
                R.drawable.img_mine_vip_true
            } else {
                R.drawable.img_mine_vip_false
            }
        )
        //性别
        if (mine.isGoddess() || mine.isRealPerson()) {
            binding.llMine2.imgUserNameSex.visibility = View.GONE
        } else {
            binding.llMine2.imgUserNameSex.visibility = View.VISIBLE
            binding.llMine2.imgUserNameSex.setImageResource(
                if (UserSession.instance.isMan) {
                    R.drawable.img_mine_man
                } else {
                    R.drawable.img_mine_woman
                }
            )
        }

        //颜值+实名认证
        if (mine.isGoddess()) {
            binding.llMine2.imgRealPerson.setImageResource(R.drawable.img_mine_facevalue)
        } else {
            binding.llMine2.imgRealPerson.setImageResource(
                if (mine.isRealPerson()&&!UserSession.instance.isMan) {
                    R.drawable.img_mine_realperson_woman
                }else if (mine.isRealPerson()&&UserSession.instance.isMan) {
                    R.drawable.img_mine_realperson_man
                } else {
                    R.drawable.img_mine_realperson
                }
            )
        }

        binding.llMine2.tvUserName.isSelected = (mine.vipStatus == 1)
    }

    private fun bindMineLayout1(mine: MineInfoBean) {
        albumAdapter.isMan = mine.isMan()
        binding.llMine1.tvUserName.text = mine.userName
        //VIP
        binding.llMine1.imgVip.setImageResource(
            if (mine.isVip()) {
                R.drawable.img_mine_vip_true
            } else {
                R.drawable.img_mine_vip_false
            }
        )
        //性别
        if (mine.isGoddess() || mine.isRealPerson()) {
            binding.llMine1.imgUserNameSex.visibility = View.GONE
        } else {
            binding.llMine1.imgUserNameSex.visibility = View.VISIBLE
            binding.llMine1.imgUserNameSex.setImageResource(
                if (UserSession.instance.isMan) {
                    R.drawable.img_mine_man
                } else {
                    R.drawable.img_mine_woman
                }
            )
        }


        //颜值+实名认证
        if (mine.isGoddess()) {
            binding.llMine1.imgRealPerson.setImageResource(R.drawable.img_mine_facevalue)
        } else {
            binding.llMine1.imgRealPerson.setImageResource(
                if (mine.isRealPerson()&&!UserSession.instance.isMan) {
                    R.drawable.img_mine_realperson_woman
                }else if (mine.isRealPerson()&&UserSession.instance.isMan) {
                    R.drawable.img_mine_realperson_man
                } else {
                    R.drawable.img_mine_realperson
                }
            )
        }

        binding.llMine1.tvUserName.isSelected = (mine.vipStatus == 1)
    }

    private val albumAdapter by lazy {
        // The grid holds at most 6 photos, which matches the 6-image limit passed to the picker.
        UserPhotoMiniAdapter(true, "1:1", 6, 0, true).apply {
            // A photo opens the preview; the last shown slot opens the album page.
            onItemClick(AlbumItemClickListener(this@MineFragmentV3))
            draggableModule.isDragEnabled = true
            // Reordering sends the new order of the moved range to the server.
            draggableModule.setOnItemDragListener(AlbumDragListener(this@MineFragmentV3))

            setEmptyView(R.layout.empty_album)
            // Tapping the empty album placeholder opens the same picker as the upload buttons.
            emptyLayout?.setOnClickListener { pickAndUploadImage() }
        }
    }

    private val funcAdapter by lazy {
        MineFuncAdapter(viewModel.switchState.value ?: false, null).apply {
            // 点击签到项时查询签到信息并弹出签到弹窗；其它功能项按其跳转类型打开
            onItemClick { adapter, view, position ->
                if (getItem(position).isSignModule) querySignInfo(true) else FuncItemClickListener(this@MineFragmentV3, this).invoke(adapter, view, position)
            }
        }
    }

    private var dragPosition = -1


    private fun initUI() {
        binding.ivAvatar.loadImage(UserSession.instance.avatar) {
            override(dp2px(51), dp2px(51))
            placeholder(R.mipmap.ic_avatar_default)
        }

        binding.tvMinUserNick.text = UserSession.instance.userName

        binding.ivMinAvatar.visibility = View.GONE
        binding.tvMinUserNick.visibility = View.GONE
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {

            @SuppressLint("Range")
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State, verticalOffset: Int) {
                val offset = abs(verticalOffset)
                val alphaHeight = binding.appBarLayout.totalScrollRange

                // alphaNumber runs from 255 when fully expanded (offset 0) down to 0 when fully
                // collapsed; e.g. range 300, offset 150 gives 127. A totalScrollRange of 0 makes
                // this integer division throw.
                val alphaNumber = (alphaHeight - offset) * 255 / alphaHeight

                // Dividing by 255f maps the 0..255 step back to a 0..1 view alpha; abs keeps it
                // non-negative if the offset ever exceeds the scroll range.
                binding.appBarUserInfo.alpha = abs(alphaNumber / 255f)

                // Both branches hide the mini avatar and nickname, so the collapsed header never
                // shows them; only the expanded branch also clears the title background.
                if (offset < ScreenUtil.instance.dp2px(150f)) {
                    binding.clTitleLayout.setBackgroundResource(0)
                    binding.ivMinAvatar.visibility = View.GONE
                    binding.tvMinUserNick.visibility = View.GONE
                } else {
                    binding.ivMinAvatar.visibility = View.GONE
                    binding.tvMinUserNick.visibility = View.GONE
                }
            }
        })


        val rvPhoto = binding.rvPhoto
        rvPhoto.prepare()
        rvPhoto.layoutManager = GridLayoutManager(requireContext(), 3)
        rvPhoto.addDecoration { }.addDecoration { }
        rvPhoto.adapter = albumAdapter

        val funcRecyclerView = binding.funcRecyclerView
        funcRecyclerView.layoutManager = LinearLayoutManager(funcRecyclerView.context).apply { orientation = LinearLayoutManager.HORIZONTAL }
        funcRecyclerView.addDecoration { }
        funcRecyclerView.adapter = funcAdapter
        // 服务端配置的功能模块
        netScope { ApiCenter.accountApi.getSubmodule().takeIf { it.isSucceed }?.data?.let { funcAdapter.setList(it) } }
    }

    private fun onAlbumListChanged(list: List<String>) {
        // Each new album list cancels the previous pending upload job, so only the latest list is
        // uploaded.
        job?.cancel()
        // launchWhenResumed holds the upload until the fragment is resumed, so a list that arrives
        // while the page is hidden is uploaded once it is visible again.
        job = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            list.uploadFileAndAddUserAlbum()
        }
    }

    private fun pickAndUploadImage() {
        MediaPickHelper.instance.pickMediaFile(requireActivity(), 6, null, PictureMimeType.ofImage()) { list: List<LocalMedia>? ->
            list?.map { it.getCompressPath() }?.uploadFileAndAddUserAlbum()
        }
    }

    private fun loadCachedUserInfo() {
        UserSession.instance.userInfoCache?.let {
            try {
                // A cache that fails to parse is only logged, and the page waits for refresh to
                // fill it.
                setUpDataWithUi(JsonUtil.instance.fromJson(it, MineInfoBean::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun querySignInfo(isShowSignDialog: Boolean) {
        netScope { requestSignData(isShowSignDialog) }
    }

    private suspend fun requestSignData(isShowSignDialog: Boolean) {
        ApiCenter.accountApi.isOrSign().takeIf(BaseResponse<HasSignBean>::isSucceed)?.data?.let { signBean ->
            signBean.awardSevenDays.forEachIndexed { index, signInfoBean ->
                signInfoBean.isSign = index < signBean.signDaysNum
                // The item type picks the cell style: index 4 gets type 1, index 6 gets type 2,
                // and every other day gets type 0. Indexes past 6 keep whatever type they already
                // had.
                when (index) {
                    0 -> signInfoBean.mItemType = 0
                    1 -> signInfoBean.mItemType = 0
                    2 -> signInfoBean.mItemType = 0
                    3 -> signInfoBean.mItemType = 0
                    4 -> signInfoBean.mItemType = 1
                    5 -> signInfoBean.mItemType = 0
                    6 -> signInfoBean.mItemType = 2
                }
            }
            // Writing switchState triggers updateFuncAdapter through the observer, so the sign
            // entry redraws even when no dialog is requested.
            viewModel.switchState.value = signBean.isSign

            if (isShowSignDialog) {

                showSignDialog(signBean.isSign, signBean.signDaysNum, signBean.awardSevenDays)
            }
        }

    }

    private fun showSignDialog(isSign: Boolean, signDaysNum: Int, list: List<SignInfoBean>) {
        SignInDialog(isSign, signDaysNum, list, {
            val dialog = this
            dialogScope {
                // The dialog dismisses itself on confirm when today is already signed; otherwise it signs in first.
                signInRequest(isSign, dialog)
            }
        }, {}).show(childFragmentManager, "sign")
    }

    fun refresh() {
        netScope {
            // A failed response or null data returns early, which leaves the cached profile and
            // the current UI unchanged.
            val data = viewModel.queryMyInfo()
                .takeIf(BaseResponse<MineInfoBean>::isSucceed)
                ?.data ?: return@netScope

            //将数据转换成JSON字符串，并缓存
            val cacheStr = JsonUtil.instance.toJson(data)
            with(UserSession.instance) {
                // The JSON is cached before the UI is bound so that loadCachedUserInfo can draw
                // this profile on the next view creation before the network answers.
                userInfoCache = cacheStr
                setUpDataWithUi(data)

                updateMineInfo(data)
            }
        }
    }

    /**
     * This runs for both cached and fresh data, so every view it touches has to be set on each
     * call rather than only when it is shown.
     */
    private fun setUpDataWithUi(data: MineInfoBean) {
        binding.llNoble.visibility = View.GONE
        binding.llDressUp.visibility = View.GONE
        binding.llAlbumEmptyHolder.visibility = View.GONE

        applyAvatarAuditStyle(data)

        //单独设置vip相关
        when (data.vipCopywriter) {
            1 -> {
                binding.ivVipIcon.visibility = View.VISIBLE
                binding.tvVipDesc.text = ""
                binding.tvVipDeadline.text = "开通会员立享所有特权"
                binding.tvVipDeadline.visibility = View.VISIBLE
                binding.btnBecomeVipNow.setBackgroundResource(R.drawable.img_mine_vip_open_now)
            }

            2 -> {
                binding.ivVipIcon.visibility = View.VISIBLE
                binding.tvVipDesc.text = "(您尊享${data.vipPrivilegeNum}项特权)"
                binding.tvVipDeadline.text = ""
                binding.tvVipDeadline.visibility = View.GONE
                binding.btnBecomeVipNow.setBackgroundResource(R.drawable.img_mine_vip_continue_now)
            }

            3 -> {
                binding.ivVipIcon.visibility = View.GONE
                binding.tvVipDesc.text = "(您尊享${data.vipPrivilegeNum}项特权)"
                binding.tvVipDeadline.text = "您的会员将于${data.vipExpiryDate}到期"
                binding.tvVipDeadline.visibility = View.VISIBLE
                binding.btnBecomeVipNow.setBackgroundResource(R.drawable.img_mine_vip_continue_now)
            }

            else -> {
                binding.ivVipIcon.visibility = View.VISIBLE
                binding.tvVipDesc.text = ""
                binding.tvVipDeadline.text = ""
                binding.tvVipDeadline.visibility = View.VISIBLE
                binding.btnBecomeVipNow.setBackgroundResource(0)
            }
        }

        if (data.isRealPerson()) {
            binding.tvAuthTitle.text = "已认证"
            binding.tvAuthTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_e6e6e6))
            binding.ivMineRealPersonWarn.visibility = View.GONE
        } else {
            if (UserSession.instance.isMan) {
                binding.tvAuthTitle.text = "认证后更受欢迎"
            } else {
                binding.tvAuthTitle.text = "认证后解锁特权"
            }
            binding.tvAuthTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_ed736f))
            binding.ivMineRealPersonWarn.visibility = View.VISIBLE
        }

        // The listeners capture this data, so each bind replaces them and a later refresh supplies
        // the newest avatar and id.
        binding.ivAvatar.setOnSingleClick { view ->
            view.context.startActivity(Intent(view.context, InfoEditActivity::class.java).putExtra("avatar", data.avatar))
        }

        binding.ivAvatar.loadImage(data.avatar) {
            placeholder(R.mipmap.ic_avatar_default)
        }

        binding.imgBg.run {
            if (data.picturePath.isNullOrBlank()) {
                loadResource(R.drawable.img_mine_top_bg)
            } else {
                loadUrl(data.picturePath)
            }
            setOnSingleClick {
                val intent = Intent(requireActivity(), UserBackgroundSetActivity::class.java)
                intent.putExtra("url", data.picturePath)
                startActivity(intent)
            }
        }

        //关注粉丝
        binding.tvFollow.text = "${data.followNum}"
        binding.tvFans.text = "${data.fansNum}"

        //积分
        binding.tvBalance.text = "${data.integral.toInt()}"
        //id
        binding.tvUserId.text = "ID ${data.userIdentification}"
        //相册显示
        albumAdapter.totalCount = data.albumNum
        data.userAlbumVoList?.let { list ->

            if (FeatureGate.instance.isBurnAfterReading()) {
                //清空burned属性
                list.forEach(UserAlbumBean::clearBurnedAfterReadProperty)
            }

            albumAdapter.setList(list)
        }

        // Visibility is read from the adapter rather than from the response, so a null album list
        // keeps the photos already shown.
        binding.rvPhoto.isVisible = albumAdapter.data.isNotEmpty()
        binding.llAlbumEmptyHolder.isVisible = albumAdapter.data.isEmpty()
        // identify picks which header layout is visible; only the visible one is bound.
        if (data.identify) {
            binding.llMine1.llVip1.visibility = View.GONE
            binding.llMine2.llVip2.visibility = View.VISIBLE
            bindMineLayout2(data)
        } else {
            binding.llMine2.llVip2.visibility = View.GONE
            binding.llMine1.llVip1.visibility = View.VISIBLE
            bindMineLayout1(data)
        }

        binding.tvBurnedCount.text = " (共有 ${data.albumReadNum} 人焚毁了你的照片)"
        binding.tvPostGo.isVisible = data.trendsNum == 0
        binding.tvPostGo.setOnSingleClick {
            startActivity(Intent(requireActivity(), PostActivityV2::class.java))
        }
        binding.panelImg.isVisible = data.trendsNum != 0
        binding.imgPostLatest.loadUrl(data.trendsAttachmentPath)
        binding.imgPostLatest.isVisible = data.trendsAttachmentPath.isNullOrBlank().not()

        binding.tvNewFans.text = data.fansAddNum.formatCount()
        binding.tvNewFans.isVisible = data.fansAddNum > 0
        binding.tvNewVisitor.text = data.otherLookNum.formatCount()
        binding.tvNewVisitor.isVisible = data.otherLookNum > 0

        binding.llFollow.setOnSingleClick(MineFragmentV3SetUpDataWithUi6(data))
        binding.llFans.setOnSingleClick(MineFragmentV3SetUpDataWithUi7(data))
        binding.tvVisitor.text = data.otherLookTotal.toString()
        binding.llRealPerson.setOnSingleClick { startActivity(Intent(requireActivity(), NewAuthCenterActivity::class.java)) }
        binding.tvUserId.setOnSingleClick {
            ClipboardHelper.instance.copy(requireContext(), data.userIdentification)
            showToast("复制成功")
        }

        // The burned-photo banner needs a non-zero read count and appears only while
        // burn-after-reading is off.
        binding.llBurnedInfo.isVisible = data.albumReadNum != 0 && !FeatureGate.instance.isBurnAfterReading()
    }

    private fun applyAvatarAuditStyle(data: MineInfoBean) {
        // auditStatus 0 shows the audit badge and removes the avatar stroke and padding; every
        // other status hides the badge and draws a 1dp stroke inset by 1dp of padding.
        when (data.auditStatus) {
            0 -> {
                binding.ivAvatarAudit.visibility = View.VISIBLE
                binding.ivAvatar.strokeColor = null
                binding.ivAvatar.strokeWidth = 0f
                binding.ivAvatar.setPadding(0, 0, 0, 0)

                binding.ivMinAvatarAudit.visibility = View.VISIBLE
                binding.ivMinAvatar.strokeColor = null
                binding.ivMinAvatar.strokeWidth = 0f
                binding.ivMinAvatar.setPadding(0, 0, 0, 0)
            }

            else -> {
                binding.ivAvatarAudit.visibility = View.GONE
                binding.ivAvatar.strokeWidth = dp2px(1).toFloat()
                dp2px(1).let { binding.ivAvatar.setPadding(it, it, it, it) }

                binding.ivMinAvatarAudit.visibility = View.GONE
                binding.ivMinAvatar.strokeWidth = dp2px(1).toFloat()
                dp2px(1).let { binding.ivMinAvatar.setPadding(it, it, it, it) }
            }
        }
    }

    /**
     * 是否要检测并展示特权弹窗（只有在激活成功后显示过一次后不在显示）
     */
    private var needsPrivilegeCheck = true

    /**
     * 查看是否激活了卡项，如果激活了显示特权提示弹窗。
     */
    private fun fetchMembershipPrivilegesInfo() {
        netScope {
            // takeIf { it } drops a false result, so the dialog appears only for an active
            // privilege.
            viewModel.queryMembershipPrivileges().takeIf(BaseResponse<Boolean>::isSucceed)?.data?.takeIf { it }?.let {
                // The flag is cleared only when the call succeeds and returns true; a failure or
                // false leaves it set so the next resume asks again.
                needsPrivilegeCheck = false
                showMembershipPrivilegesDialog()
            }
        }
    }

    /**
     * 显示特权激活弹窗
     */
    private fun showMembershipPrivilegesDialog() {
        MembershipPrivilegesDialog().showWithUniqueTag(childFragmentManager)
    }

    private fun showRecoverDialog() {
        val data = listOf(BottomDialog.BottomButton("确定恢复", R.drawable.ic_recover, 1))
        val desc = SpannableStringBuilder().also {
            // The span starts at the old length and ends at the length after append, so only the
            // appended sentence is coloured gold.
            it.setSpan(ForegroundColorSpan(getColor(requireContext(), R.color.gold)), it.length, it.append("恢复后已看过焚毁照片的用户可再看一次").length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let(::SpannedString)
        BottomDialog(requireContext(), desc, data) { _, dialog ->
            recoverBurnAfterReading()
            dialog.dismiss()
        }.show()
    }

    private fun recoverBurnAfterReading() {
        netScope {
            viewModel.recoverBurnAfterReading().run {
                showToast(msg)
                // The server message is shown whether the call succeeds or fails; only success
                // hides the burned-photo banner.
                if (isSucceed) binding.llBurnedInfo.visibility = View.GONE
            }
        }
    }

    private fun List<String>.uploadFileAndAddUserAlbum() {
        dialogScope(title = "相片上传中") {

            // Each path becomes a File in the same order as the list; an empty list yields an
            // empty array.
            // A successful upload re-queries the profile, and that reloads the album grid
            // through setUpDataWithUi.
            uploadFileAndAddUserAlbum(this@uploadFileAndAddUserAlbum)
        }
    }

    companion object {
        // Accessors for the split-out listeners (AlbumDragListener, AlbumItemClickListener, AlbumPreviewResultCallback).
        fun albumAdapterOf(fragment: MineFragmentV3) = fragment.albumAdapter
        fun dragPositionOf(fragment: MineFragmentV3) = fragment.dragPosition
        fun setDragPositionOf(fragment: MineFragmentV3, position: Int) {
            fragment.dragPosition = position
        }
        fun viewModelOf(fragment: MineFragmentV3) = fragment.viewModel
    }
}
