/*
 * Forwards every ViewPager2 page event (scroll state, scroll offset, selection) to a
 * MagicIndicator so the indicator tracks swipes and page changes.
 */
package com.ralnonia.home.util

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPagerHelper {

    /**
     * 动态关联指示器和 ViewPager
     */
    fun bind(magicIndicator: MagicIndicator, viewPager: ViewPager2) {
        // Each bind call adds a new callback that is never removed, so binding one pager twice
        // delivers every event twice.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }
        })
    }
}
