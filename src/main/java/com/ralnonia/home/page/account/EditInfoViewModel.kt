/*
 * Holds the profile being edited and submits changes to the server. setUnEditInfo publishes each
 * bean through userDetail and keeps only the first one as an unchanged snapshot. improveUserInfo
 * builds a parameter map from the form fields and sends it through ApiCenter.dynamicApi. On
 * success it updates UserSession and posts true to savingState. Both a failed response and a
 * thrown exception post false and show a toast.
 */
package com.ralnonia.home.page.account

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.user.UserSession
import app.util2.ToastUtils
import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.UserDetailBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.repository.AccountRequest
import java.util.Locale
import java.util.WeakHashMap

class EditInfoViewModel : BaseViewModel() {


    /**
     * Posted from the request scope, so it uses postValue rather than setting the value directly.
     */
    val savingState = MutableLiveData<Boolean>()

    val userDetail = MutableLiveData<UserDetailBean>()

    val userDetailLiveData: LiveData<UserDetailBean> = userDetail

    /**
     * Reading unEditInfo before the first setUnEditInfo call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _mUnEditInfo: UserDetailBean
    val unEditInfo: UserDetailBean
        get() = _mUnEditInfo

    private val mAccountRequest by lazy { AccountRequest() }


    fun improveUserInfo(
        userName: String,
        birthday: String,
        introduction: String,
        characterTagKey: String,
        avatar: String?,
        residentCity: String?,
        residentProvince: String?,
        height: String?,
        weight: String?,
        profession: String?,
        wxNumber: String?
    ) {
        val mParams = WeakHashMap<String, Any>()
        mParams["userName"] = userName
        mParams["birthday"] = birthday
        // The text fields are dropped when blank. The five nullable fields after them are dropped
        // only when null, so an empty string is still sent. wxNumber must be both non-null and
        // non-blank.
        if (introduction.isNotBlank()) {
            mParams["introduction"] = introduction
        }
        if (characterTagKey.isNotBlank()) {
            mParams["characterTagKey"] = characterTagKey
        }
        if (avatar != null) {
            mParams["avatar"] = avatar
        }
        if (residentCity != null) {
            mParams["residentCity"] = residentCity
        }
        if (residentProvince != null) {
            mParams["residentProvince"] = residentProvince
        }
        if (height != null) {
            mParams["height"] = height
        }
        if (weight != null) {
            mParams["weight"] = weight
        }
        if (profession != null) {
            mParams["profession"] = profession
        }
        if (wxNumber != null&&wxNumber.isNotBlank()) {
            mParams["wxNumber"] = wxNumber
        }
        val brand = Build.MANUFACTURER ?: Build.BRAND ?: "unKnow"
        // Uses Locale.ROOT so the result does not depend on the device language, for example
        // "xiaomi" becomes "XIAOMI".
        mParams["phoneModel"] = brand.uppercase(Locale.ROOT)

        buildScope {
            val investChoice = ApiCenter.dynamicApi.improveUserInfo(mParams)
            if (investChoice.isSucceed) {
                investChoice.data?.apply {
                    UserSession.instance.saveUser(this)
                }
                savingState.postValue(true)
                // setAvatar runs after saveUser, so the passed avatar is the last value written to
                // the session.
                if (avatar != null) {
                    UserSession.instance.setAvatar(avatar)
                }
            } else {
                savingState.postValue(false)
                ToastUtils.showToast(investChoice.msg)
            }
        }
            .setExceptionListener { _, exception ->
                savingState.postValue(false)
                // A thrown exception gives observers the same false signal as a failed response,
                // but the toast shows the exception message.
                ToastUtils.showToast(exception.message)
            }
    }

    /**
     * The AccountRequest is created lazily on the first call.
     */
    suspend fun queryImproveUserInfo2() = mAccountRequest.queryImproveUserInfo()


    fun setUnEditInfo(bean: UserDetailBean) {
        // Assigning value requires the main thread. For example, calling with A and then with B
        // leaves userDetail at B and unEditInfo at A.
        userDetail.value = bean
        if (!this::_mUnEditInfo.isInitialized)  {
            _mUnEditInfo = bean
        }

    }
}
