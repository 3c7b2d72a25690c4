/*
 * Lets the user pick up to four resident cities from a province and city list and returns them to
 * the caller. initData seeds the chosen list from the incoming "SelectCity" extra, builds the UI,
 * then loads provinces from the network. Tapping a province rebuilds the city list for it. The
 * chosen list is handed to both the chosen-cities adapter and each city adapter, so every tap in
 * one list refreshes the other. Confirm maps the chosen cities back to CommonDictBean and finishes
 * with RESULT_OK.
 */
package com.ralnonia.home.page.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import app.binding.LayoutState
import app.util2.clickDelay
import app.util.getResColor
import app.util2.setOnItemClick
import app.lyx.toast.showToast
import app.util2.toArrayListEx
import app.lyx.scope.netScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.CityWheelBean
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.core.bean.ProvinceWheelBean
import com.ralnonia.core.views.TitleLayout
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.ResidentCityAdapter
import com.ralnonia.home.adapter.ResidentProvinceAdapter
import com.ralnonia.home.databinding.ActivityResidentBinding
import com.ralnonia.home.request.SystemRequest

@Route(path = "/user/residentActivity")
class ResidentActivity : BindingActivity<ActivityResidentBinding>() {
    companion object
    /**
     * Null until getProvince succeeds; until then showCitiesOfProvince does nothing.
     */
    private var provinceList: List<ProvinceWheelBean>? = null

    private var selectedCities: ArrayList<CityWheelBean> = arrayListOf()
    /**
     * Lazy, so it is first created when initUI attaches it; a tap records the selected position
     * and swaps in that province's cities.
     */
    private val mProvinceAdapter by lazy {
        ResidentProvinceAdapter().apply {
            setOnItemClick { _, _, position ->
                selectedPosition = position
                showCitiesOfProvince(this.getItem(position).provinceId)
            }
        }
    }

    private val request = SystemRequest()

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.activity_resident)
    }

    override fun initData(bundle: Bundle?) {
        // Each incoming entry's value and remark become the first two CityWheelBean arguments; the
        // last two are null.
        intent?.getParcelableArrayListExtra<CommonDictBean>("SelectCity")?.let {
            selectedCities = it.map {
                CityWheelBean(it.value, it.remark, null, null)
            }.toArrayListEx()

        }
        // selectedCities must be reassigned above before initUI, because initUI hands that list to
        // the chosen-cities adapter.
        initUI()
        getProvince()
    }

    override fun onResume() {
        super.onResume()
    }



    /**
     * first() throws if no province has this id; a null cityList shows an empty city list.
     */
    private fun showCitiesOfProvince(provinceId: String?) {
        provinceList?.let { list ->
            setCity(list.first { it.provinceId == provinceId }.cityList ?: emptyList())
        }
    }

    private fun buildResultIntent(): Intent {
        val intent = Intent()
        intent.putParcelableArrayListExtra(
            "SelectCity",
            selectedCities.map {
                // Both fields get the city name, e.g. "A" becomes CommonDictBean("A", "A").
                CommonDictBean(it.city, it.city)
            }.toArrayListEx()
        )
        return intent
    }

    /**
     * On a failed request or null data nothing changes; on success the first province's cities are
     * shown by default.
     */
    private fun getProvince() {
        netScope {
            val result = request.getChinaCityData()
            if (result.isSucceed) {
                result.data?.apply {
                    provinceList = this
                    mProvinceAdapter.setList(this)
                    firstOrNull()?.apply {
                        showCitiesOfProvince(this.provinceId)
                    }
                }
            }
        }
    }

    private fun initUI() {
        TitleLayout(this, binding.llTitle).setTitleText("常驻城市")
            .addLeftImage(R.drawable.ic_back_arrow) {
                this@ResidentActivity.onBackPressed()
            }
        binding.tvConfirm.clickDelay {
            setResult(Activity.RESULT_OK, buildResultIntent())
            finish()
        }
        binding.rcvProvince.adapter = mProvinceAdapter

        // Shows the chosen cities; tapping one removes it and refreshes the city list so its marks
        // update.
        val residentChooseAdapter = object :
            BaseQuickAdapter<CityWheelBean, BaseViewHolder>(R.layout.item_resident_choose, selectedCities) {
            override fun convert(holder: BaseViewHolder, item: CityWheelBean) {
                holder.setText(R.id.tv_info, item.city)
            }
        }.apply {
            setOnItemClick { _, _, position ->
                removeAt(position)
                binding.rcvCity.adapter?.notifyDataSetChanged()
            }
        }
        binding.rcvChoose.adapter = residentChooseAdapter
        // Hint shown in place of the list while no city is chosen.
        val emptyView = TextView(this)
        emptyView.setTextColor(getResColor(this, R.color.color_999999))
        emptyView.textSize = 11f
        emptyView.text = "最多选择4个常驻城市"
        residentChooseAdapter.setEmptyView(emptyView)

    }

    /**
     * A new adapter is built for every province switch, each given the same selectedCities
     * reference.
     */
    private fun setCity(city: List<CityWheelBean>) {
        binding.rcvCity.adapter = ResidentCityAdapter(selectedCities).apply {
            // toggles the tapped city; at most 4 can be chosen
            setOnItemClick { _, _, position ->
                if (chooseList.contains(getItem(position))) {
                    chooseList.remove(getItem(position))
                } else {
                    // Example: with four chosen, tapping a fifth only shows the toast, while
                    // tapping a chosen one always removes it.
                    if (chooseList.size < 4) {
                        chooseList.add(getItem(position))
                    } else {
                        showToast("最多选择4个城市")
                    }
                }
                // Both lists are refreshed because the change shows in the chosen list and in this
                // list's marks.
                binding.rcvChoose.adapter?.notifyDataSetChanged()
                notifyDataSetChanged()
            }
        }.apply {
            setList(city)
        }
    }
}
