/*
 * Holds the main screen's network calls. Some methods are suspend functions that return the raw
 * BaseResponse for the caller to check. The others start their own coroutine and store what they
 * get: the ad list goes into adList, and the profile and IM signature go into UserSession. adList
 * is the read-only view of mutableAdList, and only setAdList writes to it. loginTUI runs in two
 * stages: it fetches a signature, then logs into IM with UserSession.accid.
 */
package com.ralnonia.home.page.main.vm

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.brivizo.push.TuiIMHelper
import app.lyx.scope.netScope
import app.util2.ToastUtils
import app.user.UserSession
import net.sydalor.chain.ResponseChains
import com.tencent.imsdk.v2.V2TIMCallback
import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.AdBean
import com.ralnonia.core.bean.AppFunctionConfigBean
import com.ralnonia.core.bean.IsSendIntegralBean
import com.ralnonia.core.bean.UserBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.repository.AccountRequest
import com.ralnonia.core.net.repository.LoginAboutRequest
import com.ralnonia.home.request.SystemRequest
import kotlinx.coroutines.launch
import app.upload.FileUploadRequest
import java.io.File
import java.util.WeakHashMap

class MainViewModel : BaseViewModel() {
    /**
     * The LoginAboutRequest is built the first time the loginAboutRequest getter reads it. In this
     * class only loginTUI reads it.
     */
    private val accountRepository = lazy { LoginAboutRequest() }
    private val mutableAdList = MutableLiveData<List<AdBean>>()
    val adList: LiveData<List<AdBean>> = mutableAdList

    private val loginAboutRequest: LoginAboutRequest
        get() = accountRepository.value

    private val accountRequest: AccountRequest = AccountRequest()

    private val systemRequest: SystemRequest = SystemRequest()

    suspend fun addInvitationCode(code: String): BaseResponse<Any> {
        return accountRequest.addInvitationCode(code)
    }

    /** Photo paths handed to the Mine tab, which uploads them into the user's album. */
    val albumList = MutableLiveData<List<String>>()

    /** Uploads the photos, then adds the uploaded files to the user's album. */
    suspend fun uploadPhotoByFile(files: Array<File?>): BaseResponse<String> {
        // Null entries are dropped, so only the paths of non-null files are uploaded. An empty or
        // all-null array still calls uploadFiles with an empty list.
        val upload = FileUploadRequest.uploadFiles(files.mapNotNull { it?.path })
        // On a failed upload, the upload's code and message are wrapped in a new BaseResponse and
        // the album call is skipped.
        if (!upload.isSucceed) return BaseResponse(upload.code, upload.msg)
        val params = WeakHashMap<String, Any>()
        // The album entry uses the fileName returned by the upload, not the local path.
        params["fileName"] = upload.fileName
        return ApiCenter.accountApi.addUserAlbum(params)
    }

    suspend fun querySystemFlag(): BaseResponse<Boolean> {
        return systemRequest.isShowRalnoniaTab()
    }

    fun queryAd() {
        viewModelScope.launch {
            // The list is set only on success with non-null data. Otherwise the previous ad list
            // stays.
            ResponseChains.chainOf(
                systemRequest.queryActivityModuleWindowList()
            ).onSuccess {
                it?.data?.let { list -> setAdList(list) }
            }.action()
        }
    }

    suspend fun getAppFunctionConfig(): BaseResponse<AppFunctionConfigBean> {
        return systemRequest.queryFunctionConfig()
    }

    suspend fun queryIsSendIntegral(): BaseResponse<IsSendIntegralBean> {
        return accountRequest.queryIsSendIntegral()
    }

    suspend fun checkUserVipStatus2(): BaseResponse<UserBean> {
        return ApiCenter.dynamicApi.checkUserVipStatus()
    }

    fun queryMyPersonInfo(owner: LifecycleOwner) {
        netScope(owner) {
            val response = ApiCenter.accountApi.queryMyPersonInfo()
            if (response.isSucceed) {
                response.data?.also {
                    // VIP status is written to UserSession separately before the whole profile is
                    // stored. A failed or data-less response leaves the session untouched.
                    UserSession.setVipStatus(it.vipStatus)
                    UserSession.updateMineInfo(it)
                }
            }
        }
    }

    fun setAdList(list: List<AdBean>) {
        mutableAdList.value = list
    }

    fun loginTUI() {
        viewModelScope.launch {
            var response = loginAboutRequest.getUserSign()
            // Both a successful response and a non-empty userSign are required. Otherwise the
            // coroutine ends silently, with no IM login and no toast.
            if (response.isSucceed && response.data?.userSign.isNullOrEmpty().not()) {
                // data is non-null here because the check above required a non-empty userSign.
                val userSign = response.data!!.userSign
                // The signature is saved before the IM login, so it stays in the session even if
                // the login fails.
                UserSession.setUserSig(userSign)
                TuiIMHelper.loginIm(UserSession.accid, userSign, object : V2TIMCallback {
                    override fun onError(errorCode: Int, errorInfo: String?) {
                        Log.i("xxx", "imLogin errorCode = $errorCode, errorInfo = $errorInfo")
                        // The accid is appended directly after errorInfo, with no separator.
                        ToastUtils.show("Im登录状态失败 errorCode = $errorCode, errorInfo = " + "$errorInfo${UserSession.accid}")
                    }

                    override fun onSuccess() {
                        Log.i("xxx", "imLogin success")
                        ToastUtils.show("Im登录状态成功")

                    }
                })
            }
        }
    }

}
