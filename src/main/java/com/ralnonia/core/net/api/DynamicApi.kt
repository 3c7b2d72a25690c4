package com.ralnonia.core.net.api

import com.ralnonia.core.bean.BeautyCertificateBean
import com.ralnonia.core.bean.CityWheelBean
import com.ralnonia.core.bean.DiamondPriceListBean
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.DynamicCommentBean
import com.ralnonia.core.bean.DynamicReplyBean
import com.ralnonia.core.bean.DynamicUserSearchBean
import com.ralnonia.core.bean.FollowAndFansBean
import com.ralnonia.core.bean.GoddessStatusBean
import com.ralnonia.core.bean.HotDynamicBean
import com.ralnonia.core.bean.HowTopBean
import com.ralnonia.core.bean.InterestedPerson
import com.ralnonia.core.bean.InvisibleBean
import com.ralnonia.core.bean.MessageFriendBean
import com.ralnonia.core.bean.NearUserFilterBean
import com.ralnonia.core.bean.NearbyBean
import com.ralnonia.core.bean.NewVisitorBean
import com.ralnonia.core.bean.PraiseBean
import com.ralnonia.core.bean.ProfessionBean
import com.ralnonia.core.bean.RealAuthBean
import com.ralnonia.core.bean.RecommendNearbyBean
import com.ralnonia.core.bean.ReportBean
import com.ralnonia.core.bean.RewardGiftTotalNumBean
import com.ralnonia.core.bean.RewardListBean
import com.ralnonia.core.bean.SystemSetBean
import com.ralnonia.core.bean.TopRank2Bean
import com.ralnonia.core.bean.TopRankBean
import com.ralnonia.core.bean.TopicBean
import com.ralnonia.core.bean.TopicSearchBean
import com.ralnonia.core.bean.TopicSearchHistoryBean
import com.ralnonia.core.bean.UserAuthPhoto
import com.ralnonia.core.bean.UserBean
import com.ralnonia.core.bean.UserDetailBean
import com.ralnonia.core.bean.UserLikeBean
import com.ralnonia.core.bean.VipChargePayInfoBean
import com.ralnonia.core.bean.VipDetailBean
import com.ralnonia.core.bean.VipPowerBean
import com.ralnonia.core.bean.VipPriceBean
import com.ralnonia.core.bean.VipPrivilegeBean
import com.ralnonia.core.bean.VisitorBean
import com.ralnonia.core.bean.WithdrawalDetailBean
import com.ralnonia.core.net.http.BasePagingResponse
import com.ralnonia.core.net.http.BaseResponse

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import java.util.ArrayList
import java.util.HashMap
import java.util.WeakHashMap

/**
 * desc   : 广场 Api
 */
internal interface DynamicApi {
    /**
     * 真人认证
     */
    @POST("api/app/person/authRealStatusNew")
    @FormUrlEncoded
    suspend fun authRealStatus(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<RealAuthBean>

    /**
     * 打赏礼物
     */
    @POST("api/app/gift/rewardGift")
    @FormUrlEncoded
    suspend fun rewardGift(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<Float>

    /**
     * 接受或拒绝用户赠送的积分
     */
    @POST("api/app/user/userSendIntegralAcceptOrRefuse")
    @FormUrlEncoded
    suspend fun userSendIntegralAcceptOrRefuse(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<Any>

    /**
     * 实名认证校验
     */
    @POST("api/app/person/realAuthCheck")
    @FormUrlEncoded
    suspend fun realAuthCheck(@Field("url") url: String): BaseResponse<Any>

    /**
     * 美女认证
     */
    @POST("api/app/person/authGoddessStatus")
    @FormUrlEncoded
    suspend fun authGoddessStatus(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<Boolean>

    /**
     * 美女认证查询如果是错误返回认证原因
     */
    @POST("api/app/person/queryGoddessStatus")
    @FormUrlEncoded
    suspend fun queryGoddessStatus(@FieldMap mParams: HashMap<String, Any> = HashMap()): BaseResponse<GoddessStatusBean>

    /**
     * 举报->查询举报信息
     */
    @POST("api/app/trends/queryReportInfo")
    suspend fun queryReportInfo(): BaseResponse<ArrayList<ReportBean>>

    /**
     * 举报
     */
    @POST("api/app/trends/addTrendsMessageReport")
    @FormUrlEncoded
    suspend fun addTrendsMessageReport(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    /**
     * 举报动态
     */
    @POST("api/app/trends/addTrendsReport")
    @FormUrlEncoded
    suspend fun addTrendsReport(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    /**
     * 查询剩余动态数量
     */
    @POST("api/app/trends/residualTrendsNum")
    @FormUrlEncoded
    suspend fun queryResidualTrendsNum(@FieldMap mParams: HashMap<String, Any> = HashMap()): BaseResponse<Int>

    /**
     * 查询热门超级话题排行
     */
    @POST("api/app/search/queryHotSuperTopicRank")
    suspend fun queryHotSuperTopicRank(): BasePagingResponse<TopicBean>

    /**
     * 发布动态
     */
    @POST("api/app/trends/addTrends")
    @FormUrlEncoded
    suspend fun addTrends(@FieldMap mParams: HashMap<String, Any>): BaseResponse<String>

    /**
     * 女神认证证书模板
     */
    @POST("/api/app/appearance/goddessCertTemplate")
    suspend fun goddessCertTemplate(): BaseResponse<BeautyCertificateBean>

    /**
     * 分享女神认证证书到动态
     */
    @POST("api/app/trends/goddessCertificateshareToTrend")
    @FormUrlEncoded
    suspend fun goddessCertificateshareToTrend(@FieldMap mParams: HashMap<String, Any>): BaseResponse<String>

    /**
     * 新来访者列表
     */
    @POST("api/app/person/queryNewestVisit")
    suspend fun queryNewestVisit(): BaseResponse<NewVisitorBean>

    /**
     * 查询上榜说明
     */
    @POST("api/app/search/howTop")
    suspend fun howTop(): BaseResponse<HowTopBean>

    /**
     * 添加动态评论点赞
     */
    @POST("api/app/trends/addTrendsMessagePraise")
    @FormUrlEncoded
    suspend fun addTrendsMessagePraise(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<PraiseBean>

    /**
     * 删除全部搜索记录
     */
    @POST("api/app/search/deleteHistorySearchAll")
    suspend fun deleteHistorySearchAll(): BaseResponse<String>

    /**
     * 删除搜索记录
     */
    @POST("api/app/search/deleteHistorySearch")
    @FormUrlEncoded
    suspend fun deleteHistorySearch(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<String>

    /**
     * 查询关注/粉丝列表
     */
    @POST("api/app/person/queryUserFollowList")
    @FormUrlEncoded
    suspend fun queryUserFollowList(@Field("followType") followType: Int,
                                    @Field("pageNum") pageNum: Int,
                                    @Field("pageSize") pageSize: Int,
                                    @Field("selectKey") selectKey: String): BasePagingResponse<FollowAndFansBean>

    /**
     * 打招呼
     */
    @POST("api/app/message/sendGreetNew")
    @FormUrlEncoded
    suspend fun sendGreetNew(@Field("addedUserId") addedUserId: Int): BaseResponse<MessageFriendBean>

    /**
     * 查询猜你感兴趣的人
     */
    @POST("api/app/search/queryMayBeInterestedPerson")
    @FormUrlEncoded
    suspend fun queryMayBeInterestedPerson(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<InterestedPerson>

    /**
     * 查询钻石价格列表
     */
    @POST("api/app/vip/queryIntegralPriceList")
    @FormUrlEncoded
    suspend fun queryIntegralPriceList(@Field("systemType") systemType: Int = 1): BaseResponse<DiamondPriceListBean>

    /**
     *  查询职业列表
     */
    @POST("api/appIndex/queryProfessionList")
    suspend fun queryProfessionList(): BaseResponse<List<ProfessionBean>>

    /**
     * 根据话题内容查询动态
     */
    @POST("api/app/search/queryTrendsByTopicContent")
    @FormUrlEncoded
    suspend fun queryTrendsByTopicContent(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<DynamicBean>

    /**
     * 添加动态评论回复
     */
    @POST("api/app/trends/addTrendsMessageReply")
    @FormUrlEncoded
    suspend fun addTrendsMessageReply(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<Int>

    /**
     * 删除动态评论
     */
    @POST("api/app/trends/deleteTrendsMessage")
    @FormUrlEncoded
    suspend fun deleteTrendsMessage(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<Int>

    /**
     * 查询超级话题列表
     */
    @POST("api/app/trends/querySuperTopicLately")
    @FormUrlEncoded
    suspend fun querySuperTopicLately(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<TopicBean>

    /**
     * 查询动态评论回复列表
     */
    @POST("api/app/trends/queryTrendsMessageReply")
    @FormUrlEncoded
    suspend fun queryTrendsMessageReply(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<DynamicReplyBean>

    /**
     * 删除动态评论回复
     */
    @POST("api/app/trends/deleteTrendsMessageReply")
    @FormUrlEncoded
    suspend fun deleteTrendsMessageReply(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<Int>

    /**
     * 查询动态评论信息
     */
    @POST("api/app/trends/queryTrendsMessage")
    @FormUrlEncoded
    suspend fun queryTrendsMessage(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<DynamicCommentBean>

    /**
     * 活体检测校验
     */
    @POST("api/common/biopsyCheck")
    @FormUrlEncoded
    suspend fun biopsyCheck(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<Boolean>

    /**
     * 搜索-查询历史搜索记录-带分页
     */
    @POST("api/app/search/queryHistorySearchRecord")
    @FormUrlEncoded
    suspend fun queryHistorySearchRecord(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<TopicSearchHistoryBean>

    /**
     * 查询用户认证照片
     */
    @POST("api/app/person/queryUserAuthPhoto")
    @FormUrlEncoded
    suspend fun queryUserAuthPhoto(@FieldMap mParams: HashMap<String, Any> = HashMap()): BaseResponse<UserAuthPhoto>

    /**
     * 搜索-查询推荐搜索词
     */
    @POST("api/app/trends/queryTrendsRecommendText")
    @FormUrlEncoded
    suspend fun queryTrendsRecommendText(@FieldMap mParams: HashMap<String, Any> = HashMap()): BaseResponse<String>

    /**
     * 用户点赞动态列表
     */
    @POST("api/app/trends/queryTrendsPraiseList")
    @FormUrlEncoded
    suspend fun queryTrendsPraiseList(@FieldMap mParams: HashMap<String, Any>): BasePagingResponse<UserLikeBean>

    /**
     * 设置动态仅自己可见
     */
    @POST("api/app/trends/addTrendsOnlyOwn")
    @FormUrlEncoded
    suspend fun addTrendsOnlyOwn(@Field("trendsId") trendsId: Int,
                                 @Field("isOnlyOwn") isOnlyOwn: Int): BaseResponse<String>

    /**
     * 删除动态
     */
    @POST("api/app/trends/deleteTrends")
    @FormUrlEncoded
    suspend fun deleteTrends(@Field("trendsId") trendsId: Int): BaseResponse<String>

    /**
     * 完善资料
     */
    @POST("api/app/person/improveUserInfo")
    @FormUrlEncoded
    suspend fun improveUserInfo(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<UserBean>

    /**
     * 查询广场中的热搜动态
     */
    @POST("api/app/search/queryTrendsHotRank")
    @FormUrlEncoded
    suspend fun queryTrendsHotRank(@FieldMap mParams: HashMap<String, Any> = HashMap()): BaseResponse<List<HotDynamicBean>>

    /**
     * 查询动态详情
     */
    @POST("api/app/trends/queryTrendsDetail")
    @FormUrlEncoded
    @Deprecated("没有了")
    suspend fun queryTrendsDetail(@Field("trendsId") trendsId: Int): BaseResponse<DynamicBean>

    /**
     * 查询所有的动态
     */
    @POST("api/app/trends/queryTrends")
    @FormUrlEncoded
    suspend fun queryTrends(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<DynamicBean>

    /**
     * 根据话题内容查询超级话题详情
     */
    @POST("api/app/search/querySuperTopicDetailByContent")
    @FormUrlEncoded
    suspend fun querySuperTopicDetailByContent(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<TopicSearchBean>

    /**
     * 查询访客记录
     */
    @POST("api/app/person/queryUserVisitRecord")
    @FormUrlEncoded
    suspend fun queryUserVisitRecord(@Field("visitType") visitType: Int,
                                     @Field("pageNum") pageNum: Int,
                                     @Field("pageSize") pageSize: Int): BasePagingResponse<VisitorBean>

    /**
     * 获取用户信息
     */
    @POST("api/app/person/queryImproveUserInfo")
    suspend fun queryImproveUserInfo(): BaseResponse<UserDetailBean>

    /**
     * 查询搜索发现随机词
     */
    @POST("api/app/search/querySearchDiscoveryRandList")
    @FormUrlEncoded
    suspend fun queryDiscoveryRandList(@FieldMap mParams: HashMap<String, Any> = HashMap()): BaseResponse<List<String>>

    /**
     * 查询关注的人的动态
     */
    @POST("api/app/trends/queryFollowTrends")
    @FormUrlEncoded
    suspend fun queryFollowTrends(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<DynamicBean>

    /**
     * 动态评论
     */
    @POST("api/app/trends/addTrendsMessage")
    @FormUrlEncoded
    suspend fun addTrendsMessage(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<Int>

    /**
     * 添加动态点赞
     */
    @POST("api/app/trends/addTrendsPraise")
    @FormUrlEncoded
    suspend fun addTrendsPraise(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<PraiseBean>

    /**
     * 查询所有的动态
     */
    @POST("api/app/trends/queryTrends")
    @FormUrlEncoded
    suspend fun queryTrendsCompat(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<DynamicBean>

    /**
     * 标记动态为不感兴趣
     */
    @POST("api/app/trends/addNotInterestTrends")
    @FormUrlEncoded
    suspend fun addNotInterestTrends(@Field("trendsId") trendsId: Int): BaseResponse<String>

    /**
     * 按类型搜索动态
     */
    @POST("api/app/search/queryInfoByType")
    @FormUrlEncoded
    suspend fun queryInfoByDynamic(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<DynamicBean>

    /**
     * 按类型搜索话题
     */
    @POST("api/app/search/queryInfoByType")
    @FormUrlEncoded
    suspend fun queryInfoByTopic(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<TopicSearchBean>

    /**
     * 按类型搜索用户
     */
    @POST("api/app/search/queryInfoByType")
    @FormUrlEncoded
    suspend fun queryInfoByUser(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<DynamicUserSearchBean>

    /**
     * 根据标识查询用户
     */
    @POST("api/app/setter/queryUserListByIdentification")
    @FormUrlEncoded
    suspend fun queryUserListByIdentification(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<InvisibleBean>

    /**
     * 查询拉黑用户列表
     */
    @POST("api/app/setter/queryUserBlockList")
    @FormUrlEncoded
    suspend fun queryUserBlockList(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<InvisibleBean>

    /**
     * 查询隐藏用户列表
     */
    @POST("api/app/setter/queryUserHideList")
    @FormUrlEncoded
    suspend fun queryUserHideList(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<InvisibleBean>

    /**
     * 查询猜你喜欢
     */
    @POST("api/app/search/alsoLike")
    @FormUrlEncoded
    suspend fun queryAlsoLike(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<DynamicUserSearchBean>

    /**
     * 查询VIP描述列表
     */
    @POST("api/app/vipDescribe/list")
    @FormUrlEncoded
    suspend fun queryVipDescribeList(@FieldMap mParams: HashMap<String, String> = HashMap()): BasePagingResponse<VipPowerBean>

    /**
     * 查询VIP特权
     */
    @POST("api/app/vip/queryVipPrivilegeShowList")
    suspend fun queryVipPrivilegeShowList(): BaseResponse<ArrayList<VipPrivilegeBean>>

    /**
     * 查询VIP信息
     */
    @POST("api/app/user/checkUserVipStatus")
    suspend fun checkUserVipStatus(): BaseResponse<UserBean>

    /**
     * 查询VIP价格
     */
    @POST("api/app/vip/queryVipPriceList")
    @FormUrlEncoded
    suspend fun queryVipPriceList(@Field("systemType") systemType: Int = 1): BaseResponse<ArrayList<VipPriceBean>>

    /**
     * 查询VIP支付界面所需价格详情信息
     */
    @POST("api/app/vip/queryVipInfoById")
    @FormUrlEncoded
    suspend fun queryVipPriceDetailInfo(@Field("vipPriceId") vipPriceId: Int): BaseResponse<VipChargePayInfoBean>

    /**
     * 筛选列表字段
     */
    @POST("api/app/user/getNearUserFilterList")
    @FormUrlEncoded
    suspend fun getNearUserFilterList(@Field("type") type: Int = 1): BasePagingResponse<NearUserFilterBean>

    /**
     * 排行版
     */
    @POST("api/app/user/getPopularWealthTopLimit")
    suspend fun getPopularWealthTopLimit(): BaseResponse<TopRank2Bean>

    /**
     * 搜索用户
     */
    @POST("api/app/search/user")
    @FormUrlEncoded
    suspend fun querySearchUser(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<DynamicUserSearchBean>

    /**
     * 获取当前用户常驻城市
     */
    @POST("api/app/user/getCurrentUserResidentCity")
    suspend fun getCurrentUserResidentCity(): BaseResponse<ArrayList<CityWheelBean>>

    /**
     * 剩余积分
     */
    @POST("api/app/gift/queryRewardGiftNumByUser")
    @FormUrlEncoded
    suspend fun queryRewardGiftNumByUser(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<Double>


    /**
     * 积分奖赏数列表
     */
    @POST("api/app/gift/queryRewardGiftList")
    @FormUrlEncoded
    suspend fun queryRewardGiftList(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<RewardListBean>

    /**
     * 积分奖赏累积数
     */
    @POST("api/app/gift/queryRewardGiftTotalNumByUserId")
    @FormUrlEncoded
    suspend fun queryRewardGiftTotalNumByUserId(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<ArrayList<RewardGiftTotalNumBean>>

    /**
     * 充值记录
     */
    @POST("api/app/gift/queryRechargeIntegralList")
    @FormUrlEncoded
    suspend fun queryRechargeIntegralList(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<RewardListBean>

    /**
     * 根据关键字查找用户
     */
    @POST("api/app/user/findUserByKeyword")
    @FormUrlEncoded
    suspend fun findUserByKeyword(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<NearbyBean>

    /**
     * 附近的人
     */
    @POST("net/api/app/user/nearbyUser")
    @FormUrlEncoded
    suspend fun nearbyUser(@FieldMap mParams: WeakHashMap<String, Any>): BasePagingResponse<RecommendNearbyBean>

    /**
     * 排行版
     */
    @POST("api/app/user/getPopularWealthTop")
    @FormUrlEncoded
    suspend fun getPopularWealthTop(@Field("type") type: Int,
                                    @Field("provinceId") provinceId: String?,
                                    @Field("cityId") cityId: String?,
                                    @Field("pageNum") pageNum: Int,
                                    @Field("pageSize") pageSize: Int,
        ): BasePagingResponse<TopRankBean>

    /**
     * 查询动态设置list
     */
    @POST("api/app/setter/queryUserSetterInfo")
    suspend fun queryUserSetterInfo(): BaseResponse<SystemSetBean>

    /**
     * 动态设置设置
     */
    @POST("api/app/setter/updateUserSetterInfo")
    @FormUrlEncoded
    suspend fun updateUserSetterInfo(@FieldMap mParams: HashMap<String, Any>): BaseResponse<String>

    /**
     * 设置 以下动态或用户设置不可见/可见
     */
    @POST("api/app/setter/shieldUserContactsInfo")
    @FormUrlEncoded
    suspend fun shieldUserContactsInfo(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<Any>

    /**
     * 获取会员详情页面
     */
    @POST("api/app/vip/vipDetail")
    @FormUrlEncoded
    suspend fun getVipDetail(@FieldMap mParams: HashMap<String, Any> = HashMap()): BaseResponse<VipDetailBean>

    /**
     * 提现详情
     */
    @POST("api/app/person/queryWithdrawalDetail")
    @FormUrlEncoded
    suspend fun queryWithdrawalDetail(@FieldMap mParams: WeakHashMap<String, Any>): BaseResponse<WithdrawalDetailBean>
}
