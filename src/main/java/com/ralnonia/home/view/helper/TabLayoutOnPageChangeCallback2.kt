/*
 * Keeps a TabLayout in step with a ViewPager2, holding the tabs through a weak reference. The last
 * two scroll states decide whether scroll progress moves the selected tab and indicator, and
 * whether a page selection animates the indicator.
 */
package com.ralnonia.home.view.helper

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference

class TabLayoutOnPageChangeCallback2(tabLayout: TabLayout) : ViewPager2.OnPageChangeCallback() {
    private val tabLayoutRef: WeakReference<TabLayout> = WeakReference(tabLayout)
    private var previousScrollState = 0
    private var scrollState = 0

    override fun onPageScrollStateChanged(state: Int) {
        previousScrollState = scrollState
        scrollState = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val tabLayout = tabLayoutRef.get()
        // State 2 is ViewPager2's settling state: while settling, the selected tab updates only
        // after a drag, and the indicator stays put only when settling began from idle.
        tabLayout?.setScrollPosition(
            position, positionOffset, scrollState != 2 || previousScrollState == 1, (scrollState != 2) || (previousScrollState != 0)
        )
    }

    override fun onPageSelected(position: Int) {
        val tabLayout: TabLayout? = tabLayoutRef.get()
        if (tabLayout != null && tabLayout.selectedTabPosition != position && position < tabLayout.tabCount) {
            val updateIndicator = (scrollState == 0 || scrollState == 2 && previousScrollState == 0)
            tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator)
        }
    }
}
