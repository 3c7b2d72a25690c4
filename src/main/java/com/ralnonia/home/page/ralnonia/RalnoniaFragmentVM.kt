/*
 * Serves the home wall screen as cold flows: a banner, recommended users, and a paged list of
 * posts filtered by the current filter. Each flow runs its request only when it is collected.
 * Paging takes two steps: queryRalnoniaWall picks the page, and the caller calls commitPage after
 * a load succeeds, so a failed load is retried at the same page.
 */
package com.ralnonia.home.page.ralnonia

import androidx.lifecycle.ViewModel
import app.beans.RalnoniaFilterBean
import app.util2.MapUtil
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.RalnoniaBannerBean
import com.ralnonia.core.bean.RalnoniaRecommendUserBean
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.http.PageList
import com.ralnonia.core.net.repository.RalnoniaRequest
import com.ralnonia.home.request.DynamicRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.WeakHashMap

class RalnoniaFragmentVM : ViewModel() {

  val pageSize = 30
  private var loadedPage = 1
  private var pageNum = 1

  /**
   * The request objects are built on first use.
   */
  private val ralnoniaRequestLazy = lazy { RalnoniaRequest() }
  private val dynamicRequestLazy = lazy { DynamicRequest() }

  private val ralnoniaRequest get() = ralnoniaRequestLazy.value
  private val dynamicRequest get() = dynamicRequestLazy.value

  /**
   * setFilter replaces this without resetting paging, so a refresh is needed to restart at page 1.
   */
  private var filter = defaultFilter()

  fun defaultFilter(): RalnoniaFilterBean = RalnoniaFilterBean()

  // The page requested last becomes the base for the next page
  fun commitPage() {
    loadedPage = pageNum
  }

  fun queryRalnoniaBanner(): Flow<BaseResponse<RalnoniaBannerBean>> =
    flow { emit(ralnoniaRequest.queryRalnoniaBanner()) }

  fun queryRalnoniaRecommendUsers(): Flow<BaseResponse<List<RalnoniaRecommendUserBean>>> =
    flow { emit(ralnoniaRequest.queryRalnoniaRecommendUsers()) }

  fun queryRalnoniaWall(refresh: Boolean): Flow<BaseResponse<PageList<DynamicBean>>> = flow {
    // This runs at collection, not at the call. After page 2 is committed, a non-refresh load asks
    // for page 3.
    pageNum = if (refresh) 1 else loadedPage + 1

    val params = WeakHashMap<String, Any>()
    MapUtil.putParam(params, "pageNum", pageNum)
    MapUtil.putParam(params, "pageSize", pageSize)
    MapUtil.putParam(params, "sex", filter.sex)
    // Scores are sent as Double, and a null score stays null.
    MapUtil.putParam(params, "appearanceScoreStar", filter.startScore?.toDouble())
    MapUtil.putParam(params, "appearanceScoreEnd", filter.endScore?.toDouble())
    MapUtil.putParam(params, "cityId", filter.cityId)
    MapUtil.putParam(params, "provinceId", filter.provinceId)
    MapUtil.putParam(params, "queryType", 8)

    emit(dynamicRequest.queryTrendsCompat(params))
  }

  fun setFilter(filter: RalnoniaFilterBean) {
    this.filter = filter
  }
}
