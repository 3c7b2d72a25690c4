/*
 * Shows the user's album photos full screen in a swipeable pager and lets them delete a photo or
 * turn burn-after-read or red-packet marking on and off. The photo list and start index come in as
 * intent extras, usually built by createIntent, and feed a PhotoViewAdapter inside a ViewPager2.
 * Each page change or successful server call runs refreshControls, so the bottom controls match
 * the photo on screen. A delete first passes a real-photo check, then calls batchDeleteAlbum. An
 * adapter observer records removals and closes the screen when no photos remain. Back press or
 * removing the last photo returns the current list and a removal flag as the activity result.
 */
package com.ralnonia.home.page.mine

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.LayoutState
import app.binding.dialog.BottomDialog
import app.lyx.scope.dialogScope
import app.user.FeatureGate
import app.user.UserSession
import app.util2.clickDebounce
import app.lyx.toast.showToast
import app.moment.dialog.MomentInfoDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.AlbumUpdateBean
import com.ralnonia.core.bean.UserAlbumBean
import com.ralnonia.core.dialog.ImgMsgInfoDialog
import com.ralnonia.core.dialog.SimpleDialog
import com.ralnonia.core.picture.PhotoViewAdapter
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActMyAlbumPreviewBinding
import com.ralnonia.home.page.mine.vm.MineViewModel
import kotlin.math.min

class MyAlbumPreviewActivity : BindingActivity<ActMyAlbumPreviewBinding>() {

    private val viewModel: MineViewModel by viewModels()

    private lateinit var mPhotoList: List<UserAlbumBean>
    private var startIndex = 0
    private lateinit var mAdapter: PhotoViewAdapter<UserAlbumBean>
    /**
     * Read from the "myAlbum" extra, with false when the extra is absent.
     */
    private var isMyAlbum = true
    // 用于标识是否有删除相片
    private var hasRemoveOperate = false
    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.act_my_album_preview)
    }

    override fun initView(bundle: Bundle?) {
        // FLAG_SECURE keeps the photos out of screenshots and screen recordings.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        binding.btnBack.clickDebounce {
            onBackPressed()
        }

        intent?.let {
            // A missing "list" extra becomes an empty list, because mPhotoList must be set before
            // the adapter is built below.
            mPhotoList = it.getParcelableArrayListExtra<UserAlbumBean>("list") ?: listOf()
            startIndex = it.getIntExtra("index", 0)
            isMyAlbum = it.getBooleanExtra("myAlbum",false)
        }



        mAdapter = object : PhotoViewAdapter<UserAlbumBean>(this, mPhotoList) {
            override fun getImageUrl(item: UserAlbumBean): String = item.path
        }

        // Removals reach this observer through mAdapter.removeItem in deleteAlbum. For example,
        // removing position 2 of 3 photos leaves itemCount 2, so min(3, 2) gives the label "2/2张".
        // An empty adapter saves the result and finishes the activity instead.
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                if (mAdapter.itemCount == 0) {
                    hasRemoveOperate = true
                    saveResult()
                    finish()
                } else {
                    hasRemoveOperate = true
                    binding.tvPhotoIndex.text = "${min(positionStart + 1, mAdapter.itemCount) }/${mAdapter.itemCount}张"
                }
            }
        })

        binding.vpGallery.adapter = mAdapter
        binding.vpGallery.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Shows a one-based position, so page 0 of 5 reads "1/5".
                binding.tvPhotoIndex.text = "${position + 1}/${mAdapter.itemCount}"
                refreshControls(mAdapter.items.getOrNull(position))
            }
        })
        // Jumps to startIndex with no animation, so the first page shown is the requested photo.
        binding.vpGallery.setCurrentItem(startIndex, false)

        // Sets the visibility before any page is selected; refreshControls can hide the control
        // again per photo.
        binding.llBurnedAfterRead.visibility = if(FeatureGate.isBurnAfterReading())View.GONE else View.VISIBLE
        binding.llBurnedAfterRead.clickDebounce {
            toggleBurnAfterRead()
        }
        binding.llRedpacket.clickDebounce {
            // Users who are not goddess-verified get the verification prompt instead of the
            // red-packet toggle.
            if(!UserSession.isGoddess){
                showGoddessAuthDialog()
            }else{
                toggleRedPacket()
            }
        }
        binding.llDelete.clickDebounce {
            showDeletePhotoDialog()
        }
    }

    //显示删除的弹窗
    private fun showDeletePhotoDialog(){
        val btnList = arrayListOf(
            BottomDialog.BottomButton.createDeleteButton(0),
        )

        BottomDialog(this, "", btnList,"确定要删除吗?",){ button, dialog ->
            val item = mAdapter.items[binding.vpGallery.currentItem]
            doSomeFilterBeforeDelete(mutableListOf(item))
            dialog.dismiss()
        }.show()
    }

    private fun showGoddessAuthDialog(){
        // Reuses the moment info dialog as a prompt: extra views are hidden and the reserve button
        // opens the authentication center with index 1.
        object : MomentInfoDialog(this, false) {
            override fun onContentReady(dialog: Dialog, ivCover: ImageView, title: TextView, reserve: TextView, content: TextView, confirm: TextView, ivCancel: TextView, llBounty: LinearLayout) {
                llBounty.visibility= View.GONE
                ivCancel.text="颜值认证"
                ivCancel.visibility= View.VISIBLE
                ivCover.setImageResource(R.drawable.img_post_dialog_need_goddess)
                title.text = "只有颜值认证用户才可以设置红包照片"
                reserve.text = "颜值认证"
                reserve.setOnClickListener {
                    ARouter.getInstance().build("/setting/authenticationCenterActivity").withInt("index", 1).navigation()
                    dialog.dismiss()
                }
                confirm.visibility = View.GONE
                content.visibility = View.GONE
            }
        }.show()
    }



    //展示新照片至少保留一张真人照片的弹窗
    private fun showOnlyOneRealPhotoDialog(callback:(()->Unit)){
        ImgMsgInfoDialog(this,
            "为保证交友真实性，\n请保留至少一张真人照片",
            R.drawable.ic_payment_failed,
            onClick = {
                callback.invoke()
            }).show()
    }

    /**
     * 检查相册对应的照片是否有足够的真人照片,然后再进行后续操作
     */
    private fun doSomeFilterBeforeDelete(deleteAlbumList:MutableList<UserAlbumBean>){
        // Only real-verified users get the real-photo checks; everyone else deletes at once.
        // Example: with two real photos, deleting one leaves one, so the sizes differ and it
        // deletes directly. Deleting the only real photo opens the warning dialog. Deleting a set
        // that holds all of several real photos prompts first, then keeps one of them.
        if(UserSession.isRealVerified()){
            val allRealList = mAdapter.items.filter { it.hasRealCode }
            val curRealList = deleteAlbumList.filter { it.hasRealCode }
            if(curRealList.isEmpty()){
                deleteAlbum(deleteAlbumList)
            }else if(allRealList.size == curRealList.size){
                if(curRealList.size == 1){
                    showCautiouslyDeletePhotoDialog(deleteAlbumList)
                }else{
                    showOnlyOneRealPhotoDialog {
                        // 保留第一张真人照片,其余照片继续删除
                        deleteAlbumList.remove(deleteAlbumList.first { it.hasRealCode })
                        deleteAlbum(deleteAlbumList)
                    }
                }
            }else{
                deleteAlbum(deleteAlbumList)
            }

        }else{
            deleteAlbum(deleteAlbumList)
        }
    }


    /**
     * 显示是否确认删除相册的弹框
     */
    private fun showCautiouslyDeletePhotoDialog(deletes:List<UserAlbumBean>){
        // The left button confirms the delete and the right one only gets its label. After a
        // successful delete, the left button reloads the user's info to update the
        // real-verification status.
        object: SimpleDialog(this){
            @SuppressLint("SetTextI18n")
            override fun bindViews(dialog: Dialog, tvTitle: TextView, describe: TextView, left: TextView, right: TextView) {
                tvTitle.text = "警告"
                describe.text  = "相册需要至少保留一张真人认证照片"+"\n"+"如全部删除将自动撤销真人认证特权"
                describe.gravity = Gravity.CENTER
                left.text="确认删除"
                left.clickDebounce {
                    // 删除成功后刷新真人认证状态
                    deleteAlbum(deletes) {
                        val res = viewModel.queryMyInfo()
                        if(res.isSucceed){
                            res.data?.let {
                                UserSession.setRealStatus(it.realStatus)
                            }
                        }
                    }
                    dialog.dismiss()
                }
                right.text="暂不删除"
            }
        }.show()
    }

    /**
     * Sends the album ids joined by commas, so ids 12 and 15 go out as "12,15". On success it
     * removes the item at the current page, which fires the removal observer.
     */
    private fun deleteAlbum(deletePhoto:List<UserAlbumBean>,otherWork:(suspend ()->Unit)?=null){
        dialogScope{
            val photoIdJoin = deletePhoto.joinToString(separator = ",") { it.albumId.toString()}
            val res = viewModel.batchDeleteAlbum(photoIdJoin)
            if(res.isSucceed){
                showToast("删除成功")
                mAdapter.removeItem(binding.vpGallery.currentItem)
                // Posted so the controls refresh after the pager has settled on its page following
                // the removal.
                binding.vpGallery.post {
                    refreshControls(mAdapter.items.getOrNull(binding.vpGallery.currentItem))
                }
                // Optional follow-up work. It runs only after a successful delete and a refresh of
                // the current page.
                otherWork?.invoke()
            }else{
                showToast(res.msg)
            }
        }
    }


    override fun onBackPressed() {
        // Sets the result before super finishes the activity; a later call would not reach the
        // caller.
        saveResult()
        super.onBackPressed()
    }

    // 保存结果
    private fun saveResult() {
        val intent = Intent().apply {
            // Copies the adapter's current items, so deleted photos are left out and toggled flags
            // are kept.
            putParcelableArrayListExtra("list", ArrayList(mAdapter.items))
            putExtra("hasRemoveOperate",hasRemoveOperate)
        }
        setResult(RESULT_OK, intent)
    }


     private fun refreshControls(item: UserAlbumBean?) {
        if (item == null) return
        // Non-male users see the red-packet control on photos with a real code. Any photo already
        // marked as a red packet also shows it, so the marking can be cancelled.
        binding.llRedpacket.visibility = if (
            (! UserSession.isMan && item.hasRealCode) || item.isRedPacketPhoto())
                View.VISIBLE
        else
                View.GONE

        // Hidden when the feature gate says so or when the photo failed audit, matching the guard
        // in changeAlbumType.
        binding.llBurnedAfterRead.visibility = if(FeatureGate.isBurnAfterReading() || item.auditNoSuccess()){
            View.GONE
        }else{
             View.VISIBLE
        }

         binding.tvSetRedpacket.text=if(item.isRedPacketPhoto()) "取消红包照片" else  "设置红包照片"
         binding.tvSetBurnedAfterRead.text= if(item.isBurningAfterRead()) "取消阅后即焚" else "设置阅后即焚"
         binding.tvPhotoType.text= item.auditStatusStr
         binding.tvPhotoType.visibility = if (item.showAuditStatusBar()) View.VISIBLE else View.GONE
    }

    // 切换阅后即焚状态
    private fun toggleBurnAfterRead() {
        changeAlbumType(1)
    }

    // 切换红包照片状态
    private fun toggleRedPacket() {
        changeAlbumType(2)
    }

    /**
     * Callers pass 1 for burn-after-read and 2 for red packet. The guards block photos that failed
     * audit, and red-packet changes on photos without a real code. Then the photo goes into either
     * the choose list or the cancel list, depending on its current state.
     */
    private fun changeAlbumType(pictureType: Int) {
        val choose = arrayListOf<AlbumUpdateBean>()
        val cancel = arrayListOf<AlbumUpdateBean>()

        val currentPhoto = mAdapter.items.getOrNull(binding.vpGallery.currentItem) ?: return


        if (currentPhoto.auditNoSuccess()) {
            showToast("未通过审核的照片,不能进行当前操作")
            return
        }


        if(pictureType==2 && !currentPhoto.hasRealCode){
            showToast("没有真人认证的图片,不能进行当前操作")
            return
        }

        if (pictureType == 2) {
            if (currentPhoto.isPureRedPacket()) {
                cancel.add(AlbumUpdateBean(currentPhoto.albumId, pictureType = 2))
            } else {
                choose.add(AlbumUpdateBean(currentPhoto.albumId, pictureType = 2))
            }
        }

        if(pictureType==1){
            if (currentPhoto.isBurningAfterRead()) {
                cancel.add(AlbumUpdateBean(currentPhoto.albumId, pictureType = 1))
            } else {
                choose.add(AlbumUpdateBean(currentPhoto.albumId, pictureType = 1))
            }
        }

        // The local flag changes only after the server accepts the change. On failure it shows the
        // server message and leaves the photo's state as it was.
        dialogScope {
            val res = viewModel.changeAlbumType2(choose,cancel)
            if(res.isSucceed){
                if (pictureType == 2)
                    currentPhoto.toggleRedPacket()
                if (pictureType == 1)
                    currentPhoto.toggleBurnedAfterRead()

                mAdapter.notifyItemChanged(binding.vpGallery.currentItem)  // 这里不需要整体刷新,只刷新当前元素
                refreshControls(currentPhoto)
            }else{
                showToast(res.msg)
            }
        }
    }


    //各式化输入参数
    companion object IntentFactory {
        /**
         * Reuses the list if it is already an ArrayList and copies it otherwise. No "myAlbum"
         * extra is added, so the activity reads false for it.
         */
        fun createIntent(context: Context, photoList: List<UserAlbumBean>, startPosition: Int) =
            Intent(context, MyAlbumPreviewActivity::class.java).apply {
                val list = photoList as? ArrayList<UserAlbumBean> ?: ArrayList(photoList)
                putParcelableArrayListExtra("list",list)
                putExtra("index", startPosition)
            }


    }

}
