package com.ralnonia.home.page.album

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.UserAlbumBean
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainActUserPhotoViewBinding
import com.ralnonia.home.helper.RechargeManager
import com.ralnonia.home.helper.UserRelationManager
import app.binding.LayoutState
import app.lyx.scope.netScope
import app.user.UserSession
import app.util2.ToastUtils
import app.util2.click
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay

class UserPhotoViewActivity : BindingActivity<MainActUserPhotoViewBinding>() {

  companion object {
    fun createIntent(
      context: Context,
      myAlbum: Boolean,
      list: MutableList<UserAlbumBean>,
      index: Int
    ): Intent {
      // Reuses the list when it is already an ArrayList, since the extra needs one; otherwise
      // copies it.
      val list = list as? ArrayList<UserAlbumBean> ?: ArrayList(list)
      return Intent(context, UserPhotoViewActivity::class.java).apply {
        putParcelableArrayListExtra("list", list)
        putExtra("index", index)
        putExtra("myAlbum", myAlbum)
      }
    }
  }

  override fun createBindingConfig() = LayoutState(R.layout.main_act_user_photo_view)

  private lateinit var mPhotoList: List<UserAlbumBean>

  private var currentIndex: Int = 0

  private var isMyAlbum: Boolean = false

  private lateinit var mAdapter: UserPhotoViewAdapter

  private val mUserRelationManager by lazy {
    UserRelationManager(this, supportFragmentManager)
  }

  private val mRechargeManager by lazy {
    RechargeManager(this, supportFragmentManager)
  }

  private val mVipDialog by lazy {
    VipDialog.newInstance(9)
  }

  override fun initView(savedInstanceState: Bundle?) {
    ImmersionBar.with(this).keyboardEnable(true).transparentBar().init()
    // Screen content is kept out of screenshots and recents thumbnails.
    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    binding.btnBack.click {
      onBackPressed()
    }
    intent?.let {
      // A missing extra leaves an empty gallery, and mPhotoList is set only inside intent?.let.
      mPhotoList = it.getParcelableArrayListExtra<UserAlbumBean>("list") ?: emptyList()
      currentIndex = it.getIntExtra("index", 0)
      isMyAlbum = it.getBooleanExtra("myAlbum", false)
    }
    mAdapter = UserPhotoViewAdapter(
      this,
      mPhotoList,
      isMyAlbum,
      object : UserPhotoViewAdapter.ItemActionListener {
        override fun onRedPacketClick(position: Int) {
          unlockPhoto(position, 0)
        }

        override fun onVipClick(position: Int) {
          showVipDialog()
        }

        override fun onPhotoClick(position: Int) {
          viewAndBurnOneOffPhoto(position)
        }
      })
    binding.vpGallery.adapter = mAdapter
    binding.vpGallery.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageSelected(position: Int) {
        binding.tvPhotoIndex.text = "${position + 1}/${mAdapter.itemCount}张"
        // Same visibility rule as the countdown loop; the two checks must stay in step.
        val photoAlbumBean = mAdapter.items[position]
        binding.tvBurnedTime.visibility =
          if (photoAlbumBean.isBurningAfterRead() && photoAlbumBean.readTimeCountDown != 0 && photoAlbumBean.reading) {
            View.VISIBLE
          } else {
            View.GONE
          }
        // Unlike the loop, this text has no 秒 suffix.
        binding.tvBurnedTime.text = photoAlbumBean.readTimeCountDown.toString()
      }
    })
    // Jump without animation so the first page shown is the requested index. If onPageSelected
    // does not fire here, the countdown label keeps its layout state until the page changes.
    binding.vpGallery.setCurrentItem(currentIndex, false)
    binding.tvPhotoIndex.text = "${currentIndex + 1}/${mAdapter.itemCount}张"
  }

  override fun onBackPressed() {
    val resultIntent = Intent().apply {
      // Countdowns are zeroed before the list is returned, so the caller never receives a photo
      // still mid-read.
      mAdapter.items.map {
        it.readTimeCountDown = 0
      }
      putParcelableArrayListExtra("list", ArrayList(mAdapter.items))
    }
    // RESULT_OK is set on every back press, carrying the possibly modified list.
    setResult(Activity.RESULT_OK, resultIntent)
    super.onBackPressed()
  }

  private fun burnedPhotoCountDown(photoAlbumBean: UserAlbumBean, position: Int) {
    // Marks the photo unlocked before counting down, so the adapter redraws it as viewed.
    photoAlbumBean.isRedEnvelopes = true
    photoAlbumBean.reading = true
    val burnedTime = photoAlbumBean.burnedPhotoReadTime(UserSession.instance.hasVip())
    // Set before notifyItemChanged so the redrawn item already carries the starting count.
    photoAlbumBean.readTimeCountDown = burnedTime
    mAdapter.notifyItemChanged(position)
    netScope {
      // Counts down one second per step; the item is refreshed once zero is reached
      var time = burnedTime
      // Loop runs burnedTime + 1 times, ending on 0, so the last pass hides the label
      // (readTimeCountDown is 0) and refreshes the item; a negative burnedTime skips the loop and
      // never refreshes it.
      while (time >= 0) {
        photoAlbumBean.readTimeCountDown = time
        // The label follows whichever page is shown, not the counting photo, so swiping away
        // mid-countdown shows that other page's state while this photo keeps counting.
        val itemBean = mAdapter.items[binding.vpGallery.currentItem]
        binding.tvBurnedTime.visibility =
          if (itemBean.isBurningAfterRead() && itemBean.readTimeCountDown != 0 && itemBean.reading) {
            View.VISIBLE
          } else {
            View.GONE
          }
        binding.tvBurnedTime.text = "${itemBean.readTimeCountDown}秒"
        if (time != 0) {
          delay(1000)
        } else {
          // The item is redrawn only once the count reaches zero; the label alone changes each
          // second.
          mAdapter.notifyItemChanged(position)
        }
        time--
      }
    }
  }

  private fun viewAndBurnOneOffPhoto(position: Int, status: Int = 0) {
    val photoAlbumBean = mAdapter.items[position]
    netScope {
      mUserRelationManager.markOneOffPhotoHasBeRead(photoAlbumBean)
        .asApiAction()
        .onSuccess {
          burnedPhotoCountDown(photoAlbumBean, position)
        }
        .onFailOrError {
          // Code 100 opens the recharge dialog; any other failure shows the server message.
          if (it.code == 100) {
            mRechargeManager.showRechargeSheet()
          } else {
            ToastUtils.showToast(it.msg)
          }
        }
        .action()
    }
  }

  private fun showVipDialog() {
    mVipDialog.showWithUniqueTag(supportFragmentManager)
  }

  private fun unlockPhoto(position: Int, status: Int) {
    val photoAlbumBean = mAdapter.items[position]
    netScope {
      mUserRelationManager.unLockAlbum(photoAlbumBean.albumId, status)
        .onSuccess {
          photoAlbumBean.isRedEnvelopes = true
          mAdapter.notifyItemChanged(position)
        }
        .onFail {
          if (it.code == 100) {
            mRechargeManager.showRechargeSheet()
          } else {
            ToastUtils.showToast(it.msg)
          }
        }
        .action()
    }
  }
}
