/*
 * Lets tab listeners override only onTabSelected, since reselect and unselect do nothing.
 */
package ui.tab

import com.google.android.material.tabs.TabLayout

abstract class TabSelectedAdapter : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) {}
    override fun onTabUnselected(tab: TabLayout.Tab) {}
}
