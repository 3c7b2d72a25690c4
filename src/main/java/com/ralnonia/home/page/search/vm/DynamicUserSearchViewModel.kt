/*
 * Builds request parameters for user search when publishing a post, then passes them to the
 * dynamic API or the user request helper. The two filtering paging queries parse the session
 * location in locationInfo as JSON. They add longitude and latitude only when a province id is
 * present. A parse failure is printed, and the request still goes out without coordinates.
 * queryInfoByType wraps its call in a cold flow, so the request runs on each collection and emits
 * one response.
 */
package com.ralnonia.home.page.search.vm

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import app.beans.LocationBean
import app.beans.ScreenBackBean
import app.user.UserSession
import com.alibaba.fastjson.JSON
import com.ralnonia.core.bean.DynamicUserSearchBean
import com.ralnonia.core.bean.InterestedPerson
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BasePagingResponse
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.http.PageList
import com.ralnonia.home.request.UserRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.WeakHashMap

/**
 * 发布动态-搜用户
 */
class DynamicUserSearchViewModel : ViewModel() {
    val userRequest = UserRequest()
    /**
     * Read once when the view model is created, so later changes to the session location are not
     * seen by queries made through this instance.
     */
    val locationInfo = UserSession.location


    /**
     * 在这座城市的用户
     */
    suspend fun queryResidentUsers(residentCity: String, page: Int): BasePagingResponse<DynamicUserSearchBean> {
        val param = WeakHashMap<String, Any>()
        // The caller chooses the page, while the page size is fixed at 30.
        param["pageNum"] = page
        param["pageSize"] = 30
        param["pageSize=========="] = 30
        param["residentCity"] = residentCity
        try {
            val locationBean = JSON.parseObject(locationInfo, LocationBean::class.java)
            // Coordinates are added only when parsing yields a bean with a non-empty province id;
            // otherwise the query filters by resident city alone.
            if (locationBean != null && !TextUtils.isEmpty(locationBean.provinceId)) {
                param["longitude"] = locationBean.longitude
                param["latitude"] = locationBean.latitude
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ApiCenter.dynamicApi.queryAlsoLike(param)
    }


    /**
     * 内容查用户
     */
    fun queryInfoByType(page: Int, content: String): Flow<BaseResponse<PageList<DynamicUserSearchBean>>> {
        return flow {
            emit(userRequest.queryInfoByType(content, page))
        }
    }


    /**
     * 可能感兴趣的人
     */
    suspend fun queryInterestedPersons(): BasePagingResponse<InterestedPerson> {
        // Always asks for the first page of 30, so callers cannot page further through this list.
        val param = WeakHashMap<String, Any>()
        param["pageNum"] = 1
        param["pageSize"] = 30
        return ApiCenter.dynamicApi.queryMayBeInterestedPerson(param)
    }


    /**
     * 筛选搜索用户
     */
    suspend fun searchUsers(screenBackBean: ScreenBackBean): BasePagingResponse<DynamicUserSearchBean> {
        val param = WeakHashMap<String, Any>()
        param["sex"] = screenBackBean.sex
        param["content"] = screenBackBean.content
        param["residentCity"] = screenBackBean.residentCity
        param["vipStatus"] = screenBackBean.vipStatus
        param["startAge"] = screenBackBean.startAge
        param["endAge"] = screenBackBean.endAge
        param["isOnline"] = screenBackBean.isOnline
        param["realStatus"] = screenBackBean.realStatus
        param["goddessStatus"] = screenBackBean.goddessStatus
        // The distance priority flag is taken from the bean's keyword field, not from a field of
        // the same name.
        param["distancePriority"] = screenBackBean.keyword
        param["pageNum"] = screenBackBean.pageNum
        param["pageSize"] = screenBackBean.pageSize
        param["tageStr"] = screenBackBean.tageStr
        try {
            val locationBean = JSON.parseObject(locationInfo, LocationBean::class.java)
            if (locationBean != null && !TextUtils.isEmpty(locationBean.provinceId)) {
                param["longitude"] = locationBean.longitude
                param["latitude"] = locationBean.latitude
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ApiCenter.dynamicApi.querySearchUser(param)
    }


}
