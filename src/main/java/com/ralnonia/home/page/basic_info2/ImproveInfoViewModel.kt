/*
 * Keeps the state of a multi-step profile completion flow: the basic fields, three tag pickers,
 * the avatar upload and the IM login. Provinces, professions and the tag bundle are loaded once by
 * getUserImproveBaseInfo and cached, and queryCityList and queryJobList reuse that cache. The
 * three TagSelectAdapters share one TagsDeleteAdapter of chosen tags, and improveUserInfo submits
 * that adapter's values. login must be assigned before improveUserInfo, applyTagBundle,
 * onSexChanged or the avatar upload runs. Step progress reaches the UI through selectedCountLive
 * and the two shared flows.
 */
package com.ralnonia.home.page.basic_info2

import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.brivizo.push.TuiIMHelper
import app.user.UserSession
import app.util.PhoneCheckUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.CommonDictBean
import com.ralnonia.core.bean.DefaultAvatarBean
import com.ralnonia.core.bean.LoginBean
import com.ralnonia.core.bean.ProfessionBean
import com.ralnonia.core.bean.ProvinceWheelBean
import com.ralnonia.core.bean.UserBean
import com.ralnonia.core.bean.UserInfoCompleteTagBundleBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.repository.LoginAboutRequest
import com.ralnonia.core.util.DeviceIdUtil
import com.ralnonia.home.page.basic_info2.items.TagsDeleteAdapter
import com.ralnonia.home.request.SystemRequest
import com.zxy.tiny.Tiny
import app.util2.ToastUtils
import app.callback.LoginCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import net.sydalor.chain.ResponseChains
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap

class ImproveInfoViewModel : BaseViewModel() {

    /**
     * Read by improveUserInfo to flag a default avatar; while it is null, the flag is never sent.
     */
    var defaultAvatar: DefaultAvatarBean? = null

    //头像是否已经上传
    var avatarUploaded = false

    //当前获取的LoginBean
    val loginLiveData = MutableLiveData<LoginBean>()

    //头像上传成功后返回的文件名称
    val avatarFileName = MutableLiveData<String>()

    /**
     * Has no replay, so a collector that subscribes after tagSelectFinish emits misses that
     * signal.
     */
    val tagSelectFlow = MutableSharedFlow<Int>()

    /**
     * Read by improveUserInfo, applyTagBundle, onSexChanged and uploadAvatarWithBiopsyCheck;
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var login: LoginBean

    /*基础信息*/
    var baseInfoLoaded = false

    /**
     * When non-blank, this code replaces the user's stored invitation code in improveUserInfo.
     */
    val invitationCodeLiveData = MutableLiveData<String>()
    var wxNumber = ""
    var education = ""
    var company = ""
    var profession = ""
    var residentProvince = ""
    var height = ""
    var weight = ""
    var introduction = ""
    var hintText = "你不主动我们怎么有故事"
    /**
     * improveUserInfo takes element 0 as the resident city, so an empty list makes it throw
     * IndexOutOfBoundsException.
     */
    var commonDictList: List<CommonDictBean> = arrayListOf()
    var birthDate: Date? = null
    var firstLoad = true


    /*标签选择*/
    val tagsDeleteAdapter: TagsDeleteAdapter by lazy {
        // The removed item is passed to all three pickers, because nothing records which picker it
        // came from.
        TagsDeleteAdapter {
            characterTagAdapter.deselectItem(it)
            dailyHobbyAdapter.deselectItem(it)
            makeFriendAdapter.deselectItem(it)
        }
    }
    val dailyHobbyAdapter = TagSelectAdapter(6, 3)
    /**
     * Each of these arrays holds the remarks of earlier selections; an item is marked chosen when
     * its remark is in the array.
     */
    var dailyHobbyTags: Array<String>? = null
    val characterTagAdapter = TagSelectAdapter(3, 1)
    var characterTags: Array<String>? = null
    var tagBundle: UserInfoCompleteTagBundleBean? = null
    val makeFriendAdapter = TagSelectAdapter(3, 1)
    var makeFriendTags: Array<String>? = null
    /**
     * Private and mutable, exposed read-only below; it starts at 0.
     */
    private val selectedCount = MutableLiveData(0)
    val selectedCountLive = selectedCount as LiveData<Int>
    /**
     * Carries 0, 1, 2 and so on, one value for each finishItem call.
     */
    private val itemCountFlow = MutableSharedFlow<Int>()
    val itemCountReadOnlyFlow = itemCountFlow as SharedFlow<Int>
    private var itemCounter = 0
    /**
     * Copied from the upload response in uploadAvatarWithBiopsyCheck.
     */
    var hasBiopsy = false


    private val systemRequest = SystemRequest()

    /**
     * Filled by getUserImproveBaseInfo and cleared first, so a reload does not duplicate entries.
     */
    val professionList: MutableList<ProfessionBean> = ArrayList()
    val provinceList: MutableList<ProvinceWheelBean> = ArrayList()


    //性格标签列表当前对应的性别，-1表示尚未设置
    var selectedSex = -1

    /**
     * Builds the request map from login.user, the field values and device data, then returns the
     * server response unchanged.
     */
    suspend fun improveUserInfo(): BaseResponse<LoginBean> {
        val map = WeakHashMap<String, Any>()
        val user = login.user
        map["userId"] = user.userId
        map["userName"] = user.userName //用户名称
        map["birthday"] = user.birthday  //用户生日
        map["avatar"] = user.avatar  //用户头像
        map["sex"] = user.sex //用户性别, 1-女
        map["residentCity"] = commonDictList[0].value //居住城市
        // Selected values "a" and "b" give "a,b"; no selection gives an empty string.
        map["characterTagKey"] = tagsDeleteAdapter.data.map { it.value }.joinToString(",")//已选标签的value，逗号拼接
        map["profession"] = profession // 职业
        map["residentProvince"] = residentProvince
        map["introduction"] = introduction
        map["height"] = height //身高
        map["weight"] = weight  //体重
        map["wxNumber"] = wxNumber  //微信号

        // A non-blank entered code wins; otherwise the user's existing invitationCode is sent.
        if (!invitationCodeLiveData.value.isNullOrBlank()) {  //填邀请码的先
            map["invitationCode"] = invitationCodeLiveData.value ?: ""
        } else {
            map["invitationCode"] = user.invitationCode
        }
        map["deviceName"] = DeviceIdUtil.get().getDeviceName()
        map["phoneIdentification"] = DeviceIdUtil.get().getPhoneId()
        // Falls back to BRAND, then to "unKnow". Locale.ROOT keeps the uppercasing from depending
        // on the device language.
        var manufacturer = Build.MANUFACTURER
        if (manufacturer == null) manufacturer = Build.BRAND
        map["phoneModel"] = (manufacturer ?: "unKnow").uppercase(Locale.ROOT)
        // The key is added only when the avatar matches a default one; otherwise it is left out.
        if (defaultAvatar?.isDefaultAvatar(user.avatar) == true) {
            map["hasDefaultAvatar"] = 1//使用了默认头像传1
        }
        val response = ApiCenter.loginApi.improveUserInfo(map)
        return response
    }

    /**
     * A cold flow that runs when the LiveData is observed. Once cached, it reapplies the bundle to
     * the pickers and emits true without a request. On failure it emits false and baseInfoLoaded
     * stays false, so the next call tries again.
     */
    fun getUserImproveBaseInfo(): LiveData<Boolean> = flow {
        if (baseInfoLoaded) {
            tagBundle?.let { applyTagBundle(it) }
            emit(true)
            return@flow
        }
        val response = systemRequest.getUserImproveBaseInfo()
        if (response.isSucceed && response.data != null) {
            baseInfoLoaded = true
            response.data?.let { data ->
                provinceList.clear()
                provinceList.addAll(data.areaList)
                professionList.clear()
                professionList.addAll(data.professionList)
                tagBundle = data.improveInfo
                // Applies the freshly stored bundle so the pickers show the new lists straight
                // away.
                applyTagBundle(tagBundle!!)
            }
        }
        emit(response.isSucceed)
    }.asLiveData()

    /**
     * Marks each item as chosen when its remark appears in the matching saved tag array, then
     * hands the list to its adapter. A null array leaves the choose flags as the server sent
     * them.
     */
    private fun applyTagBundle(data: UserInfoCompleteTagBundleBean) {
        //日常爱好
        dailyHobbyTags?.let { tags ->
            data.dailyHobbies.forEach {
                it.choose = tags.contains(it.remark)
            }
        }
        dailyHobbyAdapter.setList(data.dailyHobbies)
        //性格标签
        characterTags?.let { tags ->
            if (login.user.sex == 1) {
                data.characterTagFemale.forEach {
                    it.choose = tags.contains(it.remark)
                }
            } else {
                data.characterTagMale.forEach {
                    it.choose = tags.contains(it.remark)
                }
            }
        }
        // Records which sex's character list is shown, so onSexChanged can detect a later switch;
        // 1 selects the female list and any other value the male list.
        selectedSex = login.user.sex
        if (login.user.sex == 1) {
            characterTagAdapter.setList(data.characterTagFemale)
        } else {
            characterTagAdapter.setList(data.characterTagMale)
        }
        //想交什么样的朋友
        makeFriendTags?.let { tags ->
            data.makeFriends.forEach {
                it.choose = tags.contains(it.remark)
            }
        }
        makeFriendAdapter.setList(data.makeFriends)
    }

    fun loginTUI(callBack: LoginCallback) {
        viewModelScope.launch {
            // When IM is already ready there is nothing to log into, so the caller goes on at once.
            // On a login error the callback is not called.
            if (TuiIMHelper.isImReady()) {
                callBack.onSuccess()
                return@launch
            }
            val response = LoginAboutRequest().getUserSign()
            // With a failed response or an empty userSign, nothing else happens and the callback
            // is not called.
            if (response.isSucceed && response.data?.userSign?.isNotEmpty() == true) {
                val userSign = response.data!!.userSign
                // The signature is stored in the session before the IM login uses it.
                UserSession.setUserSig(userSign)
                TuiIMHelper.loginIm(UserSession.accid, userSign, object : V2TIMCallback {
                    override fun onSuccess() {
                        Log.i("xxx", "imLogin success")
                        callBack.onSuccess()
                    }

                    override fun onError(errorCode: Int, errorInfo: String?) {
                        Log.i("xxx", "imLogin errorCode = $errorCode, errorInfo = $errorInfo")
                    }
                })

            }
        }
    }

    fun incrementSelectedCount() {
        // Uses setValue, so it must be called on the main thread.
        selectedCount.value = (selectedCount.value ?: 0) + 1
    }

    fun decrementSelectedCount() {
        // Never drops below zero: decrementing from 0 leaves 0.
        selectedCount.value = ((selectedCount.value ?: 0) - 1).coerceAtLeast(0)
    }

    //获取默认头像
    val queryDefaultAvatar = flow {
        // Cold flow, so each collection sends a new request.
        emit(systemRequest.queryDefaultAvatar())
    }

    fun queryCityList(): Flow<List<ProvinceWheelBean>> = flow {
        // With an empty cache it loads the base info and emits only on success; a failed load
        // completes the flow without emitting.
        if (provinceList.isEmpty()) {
            if (getUserImproveBaseInfo().asFlow().first()) {
                emit(provinceList)
            }
        } else {
            emit(provinceList)
        }
    }

    fun queryIntroduceTips() = flow {
        // Emits the response data as is, which may be null.
        emit(systemRequest.queryIntroduceTips().data)
    }.asLiveData()

    fun queryJobList(): Flow<List<ProfessionBean>> = flow {
        if (professionList.isEmpty()) {
            if (getUserImproveBaseInfo().asFlow().first()) {
                emit(professionList)
            }
        } else {
            emit(professionList)
        }
    }

    fun validateUser(user: UserBean): Boolean {
        // Checks run in order, and the first failing check shows its message and returns false.
        when {
            user.userName.isNullOrEmpty() -> ToastUtils.show("请输入昵称")
            // Rejects a nickname that passes the phone-number check.
            PhoneCheckUtil.isPhoneNumber(user.userName) -> ToastUtils.show("请勿填写手机号码为昵称")

            user.birthday.isNullOrEmpty() -> ToastUtils.show("请选择生日")
            else -> return true
        }
        return false
    }

    fun finishItem() {
        // Emits the current counter before incrementing, so the first call emits 0.
        viewModelScope.launch { itemCountFlow.emit(itemCounter++) }
    }

    fun tagSelectFinish() {
        viewModelScope.launch { tagSelectFlow.emit(1) }
    }

    /*查询城市列表*/
    suspend fun queryCity(q: String) = systemRequest.getCityByCityName(q)

    /**
     * Fills the same three pickers as applyTagBundle, but from the dictionary endpoint and with
     * sex read from UserSession. It does not touch tagBundle or selectedSex.
     */
    fun queryDictionary() {
        viewModelScope.launch {
            val response = systemRequest.getUserImproveDictDate()
            ResponseChains.chainOf(response).onSuccess {
                it?.let { data ->
                    //日常爱好
                    dailyHobbyTags?.let { tags ->
                        data.dailyHobbies.forEach {
                            it.choose = tags.contains(it.remark)
                        }
                    }
                    dailyHobbyAdapter.setList(data.dailyHobbies)

                    //性格标签
                    characterTags?.let { tags ->
                        if (UserSession.sex == 1) {
                            data.characterTagFemale.forEach {
                                it.choose = tags.contains(it.remark)
                            }
                        } else {
                            data.characterTagMale.forEach {
                                it.choose = tags.contains(it.remark)
                            }
                        }
                    }

                    // Here sex 0 shows the male list and any other value the female list.
                    if (UserSession.sex == 0) {
                        characterTagAdapter.setList(data.characterTagMale)
                    } else {
                        characterTagAdapter.setList(data.characterTagFemale)
                    }

                    //想交什么样的朋友
                    makeFriendTags?.let { tags ->
                        data.makeFriends.forEach {
                            it.choose = tags.contains(it.remark)
                        }
                    }

                    makeFriendAdapter.setList(data.makeFriends)
                }
            }.onFailOrError {
                // On failure or error, the message from the chain is shown.
                ToastUtils.show(it.msg)
            }.action()
        }
    }

    /**
     * Acts only after the bundle is loaded and a character list was shown for a different sex.
     * Example: selectedSex 0 and user sex now 1 removes the chosen tags whose remark is in
     * characterTags, then shows the female list.
     */
    fun onSexChanged() {
        if (tagBundle != null) {
            if (selectedSex != -1 && selectedSex != login.user.sex) {
                selectedSex = login.user.sex
                characterTags?.let {
                    for (item in it) {
                        val index = tagsDeleteAdapter.data.indexOfFirst { item2 -> item2.remark == item }
                        if (index != -1) tagsDeleteAdapter.removeAt(index)
                    }
                }
                if (login.user.sex == 1) {
                    characterTagAdapter.setList(tagBundle!!.characterTagFemale)
                } else {
                    characterTagAdapter.setList(tagBundle!!.characterTagMale)
                }
            }
        }
    }

    suspend fun uploadAvatarWithBiopsyCheck(path: String) {
        // Only the upload is inside the try, so an exception from compression reaches the caller.
        val result = withContext(Dispatchers.IO) { Tiny.getInstance().source(path).asFile().withOptions(Tiny.FileCompressOptions()).compressSync() }
        try {
            val response = ApiCenter.loginApi.biopsyCheckUpload(File(result.outfile).asRequestBody())
            if (response.isSucceed) {
                avatarUploaded = true
                // postValue lets this be set from a background thread; the same file name also
                // becomes the user's avatar.
                avatarFileName.postValue(response.fileName)
                login.user.avatar = response.fileName
                hasBiopsy = response.hasBiopsy
            } else {
                // A failed response shows the server message and leaves avatarUploaded unchanged.
                ToastUtils.show(response.msg)
            }
        } catch (e: Exception) {
            ToastUtils.show("头像上传失败")
            e.printStackTrace()
        }
    }
}
