/*
 * Shows the signed-in user's own album as a grid where photos can be uploaded, reordered by
 * dragging, and selected in one of three modes. The modes are burn-after-reading (1), red-packet
 * photo (2) and delete (3), and the current one is held in MyAlbumViewModel.selectedIndexLiveData.
 * Mode buttons call setSelectedIndex, and the LiveData observer rebuilds the title, hints and
 * confirm bar for that mode. The confirm button sends a type change or starts the delete checks,
 * and server calls run through MineViewModel inside netScope or dialogScope. Uploads, type changes
 * and deletions reload the whole list through queryUserAlbumList when they succeed, while a drag
 * only sends the new order.
 */
package com.ralnonia.home.page.mine

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.luck.picture.lib.config.PictureMimeType
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.AlbumUpdateBean
import com.ralnonia.core.bean.UserAlbumBean
import com.ralnonia.core.dialog.ImgMsgInfoDialog
import com.ralnonia.core.dialog.SimpleDialog
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.lyx.start.launchForResult
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityMyAlbumBinding
import com.ralnonia.home.page.album.UserPhotoMiniAdapter
import com.ralnonia.home.page.mine.vm.MineViewModel
import com.ralnonia.home.page.mine.vm.MyAlbumViewModel
import app.binding.LayoutState
import app.binding.dialog.BottomDialog
import app.user.FeatureGate
import app.user.GiftConfig
import app.user.UserSession
import app.util2.clickNoRepeat
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.onItemChildClick
import app.util2.onItemClick
import app.util2.resolveColor
import app.lyx.toast.showToast
import app.widget.rv.addDecoration
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.util.EmptyViewFactory
import app.moment.dialog.MomentInfoDialog
import app.upload.FileUploadRequest
import java.util.WeakHashMap
import kotlin.math.max
import kotlin.math.min

/**
 * 我的相册界面
 */
@Route(path = "/user/myAlbumActivity")
class MyAlbumActivity : BindingActivity<ActivityMyAlbumBinding>() {
    /**
     * Adapter position where the current drag began. It is written in onItemDragStart and read in
     * onItemDragEnd, and stays -1 until the first drag.
     */
    private var dragFromPosition = -1

    /**
     * Both view models are scoped to this activity. MineViewModel performs the album and profile
     * requests, and MyAlbumViewModel holds the selection mode.
     */
    private val mineViewModel: MineViewModel by viewModels()

    private val myAlbumViewModel: MyAlbumViewModel by viewModels()

    /**
     * Created on first use, which is when initUI assigns it to the RecyclerView. Its data list is
     * the source every selection, delete and reorder step reads from.
     */
    private val albumAdapter: UserPhotoMiniAdapter by lazy {
        UserPhotoMiniAdapter(true, "1:1").apply {
            // A tap toggles that item's selection, then refreshes the confirm count and the
            // select-all label so both match the adapter's new selected set.
            onItemClick { _, _, position ->
                toggleSelect(position)
                updateConfirmButton()
                updateSelectAllState()
            }
            // A child-view tap opens the preview on the full data list at this position. The
            // result can carry a replacement list and a flag saying items were removed there.
            onItemChildClick { _, view, position ->
                val intent = MyAlbumPreviewActivity.createIntent(this@MyAlbumActivity, data, position)
                launchForResult(intent, this@MyAlbumActivity) { resultIntent, resultCode ->
                    val resultList = resultIntent?.getParcelableArrayListExtra<UserAlbumBean>("list")
                    // The returned list replaces the adapter data directly, so changes made in the
                    // preview appear without another server query.
                    resultList?.let {
                        setList(it)
                    }
                    // The confirm button's count is refreshed only when the preview reports a
                    // removal.
                    val hasRemoveOperate = resultIntent?.getBooleanExtra("hasRemoveOperate", false) ?: false
                    if (hasRemoveOperate) {
                        updateConfirmButton()
                    }
                }
            }
            // 开启拖拽
            draggableModule.isDragEnabled = true
            // Drag start records the origin position and plays a rotate animation on the lifted
            // item, and drag end clears that animation.
            draggableModule.setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    dragFromPosition = pos
                    val rotate = AnimationUtils.loadAnimation(this@MyAlbumActivity, R.anim.rotate)
                    viewHolder.itemView.startAnimation(rotate)
                }

                override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {

                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    viewHolder.itemView.clearAnimation()
                    // Only rows between the two positions changed place, so only they are sent,
                    // inclusive at both ends. Example: dragging from 5 to 2 gives from 2 and end
                    // 5, so indices 2, 3, 4 and 5 yield four beans holding each item's current
                    // albumId and order.
                    val list = arrayListOf<AlbumUpdateBean>().apply {
                        //这里用min(),max()为了保证from<to
                        val from = min(dragFromPosition, pos)
                        val end = max(dragFromPosition, pos)
                        for (index in from..end) {
                            data[index].apply {
                                add(AlbumUpdateBean(albumId = albumId, order = order))
                            }

                        }
                    }
                    // The new order is sent without reloading the list, so the grid keeps the
                    // order the drag produced.
                    netScope {
                        mineViewModel.orderAlbum(list)
                    }
                }
            }

            )
            // Shown in place of the grid while the adapter has no data.
            setEmptyView(
                EmptyViewFactory.createEmptyView(
                    this@MyAlbumActivity,
                    "",
                    R.drawable.img_my_album_empty_holder,
                ),
            )

            // Footer text with 12dp padding on all sides, placed as the first footer.
            val tvFooter = TextView(this@MyAlbumActivity)
            tvFooter.apply {
                text = ""
                gravity = Gravity.CENTER
                val padding = dpToPx(12)
                setPadding(padding, padding, padding, padding)
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                layoutParams = RecyclerView.LayoutParams(-1, -2)

                setTextColor(getColorCompat(this@MyAlbumActivity, R.color.color_999999))
                textSize = 12f
            }
            addFooterView(tvFooter, 0)
        }
    }

    // 删除照片
    private fun deleteAlbum(deletePhoto: List<UserAlbumBean>, otherWork: (suspend () -> Unit)? = null) {
        // One batch request deletes every photo passed in. For example, albumIds 3 and 8 are sent
        // as "3,8". On success the activity leaves selection mode, reloads the list and then runs
        // otherWork in the same coroutine. On failure the server message is shown and the mode is
        // unchanged.
        dialogScope {
            // 批量删除相册,多个id用逗号隔开
            val photoIdJoin = deletePhoto.joinToString(",") { it.albumId.toString() }
            val respBean = mineViewModel.batchDeleteAlbum(photoIdJoin)
            if (respBean.isSucceed) {
                showToast("")
                myAlbumViewModel.setSelectedIndex(0)
                queryUserAlbumList()
                otherWork?.invoke()
            } else {
                showToast(respBean.msg)
            }

        }

    }

    // 检查并删除相册照片
    private fun doSomeFilterBeforeDelete(deleteAlbumList: MutableList<UserAlbumBean>) {
        // Real-verified users must keep at least one real-code photo, so these checks run before
        // deleting. Unverified users delete directly. Comparing the count of real-code photos in
        // the album with the count being deleted tells whether the selection takes all of them.
        if (UserSession.isRealVerified()) {
            // 获取已认证的照片
            val hasRealList = albumAdapter.data.filter { it.hasRealCode }
            // 获取删除时候中实名认证的照片
            val selectedRealList = deleteAlbumList.filter { it.hasRealCode }
            // With no real-code photos in the selection, nothing needs protecting.
            if (selectedRealList.isEmpty()) {
                // 如果删除中没有实名认证的照片，则直接删除
                deleteAlbum(deleteAlbumList)
            } else {
                // 如果是都需要真人认证的照片,当需要全部删除，如果只有一张实名认证的照片，需要提示；多张，保留一张强提示
                if (hasRealList.size == selectedRealList.size) {
                    // Deleting the only real-code photo is allowed after a warning, and that path
                    // also refreshes the real-verification status afterwards.
                    if (selectedRealList.size == 1) {
                        showCautiouslyDeletePhotoDialog(deleteAlbumList)
                    } else {
                        // With several real-code photos all selected, the dialog's callback drops
                        // the first one from the list and deletes the rest. Example: with 3 real
                        // photos all selected, 2 are deleted and 1 stays.
                        showOnlyOneRealPhotoDialog {
                            val realCode = deleteAlbumList.first { it.hasRealCode }
                            // This mutates the list handed in. showDeletePhotoDialog passes a
                            // toMutableList copy, so the adapter's selection is untouched.
                            deleteAlbumList.remove(realCode)
                            deleteAlbum(deleteAlbumList)
                        }
                    }
                } else {
                    // 相册中仍保留其他真人认证的照片，直接删除
                    deleteAlbum(deleteAlbumList)
                }
            }
        } else {
            deleteAlbum(deleteAlbumList)
        }
    }

    // 相册编辑模式
    private fun observeSelectMode() {
        // Runs on every mode change. Mode 0 hides the select-all label and the confirm bar, and
        // modes 1 to 3 show the bar with mode-specific title and hints. The adapter is switched to
        // the same mode first, so the later count and label updates read its state for that mode.
        myAlbumViewModel.selectedIndexLiveData.observe(this) { selectIndex ->
            binding.tvTitleRight.visibility = if (selectIndex == 0) View.GONE else View.VISIBLE
            albumAdapter.applySelectMode(selectIndex)
            when (selectIndex) {
                0 -> {
                    binding.tvTitle.text = ""
                    binding.llConfirm.visibility = View.GONE
                }

                1 -> {
                    binding.tvTitle.text = "设置阅后即焚"
                    binding.llConfirm.visibility = View.VISIBLE
                    binding.tvHint.text = buildSpannedString {
                        append("")
                        // Only the bracketed part of the hint is drawn in the gold color.
                        color(resolveColor(this@MyAlbumActivity, R.color.gold)) {
                            append("(查看2秒后焚毁)")
                        }
                    }
                    binding.tvHintMini.text = """没有审核成功的照片不能设置阅后即焚"""
                }

                2 -> {
                    binding.tvTitle.text = ""
                    binding.llConfirm.visibility = View.VISIBLE
                    binding.tvHint.text = buildSpannedString {
                        append("查看红包照片条件:向我送礼")
                        // The gift price comes from GiftConfig each time mode 2 is entered, shown
                        // in a fixed highlight color.
                        color(Color.parseColor("#FDDE88")) {
                            append(GiftConfig.redPhotoGiftPrice().toString())
                        }
                        append("")
                    }
                    binding.tvHintMini.text = """没有审核成功的照片不能设置红包照片"""
                }

                3 -> {
                    binding.tvTitle.text = ""
                    binding.llConfirm.visibility = View.VISIBLE
                    binding.tvHint.text = ""
                    binding.tvHintMini.text = ""

                }

            }
            updateConfirmButton()
            // The select-all label is only visible outside mode 0, so it is refreshed only then.
            if (selectIndex != 0) {
                updateSelectAllState()
            }
        }
    }

    //上传照片并添加到相册
    private fun uploadAndAddToAlbum(paths: List<String>) {
        // All picked files are uploaded in one request. The single fileName from the result is
        // then registered with addUserAlbum under the "fileName" key. Either failure shows the
        // server message, and success reloads the list.
        dialogScope(dialogMsg = "") {
            FileUploadRequest.uploadFiles(paths).let { result ->
                if (result.isSucceed) {
                    result.fileName.let { fileName ->
                        val map = WeakHashMap<String, Any>()
                        // 文件地址
                        map["fileName"] = fileName
                        ApiCenter.accountApi.addUserAlbum(map).let { response ->
                            if (response.isSucceed) {
                                // 更新列表
                                queryUserAlbumList()
                            } else {
                                showToast(response.msg)
                            }
                        }
                    }

                } else {
                    showToast(result.msg)
                }
            }

        }
    }

    private fun pickAndUploadImage() {
        // Picked images are uploaded by their compressed paths. A null list skips the upload.
        MediaPickHelper.pickMediaFile(this, 6, null, PictureMimeType.ofImage()) { list ->
            if (list != null) {
                uploadAndAddToAlbum(list.map { it.compressPath })
            }

        }
    }

    //更新确认按钮
    private fun updateConfirmButton() {
        // Shows the selected count and enables the button only when at least one item is selected.
        binding.tvConfirm.apply {
            text = "${albumAdapter.getSelectedItems().size})"
            isEnabled = albumAdapter.getSelectedItems().isNotEmpty()
        }
    }

    /**
     * Fetches the album and replaces the adapter data wholesale. A null payload becomes an empty
     * list, which shows the empty view.
     */
    private fun queryUserAlbumList() {
        netScope {
            mineViewModel.queryMyAlbums().apply {
                if (isSucceed) {
                    data?.data.orEmpty().let { albums ->
                        if (FeatureGate.isBurnAfterReading()) {
                            albums.forEach {
                                // 清除阅后即焚属性
                                it.clearBurnedAfterReadProperty()
                            }
                        }
                        albumAdapter.setList(albums)
                    }
                } else {
                    showToast(msg)
                }

            }
        }
    }

    // 相册全选状态
    private fun updateSelectAllState() {
        // The label text depends on whether the selected count equals the total item count.
        binding.tvTitleRight.text = if (albumAdapter.getSelectedItems().size == albumAdapter.data.size) "" else
            ""
    }

    // 删除提示
    private fun showDeletePhotoDialog() {
        // Confirming deletion runs the real-photo checks on a mutable copy of the current
        // selection, then closes the sheet.
        BottomDialog(
            this,
            "",
            arrayListOf(BottomDialog.BottomButton.createDeleteButton(0)),
            "确定要删除吗?",
        ) { _, dialog ->
            doSomeFilterBeforeDelete(albumAdapter.getSelectedItems().toMutableList())
            dialog.dismiss()
        }.show()

    }

    // 删除全部真人认证照片时的提示
    private fun showCautiouslyDeletePhotoDialog(deletes: List<UserAlbumBean>) {
        // tv3 is the action that proceeds with deleting all the photos passed in. Because that can
        // remove the last real-code photo, it then re-reads the profile and stores the server's
        // realStatus in UserSession.
        object : SimpleDialog(this@MyAlbumActivity) {
            override fun bindViews(dialog: Dialog, tv1: TextView, tv2: TextView, tv3: TextView, tv4: TextView) {
                tv1.text = ""
                tv2.apply {
                    text = """相册需要至少保留一张真人认证照片
如全部删除将自动撤销真人认证特权"""
                    gravity = Gravity.CENTER
                }
                tv3.text = ""
                tv3.clickNoRepeat {
                    deleteAlbum(deletes, otherWork = {
                        mineViewModel.queryMyInfo().apply {
                            if (isSucceed) {
                                data?.apply {
                                    // 更新真人认证状态
                                    UserSession.setRealStatus(this.realStatus)
                                }
                            }
                        }
                    })
                    dialog.dismiss()
                }
                tv4.text = ""
            }
        }.show()


    }

    // 权限提示
    private fun showRedPacketAuthDialog() {
        // Shown when a user without goddess status tries red-packet mode. The tvCancel action
        // opens the authentication center with index 1.
        object : MomentInfoDialog(this, false) {
            override fun onContentReady(dialog: Dialog, img: ImageView, tvTitle: TextView, tvCancel: TextView, tvDesc: TextView, tvConfirm: TextView, tvAction: TextView, llIcon: LinearLayout) {
                llIcon.visibility = View.GONE
                tvAction.text = ""
                tvAction.visibility = View.VISIBLE
                img.setImageResource(R.drawable.img_post_dialog_need_goddess)
                tvTitle.text = "只有颜值认证用户才可以设置红包照片"
                tvCancel.text = ""
                tvCancel.setOnClickListener {
                    ARouter.getInstance().build("/setting/authenticationCenterActivity")
                        .withInt("index", 1)
                        .navigation()
                    dialog.dismiss()
                }
                tvDesc.visibility = View.GONE
                tvConfirm.visibility = View.GONE
            }

        }.show()
    }


    // 弹出至少保留一张真人认证照片的弹窗
    private fun showOnlyOneRealPhotoDialog(callback: () -> Unit) {
        // Runs the callback on the dialog's action, which deletes the list without its first
        // real-code photo.
        ImgMsgInfoDialog(
            this,
            msg = "为保证交友真实性，\n请保留至少一张真人照片",
            img = R.drawable.ic_payment_failed,
        ) {
            callback()
        }.show()

    }

    /**
     * Wires every control, attaches the adapter and starts observing the mode. It must run before
     * the first list load so the adapter is attached.
     */
    private fun initUI() {
        binding.imgBack.clickNoRepeat { onBackPressed() }
        binding.llUpload.clickNoRepeat { pickAndUploadImage() } // 上传照片
        binding.llConfirm.clickNoRepeat { }
        binding.rcvAlbum.apply {
            // Adds 6dp spacing both horizontally and vertically between grid cells.
            addDecoration {
                orientation = RvDivOrientation.HORIZONTAL
                defaultSize = dpToPx(6)
            }.addDecoration {
                orientation = RvDivOrientation.VERTICAL
                defaultSize = dpToPx(6)
            }
            adapter = albumAdapter
        }
        binding.llRedpacket.apply {
            // The red-packet entry is hidden for male users.
            visibility = if (UserSession.isMan) View.GONE else View.VISIBLE
            clickNoRepeat {
                // No mode can be entered on an empty album. Users without goddess status get the
                // authentication prompt instead of mode 2.
                if (albumAdapter.data.isNotEmpty()) {
                    if (!UserSession.isGoddess) {
                        showRedPacketAuthDialog()
                    } else {
                        // 进入选择模式
                        myAlbumViewModel.setSelectedIndex(2)
                    }
                }
            }
        }
        // 更改相册类型
        binding.llBurnedAfterRead.visibility = if (FeatureGate.isBurnAfterReading()) View.GONE else View.VISIBLE
        binding.llBurnedAfterRead.clickNoRepeat {
            if (albumAdapter.data.isNotEmpty()) {
                myAlbumViewModel.setSelectedIndex(1)
            }
        }
        binding.llDelete.clickNoRepeat {
            if (albumAdapter.data.isNotEmpty()) {
                myAlbumViewModel.setSelectedIndex(3)
            }
        }
        binding.tvConfirm.clickNoRepeat {
            // In modes 1 and 2, the selected items become the choose list and the adapter's
            // selectable items become the cancel list, both carrying that mode's pictureType, and
            // both go to the server in one request. Mode 3 only opens the delete confirmation.
            if (albumAdapter.getSelectedItems().isNotEmpty() || albumAdapter.getSelectableItems().isNotEmpty()) {
                when (myAlbumViewModel.selectedIndexLiveData.value) {
                    2 -> {
                        //向服务器请求更新
                        val itemUnLockedList = arrayListOf<AlbumUpdateBean>()
                        val itemLockedList = arrayListOf<AlbumUpdateBean>()
                        albumAdapter.getSelectedItems().forEach {
                            itemUnLockedList.add(AlbumUpdateBean(it.albumId, pictureType = 2))
                        }
                        albumAdapter.getSelectableItems().forEach {
                            itemLockedList.add(AlbumUpdateBean(it.albumId, pictureType = 2))
                        }
                        changeAlbumType(itemUnLockedList, itemLockedList)

                    }

                    1 -> {
                        //向服务器请求更新
                        val itemUnLockedList = arrayListOf<AlbumUpdateBean>()
                        val itemLockedList = arrayListOf<AlbumUpdateBean>()
                        albumAdapter.getSelectedItems().forEach {
                            itemUnLockedList.add(AlbumUpdateBean(it.albumId, pictureType = 1))
                        }
                        albumAdapter.getSelectableItems().forEach {
                            itemLockedList.add(AlbumUpdateBean(it.albumId, pictureType = 1))
                        }
                        changeAlbumType(itemUnLockedList, itemLockedList)

                    }

                    3 -> {
                        showDeletePhotoDialog()
                    }
                }
            }
            // Modes 1 and 2 exit as soon as their request is launched. Mode 3 stays active until
            // deleteAlbum succeeds and resets it.
            if (myAlbumViewModel.selectedIndexLiveData.value != 0
                && myAlbumViewModel.selectedIndexLiveData.value != 3
            ) {
                myAlbumViewModel.setSelectedIndex(0)
            }
        }

        binding.tvTitleRight.clickNoRepeat {
            // If not every item is selected, this selects by the mode's rule. Otherwise it clears
            // all selections with selectBy { false }.
            if (albumAdapter.getSelectedItems().size != albumAdapter.data.size) {
                when (myAlbumViewModel.selectedIndexLiveData.value) {
                    1 -> {
                        // 从所有数据中选择审核通过的照片
                        albumAdapter.selectBy { it.auditStatus == 1 }
                    }

                    3 -> {
                        // 选择全部照片
                        albumAdapter.selectBy()
                        binding.tvTitleRight.text = ""
                    }

                    2 -> {
                        // 从所有数据中选择审核通过的真人认证照片
                        albumAdapter.selectBy { it.auditStatus == 1 && it.hasRealCode }
                    }
                }

            } else {
                albumAdapter.selectBy { false }
                binding.tvTitleRight.text = ""
            }
            // Every branch changes the selection, so the count is refreshed afterwards.
            updateConfirmButton()

        }
        // Registered last, after the controls it updates are configured.
        observeSelectMode()
    }

    // 修改照片类型
    private fun changeAlbumType(choose: ArrayList<AlbumUpdateBean>, cancel: ArrayList<AlbumUpdateBean>) {
        // Sends both lists in one request and reloads on success, or shows the server message on
        // failure.
        dialogScope {
            mineViewModel.changeAlbumType2(choose, cancel).apply {
                if (isSucceed) {
                    queryUserAlbumList()
                } else {
                    showToast(msg)
                }
            }

        }

    }

    override fun createBindingConfig() = LayoutState(R.layout.activity_my_album)

    /**
     * The UI is set up before the first album query so the result has an adapter to land in.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initUI()
        queryUserAlbumList()
    }

    /**
     * A back press first leaves any selection mode, and only closes the page from mode 0.
     */
    override fun onBackPressed() {
        if (myAlbumViewModel.selectedIndexLiveData.value != 0) {
            myAlbumViewModel.setSelectedIndex(0)
        } else {
            super.onBackPressed()
        }

    }


}
