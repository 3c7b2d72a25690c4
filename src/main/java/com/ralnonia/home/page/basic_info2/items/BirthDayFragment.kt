/*
 * One step of an info-completion flow that collects a birth date from a wheel picker and shows the
 * age and zodiac sign for whatever date is picked. It seeds the picker from the logged-in user's
 * stored birthday when there is one. On Next it rejects ages under 18; otherwise it writes the
 * date, its formatted form and the sign into the activity-wide ImproveInfoViewModel, then asks the
 * parent's ImproveInfoItemShareVM to advance. The Next button's label follows that shared model's
 * stepTitle.
 */
package com.ralnonia.home.page.basic_info2.items

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.util.DateUtils
import com.ralnonia.core.views.WheelDatePicker
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.basic_info2.ImproveInfoItemShareVM
import com.ralnonia.home.page.basic_info2.ImproveInfoViewModel
import com.ralnonia.home.page.lib.act.YyBaseFragment
import app.util2.DateUtil
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import java.util.Date

class BirthDayFragment : YyBaseFragment() {

    private val viewModel: ImproveInfoViewModel by activityViewModels()
    private var shareViewModel: ImproveInfoItemShareVM? = null

    private lateinit var tvBirthInfo: TextView

    private lateinit var tvConstellation: TextView
    private lateinit var datePicker: WheelDatePicker

    private lateinit var nextStepButton: AppCompatButton

    override fun getLayoutId(): Int {
        return R.layout.frag_improve_item_birthday
    }

    override fun afterViewCreated(view: View) {
        // the share view model is scoped to the parent fragment
        shareViewModel = requireParentFragment().viewModels<ImproveInfoItemShareVM>().value
        tvBirthInfo = view.findViewById(R.id.tv_birthInfo)
        tvConstellation = view.findViewById(R.id.tv_constellation)
        datePicker = view.findViewById(R.id.datePicker)
        nextStepButton = view.findViewById(R.id.tv_nextStep)
        datePicker.setupData(18)
        // Keeps the age and sign labels in step with every picker change.
        datePicker.setOnDataSelectChangeListener {
            tvBirthInfo.text = DateUtil.getAge(it).toString() + "岁"
            tvConstellation.text = getZodiac(it)
        }

        val loginTmp = viewModel.login
        val birth = loginTmp?.user?.birthday
        if (!birth.isNullOrBlank()) {
            // If the stored value does not parse, the labels keep their layout text and the picker
            // stays on its own default date.
            val nDefault: Date? = DateUtil.parseDate(birth)
            if (null != nDefault) {
                tvBirthInfo.text = DateUtil.getAge(nDefault).toString() + "岁"
                tvConstellation.text = getZodiac(nDefault)
                datePicker.setTime(nDefault)
            }
        } else {
            val time = datePicker.time
            tvBirthInfo.text = DateUtil.getAge(time).toString() + "岁"
            tvConstellation.text = getZodiac(time)
        }

        ViewClickUtil.setClickListener(nextStepButton) {
            val time = datePicker.time
            try {
                val age = DateUtil.getAge(time)
                // Under 18 the step shows a toast, and nothing is saved or advanced.
                if (age < 18) {
                    ToastUtils.show("年龄必须大于18岁!")
                } else {
                    tvBirthInfo.text = DateUtil.getAge(time).toString() + "岁  " + getZodiac(time)
                    val time1 = DateUtil.formatDate(time)
                    // birthDate is set even when login or its user is null; in that case the two
                    // user fields stay unwritten.
                    viewModel.birthDate = time
                    viewModel.login?.user?.birthday = time1
                    viewModel.login?.user?.constellation = getZodiac(time)
                    shareViewModel?.nextStep()
                }
            } catch (e: Exception) {
                // A failure here is only logged, so the step simply does not advance.
                e.printStackTrace()
            }
        }
        shareViewModel?.stepTitle?.observe(viewLifecycleOwner) {
            nextStepButton.text = it;
        }

    }

    private fun getZodiac(date: Date): String {
        return DateUtils.getZodiac(date)
    }

    override fun onDestroy() {
        // Saves the current picker date on teardown even without a Next tap, so leaving the step
        // keeps a valid choice; datePicker is only initialised in afterViewCreated, so a fragment
        // destroyed without its view saves nothing.
        try {
            val time = datePicker.time
            val age = DateUtil.getAge(time)
            // Uses the same 18-year floor as Next, so an under-age pick is never saved on
            // teardown.
            if (age >= 18) {
                val time1 = DateUtil.formatDate(time)
                viewModel.birthDate = time
                viewModel.login?.user?.birthday = time1
                viewModel.login?.user?.constellation = getZodiac(time)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
