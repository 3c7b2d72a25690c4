/*
 * Runs the report flow as two ViewPager2 pages, a submit page followed by a result page.
 * UserReportVm holds the reported user's id as targetId. Swiping is disabled, so the only way
 * forward is submittedData turning true.
 */
package com.ralnonia.home.page.person_v2.report

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainActUserReportBinding
import app.binding.LayoutState

@Route(path = "/user/personReportActivity")
class UserReportActivity : BindingActivity<MainActUserReportBinding>() {
    private val viewModel
        get() = viewModelLazy.value

    private val viewModelLazy = viewModels<UserReportVm>()

    override fun onInitTitleBar(ll: LinearLayout, iv: ImageView?, tv: TextView?, tvRight: View?) {
        tv?.setText(R.string.report)
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.main_act_user_report)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitleBar()
        // A missing userId extra leaves targetId as -1.
        intent?.let { viewModel.targetId = it.getIntExtra("userId", -1) }
        binding.viewPager2.adapter =
            ViewPager2FragmentAdapter(
                this,
                listOf(
                    UserReportSubmitFragment(),
                    UserReportResultFragment(),
                )
            )

        // Without this the user could swipe to the result page before submitting.
        binding.viewPager2.isUserInputEnabled = false
        // A false value leaves the pager where it is; index 1 is UserReportResultFragment, the
        // second entry in the adapter list.
        viewModel.submittedData.observe(this) {
            if (it) {
                binding.viewPager2.setCurrentItem(1, true)
            }
        }
    }

}
