/*
 * Wraps the appearance-check endpoints on ApiCenter.ralnoniaApi as suspend functions that return
 * BaseResponse results: photo checks, check info and status, banners, recommended users, scores,
 * sharing, score visibility, check submission and satisfaction feedback. The class keeps no state
 * between calls and requires no call order.
 */
package com.ralnonia.core.net.repository

import com.ralnonia.core.bean.RalnoniaBannerBean
import com.ralnonia.core.bean.RalnoniaCheckInfoBean
import com.ralnonia.core.bean.RalnoniaCheckResultBean
import com.ralnonia.core.bean.RalnoniaCheckStatusBean
import com.ralnonia.core.bean.RalnoniaRecommendUserBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse

/**
 * Each method is one executeHttp call to the matching ApiCenter.ralnoniaApi endpoint, with its
 * arguments passed through unchanged. Only ralnoniaCheck checks its input.
 */
class RalnoniaRequest : BaseRequest() {

    suspend fun checkPhotoPornAndIsMySelf(appearancePath: String): BaseResponse<String> {
        return executeHttp { ApiCenter.ralnoniaApi.checkPhotoPornAndIsMySelf(appearancePath) }
    }

    suspend fun queryUserRalnoniaCheckInfo(): BaseResponse<RalnoniaCheckInfoBean> {
        return executeHttp { ApiCenter.ralnoniaApi.queryUserRalnoniaCheckInfo() }
    }

    suspend fun queryUserRalnoniaCheckStatus(): BaseResponse<RalnoniaCheckStatusBean> {
        return executeHttp { ApiCenter.ralnoniaApi.queryUserRalnoniaCheckStatus() }
    }

    suspend fun queryRalnoniaBanner(): BaseResponse<RalnoniaBannerBean> {
        return executeHttp { ApiCenter.ralnoniaApi.queryRalnoniaBanner() }
    }

    suspend fun queryRalnoniaRecommendUsers(): BaseResponse<List<RalnoniaRecommendUserBean>> {
        return executeHttp { ApiCenter.ralnoniaApi.queryRalnoniaRecommendUsers() }
    }

    suspend fun queryRalnoniaScore(userId: Int): BaseResponse<RalnoniaCheckResultBean> {
        return executeHttp { ApiCenter.ralnoniaApi.queryRalnoniaScore(userId) }
    }

    /**
     * The caller builds every key and value in param, and the map is forwarded without being read
     * or copied here.
     */
    suspend fun shareRalnoniaToTrend(param: HashMap<String, Any>): BaseResponse<String> {
        return executeHttp { ApiCenter.ralnoniaApi.shareRalnoniaToTrend(param) }
    }

    /**
     * hasPublic goes to the endpoint as given, with no range check, unlike useMethod in
     * ralnoniaCheck.
     */
    suspend fun toggleRalnoniaScoreVisibility(hasPublic: Int): BaseResponse<String> {
        return executeHttp { ApiCenter.ralnoniaApi.toggleRalnoniaScoreVisibility(hasPublic) }
    }

    /**
     * 颜值评测提交
     * @param appearancePath 图片地址
     * @param useMethod 检测方式，只能为 1 或 3
     */
    suspend fun ralnoniaCheck(appearancePath: String, useMethod: Int): BaseResponse<RalnoniaCheckResultBean> {
        // The check runs before executeHttp, so a bad value throws from this suspend call and no
        // request is sent. For example, 2 throws IllegalArgumentException, while 1 or 3 go
        // through.
        if (useMethod != 1 && useMethod != 3) {
            throw IllegalArgumentException("useMethod must be 1 or 3")
        }
        return executeHttp { ApiCenter.ralnoniaApi.ralnoniaCheck(appearancePath, useMethod) }
    }

    /**
     * Neither appearanceScoreId nor satisfiedType is validated, so zero or negative ids reach the
     * endpoint unchanged.
     */
    suspend fun ralnoniaSatisfied(appearanceScoreId: Int, satisfiedType: Int): BaseResponse<String> {
        return executeHttp { ApiCenter.ralnoniaApi.ralnoniaSatisfied(appearanceScoreId, satisfiedType) }
    }

}
