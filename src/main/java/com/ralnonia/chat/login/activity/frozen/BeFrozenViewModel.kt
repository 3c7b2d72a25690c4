/*
 * Holds the status LiveData, starting at 0, that the frozen screen writes and its title observes,
 * and passes the frozen-info request for a userId to AccountRequest.
 */
package com.ralnonia.chat.login.activity.frozen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnonia.core.bean.FrozenInfoBean
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.repository.AccountRequest

class BeFrozenViewModel : ViewModel() {

    companion object{

    }

    private val statusLiveData = MutableLiveData<Int>(0)
    val status get() = statusLiveData

    private val accountRequest = AccountRequest()

    suspend fun requestFrozenInfo(userId:String): BaseResponse<FrozenInfoBean> = accountRequest.queryFrozenInfo(userId)

}
