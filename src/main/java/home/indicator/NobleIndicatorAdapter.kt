package home.indicator

import android.content.Context
import android.view.View
import com.ralnonia.beautypark.R
import h.a.a.a.d.c.a.a
import h.a.a.a.d.c.a.c_2
import h.a.a.a.d.c.a.d_2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class NobleIndicatorAdapter(private val count: Int) : a() {

    override fun a(): Int = count

    /**
     * No indicator is drawn under the titles, since selection is shown by the title views
     * themselves.
     */
    override fun b(context: Context?): c_2? = null

    /**
     * Each title inflates its own layout and toggles the selected and normal views instead of
     * tinting text.
     */
    override fun c(context: Context?, i: Int): d_2 {
        return CommonPagerTitleView(context).apply {
            setContentView(R.layout.layout_noble_indicator)
            val selectedView = findViewById<View>(R.id.view_selected)
            val unselectedView = findViewById<View>(R.id.view_normal)
            onPagerTitleChangeListener = object : CommonPagerTitleView.b_2 {
                // Progress during the scroll is ignored, so the switch happens all at once.
                override fun b(
                    index: Int,
                    totalCount: Int,
                    leavePercent: Float,
                    leftToRight: Boolean
                ) {
                }

                // Shows the selected view and hides the normal one.
                override fun c(index: Int, totalCount: Int) {
                    selectedView.visibility = View.VISIBLE
                    unselectedView.visibility = View.GONE
                }

                override fun d(
                    index: Int,
                    totalCount: Int,
                    enterPercent: Float,
                    leftToRight: Boolean
                ) {
                }

                // Shows the normal view and hides the selected one.
                override fun a(index: Int, totalCount: Int) {
                    selectedView.visibility = View.GONE
                    unselectedView.visibility = View.VISIBLE
                }


            }
        }
    }
}
