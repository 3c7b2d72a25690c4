package com.ralnonia.core.net.api

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.lyx.scope.netScope
import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.core.bean.ChatInfoBean
import com.ralnonia.core.lyx.toast.ToastStore
import com.ralnonia.core.net.http.BaseResponse
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 聊天界面viewmodel
 */
class ChatViewModel : BaseViewModel() {
    /**用户的聊天信息*/
    fun queryUserMessageInfo(activity: ComponentActivity, accid: String): MutableLiveData<BaseResponse<ChatInfoBean>> {
        // Each call makes a new LiveData, so the caller has to observe the instance returned by
        // this call.
        val callback = MutableLiveData<BaseResponse<ChatInfoBean>>()
        val params = WeakHashMap<String, Any>()
        params["accid"] = accid
        activity.netScope {
            val queryUserMessageInfo = ApiCenter.userApi.queryUserMessageInfo(params)
            // The observer gets null here when the request throws, so it must handle a null value
            // and not only a failed response.
            callback.postValue(queryUserMessageInfo)
        }.setExceptionListener { _, _ -> callback.postValue(null) }

        return callback
    }

    /**
     * 聊天界面发送礼物
     */
    fun rewardGift(lifecycleOwner: LifecycleOwner, giftId: Int, rewardUserId: Int): MutableLiveData<BaseResponse<Float>> {
        val callback = MutableLiveData<BaseResponse<Float>>()
        val params = WeakHashMap<String, Any?>()
        // rewardWay is always 6 for gifts sent from this screen.
        params["rewardWay"] = 6
        params["giftId"] = giftId
        params["rewardUserId"] = rewardUserId
        lifecycleOwner.netScope {
            val rewardGift = ApiCenter.giftApi.rewardGift(params)
            callback.postValue(rewardGift)
        }.setExceptionListener { _, _ -> callback.postValue(null) }
        return callback
    }

    /**添加拉黑*/
    fun addUserBlock(activity: ComponentActivity, blockUserId: Int, callback: () -> Unit) {
        val params = WeakHashMap<String, Any>()
        params["blockUserId"] = blockUserId
        activity.netScope {
            val block = ApiCenter.userApi.addUserBlock(params)
            if (block.isSucceed) {
                // The callback runs only on success. Otherwise the server message is shown as a
                // toast.
                callback.invoke()
            } else {
                ToastStore.createToast(block.msg)
            }
        }.setExceptionListener { _, _ ->
            ToastStore.createToast("操作失败")
        }
    }

    /**
     * 隐藏用户
     */
    fun addUserHide(activity: ComponentActivity, hideUserId: Int) {
        val params = WeakHashMap<String, Any>()
        params["hideUserId"] = hideUserId
        activity.netScope {
            val block = ApiCenter.userApi.addUserHide(params)
            // The server message is shown whether or not the call succeeded. No exception listener
            // is set here.
            ToastStore.createToast(block.msg)
        }
    }

    /**
     * 隐藏用户
     */
    suspend fun addUserHideNew(hideUserId: Int): BaseResponse<String> {
        val params = WeakHashMap<String, Any>()
        params["hideUserId"] = hideUserId
        // Exceptions reach the caller because this has no netScope or listener around it.
        return ApiCenter.userApi.addUserHide(params)
    }

    /**是否已经加入对方的好友*/
    private var _isFriend: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * This is a read-only view of the flag, so outside code can change it only through
     * setIsFriend.
     */
    val isFriend = _isFriend as StateFlow<Boolean>
    fun setIsFriend(isFriend: Boolean) {
        // emit is a suspend function, so it needs a coroutine here. StateFlow skips a value equal
        // to the current one, so setting the same flag twice notifies collectors once.
        viewModelScope.launch {
            this@ChatViewModel._isFriend.emit(isFriend)
        }
    }

    /**
     * 使用VIP特权学习聊天
     */
    fun useVipPrivilegePrivateChat(lifecycleOwner: LifecycleOwner, addedUserId: Int, callback: (succeed: Boolean) -> Unit) {
        val params = WeakHashMap<String, Any>()
        params["addedUserId"] = addedUserId
        lifecycleOwner.netScope {
            val useVip = ApiCenter.userApi.useVipPrivilegePrivateChat(params)
            // The callback runs only when a response arrives. If the request throws, only the
            // toast is shown and the callback is never called.
            callback.invoke(useVip.isSucceed)
        }.setExceptionListener { _, _ -> ToastStore.createToast("开启聊天失败,请检查网络连接") }

    }

    /**
     * 认同或拒绝对方的好友请求
     */
    fun acceptOrRefuseFriends(lifecycleOwner: LifecycleOwner, userId: Int, callback: (succeed: Boolean) -> Unit) {
        val params = WeakHashMap<String, Any>()
        // type is always 1. This method has no parameter to pass any other value.
        params["type"] = 1
        params["userId"] = userId
        lifecycleOwner.netScope {
            val acceptOrRefuseFriends = ApiCenter.userApi.acceptOrRefuseFriends(params)
            callback.invoke(acceptOrRefuseFriends.isSucceed)
        }
    }

    /**
     * 免费添加好友
     */
    fun vivoFreeAdd(lifecycleOwner: LifecycleOwner, userId: Int, callback: (Boolean) -> Unit) {
        val params = WeakHashMap<String, Any>()
        params["addedUserId"] = userId
        lifecycleOwner.netScope {
            val isVivoFreeAdd = ApiCenter.userApi.freeAddFriends(params)
            callback.invoke(isVivoFreeAdd.isSucceed)
        }
    }

    /**
     * 解锁好友聊天
     */
    fun payToUnlockFriend(lifecycleOwner: LifecycleOwner, addedUserId: Int, callback: (BaseResponse<String>) -> Unit) {
        val params = WeakHashMap<String, Any>()
        params["addedUserId"] = addedUserId
        lifecycleOwner.netScope {
            val payToUnlockFriend = ApiCenter.userApi.payToUnlockFriend(params)
            // The whole response is passed on, so the caller decides what success means.
            callback.invoke(payToUnlockFriend)
        }.setExceptionListener { _, _ -> ToastStore.createToast("开启聊天失败,请检查网络连接") }
    }

    /**
     * 上报消息
     */
    fun uploadMsg(lifecycleOwner: LifecycleOwner, param: HashMap<String, Any>) {
        // The response is ignored.
        lifecycleOwner.netScope { ApiCenter.userApi.receiveMessage(param) }
    }

    /**
     * 查询预设对话信息
     */
    fun queryRecommendHello(lifecycleOwner: LifecycleOwner, callback: (List<String>) -> Unit) {
        lifecycleOwner.netScope {
            val queryRecommendHello = ApiCenter.userApi.queryRecommendHello()
            if (queryRecommendHello.isSucceed) {
                // The callback runs only on success. A failed response gives no callback and no
                // message.
                callback.invoke(queryRecommendHello.data)
            }
        }
    }
}
