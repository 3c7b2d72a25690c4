/*
 * Hosts two FollowListFragment pages, built with 1 and 2, in a ViewPager2 linked to a TabLayout.
 * The title bar mirrors the selected tab's label, while each tab shows its label followed by a
 * count. position, followNum and fansNum come from intent extras through the injector. initData
 * builds the pager and attaches the mediator, registers the title listener, writes the counts over
 * the mediator's bare labels, and selects the requested tab last. countView keeps the title
 * TextView captured in onInitTitleBar so the tab listener can rewrite it.
 */
package com.ralnonia.home.page.mine.relation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.binding.LayoutState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ui.tab.TabSelectedAdapter
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityTabAndViewpagerBinding

@Route(path = "/user/followAndFansActivity")
class FollowAndFansActivity : BindingActivity<ActivityTabAndViewpagerBinding>() {
    /**
     * Index of the tab to select at start. The title uses the first label only for 0 and the
     * second label for any other value.
     */
    @Autowired(name = "position")
    @JvmField
    var position = 0

    @Autowired(name = "followNum")
    @JvmField
    var followNum = 0

    @Autowired(name = "fansNum")
    @JvmField
    var fansNum = 0
    private val firstTabLabel = "我喜欢的"
    private val secondTabLabel = "喜欢我的"
    /**
     * Stays null if no title TextView is passed in; the null-safe writes then do nothing.
     */
    private var countView: TextView? = null

    override fun onInitTitleBar(
        titleBar: LinearLayout,
        ivBack: ImageView?,
        tvTitle: TextView?,
        dividerLine: View?
    ) {
        tvTitle?.text = if (position == 0) firstTabLabel else secondTabLabel
        countView = tvTitle
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.activity_tab_and_viewpager)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitleBar()
        val tabLabels = arrayOf(firstTabLabel, secondTabLabel)
        val fragments = arrayListOf<Fragment>(
            FollowListFragment.newInstance(1),
            FollowListFragment.newInstance(2)
        )
        binding.viewPager2.adapter = ViewPager2FragmentAdapter(this, fragments)
        // The two true flags enable automatic tab refresh and smooth scrolling. The lambda sets
        // only the bare label, so the counts are applied afterwards.
        TabLayoutMediator(
            binding.tab,
            binding.viewPager2,
            true,
            true
        ) { tab, position -> tab.text = tabLabels[position] }.attach()

        binding.tab.addOnTabSelectedListener(object : TabSelectedAdapter() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                countView?.text = if (tab.position == 0) firstTabLabel else secondTabLabel
            }
        })
        // Runs after attach so the tabs exist; if it ran earlier, getTabAt would return null and
        // the counts would be skipped.
        setFansNum(fansNum)
        setFollowNum(followNum)

        // Selecting after the listener is registered lets a change of tab update the title for the
        // chosen tab.
        binding.tab.selectTab(binding.tab.getTabAt(position))
    }

    /**
     * Stores the count and sets the second tab to its label plus the number with no separator; for
     * example, 7 gives the second label immediately followed by 7.
     */
    fun setFansNum(num: Int) {
        fansNum = num
        val tabAt = binding.tab.getTabAt(1)
        tabAt?.text = secondTabLabel + num
    }

    /**
     * Mirrors setFansNum for the first tab, using followNum.
     */
    fun setFollowNum(num: Int) {
        followNum = num
        val tabAt = binding.tab.getTabAt(0)
        tabAt?.text = firstTabLabel + num
    }
}
