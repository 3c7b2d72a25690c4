/*
 * Passes the two actions of the message search settings screen to requests: reading the user's
 * settings through AccountRequest, and blocking contacts by phone number through the dynamic API.
 */
package com.ralnonia.home.page.search.vm

import androidx.lifecycle.ViewModel
import app.util2.ToastUtils
import app.util.LocationHelper
import com.ralnonia.core.bean.SystemSetBean
import com.ralnonia.core.bean.UserContactsBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.repository.AccountRequest
import java.util.WeakHashMap

/**
 * @Description 消息搜索设置
 */
class NewsSettingViewModel : ViewModel() {
    private val accountRequest = AccountRequest()

    /**
     * 获取用户设置信息
     */
    suspend fun getUserSetterInfo(): BaseResponse<SystemSetBean> {
        return accountRequest.queryUserSetterInfo()
    }

    /**
     * 屏蔽通讯录
     */
    suspend fun shieldUserContactsInfo(list: List<UserContactsBean>) {
        // Nothing is returned to the caller; the server message is always shown as a toast,
        // whatever the outcome, so failures surface only there.
        val param = WeakHashMap<String, Any>()
        param["phoneNumberList"] = LocationHelper.toPhoneNumberList(list)
        val result = ApiCenter.dynamicApi.shieldUserContactsInfo(param)
        ToastUtils.showToast(result.msg)
    }


}
