/*
 * Holds the state of a real-person verification screen: a step counter, the user's chosen path, an
 * auth path, an avatar-sync flag and the latest result, with the LiveData ones exposed read-only.
 * Callers set the paths and flags first. requestRealPersonAuth then packs them into request
 * parameters and returns a cold flow that calls the auth API when collected.
 */
package com.ralnonia.home.page.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnonia.core.bean.RealAuthBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.WeakHashMap

class AuthRealPersonViewModel :ViewModel(){

    private val stepState = MutableLiveData(0)
    val stepStateData: LiveData<Int> = stepState

    private val userPath = MutableLiveData<String>()
    val userPathData: LiveData<String> = userPath

    private val authResult = MutableLiveData<RealAuthBean>()
    val authResultLive: LiveData<RealAuthBean> = authResult
    private var authPath:String? = null
    private var syncAvatar :Boolean = true

    fun setAuthResult(bean:RealAuthBean){
        authResult.value = bean
    }

    fun reset(){
        userPath.value = null
        stepState.value = 0
    }

    fun setAuthPath(path:String?){
        authPath = path
    }

    fun setUserPath(path:String?){
        userPath.value = path
    }

    fun setSyncAvatar(b:Boolean){
        syncAvatar = b
    }

    fun incrementStep(){
        // The counter starts at 0 and is only assigned non-null values in this class, so it is
        // read with !!; for example, 0 becomes 1.
        stepState.value = stepState.value!!.plus(1)
    }

    /**
     * Returns true only when the counter is exactly 1, and resets it to 0 so that step is handled
     * once; at 0 or 2 it returns false and leaves the counter unchanged.
     */
    fun consumeStepOne():Boolean{
        if(stepState.value == 1){
            stepState.value = 0
            return true
        }
        return false
    }

    // The request parameters are captured when this is called; the request runs on collection.
    fun requestRealPersonAuth(authFlag:Int): Flow<BaseResponse<RealAuthBean>> {
        val map = WeakHashMap<String,Any>().apply {
            // The key is left out when no auth path has been set.
            authPath?.let { put("authPath",it) }
            // Reads the current LiveData value, so after reset clears it the userPath key is left
            // out.
            userPathData.value?.let { put("userPath",it) }
            put("manualAudit",authFlag)
            put("isSyncAvatar",syncAvatar)
        }
        return flow {
            emit(ApiCenter.dynamicApi.authRealStatus(map))
        }
    }
}
