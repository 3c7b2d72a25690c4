/*
 * Supplies a MagicIndicator CommonNavigator with a fixed number of titles, each inflated from the
 * noble indicator layout. The navigator asks getCount how many titles to build and then calls
 * getTitleView once per position. The listener on each title swaps which of two child views is
 * visible as the pager selects or deselects that position.
 */
package home.indicator

import android.content.Context
import android.view.View
import com.ralnonia.beautypark.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class NobleIndicatorAdapter(private val count: Int) : CommonNavigatorAdapter() {

    override fun getCount(): Int = count

    /**
     * No separate indicator bar is drawn, so selection shows only through the visibility of each
     * title's child views.
     */
    override fun getIndicator(context: Context?): IPagerIndicator? = null

    override fun getTitleView(context: Context?, i: Int): IPagerTitleView {
        return CommonPagerTitleView(context).apply {
            setContentView(R.layout.layout_noble_indicator)
            // Both views are looked up once, right after the layout is set, and captured by the
            // listener below. The listener therefore assumes the layout contains both ids.
            val selectedView = findViewById<View>(R.id.view_selected)
            val unselectedView = findViewById<View>(R.id.view_normal)
            onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onLeave(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean
                ) {
                }

                override fun onSelected(index: Int, totalCount: Int) {
                    selectedView.visibility = View.VISIBLE
                    unselectedView.visibility = View.GONE
                }

                override fun onEnter(
                    index: Int,
                    totalCount: Int,
                    enterPercent: Float,
                    leftToRight: Boolean
                ) {
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    selectedView.visibility = View.GONE
                    unselectedView.visibility = View.VISIBLE
                }


            }
        }
    }
}
