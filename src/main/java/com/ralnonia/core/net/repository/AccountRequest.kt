/*
 * Wraps account, visitor, follow, system-setting, frozen-account appeal and friend-request
 * endpoints as suspend functions that return a BaseResponse. Some calls pass their API lambda to
 * executeHttp or executeList from BaseRequest, while others call ApiCenter directly and return its
 * response unchanged. The class keeps no state, so its methods can be called in any order.
 */
package com.ralnonia.core.net.repository

import com.ralnonia.core.bean.FollowAndFansBean
import com.ralnonia.core.bean.FriendRequestBean
import com.ralnonia.core.bean.FrozenInfoBean
import com.ralnonia.core.bean.IsSendIntegralBean
import com.ralnonia.core.bean.NewVisitorBean
import com.ralnonia.core.bean.SystemSetBean
import com.ralnonia.core.bean.UserDetailBean
import com.ralnonia.core.bean.VisitorBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.http.PageList
import java.text.SimpleDateFormat
import java.util.Locale

class AccountRequest : BaseRequest() {
    /**
     * 获取完善资料的用户信息
     */

    suspend fun queryImproveUserInfo(): BaseResponse<UserDetailBean> {
        return executeHttp { ApiCenter.dynamicApi.queryImproveUserInfo() }
    }

    /**
     * 获取访客列表
     */
    suspend fun queryUserVisitRecord(visitType: Int, pageNum: Int, pageSize: Int): BaseResponse<PageList<VisitorBean>> {
        // Arguments are forwarded positionally as visit type, page number and page size, and the
        // paged result goes through executeList rather than executeHttp.
        return executeList { ApiCenter.dynamicApi
                .queryUserVisitRecord( visitType,pageNum,pageSize) }
    }

    /**
     * 获取最新访客信息
     */
    suspend fun queryNewestVisit(): BaseResponse<NewVisitorBean> {
        return executeHttp { ApiCenter.dynamicApi.queryNewestVisit() }
    }
    /**
     * 获取系统设置初始信息
     */
    suspend fun queryUserSetterInfo(): BaseResponse<SystemSetBean> {
        // Unlike the executeHttp methods, this returns the API response directly with no wrapper.
        return ApiCenter.dynamicApi.queryUserSetterInfo()
    }
    /**
     * 设置系统信息
     */
    suspend fun updateUserSetterInfo(param: HashMap<String, Any>): BaseResponse<String> {
        // The caller's map is forwarded as is, so its keys must match what updateUserSetterInfo
        // expects.
        return ApiCenter.dynamicApi.updateUserSetterInfo(param)
    }
    /**
     * 添加邀请码
     */
    suspend fun addInvitationCode( invitationCode: String): BaseResponse<Any> {
        return executeHttp {
            ApiCenter.accountApi.addInvitationCode(invitationCode)
        }
    }
    /**
     * 获取粉丝，关注 列表
     */
    suspend fun queryUserFollowList(  followType: Int, pageNum: Int, pageSize: Int, selectKey: String): BaseResponse<PageList<FollowAndFansBean>> {
        // selectKey is passed as the fourth argument after the paging values, and the list goes
        // through executeList.
        return executeList {
            ApiCenter.dynamicApi
                .queryUserFollowList( followType,pageNum,pageSize,selectKey)}
    }
    suspend fun queryIsSendIntegral():BaseResponse<IsSendIntegralBean> {
        return  ApiCenter.accountApi.queryIsSendIntegral()
    }

    suspend fun queryFrozenInfo( userId: String): BaseResponse<FrozenInfoBean> {
        return  ApiCenter.accountApi.queryFrozenInfo(userId)
    }

    suspend fun frozenAppeal(mUserId: String, content: String, photoList: String?): BaseResponse<String> {
        // photoList is checked before insertion, so no null value is sent.
        val map:HashMap<String,Any?> = HashMap()
        // The request body uses the keys userId and appealReason, plus fileName when photoList is
        // present.
        map["userId"] = mUserId
        map["appealReason"] = content
        if(photoList != null){
            map["fileName"] = photoList
        }
        return  ApiCenter.accountApi.frozenAppeal(map)
    }

    suspend fun getCurrentUserVersion( versionName: String): BaseResponse<Any> {
        return  ApiCenter.accountApi.getCurrentUserVersion(versionName)
    }

    suspend fun queryFriendsApplyList( ): BaseResponse<List<FriendRequestBean>> {
        return executeHttp {
            ApiCenter.userApi
                .queryFriendsApplyList()}
    }

    suspend fun acceptOrRefuseFriends( userId: Int, type: Int): BaseResponse<String> {
        return executeHttp {
            ApiCenter.userApi
                .acceptOrRefuseFriends( userId,type)}
    }

    suspend fun recordLoginTime( time: Long): BaseResponse<String> {
        // The formatter is created on each call, so no SimpleDateFormat instance is shared between
        // coroutines; format treats the Long as epoch milliseconds in the default time zone, so
        // with a UTC zone 0L becomes "1970-01-01 00:00:00".
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)
        // If format throws IllegalArgumentException, timeStr keeps this initial value and that
        // value is still sent to insertDetail.
        var timeStr = ""
        try {
            timeStr =  simpleDateFormat.format(time)
        }catch (e: IllegalArgumentException){
            e.printStackTrace()
        }
        return ApiCenter.accountApi.insertDetail(timeStr)
    }
}
