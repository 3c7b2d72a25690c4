/*
 * Bottom sheet that gathers a score range, sex and city into one RalnoniaFilterBean and hands it
 * to onConfirm on complete. The bean is a field, so values persist between showings of the same
 * instance. The score range depends on call order: showWithUniqueTag sets 60–100 in the bean after
 * showing, and dismiss moves the seek bar back to 60..100. reset clears sex and city in the bean
 * right away but defers the radio change to onResume through resetOnResume. dismiss touches
 * mBinding, so it must not run before onViewCreated.
 */
package com.ralnonia.home.page.main.dialog

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.FragmentManager
import app.beans.RalnoniaFilterBean
import app.util2.onSingleClick
import com.ralnonia.core.base.dialog.BaseBottomSheet
import com.ralnonia.core.views.rangeseekbar.RangeSeekBar
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainDialogRalnoniaFilterBinding

/**
 * Bottom sheet for score filters; score range, sex and city go into one reused RalnoniaFilterBean.
 */
class RalnoniaFilterDialog : BaseBottomSheet(R.layout.main_dialog_ralnonia_filter) {
    private lateinit var mBinding: MainDialogRalnoniaFilterBinding


    private var filterParams : RalnoniaFilterBean = RalnoniaFilterBean()

    private var onConfirm: ((RalnoniaFilterBean) -> Unit)? = null

    /**
     * Set by reset and consumed once by onResume.
     */
    private var resetOnResume = false

    private var selectedCity: CityPickDialog.CityPickResult? = null
    private val mCitySelectDialog by lazy {
        CityPickDialog.newInstance(3)
    }

    private var location: String = "全国"

    override fun getAnimationStyle(): Int {
        return R.style.windowAnimBottomEnter
    }

    /**
     * Can be called while the sheet is hidden, because it touches no views.
     */
    fun reset() {
        filterParams.sex = null
        location = "全国"
        filterParams.cityId = null
        filterParams.provinceId = null
        // tvLocation keeps its text until onViewCreated runs again.
        resetOnResume = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = MainDialogRalnoniaFilterBinding.bind(view)
        mBinding.ivClose.onSingleClick {
            dismiss()
        }

        mBinding.tvComplete.onSingleClick {
            onConfirm?.invoke(filterParams)
            dismiss()
        }

        mBinding.rgGender.setOnCheckedChangeListener { group, checkedId ->
            onGenderChecked(group, checkedId)
        }

        // The seek bar, named for age, drives the score here: t becomes startScore and fromIndex
        // becomes endScore, with no open-ended case.
        mBinding.sbAge.setListenerPost(  object : RangeSeekBar.OnRangeChangedListener {
            override fun onRangeChanged(t: Int, fromIndex: Int) {
                filterParams.startScore = t
                filterParams.endScore = fromIndex
            }

            override fun onValueChanged(minValue: Float, maxValue: Float) {
            }
        })



        mBinding.tvLocation.text = location
        mBinding.tvLocation.onSingleClick { showCityPickDialog() }
    }


    /**
     * Every showing through this method restarts the bean at 60–100, overwriting any range
     * confirmed earlier.
     */
    override fun showWithUniqueTag(manager: FragmentManager) {
        super.showWithUniqueTag(manager)
        filterParams.startScore = 60
        filterParams.endScore = 100
    }

    override fun onResume() {
        super.onResume()
        if (resetOnResume) {
            // Checking rbWhole fires onGenderChecked, which maps it to null. That matches the sex
            // cleared by reset, so it returns early.
            mBinding.rbWhole.isChecked = true
            resetOnResume = false
        }
    }

    private fun showCityPickDialog() {
        mCitySelectDialog.setOnSelectListener {
            selectedCity = it
            mBinding.tvLocation.text = it.selectCity
            // selectCity must be non-null, or this throws.
            location = it.selectCity!!
            filterParams.cityId = it.cityId
            filterParams.provinceId = it.provinceId
        }
        mCitySelectDialog.showWithUniqueTag(childFragmentManager)

    }


    private fun onGenderChecked(group: RadioGroup, checkedId: Int) {
        // rb_whole and any unknown id yield null, meaning no sex filter.
        val checkValue = when (checkedId) {
            R.id.rb_lady -> 1
            R.id.rb_gentleman -> 0
            R.id.rb_whole -> null
            else -> null
        }
        if (checkValue == filterParams.sex) return
        filterParams.sex = checkValue
    }

    fun setOnConfirm(onConfirm: (RalnoniaFilterBean) -> Unit) {
        this.onConfirm = onConfirm
    }

    /**
     * Both close and complete come through here. On complete, onConfirm has already received the
     * bean before the seek bar is reset.
     */
    override fun dismiss() {
        super.dismiss()
        mBinding.sbAge.setValue(60,100)
    }

}
