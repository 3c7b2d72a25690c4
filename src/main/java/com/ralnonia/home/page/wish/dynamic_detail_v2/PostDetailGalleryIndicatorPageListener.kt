/*
 * Relays a ViewPager2's scroll and selection events to an IndicatorView so its dots follow the
 * pager. setIndicatorView must be called before any page event arrives; otherwise the lateinit
 * field throws.
 */
package com.ralnonia.home.page.wish.dynamic_detail_v2

import androidx.viewpager2.widget.ViewPager2

import com.zhpan.indicator.IndicatorView

class PostDetailGalleryIndicatorPageListener : ViewPager2.OnPageChangeCallback() {

    private lateinit var indicatorView: IndicatorView

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        indicatorView.onPageSelected(position)
    }

    fun setIndicatorView(indicatorView: IndicatorView) {
        this.indicatorView = indicatorView
    }
}
