/*
 * Wraps two AccountRequest calls in cold flows. Each flow runs its request only when collected and
 * emits the single response, so collecting again repeats the call.
 */
package com.ralnonia.home.page.im

import androidx.lifecycle.ViewModel
import com.ralnonia.core.bean.FriendRequestBean
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.repository.AccountRequest
import kotlinx.coroutines.flow.flow

class RecentContactsVm : ViewModel() {
    private val mAccountRequest by lazy { AccountRequest() }


    fun queryFriendApplyList() = flow {
        emit(mAccountRequest.queryFriendsApplyList())
    }


    fun acceptOrRefuseFriends(
        userId: Int,
        type: Int
    ) = flow {
        emit(mAccountRequest.acceptOrRefuseFriends(userId, type))
    }

}
