/*
 * Keeps the filter state for a paged nearby-user query and turns it into request parameters.
 * nearbyUser2 copies each non-null field into a map at call time and returns a cold Flow that runs
 * the request when collected. provinceList and cityList are only exposed here.
 */
package com.ralnonia.home.page.main.nearby

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnonia.core.bean.CityWheelBean
import com.ralnonia.core.bean.ProvinceWheelBean
import com.ralnonia.core.bean.RecommendNearbyBean
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.http.PageList
import com.ralnonia.home.request.DynamicRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.WeakHashMap

class NearbyViewModel:ViewModel() {

    val provinceList = MutableLiveData<ArrayList<ProvinceWheelBean>>()
    val cityList = MutableLiveData<ArrayList<CityWheelBean>>()
    /**
     * Sent as pageSize with every request.
     */
    val pageSize = 30

    /**
     * 其他用户筛选
     */
    //性别
    var sex:Int? = null
    //城市
    var cityId:String? = null
    //距离 经纬度
    var longitude:Double? = null
    var latitude:Double? = null
    //是否在线，仅为1时提交
    var isOnline:Int? = null
    var isNearby:Int? = 1
    //居住地
    var isResidentCity:Int? = null
    //年龄
    var startAge:Int? = null
    var endAge:Int? = null
    //省份
    var provinceId:String? = null

    /**
     * Region ids become empty strings rather than null, so both still reach the map. With both
     * empty, cityId equals provinceId and only provinceId is sent. Sex, ages and isOnline are left
     * unchanged.
     */
    fun resetFilter() {
        cityId = ""
        provinceId = ""
        isNearby = 1
        isResidentCity = null
    }

    //附近的人
    fun nearbyUser2(pageNum:Int,dictValue: String): Flow<BaseResponse<PageList<RecommendNearbyBean>>> {
        val mParams = WeakHashMap<String, Any>()
        mParams["pageSize"] = pageSize
        longitude?.let {mParams["longitude"] = it}
        latitude?.let {mParams["latitude"] = it}
        isNearby?.let {mParams["isNearby"] = it}
        // Any value other than 1 is left out of the request.
        isOnline?.let { if (it == 1) {mParams["isOnline"] = it} }
        isResidentCity?.let { mParams["isResidentCity"] = it }
        // cityId is dropped when it equals provinceId, so if both are "310000" only provinceId is
        // sent.
        cityId?.let { if (it!=provinceId) {mParams["cityId"] = it} }
        provinceId?.let { mParams["provinceId"] = it }
        sex?.let { mParams["sex"] = it }
        startAge?.let { mParams["startAge"] = it }
        endAge?.let { mParams["endAge"] = it }
        mParams["dictValue"] = dictValue
        mParams["pageNum"] = pageNum
        // The parameters are fixed at this point, so later filter changes need a new call. Each
        // collect repeats the request.
        return flow {
            emit(mDynamicRequest.queryNearBy(mParams))
        }
    }

    private val mDynamicRequest by lazy { DynamicRequest() }
}
