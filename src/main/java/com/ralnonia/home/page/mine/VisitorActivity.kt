/*
 * Shows visitor records as two swipeable VisitorHistoryFragment pages under a two-tab TabLayout
 * whose tabs each carry a label and a count badge. initData builds the pager and the tabs, then
 * adds two listeners that keep tab and page selection in step by position, so the tab order must
 * match the fragmentList order. The badge views are captured while the tabs are created, and
 * updateLookBadges later writes counts into them; before initData runs they are null and updates
 * are ignored. Reselecting the current tab asks its fragment to scroll to the top.
 */
package com.ralnonia.home.page.mine

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.bean.NewVisitorBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityVisitorBinding
import com.ralnonia.home.page.mine.relation.VisitorHistoryFragment

import app.binding.LayoutState

@Route(path = "/user/visitorActivity")
class VisitorActivity : BindingActivity<ActivityVisitorBinding>() {

    override fun onInitTitleBar(
        ll_parent: LinearLayout,
        iv_back: ImageView?,
        tv_title: TextView?,
        tv_action: View?
    ) {
        tv_title?.text = "访客记录"
    }

    override fun createBindingConfig() = LayoutState(R.layout.activity_visitor)

    /**
     * Index 0 is built with argument 2 and backs the first tab, and index 1 is built with argument
     * 1 and backs the second; the list is created on first access in initData.
     */
    private val fragmentList: ArrayList<Fragment> by lazy {
        arrayListOf(
            VisitorHistoryFragment.newInstance(2),
            VisitorHistoryFragment.newInstance(1)
        )
    }

    override fun initData(bundle: Bundle?) {
        initTitleBar()
        binding.viewPager.adapter = ViewPager2FragmentAdapter(this, fragmentList)
        // Both tabs inflate the same badge layout, and the badge starts hidden; a reference to it
        // is kept so counts can be shown later.
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            customView =
                View.inflate(this@VisitorActivity, R.layout.item_tab_with_badge, null)
                    .apply titleView@{
                        findViewById<TextView>(R.id.tv_text)?.text = "谁看过我"
                        otherLookBadge = findViewById<TextView>(R.id.tv_bagde)?.apply {
                            isVisible = false
                        }
                    }
        })
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply {
            customView =
                View.inflate(this@VisitorActivity, R.layout.item_tab_with_badge, null)
                    .apply titleView@{
                        findViewById<TextView>(R.id.tv_text)?.text = "我看过谁"
                        meLookBadge = findViewById<TextView>(R.id.tv_bagde)?.apply {
                            isVisible = false
                        }
                    }
        })
        // Tab taps drive the pager, and selectedTab records the position that onTabReselected
        // compares against.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.setCurrentItem(tab.position, true)
                selectedTab = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // The matching fragment is scrolled to the top only when the reselected position
                // equals the stored selection; the type check skips any other kind of fragment.
                if (selectedTab == tab.position) {
                    val fragment = fragmentList[selectedTab]
                    if (fragment is VisitorHistoryFragment) {
                        fragment.scrollToTop()
                    }
                }
            }

        })
        // Swipes drive the tab strip, which closes the loop with the tab listener above.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
    }

    var otherLookBadge: TextView? = null
    var meLookBadge: TextView? = null
    /**
     * A badge is shown only for counts above zero, and its text is capped above 99: 150 shows
     * "99+", 7 shows "7", and 0 hides the badge.
     */
    fun updateLookBadges(bean: NewVisitorBean) {
        otherLookBadge?.apply {
            isVisible = bean.otherLookNum > 0
            text = if (bean.otherLookNum > 99) "99+" else bean.otherLookNum.toString()
        }
        meLookBadge?.apply {
            isVisible = bean.meLookNum > 0
            text = if (bean.meLookNum > 99) "99+" else bean.meLookNum.toString()
        }
    }

    private var selectedTab = 0
}
