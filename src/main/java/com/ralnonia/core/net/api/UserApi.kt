/*
 * Declares the Retrofit endpoints for user profiles, follows, friend requests, albums, reports,
 * blocking and private messaging. Most calls post form fields, either as typed @Field parameters
 * or as a caller-built map whose entries each become one field. For the map variants the caller
 * owns the field names and values. Single results arrive in BaseResponse, while paged album and
 * recommendation lists arrive in BasePagingResponse, which also carries total and hasNextPage.
 * Calls without FormUrlEncoded send no parameters.
 */
package com.ralnonia.core.net.api

import com.ralnonia.core.bean.AddUserFollowBean
import com.ralnonia.core.bean.ChatInfoBean
import com.ralnonia.core.bean.FriendRequestBean
import com.ralnonia.core.bean.GiftPriceListBean
import com.ralnonia.core.bean.PersonInfoBean
import com.ralnonia.core.bean.PraiseBean
import com.ralnonia.core.bean.ReportBean
import com.ralnonia.core.bean.UserAlbumBean
import com.ralnonia.core.bean.UserPositionUploadResult
import com.ralnonia.core.net.http.BasePagingResponse
import com.ralnonia.core.net.http.BaseResponse

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import java.util.HashMap
import java.util.WeakHashMap

/**
 * Paths without a leading slash resolve under the base URL's path, but queryUserMessageInfo starts
 * with a slash, so Retrofit resolves it from the host root. The two acceptOrRefuseFriends
 * overloads post to the same path: the typed one always sends exactly userId and type, and the map
 * one sends whatever keys the caller supplies. queryRecommendHello defaults its map to an empty
 * one, so Kotlin callers may omit it and send no fields.
 */
interface UserApi {

    /**
     * 获取用户详情
     */
    @FormUrlEncoded
    @POST("api/app/user/getUserDetail")
    suspend fun getUserDetail(
        @Field("userId") userId: Int
    ): BaseResponse<PersonInfoBean>

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("api/app/trends/cancelUserFollow")
    suspend fun cancelUserFollow(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<Any>

    /**
     * 添加用户关注
     */
    @FormUrlEncoded
    @POST("api/app/trends/addUserFollow")
    suspend fun addUserFollow(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<AddUserFollowBean>

    /**
     * 接受或拒绝
     */
    @FormUrlEncoded
    @POST("api/app/message/acceptOrRefuseFriends")
    suspend fun acceptOrRefuseFriends(
        @Field("userId") userId: Int,
        @Field("type") type: Int
    ): BaseResponse<String>

    /**
     * 接受或拒绝
     */
    @FormUrlEncoded
    @POST("api/app/message/acceptOrRefuseFriends")
    suspend fun acceptOrRefuseFriends(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<Any>

    /**
     * The Kotlin parameter userId goes out under the form key beUnlockedUserId, so the code name
     * and the wire name differ.
     */
    @FormUrlEncoded
    @POST("api/app/user/unLockWxNumber")
    suspend fun unlockWechat(
        @Field("beUnlockedUserId") userId: Int,
        @Field("unlockMode") unlockMode: Int,
    ): BaseResponse<String>

    //获取用户相册
    @FormUrlEncoded
    @POST("api/app/user/queryUserAlbumList")
    suspend fun queryUserAlbumList(
        @Field("userId") userId: Int,
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
    ): BasePagingResponse<UserAlbumBean>

    /**
     * Takes only the album id and returns an album bean, unlike the two photo calls below, whose
     * data is a plain String.
     */
    @FormUrlEncoded
    @POST("api/app/user/readBurn")
    suspend fun readBurn(
        @Field("albumId") albumId: Int,
    ): BaseResponse<UserAlbumBean>

    /**
     * This call and useVipPrivilegeSeePhoto both send only albumId and differ only in endpoint
     * path.
     */
    @FormUrlEncoded
    @POST("api/app/user/seeRedEnvelopesPhoto")
    suspend fun seeRedEnvelopesPhoto(
        @Field("albumId") albumId: Int,
    ): BaseResponse<String>

    /**
     * The outcome is carried by code and msg, since data is only a String.
     */
    @FormUrlEncoded
    @POST("api/app/user/useVipPrivilegeSeePhoto")
    suspend fun useVipPrivilegeSeePhoto(
        @Field("albumId") albumId: Int,
    ): BaseResponse<String>

    /**
     * 获取用户举报列表
     */
    @POST("api/app/user/queryUserReportInfo")
    suspend fun queryUserReportInfo(): BaseResponse<List<ReportBean>>

    /**
     * 举报用户/约会/礼物/
     */
    @FormUrlEncoded
    @POST("api/app/user/addUserReport")
    suspend fun addUserReport(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    /**
     * Returns a PraiseBean. As with the other map calls, each entry is sent as a form field named
     * by its key, with the value converted by toString().
     */
    @FormUrlEncoded
    @POST("api/app/user/addUserPraise")
    suspend fun addUserPraise(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<PraiseBean>

    /**
     * 用户主页-屏蔽/解除屏蔽/
     */

    @FormUrlEncoded
    @POST("api/app/user/addUserBlock")
    suspend fun addUserBlock(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    /**
     * 获取登录人经纬度
     * */
    @FormUrlEncoded
    @POST("api/app/user/getUserPosition")
    suspend fun getUserPosition(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<UserPositionUploadResult?>

    /**
     * 根据会话Id获取最新聊天信息
     */
    @FormUrlEncoded
    @POST("/api/app/message/queryUserMessageInfo")
    suspend fun queryUserMessageInfo(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<ChatInfoBean>

    // 获取收到的好友申请列表
    @POST("api/app/message/queryFriendsApplyList")
    suspend fun queryFriendsApplyList(): BaseResponse<List<FriendRequestBean>>

    /**
     * 设置关注/取消关注 不让某人查看你的动态
     */
    @FormUrlEncoded
    @POST("api/app/setter/addUserHide")
    suspend fun addUserHide(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    // 免费加好友
    @FormUrlEncoded
    @POST("api/app/message/freeAddFriends")
    suspend fun freeAddFriends(
        @FieldMap mParams: WeakHashMap<String, Any>
    ): BaseResponse<Any>

    //我关注的好友发消息
    @FormUrlEncoded
    @POST("api/app/message/receiveMessage")
    suspend fun receiveMessage(@FieldMap mParams: HashMap<String, Any>): BaseResponse<String>

    // 标记私聊成功并消耗币
    @FormUrlEncoded
    @POST("api/app/message/userSendIntegralPrivateChat")
    suspend fun payToUnlockFriend(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    // 使用vip特权标记为已读，并发起私信
    @FormUrlEncoded
    @POST("api/app/message/useVipPrivilegePrivateChat")
    suspend fun useVipPrivilegePrivateChat(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    // 获取向非好友打招呼价格
    @POST("api/app/gift/queryNotFriendGiftList")
    suspend fun queryNotFriendGiftList(): BaseResponse<GiftPriceListBean>

    // 获取可接收打招呼消息的推荐人列表
    @FormUrlEncoded
    @POST("api/app/message/selectPrivateWriteRandomList")
    suspend fun queryRecommendHello(@FieldMap mParams: HashMap<String, Any> = hashMapOf()): BasePagingResponse<String>
}
