/*
 * Hosts the dress-up screen registered with ARouter. A tab bar and a ViewPager2 switch between two
 * DressUpItemFragment pages, and a preview area swaps to match the current page. Each page change
 * replaces the preview view and passes the page index to the activity-scoped DressUpViewModel
 * through setType. bindViews builds the title, pager and listeners. initData observes the view
 * model's selectedItem and uses it to toggle the save button and the avatar frame image.
 */
package com.ralnonia.module_personal.ui.dress_center

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.ralnonia.core.base.BaseSimpleActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.beautypark.R
import com.ralnonia.module_personal.databinding.ActivityDressCenterBinding
import app.util2.setOnClick
import me.jessyan.autosize.utils.ScreenUtils

@Route(path = "/dress/center/activity")
class DressCenterActivity : BaseSimpleActivity<ActivityDressCenterBinding>() {

    private val dressUpViewModel: DressUpViewModel by viewModels()
    /**
     * The view is inflated on first access and reused after that, so a frame image set in initData
     * stays in place when this preview is swapped back in.
     */
    private val avatarPreview by lazy { View.inflate(this, R.layout.layout_dress_center_avatar, null) }
    private val chatPreview by lazy { View.inflate(this, R.layout.layout_dress_center_chat_conver, null) }
    /**
     * List order carries meaning. Index 0 is created with 0 and index 1 with 1, which matches the
     * preview choice and the setType index for each page.
     */
    private val fragments = listOf<Fragment>(
        DressUpItemFragment.createInstance (0),
        DressUpItemFragment.createInstance(1)
    )

    override fun bindViews(binding: ActivityDressCenterBinding) {
        ImmersionBar.with(this)
            .transparentStatusBar().init()

        initTitle()
        initViewPager()
        initListeners()
    }

    private fun initListeners() {
        binding.saveBtn.setOnClick {

        }
    }

    private fun initTitle() {
        binding.titleLayout.statusView.layoutParams.height = ScreenUtils.getStatusBarHeight()
        binding.titleLayout.tvTitle.text = "装扮中心"
        binding.titleLayout.imgBack.setOnClick {
            finish()
        }
    }

    private fun initViewPager() {
        binding.viewPager.adapter = ViewPager2FragmentAdapter(this, fragments)
        // With two pages and a limit of 2, both fragments stay alive while the user switches tabs.
        binding.viewPager.offscreenPageLimit = 2

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                showPreview (position)

                // The page index is forwarded as the type, so page 0 sends 0 and page 1 sends 1.
                dressUpViewModel.setType(position)
            }
        })
        val tabList = listOf("头像框", "聊天气泡")
        // The arguments set autoRefresh to false and smoothScroll to true. Tab labels are taken
        // from tabList by the same index as the fragments.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, true) { tab, position ->
            tab.text = tabList[position]
        }.attach()
    }

    private fun showPreview(position: Int) {
        // A view can have only one parent, so the cached preview must be detached before it is
        // added again.
        if (binding.flPreview.childCount > 0) {
            binding.flPreview.removeAllViews()
        }
        if (position == 0) {
            binding.flPreview.addView(avatarPreview)
        } else {
            binding.flPreview.addView(chatPreview)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ActivityDressCenterBinding.inflate(inflater)


    override fun initData() {
        // The observer runs whenever the shared view model publishes a selected item. It updates
        // the avatar preview's frame even when the chat preview is attached, because avatarPreview
        // stays cached.
        dressUpViewModel.selectedItem.observe(this){
            Log.d("aaa", "监听到了")
            // Usable items make the save button clickable and pressed. Any other item clears both
            // states and shows the other frame picture.
            if (it.isUsable()){
                binding.saveBtn.setClickable(true)
                binding.saveBtn.setPressed(true)
                avatarPreview.findViewById<AppCompatImageView>(R.id.frameImage)
                    .setImageResource(R.drawable.dress_avatar_frame04)

            }else{
                binding.saveBtn.setClickable(false)
                binding.saveBtn.setPressed(false)
                avatarPreview.findViewById<AppCompatImageView>(R.id.frameImage)
                    .setImageResource(R.drawable.dress_avatar_frame01)
            }


        }
    }


}
