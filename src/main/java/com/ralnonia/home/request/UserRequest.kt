/*
 * Wraps the home module's user-related backend calls as suspend functions, so they must be called
 * from a coroutine. Each method forwards to one ApiCenter call on userApi or dynamicApi. Most of
 * them run that call inside executeHttp or executeList, inherited from BaseRequest.
 * getCurrentUserResidentCity2, getPopularWealthTop2, getPopularWealthTopLimit2 and
 * getNearUserFilterList instead return the API result directly. Action methods such as report,
 * block, hide, follow, praise and gift queries first gather their arguments into a string-keyed
 * map and hand it to the API method; the class itself declares no fields.
 */
package com.ralnonia.home.request

import com.ralnonia.core.bean.AddUserFollowBean
import com.ralnonia.core.bean.CityWheelBean
import com.ralnonia.core.bean.DynamicUserSearchBean
import com.ralnonia.core.bean.RewardGiftTotalNumBean
import com.ralnonia.core.bean.TopRank2Bean
import com.ralnonia.core.bean.TopRankBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BasePagingResponse
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.http.PageList
import com.ralnonia.core.net.repository.BaseRequest
import java.util.WeakHashMap

class UserRequest : BaseRequest() {

    /**
     * Skips executeHttp, so the caller receives the raw BaseResponse exactly as dynamicApi returns
     * it.
     */
    suspend fun getCurrentUserResidentCity2(): BaseResponse<ArrayList<CityWheelBean>> {
        return ApiCenter.dynamicApi.getCurrentUserResidentCity()
    }

    /**
     * These are defaults only: when the caller passes nothing, the first page of 30 rows is
     * requested. provinceId and cityId may be null and are passed through unchanged.
     */
    suspend fun getPopularWealthTop2(
        rankType: Int,
        provinceId: String?,
        cityId: String?,
        pageNum: Int = 1,
        pageSize: Int = 30
    ): BasePagingResponse<TopRankBean> {
        // The caller's rankType is forwarded under the API parameter name type; the other
        // arguments keep their names.
        return ApiCenter.dynamicApi.getPopularWealthTop(
            type = rankType,
            provinceId = provinceId,
            cityId = cityId,
            pageNum = pageNum,
            pageSize = pageSize
        )
    }

    /**
     * Like the resident-city call, this returns the dynamicApi result without going through
     * executeHttp.
     */
    suspend fun getPopularWealthTopLimit2(): BaseResponse<TopRank2Bean> {
        return ApiCenter.dynamicApi.getPopularWealthTopLimit()
    }

    /**
     * 获取我的照片
     */
    suspend fun queryUserAlbumList(userId: Int, pageNum: Int, pageSize: Int) = executeList {
        // Uses executeList rather than executeHttp; the page window is entirely caller-chosen,
        // with no defaults here.
        ApiCenter.userApi.queryUserAlbumList(userId, pageNum, pageSize)
    }

    /**
     * 获取举报列表
     */
    suspend fun getReportList() = executeHttp {
        ApiCenter.userApi.queryUserReportInfo()
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserDetail(userId: Int) = executeHttp {
        ApiCenter.userApi.getUserDetail(userId = userId)
    }


    /**
     * 举报用户
     */
    suspend fun addUserReport(
        reportedUserId: Int,
        reportType: Int,
        remark: String?,
        fileName: String
    ): BaseResponse<String> {
        // The map's keys are the parameter names userApi.addUserReport receives, so renaming a key
        // changes what is sent.
        val params = WeakHashMap<String, Any>().apply {
            put("reportedUserId", reportedUserId)
            put("reportType", reportType)
            // When remark is null the key is left out entirely rather than stored with a null
            // value.
            remark?.let { put("remark", it) }
            put("fileName", fileName)
        }
        return executeHttp {
            ApiCenter.userApi.addUserReport(params)
        }
    }

    /**
     * 拉黑用户
     */
    suspend fun addUserBlock(blockUserId: Int): BaseResponse<String> {
        val params = WeakHashMap<String, Any>().apply {
            put("blockUserId", blockUserId)
        }
        return executeHttp {
            ApiCenter.userApi.addUserBlock(params)
        }
    }

    /**
     * 隐藏动态
     */
    suspend fun addUserHide(hideUserId: Int): BaseResponse<String> {
        val params = WeakHashMap<String, Any>().apply {
            put("hideUserId", hideUserId)
        }
        return executeHttp {
            ApiCenter.userApi.addUserHide(params)
        }
    }

    /**
     * 关注用户
     */
    suspend fun addUserFollow(noticedUserId: Int): BaseResponse<AddUserFollowBean> {
        val params = WeakHashMap<String, Any>().apply {
            put("noticedUserId", noticedUserId)
            // isReturnFans is always added, and as the string "true", not a Boolean, on every
            // follow request.
            put("isReturnFans", "true")
        }
        return executeHttp {
            ApiCenter.userApi.addUserFollow(params)
        }
    }

    /**
     * 取关用户
     */
    suspend fun cancelUserFollow(noticedUserId: Int):BaseResponse<Any> {
        val params = WeakHashMap<String, Any>().apply {
            put("noticedUserId", noticedUserId)
        }
        return executeHttp {
            ApiCenter.userApi.cancelUserFollow(params)
        }
    }

    /**
     * 查询附近用户过滤信息
     */
    suspend fun getNearUserFilterList() =
        ApiCenter.dynamicApi.getNearUserFilterList()

    /**
     * 一次性照片被查看
     */
    suspend fun markOneOffPhotoHasBeRead(
        albumId : Int
    ) = executeHttp {
        // Forwards albumId to the API method named readBurn.
        ApiCenter.userApi.readBurn(albumId)
    }

    /**
     * 用户主页照片被查看
     */
    suspend fun seeRedEnvelopesPhoto(
        albumId : Int
    ) = executeHttp {
        ApiCenter.userApi.seeRedEnvelopesPhoto(albumId)
    }

    /**
     * 使用会员权益查看照片
     */
    suspend fun useVipPrivilegeSeePhoto(
        id : Int
    ) = executeHttp {
        ApiCenter.userApi.useVipPrivilegeSeePhoto(id)
    }

    /**
     * 点赞用户
     */
    suspend fun addUserPraise(
        praiseUserId: Int,
        praiseType: Int
    ) = executeHttp {
        // The parameter map is built inline as the argument instead of in a local variable first.
        ApiCenter.userApi.addUserPraise(
            WeakHashMap<String, Any>().apply {
                put("praiseUserId", praiseUserId)
                put("praiseType", praiseType)
            }
        )
    }

    /**
     * 查询礼物列表
     */
    suspend fun queryRewardGift(userId: Int, rewardType: Int): BaseResponse<ArrayList<RewardGiftTotalNumBean>> {
        val map = WeakHashMap<String, Any>().apply {
            put("userId", userId)
            put("rewardType", rewardType)
        }
        return executeHttp {
            // Unlike the other user actions here, gift totals come from dynamicApi rather than
            // userApi.
            ApiCenter.dynamicApi.queryRewardGiftTotalNumByUserId(map)
        }
    }

    /**
     * Note the crossed values: queryRewardGiftOfTypeOne sends rewardType 2, while
     * queryRewardGiftOfTypeTwo below sends rewardType 1.
     */
    suspend fun queryRewardGiftOfTypeOne(userId: Int) =
        queryRewardGift(userId = userId, rewardType = 2)
    suspend fun queryRewardGiftOfTypeTwo(userId: Int) =
        queryRewardGift(userId = userId, rewardType = 1)

    //根据内容查询用户列表
    suspend fun queryInfoByType(content: String, pageNum: Int): BaseResponse<PageList<DynamicUserSearchBean>> {
        val map = WeakHashMap<String, Any>().apply {
            put("content", content)
            // searchType is fixed at 3 and pageSize at 20, so callers control only content and
            // pageNum; for example, pageNum 2 asks for the second batch of 20 results.
            put("searchType", 3)
            put("pageSize", 20)
            put("pageNum", pageNum)
        }
        // Wrapped in executeList, matching the PageList payload in the declared return type.
        return executeList {
            ApiCenter.dynamicApi.queryInfoByUser(map)
        }
    }


    /**
     * 微信购买
     * @param userId 用户ID
     * @param unlockMode 解锁方式
     */
    suspend fun unlockWechat(userId: Int, unlockMode: Int) = executeHttp {
        // userId and unlockMode are passed positionally, so their order must match unlockWechat's
        // parameter order.
        ApiCenter.userApi.unlockWechat(userId, unlockMode)
    }
}
