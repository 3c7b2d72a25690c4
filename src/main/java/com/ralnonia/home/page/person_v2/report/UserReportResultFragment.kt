/*
 * Shows the report result page and finishes the hosting activity when the close button is clicked,
 * ending the whole report flow.
 */
package com.ralnonia.home.page.person_v2.report

import android.view.View
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.lib.act.YyBaseFragment
import app.util2.singleClick

class UserReportResultFragment : YyBaseFragment() {

    override fun getLayoutId(): Int = R.layout.main_frag_user_report_result

    override fun afterViewCreated(rootView: View) {
        rootView.findViewById<View>(R.id.btn_close).singleClick {
            requireActivity().finish()
        }
    }

}
