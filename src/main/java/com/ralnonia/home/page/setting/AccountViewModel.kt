/*
 * Gives the settings pages a suspend call for loading logout reasons, passing operanum to a
 * repository created on first use.
 */
package com.ralnonia.home.page.setting

import com.ralnonia.core.bean.LogoutReasonBean
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.repository.LoginAboutRequest
import com.ralnonia.module_personal.base.BaseViewModel

class AccountViewModel : BaseViewModel() {
    /**
     * Created on first access and then reused for each later call.
     */
    val mLoginRepository by lazy { LoginAboutRequest() }

    suspend fun loadLogoutReasons(operanum: String): BaseResponse<MutableList<LogoutReasonBean>> {
        return mLoginRepository.outTemplate(operanum)
    }
}
