/*
 * Shows the signed-in user's own profile page: header with avatar and stats, VIP panel, an album
 * grid, a latest-post preview and a burned-photo notice. onViewCreated wires every static listener
 * in initUI, then fills the page from the JSON cached in UserSession. Each onResume calls refresh,
 * which queries the server, re-caches the JSON and rebinds everything through setUpDataWithUi. The
 * album adapter is created lazily and its data is replaced from three places: refresh, the preview
 * screen's result, and drag reordering, which sends the changed range to MineViewModel.orderAlbum.
 * Picked images go through file upload, then album upload, then another refresh.
 */
package com.ralnonia.home.page.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.google.android.material.appbar.AppBarLayout
import com.luck.picture.lib.config.PictureMimeType
import com.ralnonia.core.bean.AlbumUpdateBean
import com.ralnonia.core.bean.MineInfoBean
import com.ralnonia.core.bean.UserAlbumBean
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.lyx.start.launchForResult
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragmentMineV2Binding
import com.ralnonia.home.page.account.UserBackgroundSetActivity
import com.ralnonia.home.page.album.UserPhotoMiniAdapter
import com.ralnonia.home.page.auth.NewAuthCenterActivity
import com.ralnonia.home.page.main2.MainAdFragment
import com.ralnonia.home.page.mine.MyAlbumPreviewActivity
import com.ralnonia.home.page.mine.vm.MineViewModel
import com.ralnonia.home.page.wish.PostActivityV2
import app.util2.AdapterListeners
import app.util2.DensityUtil
import app.util2.formatCount
import app.util2.setOnSafeClick
import app.util2.setupDefaults
import app.lyx.toast.showToast
import app.util.ClipboardUtil
import app.binding.LayoutState
import app.binding.dialog.BottomDialog
import app.image.loadImage
import app.image.loadResource
import app.image.loadUrl
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.upload.FileUploadRequest
import app.user.FeatureGate
import app.user.UserSession
import app.util.JsonUtils
import app.widget.rv.addDecoration

class MineFragmentV2 : MainAdFragment<FragmentMineV2Binding>() {
    private val viewModel by viewModels<MineViewModel>()

    /**
     * Uses requireView, so it only works between view creation and view destruction and throws
     * outside that window.
     */
    override fun getRootLayout(): ConstraintLayout =
        requireView().findViewById(R.id.cv_root)

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.fragment_mine_v2)
    }

    /**
     * Holds the adapter position where the current drag began; -1 until the first drag, and read
     * by onItemDragEnd to bound the range of items whose order is sent.
     */
    private var dragStartPos = -1

    /**
     * Built on first access, which happens in initUI when the grid's adapter is set, so
     * requireActivity inside its listeners is only reached after the fragment is attached.
     */
    private val albumAdapter: UserPhotoMiniAdapter by lazy {
        UserPhotoMiniAdapter(true, "1:1", 6, 0, true).apply {
            AdapterListeners.setOnItemClick(this) { _, _, position ->

                if (position == this.maxCount - 1) {
                    // A tap on the slot at maxCount - 1 opens the full album list instead of
                    // previewing that photo.
                    ARouter.getInstance().build("/user/myAlbumActivity").navigation()
                } else {
                    // The preview gets the adapter's current list and the tapped index; if it
                    // returns a "list" extra, that list replaces the grid data, and a null result
                    // leaves the grid as it was.
                    launchForResult(
                        MyAlbumPreviewActivity.createIntent(
                            requireActivity(),
                            this.data,
                            position
                        ), requireActivity()
                    ) { data, _ ->
                        val list = data?.getParcelableArrayListExtra<UserAlbumBean>("list")
                        if (list != null) {
                            this.setList(list)
                        }
                    }
                }
            }

            draggableModule.isDragEnabled = true
            draggableModule.setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {

                    // Saved here because onItemDragEnd only receives the final position.
                    dragStartPos = pos

                    // The rotate animation runs on the dragged cell until onItemDragEnd clears it.
                    val rotate = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate)
                    viewHolder.itemView.startAnimation(rotate)
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder?,
                    from: Int,
                    target: RecyclerView.ViewHolder?,
                    to: Int
                ) {
                }

                // Collects every item between the start and end positions, since all of them
                // shifted. Dragging from 4 to 1 sends positions 1, 2, 3 and 4; positions past the
                // end of the data are skipped.
                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    viewHolder.itemView.clearAnimation()

                    val list = ArrayList<AlbumUpdateBean>()
                    for (position in Math.min(dragStartPos, pos)..Math.max(dragStartPos, pos)) {
                        if (albumAdapter.data.size > position) {
                            val album = albumAdapter.data[position]
                            // Sends each bean's albumId and order as they stand after the move.
                            list.add(AlbumUpdateBean(album.albumId, album.order))
                        }
                    }

                    // Both endpoints are rebound so the moved cells redraw after their animation
                    // is cleared.
                    albumAdapter.notifyItemChanged(dragStartPos)
                    albumAdapter.notifyItemChanged(pos)

                    // The reorder request's result is not checked, and the local order is kept
                    // even if it fails.
                    netScope {
                        viewModel.orderAlbum(list)
                    }
                }
            })
            // When the adapter has no data, its empty view opens the same picker and upload flow
            // as the upload buttons.
            setEmptyView(R.layout.empty_album)
            emptyLayout?.setOnClickListener {
                pickAndUploadImage()
            }
        }
    }


    private fun initUI() {
        // Shows the session avatar straight away; setUpDataWithUi reloads it once server or cached
        // data arrives.
        binding.ivAvatar.loadUrl(UserSession.avatar) {
            placeholder(R.drawable.img_default_avatar)
                .error(R.drawable.img_default_avatar)
        }

        binding.appBarLayout.addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            // Fades the user-info bar as the app bar collapses: alpha is 1 when fully expanded and
            // 0 when fully collapsed.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val scrollRangeOffset = Math.abs(verticalOffset)
                val totalScrollRange = binding.appBarLayout.totalScrollRange

                // Integer math truncates before the float division. With a range of 300 and an
                // offset of -150, tempAlpha is 255*150/300 = 127, and the alpha is 127/255 ≈
                // 0.498.
                val tempAlpha = 255 * (totalScrollRange - scrollRangeOffset) / totalScrollRange
                val targetAlpha = Math.abs(tempAlpha / 255f)

                binding.appBarUserInfo.alpha = targetAlpha
            }
        })

        // A placeholder from the session until cached or fetched info overwrites it.
        binding.tvUserName.text = UserSession.userName

        binding.imgSetting.setOnSafeClick {
            ARouter.getInstance().build(
                "/setting/settingActivity"
            ).navigation()
        }

        binding.llAlbumTitle.setOnSafeClick {
            ARouter.getInstance().build("/user/myAlbumActivity").navigation()
        }

        binding.imgEdit.setOnSafeClick {
            ARouter.getInstance().build("/user/infoEditActivity").navigation()
        }

        binding.llVisitor.setOnSafeClick {
            ARouter.getInstance().build("/user/visitorActivity").navigation()
        }
        binding.llWallet.setOnSafeClick {
            ARouter.getInstance().build("/vip/walletActivity").navigation()
        }
        binding.clVip.setOnSafeClick {
            ARouter.getInstance().build("/vip/vipActivity").navigation()
        }
        binding.btnBecomeVipNow.setOnSafeClick {
            ARouter.getInstance().build("/vip/vipActivity").navigation()
        }
        binding.tvRestore.setOnSafeClick {
            showRecoverDialog()
        }

        binding.llServer.setOnSafeClick {
            ARouter.getInstance().build("/user/myNobleActivity").navigation()
        }
        binding.llMyPost.setOnSafeClick {
            // Opens the poster's timeline for the current session user.
            ARouter.getInstance().build("/user/personDynamicActivity")
                .withInt("userId", UserSession.userId).navigation()
        }
        binding.llUpload.setOnSafeClick {
            pickAndUploadImage()
        }
        binding.llAlbumEmptyHolder.setOnSafeClick {
            pickAndUploadImage()
        }

        // A 3-column grid with 6dp dividers both horizontally and vertically.
        binding.rvPhoto.apply {
            setupDefaults()
            layoutManager = GridLayoutManager(requireContext(), 3)
            addDecoration {
                setOrientation(RvDivOrientation.HORIZONTAL)
                setDefaultSize(DensityUtil.dp(6))
            }.addDecoration {
                setOrientation(RvDivOrientation.VERTICAL)
                setDefaultSize(DensityUtil.dp(6))
            }
            adapter = albumAdapter
        }
    }

    private fun pickAndUploadImage() {
        // A null result means nothing was picked and no upload starts; otherwise the compressed
        // path of each picked image is uploaded.
        MediaPickHelper.pickMediaFile(
            requireActivity(),
            6, null,
            PictureMimeType.ofImage()
        ) { result ->
            if (result != null) {
                uploadFileAndAddUserAlbum(result.map { it.compressPath })
            }
        }
    }

    /**
     * Lets the page show the last known profile before the network answers. A parse failure is
     * only printed, which leaves the initUI defaults on screen.
     */
    private fun loadCachedInfo() {
        val minfoStr = UserSession.userInfoCache
        if (minfoStr != null) {
            try {
                val bean = JsonUtils.getInstance().fromJson(minfoStr, MineInfoBean::class.java)
                setUpDataWithUi(bean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the server message whether or not the call succeeded, and hides the burned notice only
     * on success.
     */
    private fun recoveryBurnAfterReading() {
        netScope {
            val response = viewModel.recoverBurnAfterReading()
            showToast(response.msg)
            if (response.isSucceed) {
                binding.llBurnedInfo.visibility = View.GONE
            }
        }
    }

    /**
     * Nothing changes on failure or when data is null. On success the JSON is cached before
     * binding, so the next loadCachedInfo starts from this result.
     */
    fun refresh() {
        netScope {
            val response = viewModel.queryMyInfo()
            if (response.isSucceed) {
                val bean = response.data
                if (bean != null) {
                    val json = JsonUtils.getInstance().toJson(bean)
                    UserSession.setUserInfoCache(json)
                    setUpDataWithUi(bean)
                    UserSession.updateMineInfo(bean)
                }
            }
        }
    }

    /**
     * Every click listener set here captures this info object, so each rebind replaces them with
     * ones that see the newest counts and ids.
     */
    private fun setUpDataWithUi(info: MineInfoBean) {
        // An auditStatus of 0 shows the avatar-under-review marker.
        binding.ivAvatarAudit.visibility = if (info.auditStatus == 0) View.VISIBLE else View.GONE
        albumAdapter.isMan = info.isMan()
        binding.tvDefaultAvatarWarn.visibility =
            if (info.identify) View.VISIBLE else View.GONE

        binding.tvUserName.text = info.userName
        // Only a vipStatus of 1 counts as an active VIP, and the button then reads as renew
        // instead of open. The same check drives imgVip and the name's selected state below.
        if (info.vipStatus == 1) {
            binding.tvVipDesc.text = "(您尊享${info.vipPrivilegeNum}项特权)"
            binding.btnBecomeVipNow.text = "立即续费"
        } else {
            binding.tvVipDesc.text = "(开通会员立享所有特权)"
            binding.btnBecomeVipNow.text = "立即开通"
        }

        binding.ivAvatar.setOnSafeClick {
            ARouter.getInstance().build("/user/personInfoActivity")
                .withInt("userId", info.userId).navigation()
        }
        binding.ivAvatar.loadUrl(info.avatar) {
            placeholder(R.drawable.img_default_avatar)
                .error(R.drawable.img_default_avatar)
        }

        val targetImg = binding.imgBg
        // A null or blank picturePath falls back to the bundled background image.
        if (info.picturePath.isNullOrBlank()) {
            targetImg.loadResource(R.drawable.img_mine_home_page_background)
        } else {
            targetImg.loadImage(info.picturePath)
        }
        targetImg.setOnSafeClick {
            // The fallback URL applies only to null. A blank but non-null path is passed to the
            // background screen as it is.
            val url = info.picturePath
                ?: "https://storage.example:443/2022%2F02%2F08%2Ff21f5635-f672-41f9-a491-e582bcdba96e.png"
            val intent = Intent(requireActivity(), UserBackgroundSetActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        }

        binding.tvFollow.text = info.followNum.toString()
        binding.tvFans.text = info.fansNum.toString()
        // Fractional points are dropped, not rounded: 12.9 shows as 12.
        binding.tvBalance.text = info.integral.toInt().toString()
        binding.tvUserId.text = "ID " + info.userIdentification

        // totalCount comes from the server count, which can differ from the size of the list that
        // is shown.
        albumAdapter.totalCount = info.albumNum
        val albums = info.userAlbumVoList

        // A null list keeps whatever the grid already holds. When the burn-after-reading gate is
        // on, that property is cleared on every album before display.
        if (albums != null) {
            if (FeatureGate.isBurnAfterReading()) {
                albums.forEach {
                    it.clearBurnedAfterReadProperty()
                }
            }
            albumAdapter.setList(albums)
        }

        // Based on adapter data after any setList, so a null album list keeps the previous
        // visibility state.
        binding.rvPhoto.visibility =
            if (albumAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        binding.llAlbumEmptyHolder.visibility =
            if (albumAdapter.data.isEmpty()) View.VISIBLE else View.GONE

        binding.imgVip.visibility = if (info.vipStatus == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.tvUserName.isSelected = info.vipStatus == 1

        binding.tvBurnedCount.text = " (共有 ${info.albumReadNum} 人焚毁了你的照片)"

        // No posts shows the go-post prompt; any posts show the panel instead. The attachment
        // image is also hidden when its path is blank.
        binding.tvPostGo.visibility = if (info.trendsNum == 0) View.VISIBLE else View.GONE
        binding.tvPostGo.setOnSafeClick {
            startActivity(Intent(requireActivity(), PostActivityV2::class.java))
        }
        binding.panelImg.visibility = if (info.trendsNum != 0) View.VISIBLE else View.GONE
        binding.imgPostLatest.loadImage(info.trendsAttachmentPath)
        binding.imgPostLatest.visibility =
            if (info.trendsAttachmentPath.isNullOrBlank()) View.GONE else View.VISIBLE

        binding.tvNewFans.text = info.fansAddNum.formatCount()
        // New-fans and new-visitor badges appear only for counts above zero.
        binding.tvNewFans.visibility = if (info.fansAddNum > 0) View.VISIBLE else View.GONE

        binding.tvNewVisitor.text = info.otherLookNum.formatCount()
        binding.tvNewVisitor.visibility = if (info.otherLookNum > 0) View.VISIBLE else View.GONE

        // Both entries open the same screen; position selects tab 0 (follow) or tab 1 (fans).
        binding.llFollow.setOnSafeClick {
            ARouter.getInstance().build("/user/followAndFansActivity")
                .withInt("position", 0)
                .withInt("followNum", info.followNum)
                .withInt("fansNum", info.fansNum)
                .navigation()
        }
        binding.llFans.setOnSafeClick {
            ARouter.getInstance().build("/user/followAndFansActivity")
                .withInt("position", 1)
                .withInt("followNum", info.followNum)
                .withInt("fansNum", info.fansNum)
                .navigation()
        }
        binding.tvVisitor.text = info.otherLookTotal.toString()


        // 认证
        binding.tvAuthTitle.text = if (info.isRealPerson()) {
            // Verified users are labelled by kind, goddess or real person; anyone else gets the
            // unverified label.
            if (info.isGoddess()) "颜值认证" else "真人认证"
        } else {
            "未认证"
        }
        binding.llRealPerson.setOnSafeClick {
            startActivity(Intent(requireActivity(), NewAuthCenterActivity::class.java))
        }

        binding.tvUserId.setOnSafeClick {
            ClipboardUtil.copyText(requireContext(), info.userIdentification)
            showToast("复制成功")
        }

        // The burned notice is hidden when nobody burned a photo or when the burn-after-reading
        // gate is on.
        binding.llBurnedInfo.visibility = if (info.albumReadNum == 0
            || FeatureGate.isBurnAfterReading()
        ) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so changes made in the screens opened from here appear on
        // return.
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the top by the status bar height so the content sits below it.
        binding.topInset.updateLayoutParams {
            height = DensityUtil.getStatusBarHeight(requireContext())
        }
        initUI()
        // Runs after initUI so cached values override the session placeholders; the network data
        // arrives later through onResume.
        loadCachedInfo()
    }

    private fun showRecoverDialog() {
        val button = listOf(
            BottomDialog.BottomButton(
                "确定恢复",
                R.drawable.ic_recover, 1
            )
        )

        val boldString = buildSpannedString {
            color(DensityUtil.getColor(requireContext(), R.color.gold)) {
                append("恢复后已看过焚毁照片的用户可再看一次")
            }
        }

        // The callback ignores which button was pressed, since there is only one; it starts
        // recovery and closes the dialog.
        BottomDialog(
            requireContext(),
            boldString, button
        ) { btn, dialog ->
            recoveryBurnAfterReading()
            dialog.dismiss()
        }.show()
    }

    /**
     * Two steps: the files are uploaded first, then the returned fileName is registered as album
     * content. Either failure shows that step's message, and only full success refreshes the page.
     */
    private fun uploadFileAndAddUserAlbum(filePath: List<String>) {
        dialogScope("相片上传中") {
            val fileResponse = FileUploadRequest.uploadFiles(filePath)

            if (fileResponse.isSucceed) {
                // 上传相册
                val albumResponse = viewModel.uploadAlbumFile(fileResponse.fileName)
                if (albumResponse.isSucceed) {
                    // 刷新相册
                    refresh()
                } else {
                    showToast(albumResponse.msg)
                }
            } else {
                showToast(fileResponse.msg)
            }
        }
    }
}
