/*
 * Shows a two-column wheel for height and weight in one step of the info flow. It loads the stored
 * height and weight from the activity-scoped ImproveInfoViewModel, or a default chosen by sex,
 * into the picker, and writes the picked pair back. Picker labels carry CM and KG suffixes, and
 * stripUnits removes them in both directions. The next-step button saves first and then asks the
 * parent fragment's ImproveInfoItemShareVM to advance, and that view model's stepTitle sets the
 * button text.
 */
package com.ralnonia.home.page.basic_info2.items

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ralnonia.core.views.WheelDoubleColumnPicker
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.basic_info2.ImproveInfoItemShareVM
import com.ralnonia.home.page.basic_info2.ImproveInfoViewModel
import com.ralnonia.home.page.lib.act.YyBaseFragment
import app.util2.clickWithDebounce
import app.ui.AreaSource

/**
 * 身高体重
 */
class BodySizeFragment : YyBaseFragment() {
    private val viewModel by activityViewModels<ImproveInfoViewModel>()


    /**
     * Each option gets a unit suffix, so 175 becomes "175CM". Because it is lazy, the picker and
     * saveSelection use the same lists, so a selected index means the same entry in both.
     */
    private val mAdapter by lazy {
        val heightPlus = WheelDoubleColumnPicker.heightOptions.map { "$it" + "CM" }
        val weightPlus = WheelDoubleColumnPicker.weightOptions.map { "$it" + "KG" }
        PickerAdapter(heightPlus, weightPlus)
    }

    //-------------------Ui-----------------------
    lateinit var titleView: TextView
    lateinit var descView: TextView
    lateinit var mDatePicker: WheelDoubleColumnPicker
    lateinit var mTvNextStep: AppCompatButton
    private var shareViewModel: ImproveInfoItemShareVM? = null

    override fun getLayoutId(): Int {
        return R.layout.frag_improve_item_body_size
    }

    override fun afterViewCreated(view: View) {
        val parent = requireParentFragment()
        // This view model is scoped to the parent fragment, so child fragments that request it the
        // same way share one instance.
        shareViewModel = parent.viewModels<ImproveInfoItemShareVM>().value

        titleView = view.findViewById(R.id.tv_title)
        descView = view.findViewById(R.id.tv_desc)
        mDatePicker = view.findViewById(R.id.datePicker)
        mTvNextStep = view.findViewById(R.id.tv_nextStep)

        //设置身高体重选项
        mDatePicker.setAdapter(mAdapter)
        //restore data
        try {
            // Stored values may carry units or spaces, and stripping them lets them match the
            // unsuffixed option lists below.
            var heightData = viewModel.height.stripUnits()
            var weightData = viewModel.weight.stripUnits()


            //recover
            if (heightData.isBlank()) {
                //default height by gender
                heightData = if (viewModel.login.user.sex == 0) "175" else "160"
            }

            if (weightData.isBlank()) {
                //default weight by gender
                weightData = if (viewModel.login.user.sex == 0) "60" else "48"
            }

            // A value that is not among the options gives -1, which is then clamped to the first
            // entry.
            var heightIdx = WheelDoubleColumnPicker.heightOptions.indexOf(heightData)
            var weightIdx = WheelDoubleColumnPicker.weightOptions.indexOf(weightData)
            heightIdx = if (heightIdx < 0) 0 else heightIdx
            weightIdx = if (weightIdx < 0) 0 else weightIdx
            mDatePicker.setSelectIndex(heightIdx, weightIdx)
        } catch (e: Exception) {
            // If restoring fails, the picker keeps whatever selection setAdapter gave it.
            e.printStackTrace()
        }








        //初始设置
        mTvNextStep.clickWithDebounce { saveSelection();shareViewModel?.nextStep() }
        // Because the owner is viewLifecycleOwner, title updates stop once this view is destroyed.
        shareViewModel?.stepTitle?.observe(viewLifecycleOwner, this@BodySizeFragment::setNextStepText)

    }

    override fun onDestroy() {
        // Saving here as well means a selection changed without pressing next still reaches the
        // view model.
        saveSelection()
        super.onDestroy()
    }


    private fun saveSelection() {
        val selectIdx = mDatePicker.getSelectIndex()
        val heightWeightPair = mAdapter.getSelectedPair(selectIdx.first,selectIdx.second)
        // If an index is out of range, getOrNull gives null, and toString stores the text "null".
        viewModel.height = heightWeightPair.first?.stripUnits().toString()
        viewModel.weight = heightWeightPair.second?.stripUnits().toString()

    }

    private fun setNextStepText(s: String) {
        mTvNextStep.text = s
    }

    /**
     * Removes units and spaces, so "175 CM" becomes "175".
     */
    private fun String.stripUnits() = this.replace(("CM"),"").replace("KG","").replace(" ","")

    inner class PickerAdapter(public val heightList: List<String>, public val weightList: List<String>) :
        AreaSource {
        override fun hasMore() = false
        override fun getItems(): List<String> {
            return heightList
        }

        // Every height index returns the same weight list, so the two columns are independent, and
        // hasMore is false.
        override fun getChildren(index: Int): List<String> {
            return weightList
        }
        public fun getSelectedPair(heightIdx:Int,weightIdx:Int):Pair<String?,String?>{
            return heightList.getOrNull(heightIdx) to weightList.getOrNull(weightIdx)
        }

    }
}
