/*
 * Lets the user pick a province and then a city from two side-by-side lists, and writes the choice
 * into the activity-scoped ImproveInfoViewModel. Picking a province fills the right list with its
 * cities. Picking a city, or a province that has no cities, replaces commonDictList with a single
 * entry. When the list data loads, the earlier province and city are restored from
 * residentProvince and commonDictList. The button calls nextStep on the parent fragment's shared
 * view model, and its label follows that model's stepTitle.
 */
package com.ralnonia.home.page.basic_info2.items

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lyx.scope.netScope
import com.ralnonia.core.bean.CityWheelBean
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.core.bean.ProvinceWheelBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.CommonTextSelectAdapter
import com.ralnonia.home.page.basic_info2.ImproveInfoItemShareVM
import com.ralnonia.home.page.basic_info2.ImproveInfoViewModel
import com.ralnonia.home.page.lib.act.YyBaseFragment
import app.util2.ViewClickUtil
import kotlinx.coroutines.flow.collect

/**
 * 选择 所在地 省份，城市，精确到市
 */
class LiveCityFragment : YyBaseFragment() {

    override fun getLayoutId(): Int = R.layout.frag_improve_item_city

    private lateinit var mTvNextStep: AppCompatButton
    private lateinit var mRvLeft: RecyclerView
    private lateinit var mRvRight: RecyclerView

    /**
     * Activity scope lets other fragments of the same activity read these selections.
     */
    private val viewModelLazy by activityViewModels<ImproveInfoViewModel>()

    /**
     * Null until afterViewCreated resolves it from the parent fragment, so every use goes through
     * ?.
     */
    private var shareViewModel: ImproveInfoItemShareVM? = null

    private val mLeftAdapter = object : CommonTextSelectAdapter<ProvinceWheelBean>() {
        override fun getItemText(bean: ProvinceWheelBean): String {
            return bean.province
        }
    }.apply {
        // The province-only entry uses false as its flag and the city entry uses true, so readers
        // of commonDictList can tell the two apart.
        itemSelectListener = {
            viewModelLazy.residentProvince = it.provinceId
            if (it.cityList.isNullOrEmpty()) {
                //如果当前省份没有二级城市，防止不点击选择导致保存传不对
                viewModelLazy.commonDictList = listOf(CommonDictBean(it.provinceId, it.province, false))
            }
            mRightAdapter.replaceItems(it.cityList, false)
            if (it.cityList.isNotEmpty()) {
                mRightAdapter.selectPosition(0)
            }

        }
    }

    private val mRightAdapter = object : CommonTextSelectAdapter<CityWheelBean>() {
        override fun getItemText(bean: CityWheelBean): String {
            return bean.city
        }
    }.apply {
        // Each pick replaces the whole list, so it always holds exactly one city.
        itemSelectListener = {
            viewModelLazy.commonDictList = listOf(CommonDictBean(it.cityId, it.city, true))
        }
    }


    override fun afterViewCreated(view: View) {
        // requireParentFragment throws if this fragment is not hosted inside another fragment.
        shareViewModel = requireParentFragment().viewModels<ImproveInfoItemShareVM>().value
        mTvNextStep = view.findViewById(R.id.tv_nextStep)
        mRvLeft = view.findViewById(R.id.rv_city_left)
        mRvRight = view.findViewById(R.id.rv_city_right)

        mRvLeft.layoutManager = LinearLayoutManager(requireContext())
        mRvLeft.adapter = mLeftAdapter
        mRvRight.layoutManager = LinearLayoutManager(requireContext())
        mRvRight.adapter = mRightAdapter

        ViewClickUtil.onThrottleClick(mTvNextStep) {
            shareViewModel?.nextStep()
        }

        queryCityList()

        shareViewModel?.stepTitle?.observe(viewLifecycleOwner) {
            mTvNextStep.text = it
        }
    }

    private fun queryCityList() {
        netScope {
            viewModelLazy.queryCityList().collect {
                // Restores the saved province: if residentProvince matches item 3, index 3 is
                // selected; with no match, the first province is used.
                var leftTargetPosition = it.indexOfFirst { item ->
                    item.provinceId == viewModelLazy.residentProvince
                }
                if (leftTargetPosition == -1) leftTargetPosition = 0
                // Stops here on an empty result, because the it[leftTargetPosition] lookups below
                // would throw.
                if (it.isEmpty()) {
                    mLeftAdapter.replaceItems(it, false)
                    return@collect
                }
                // The first dict value is treated as a city id. If that entry was a province (the
                // no-city case), no city matches it and the first city is chosen.
                val rightCurrentCityId = if (viewModelLazy.commonDictList.isNotEmpty()) {
                    viewModelLazy.commonDictList[0].value
                } else {
                    0//默认全城市
                }
                var rightTargetCityPosition = it[leftTargetPosition].cityList.indexOfFirst { city ->
                    city.cityId == rightCurrentCityId
                }
                if (rightTargetCityPosition == -1) rightTargetCityPosition = 0

                mLeftAdapter.replaceItems(it, false)
                if (it.isNotEmpty()) {
                    mLeftAdapter.selectPosition(leftTargetPosition)
                    mRvLeft.scrollToPosition(leftTargetPosition)
                }

                // Fills the cities directly rather than through the left listener, so the saved
                // city position is kept instead of being reset to 0.
                mRightAdapter.replaceItems(it[leftTargetPosition].cityList, false)
                if (it[leftTargetPosition].cityList.isNotEmpty()) {
                    mRightAdapter.selectPosition(rightTargetCityPosition)
                    mRvRight.scrollToPosition(rightTargetCityPosition)
                }
            }
        }
    }

}
