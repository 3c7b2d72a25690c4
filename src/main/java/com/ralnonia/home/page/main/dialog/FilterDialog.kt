/*
 * Bottom sheet that collects gender, age range, online status and city into one ScreenFilterBean
 * and passes that same object to onConfirm when the complete button is tapped, then dismisses.
 * onViewCreated seeds the defaults: the sex opposite the session user's, and age from 18 with no
 * upper bound. It then wires each control's listener to write straight into filterParams. The city
 * and online rows are shown or hidden from showCityOption and showOnlineOption only at view
 * creation, so their setters must be called before the sheet is shown. Sex and age are re-seeded
 * on every view creation, but isOnline and the city fields keep their last values for the lifetime
 * of the instance.
 */
package com.ralnonia.home.page.main.dialog

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import app.beans.ScreenFilterBean
import app.user.UserSession
import app.util2.onSingleClick
import com.ralnonia.core.base.dialog.BaseBottomSheet
import com.ralnonia.core.views.rangeseekbar.RangeSeekBar
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainDialogFilterBinding

class FilterDialog : BaseBottomSheet(R.layout.main_dialog_filter) {

    private lateinit var mBinding: MainDialogFilterBinding

    private val filterParams = ScreenFilterBean()
    /**
     * When null, tapping complete only dismisses the sheet.
     */
    private var onConfirm: ((ScreenFilterBean) -> Unit)? = null

    /**
     * Last picker result; filterParams.selectCity is copied from it.
     */
    private var selectedCity: CityPickDialog.CityPickResult? = null
    /**
     * A single picker instance is created on first use and reused for every later pick.
     */
    private val mCitySelectDialog by lazy {
        CityPickDialog.newInstance(3)
    }

    /**
     * Label shown in tvLocation; the city row is hidden if this is blank when the view is created.
     */
    private var location: String = "全国"

    private var showOnlineOption = true

    private var showCityOption = true

    override fun getAnimationStyle(): Int {
        return R.style.windowAnimBottomEnter
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = MainDialogFilterBinding.bind(view)
        mBinding.ivClose.onSingleClick {
            dismiss()
        }

        mBinding.tvComplete.onSingleClick {
            onConfirm?.invoke(filterParams)
            dismiss()
        }

        // The radio button is checked before the group listener is attached, so onGenderChecked
        // does not run here and the bean is set directly.
        if (UserSession.instance.isMan) {
            filterParams.sex = 1
            mBinding.rbLady.isChecked = true
        } else {
            filterParams.sex = 0
            mBinding.rbGentleman.isChecked = true
        }
        mBinding.rgGender.setOnCheckedChangeListener { group, checkedId ->
            onGenderChecked(group, checkedId)
        }

        // For example, a range of 20..35 gives startAge 20 and endAge 35, while 18..50 gives
        // startAge 18 and endAge null.
        filterParams.startAge = 18
        filterParams.endAge = null
        mBinding.sbAge.setListenerPost(  object : RangeSeekBar.OnRangeChangedListener {
            override fun onRangeChanged(t: Int, fromIndex: Int) {
                filterParams.startAge = t
                // At 50 the upper age bound is left open
                if (fromIndex == 50) {
                    filterParams.endAge = null
                } else {
                    filterParams.endAge = fromIndex
                }
            }

            override fun onValueChanged(minValue: Float, maxValue: Float) {
            }
        })

        // Until the switch is toggled, isOnline keeps whatever value the bean already holds.
        mBinding.switchOnline.setOnCheckedChangeListener { buttonView, isChecked ->
            onOnlineChecked(buttonView, isChecked)
        }

        mBinding.tvLocation.text = location
        mBinding.tvLocation.onSingleClick { showCityPickDialog() }

        mBinding.rlCity.visibility = if (location.isNullOrBlank() || !showCityOption) View.GONE else View.VISIBLE
        mBinding.rlOnline.visibility = if (showOnlineOption) View.VISIBLE else View.GONE

    }

    private fun showCityPickDialog() {
        // The listener is replaced on each call, so only the latest one writes the result.
        mCitySelectDialog.setOnSelectListener {
            selectedCity = it
            mBinding.tvLocation.text = it.selectCity
            // selectCity must be non-null, or this throws.
            location = it.selectCity!!
            filterParams.selectCity = selectedCity?.selectCity
            filterParams.provinceId = it.provinceId
            filterParams.cityId = it.cityId
            filterParams.isNearby = it.isNearby
            filterParams.isResidentCity = it.isResidentCity
        }
        mCitySelectDialog.showWithUniqueTag(childFragmentManager)

    }

    private fun onOnlineChecked(buttonView: CompoundButton, isChecked: Boolean) {
        filterParams.isOnline = if (isChecked) 1 else 0
    }

    private fun onGenderChecked(group: RadioGroup, checkedId: Int) {
        // rb_whole and any unknown id both map to null, which means no sex filter.
        val checkValue = when (checkedId) {
            R.id.rb_lady -> 1
            R.id.rb_gentleman -> 0
            R.id.rb_whole -> null
            else -> null
        }
        if (checkValue == filterParams.sex) return
        filterParams.sex = checkValue
    }

    fun setShowCityOption(showCityOption: Boolean) {
        this.showCityOption = showCityOption
    }

    fun setOnConfirm(onConfirm: (ScreenFilterBean) -> Unit) {
        this.onConfirm = onConfirm
    }

    fun setShowOnlineOption(showOnlineOption: Boolean) {
        this.showOnlineOption = showOnlineOption
    }
}
