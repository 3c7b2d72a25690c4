/*
 * Shows the report item list through the adapter held by the activity-scoped UserReportVm, so the
 * adapter is shared with anything else using that view model. The tip block is visible only when
 * UserSession.isMan is true. The item list is queried each time afterViewCreated runs.
 */
package com.ralnonia.home.page.person_v2.report

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.lib.act.YyBaseFragment
import app.user.UserSession

class UserReportStep1Fragment : YyBaseFragment() {
    private val viewModel: UserReportVm by activityViewModels()
    private lateinit var mRvList: RecyclerView
    private lateinit var mLlTip: LinearLayout


    override fun getLayoutId(): Int = R.layout.main_frag_user_report_1

    override fun afterViewCreated(rootView: View) {
        mRvList = rootView.findViewById(R.id.rv_list)
        mLlTip = rootView.findViewById(R.id.ll_tip)

        mRvList.layoutManager = LinearLayoutManager(requireContext())
        mRvList.adapter = viewModel.mAdapter
        if (UserSession.isMan) {
            mLlTip.visibility = View.VISIBLE
        } else {
            mLlTip.visibility = View.GONE
        }

        viewModel.queryReportItemList()
    }
}
