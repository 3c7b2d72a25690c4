/*
 * Holds the state of a user detail screen for one userId. It loads that user's profile into
 * LiveData. It exposes suspend helpers that wrap repository calls as API action chains, and it
 * passes UI events through shared flows. queryHomePage sends the fetched profile to exactly one
 * output: the same-sex notice flag, the account status of a frozen or logged-off user, or the
 * profile itself. Set userId before any query, because every request reads it. The event flows
 * have no replay, so a value emitted while no collector is active is lost.
 */
package com.ralnonia.home.page.person_v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.user.UserSession
import app.util2.toast
import net.sydalor.chain.chain
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.PersonInfoBean
import com.ralnonia.core.net.http.PageList
import com.ralnonia.core.net.ktx.ApiResponseFlowChain
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.core.net.repository.AssetsRequest
import com.ralnonia.core.net.repository.RalnoniaRequest
import com.ralnonia.home.request.DynamicRequest
import com.ralnonia.home.request.UserRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.util.WeakHashMap

class UserDetailVM : ViewModel() {

    /**
     * 用户ID
     */
    var userId = 0

    /**
     * 是否正在加载
     */
    private var loading = false

    var enabled = true

    /**
     * 刷新事件
     */
    val refreshEvent = MutableSharedFlow<Int>()

    /**
     * 礼物发送成功事件
     */
    val giftSendEvent = MutableSharedFlow<Int>()

    /**
     * 拉黑同性恋标签弹窗提交事件
     */
    val blockGayEvent = MutableSharedFlow<Int>()

    /**
     * Starts as false. Only queryHomePage sets it to true, and nothing in this class sets it back
     * to false.
     */
    private val mutableSameSexLook = MutableLiveData(false)

    /**
     * 是否显示同性恋看不见标签
     */
    val sameSexLook: LiveData<Boolean> = mutableSameSexLook

    private val mutableUserStatus = MutableLiveData<Int>()

    /**
     * 用户状态
     */
    val userStatus: LiveData<Int> = mutableUserStatus

    /**
     * 返回键事件
     */
    val backPressEvent = MutableSharedFlow<Int>()

    /**
     * The request object is built the first time the getter below is used, so a screen that never
     * calls it never creates one.
     */
    private val userRequestLazy = lazy { UserRequest() }

    private val userRepository: UserRequest
        get() = userRequestLazy.value

    private val dynamicRequestLazy = lazy { DynamicRequest() }

    private val dynamicRequest: DynamicRequest
        get() = dynamicRequestLazy.value

    private val assetsRequestLazy = lazy { AssetsRequest() }

    private val assetsRequest: AssetsRequest
        get() = assetsRequestLazy.value

    private val mutablePersonInfo = MutableLiveData<PersonInfoBean>()

    /**
     * 用户信息
     */
    val personInfo: LiveData<PersonInfoBean> = mutablePersonInfo

    /**
     * 收到的礼物数量
     */
    suspend fun queryRewardGiftGet() = flow {
        // userId is read when the flow is collected, not when this method is called.
        emit(userRepository.queryRewardGiftOfTypeTwo(userId))
    }.asApiAction()

    /**
     * 送出的礼物数量
     */
    suspend fun queryRewardGiftSend() = flow {
        emit(userRepository.queryRewardGiftOfTypeOne(userId))
    }.asApiAction()

    /**
     * 用户发布的动态
     */
    suspend fun queryTrendsListByUserId(pageNum: Int): ApiResponseFlowChain<PageList<DynamicBean>> {
        // The map is filled when this method is called, so it keeps the userId current at that
        // moment even if the flow is collected later.
        val params = WeakHashMap<String, Any>()
        params["pageSize"] = 30
        params["queryType"] = 5
        params["userId"] = userId
        params["pageNum"] = pageNum
        return flow {
            emit(dynamicRequest.queryTrendsCompat(params))
        }.asApiAction()
    }

    /**
     * 个人相册列表
     */
    suspend fun queryUserAlbumList() = flow {
        // Always asks for the first page with up to 50 albums.
        emit(userRepository.queryUserAlbumList(userId, 1, 50))
    }.asApiAction()

    /**
     * 查看用户详情
     */
    fun queryHomePage() {
        // Skips the call while an earlier load from here is still running. The flag is cleared
        // once action() returns.
        if (loading) return
        viewModelScope.launch {
            loading = true
            userRepository.getUserDetail(userId).chain()
                .onSuccess {
                    it?.let {
                        // Example: the profile has sameSexLookDescribe 0, has the same sex as the
                        // session user, is not the session user, and the feature is not disabled.
                        // Then only the notice flag is set, and personInfo keeps its old value.
                        if (it.sameSexLookDescribe == 0 && it.sex == UserSession.instance.sex && it.userId != UserSession.instance.userId && !UserSession.instance.isFeatureDisabled()) {
                            mutableSameSexLook.value = true
                            return@onSuccess
                        }
                        // 判断是否已注销或者已封号
                        if (it.isFrozen() || it.isLogoff()) {
                            // Only the status is published here, so observers of personInfo get
                            // nothing for a frozen or logged-off account.
                            mutableUserStatus.value = it.userStatus
                            return@onSuccess
                        }
                        mutablePersonInfo.value = it
                    }
                }
                .onFailOrError {
                    it.msg.toast()
                }
                .action()
            loading = false
        }
    }

    fun setPersonInfo(bean: PersonInfoBean) {
        mutablePersonInfo.value = bean
    }

    fun updatePersonInfo(function: (PersonInfoBean) -> Unit) {
        // The current bean is changed in place and then assigned again, so observers are notified.
        // If no profile has loaded yet, the value stays null and function is never called.
        mutablePersonInfo.value = mutablePersonInfo.value?.also(function)
    }

    /**
     * 切换燕值显示状态
     */
    suspend fun toggleScoreVisibility(visibility: Int) =
        mRalnoniaRequest.toggleRalnoniaScoreVisibility(visibility)

    private val ralnoniaRequestLazy = lazy { RalnoniaRequest() }

    private val mRalnoniaRequest: RalnoniaRequest
        get() = ralnoniaRequestLazy.value

    fun onBackPressed() {
        viewModelScope.launch {
            // The emit is launched in viewModelScope so that callers who are not suspending can
            // raise the event. The same pattern is used for the refresh, block and gift events
            // below.
            backPressEvent.emit(1)
        }
    }

    /**
     * 用户信息
     */
    private fun queryUserInfo() = flow {
        emit(userRepository.getUserDetail(userId))
    }.asApiAction()

    /**
     * 特权数量
     */
    private fun queryVipPrivilegeNum() = flow {
        emit(assetsRequest.queryVipPrivilegeNum())
    }.asApiAction()

    fun onBlockGayDialogConfirm() {
        viewModelScope.launch {
            blockGayEvent.emit(1)
        }
    }

    /**
     * 冻结账号或者注销账号弹窗确认
     */
    private fun onFrozenOrLogoffDialogConfirm() {
        viewModelScope.launch {
            blockGayEvent.emit(1)
        }
    }

    fun onRefresh() {
        viewModelScope.launch {
            refreshEvent.emit(1)
        }
    }

    fun onSendGiftSuccess() {
        viewModelScope.launch {
            giftSendEvent.emit(1)
        }
    }

}
