package com.ralnonia.home.page.main.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnonia.core.base.dialog.BaseBottomSheet
import com.ralnonia.core.bean.CityWheelBean
import com.ralnonia.core.bean.ProvinceWheelBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.CommonTextSelectAdapter
import app.util2.ViewClickUtil

/**
 * Two-column picker: choosing a province fills the city list; the result is delivered through
 * onSelectListener.
 */
class CityPickDialog : BaseBottomSheet(R.layout.dialog_location) {

    companion object {
        fun newInstance(@IntRange(from = 1, to = 3) type: Int): CityPickDialog {
            val dialog = CityPickDialog()
            val args = Bundle().apply {
                putInt("type", type)
            }
            dialog.arguments = args
            return dialog
        }
    }

    private lateinit var titleView: TextView
    private lateinit var closeImage: ImageView
    private lateinit var provinceRecycler: RecyclerView
    private lateinit var cityRecycler: RecyclerView

    var onSelectListener: ((CityPickResult) -> Unit)? = null

    private val viewModel: CityDialogViewModel by viewModels()

    private val provinceAdapter by lazy {
        object : CommonTextSelectAdapter<ProvinceWheelBean>() {
            override fun getItemText(item: ProvinceWheelBean): String = item.province
        }.apply {
            setItemSelectListener {
                // The sentinel ids "unset", "near" and "resident" are injected into the list by
                // the provinces observer below, not loaded data, so they are matched before
                // treating the id as a real province.
                when (it.provinceId) {
                    "unset", "near" -> {
                        // "不限" 和 "附近" 都按附近结果直接返回并关闭
                        val select = CityPickResult().apply {
                            isNearby = 1
                            selectCity = it.province
                        }
                        onSelectListener?.invoke(select)
                        // Clears any province picked earlier, since this choice closes the dialog
                        // without a city.
                        viewModel.clearCities()
                        dismiss()
                    }
                    "resident" -> {
                        viewModel.loadResidentCities()
                    }
                    else -> {
                        viewModel.loadCitiesOfProvince(it.provinceId, it.province)
                    }
                }
            }
        }
    }

    private val directCities = listOf("北京", "天津", "重庆", "上海", "香港", "澳门", "台湾")

    private val cityAdapter by lazy {
        object : CommonTextSelectAdapter<CityWheelBean>() {
            override fun getItemText(item: CityWheelBean): String = item.city
        }.apply {
            setItemSelectListener {
                val provinceName = it.provice ?: ""
                val select = CityPickResult(
                    provinceId = it.provinceId,
                    cityId = it.cityId,
                    selectCity = it.city
                )
                // An "unset" city row means the whole province: the city id is dropped and the
                // province name becomes the displayed selection; a null province name yields an
                // empty string.
                if (it.cityId == "unset") { // 选中"不限"
                    select.cityId = null
                    select.selectCity = provinceName
                }
                // A resident-city "unset" row reports as nearby with no province id, so it matches
                // the province-list "near"/"unset" result shape rather than a real province.
                if (it.provinceId == "resident" && it.cityId == "unset") { // 常驻城市 -> 不限
                    select.isNearby = 1
                    select.provinceId = null
                }
                onSelectListener?.invoke(select)
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to type 2 when no argument was stored, which gives the "附近" and "常驻城市" rows.
        val type = arguments?.getInt("type", 2)
        if (type != null) viewModel.mode = type

        titleView = view.findViewById(R.id.tv_title)
        closeImage = view.findViewById(R.id.img_close)
        provinceRecycler = view.findViewById(R.id.rcv_province)
        cityRecycler = view.findViewById(R.id.rcv_city)
        ViewClickUtil.throttleClick(closeImage) { dismiss() }

        provinceRecycler.layoutManager = LinearLayoutManager(requireContext())
        provinceRecycler.adapter = provinceAdapter
        cityRecycler.layoutManager = LinearLayoutManager(requireContext())
        cityRecycler.adapter = cityAdapter

        viewModel.provinces.observe(viewLifecycleOwner) { provinces ->
            if (provinces == null) return@observe
            val items = provinces.toMutableList()
            // Extra rows are inserted at index 0, so in the default branch "附近" ends up above
            // "常驻城市". Type 4 adds nothing even though newInstance only documents 1 to 3.
            if (viewModel.mode == 1) {
                items.add(0, ProvinceWheelBean("unset", "不限"))
            } else if (viewModel.mode == 3) {
                items.add(0, ProvinceWheelBean("unset", "全国"))
            } else if (viewModel.mode == 4) {
                // 不添加额外选项
            } else {
                items.add(0, ProvinceWheelBean("resident", "常驻城市"))
                items.add(0, ProvinceWheelBean("near", "附近"))
            }
            provinceAdapter.replaceItems(items, false)
        }
        viewModel.cities.observe(viewLifecycleOwner) { cities ->
            if (cities == null) return@observe
            cityAdapter.replaceItems(cities, true)
        }
        // Observers are registered before loading so the first emission is not missed.
        viewModel.loadChinaCityData()
    }

    data class CityPickResult(
        var provinceId: String? = null,
        var cityId: String? = null,

        var isNearby: Int? = null, // 是否附近
        var isResidentCity: Int? = null, // 是否常驻城市

        var selectCity: String? = null
    )

}
