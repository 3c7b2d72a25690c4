/*
 * Holds app-wide state and one-shot events shared between screens: location as LiveData, progress
 * as UnPeekLiveData, and recharge, VIP, config, dynamic-removal and like events as SharedFlows
 * without replay. Each event is emitted from a coroutine, so only collectors already subscribed
 * when it fires receive it. GPS fixes go through updateLocationByGps, which uploads the position,
 * adds the returned province id, saves the bean to UserSession as JSON and then publishes it to
 * locationData.
 */
package com.ralnonia.core.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.amap.api.location.AMapLocation
import com.ralnonia.core.base.ProtectedUnPeekLiveData
import com.ralnonia.core.base.UnPeekLiveData
import com.ralnonia.core.bean.UserPositionUploadResult
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse
import app.beans.LikeEventBean
import app.beans.LocationBean
import app.user.UserSession
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.util.WeakHashMap

class GlobalInfoViewModel : ViewModel() {
    //定位数据
    val locationData = MutableLiveData<LocationBean>()
    /**
     * Read-only view for observers; it is the same object as locationData.
     */
    val locationLiveData=locationData as LiveData<LocationBean>

    /**
     * Set only on a successful upload, so a failed upload leaves the previous result in place.
     */
    var uploadResult:UserPositionUploadResult?=null
        private set
    //充值结果数据
    private val  rechargeEvents= MutableSharedFlow<Boolean>()
    val rechargeFlow: SharedFlow<Boolean> = rechargeEvents
    val progressData = UnPeekLiveData<Double>()
    val progressLiveData=progressData as ProtectedUnPeekLiveData<Double>



    //用户开通VIP会员事件
    private val  vipEvents=
        MutableSharedFlow<Boolean>()
    val vipFlow: SharedFlow<Boolean> = vipEvents
    /**
     * The session status changes right away, before the launched emit reaches collectors.
     */
    fun becomeVip() {
        UserSession.setVipStatus(1)
        viewModelScope.launch { vipEvents.emit(true) }
    }


    //配置变更事件
    private val  configChangeEvents=
        MutableSharedFlow<Boolean>()
    val configChangeFlow: SharedFlow<Boolean> = configChangeEvents

    //删除话题动态事件
    private val removeDynamicEvents= MutableSharedFlow<Int>()
    val removeDynamicFlow: SharedFlow<Int> = removeDynamicEvents
    fun removeDynamic(dynamicId: Int) {
        viewModelScope.launch { removeDynamicEvents.emit(dynamicId) }
    }




    /**
     * 修改动态点赞
     */
    private val  likeEvents=  MutableSharedFlow<LikeEventBean>()
    val likeEventsFlow: SharedFlow<LikeEventBean> = likeEvents
    fun changeLike(dynamicId: Int, like: Boolean, likeNumber: Int) {
        viewModelScope.launch { likeEvents.emit(LikeEventBean(dynamicId, like, likeNumber)) }
    }
    fun configChange() {

        viewModelScope.launch { configChangeEvents.emit(true) }

    }
    /**
     * With no argument, collectors receive true.
     */
    fun userRecharged(success:Boolean=true) {
        viewModelScope.launch { rechargeEvents.emit(success) }
    }

    fun setLocation(location: LocationBean) {
        this.locationData.value = location
    }
    /**
     * Clears location to null and progress to 0.0; uploadResult is left unchanged.
     */
    fun reset(){
        locationData.value = null
        progressData.value=0.0

    }
    fun updateLocationByGps(location: AMapLocation) {
        val locationBean = LocationBean.fromLocation(location)
        // Runs in a new MainScope rather than viewModelScope, so the upload is not cancelled when
        // this ViewModel is cleared.
        MainScope().launch {
            try {
                val userId = UserSession.userId
                val r= requestUserPosition(userId, location)
                // On a failed response, the bean is still saved and published, just without a
                // provinceId.
                if (r.isSucceed){
                    uploadResult= r.data
                    try {
                        locationBean.provinceId=uploadResult?.provinceId
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Saved to the session before being published, so observers that read UserSession
                // see the new location.
                UserSession.setLocation(JSON.toJSONString(locationBean))
                setLocation(locationBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
    /**
     * Address fields that are null are left out of the request instead of being sent as null.
     */
    private suspend fun requestUserPosition(userId: Int, location: AMapLocation): BaseResponse<UserPositionUploadResult?> {
        val map = WeakHashMap<String, Any>()
        map["userId"] = userId
        map["longitude"] = location.longitude
        map["latitude"] = location.latitude
        if (location.province != null) map["provinces"] = location.province
        if (location.city != null) map["city"] = location.city
        if (location.district != null) map["areas"] = location.district
        if (location.address != null) map["position"] = location.address
        return ApiCenter.userApi.getUserPosition(map)
    }
}
