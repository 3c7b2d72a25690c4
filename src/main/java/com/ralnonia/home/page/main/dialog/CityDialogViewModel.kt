/*
 * Supplies province and city lists for a city picker through LiveData. Provinces are fetched once
 * and cached, a province's cities are derived from that cache, and resident cities are fetched
 * once and kept privately. Both city sources post to the same cities LiveData, so the load that
 * posts last wins. Unless mode is 4, each city list starts with a "全部" entry whose id is "unset".
 */
package com.ralnonia.home.page.main.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.CityWheelBean
import com.ralnonia.core.bean.ProvinceWheelBean
import com.ralnonia.home.request.SystemRequest
import com.ralnonia.home.request.UserRequest

class CityDialogViewModel : BaseViewModel() {
    private val mutableProvinces = MutableLiveData<List<ProvinceWheelBean>?>()
    val provinces = mutableProvinces as LiveData<List<ProvinceWheelBean>?>
    private val systemRequest = SystemRequest()
    private val userRequest = UserRequest()
    /** 为 4 时城市列表不加"全部"项 */
    var mode: Int = 2

    fun loadChinaCityData() {
        // Skips the request when provinces are already loaded. Failed responses and null data post
        // nothing.
        if (mutableProvinces.value.isNullOrEmpty()) {
            buildScope {
                systemRequest.getChinaCityData().apply {
                    if (isSucceed) {
                        this.data?.let {
                            mutableProvinces.postValue(this.data)
                        }
                    }
                }
            }
        }
    }

    private val mutableCities = MutableLiveData<List<CityWheelBean>>()
    val cities = mutableCities as LiveData<List<CityWheelBean>>
    fun loadCitiesOfProvince(provinceCode: String, provinceName: String) {
        buildScope {
            // Copies the cached province's cities and stamps its code and name on each one. If
            // provinces aren't loaded or the code is absent, the list is empty, so in mode 2 only
            // "全部" is posted.
            val cityList =
                (mutableProvinces.value?.firstOrNull { it.provinceId == provinceCode }?.cityList?.toMutableList()
                    ?: arrayListOf()).apply {
                    forEach {
                        it.provinceId = provinceCode
                        it.provice = provinceName
                    }
                    if (mode != 4) add(0, CityWheelBean("unset", "全部", provinceCode, provinceName))
                }
            mutableCities.postValue(cityList)
        }.setExceptionListener { dialog, throwable ->mutableCities.postValue(emptyList()) }
    }
    private var residentCities:MutableList<CityWheelBean> =arrayListOf()
    //加载常驻地数据
    fun loadResidentCities(){
        buildScope {
            if (residentCities.isNotEmpty()){
                mutableCities.postValue(residentCities)
                return@buildScope
            }
            val residentResponse = userRequest.getCurrentUserResidentCity2()
            if (residentResponse.isSucceed){
                residentResponse.data?.let { it ->
                    it.forEach {
                        it.provice = "常驻"
                        it.provinceId = "resident"
                    }
                    if (mode != 4) it.add(0,
                        CityWheelBean("unset", "全部", "resident", "常驻")
                    )
                    // The cache keeps the "全部" entry, so changing mode later does not alter an
                    // already cached resident list.
                    residentCities = it
                    mutableCities.postValue(it)
                }
            }
        }
    }

    fun clearCities(){
        mutableCities.postValue(emptyList())
    }
}
