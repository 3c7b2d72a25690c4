/*
 * Hosts the two report steps in a ViewPager2 and ties the visible page, swiping and back handling
 * to the page index held in the shared UserReportVm. Page selections are written to the view
 * model, and its observed value moves the pager, so either the pager or the view model can switch
 * steps.
 */
package com.ralnonia.home.page.person_v2.report

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.lib.act.YyBaseFragment

class UserReportSubmitFragment : YyBaseFragment() {
    private val viewModel: UserReportVm by activityViewModels()
    private lateinit var viewPager2: ViewPager2
    // Returns to the first step on back press while the second step is shown
    private val backPressedCallback by lazy {
        object: OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                if (viewPager2.currentItem == 1) {
                    viewPager2.setCurrentItem(0, true)
                }
            }
        }
    }
    override fun getLayoutId() = R.layout.main_frag_user_report_submit

    override fun afterViewCreated(view: View) {
        viewPager2 = view.findViewById(R.id.view_pager2)
        // Registered disabled; onPageIndexChanged enables it only on the second page, so elsewhere
        // back presses pass on to other handlers.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        viewPager2.run {
            // Swiping starts off; onPageIndexChanged decides when to allow it.
            isUserInputEnabled = false
            adapter = ViewPager2FragmentAdapter(this@UserReportSubmitFragment, listOf(
                UserReportStep1Fragment(),
                UserReportStep2Fragment()
            ))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The index is written back to the view model, and the observer below turns
                    // that value into a page change.
                    viewModel.setClickCount(position)
                }
            })
        }
        viewModel.clickCountData.observe(viewLifecycleOwner, ::onPageIndexChanged)
    }

    private fun onPageIndexChanged(integer: Int?) {
        if (integer != null) {
            viewPager2.setCurrentItem(integer, true)
            // Swiping is allowed only once a report has been selected, so dragging cannot skip the
            // first step before then.
            viewPager2.isUserInputEnabled = (viewModel.selectedReport != null)
            backPressedCallback.isEnabled = (integer == 1)
        }
    }
}
