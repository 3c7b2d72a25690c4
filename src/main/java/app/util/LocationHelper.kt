/*
 * Wraps AMap one-shot positioning and POI search. startLocation creates a new location client on
 * each call after tearing down the previous one. The client is kept in client until stopLocation
 * or the next start, so callers must call stopLocation when they are done. queryInputTips and
 * searchNearbyPoi each build a query and fire an asynchronous request whose result goes only to
 * the given listener, and they keep no state. The companion functions pass through to
 * WebJumpHelper and ImageSaver, or map contacts to their phone numbers.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import app.share.content.ImageSaver
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.poisearch.PoiSearch
import com.ralnonia.core.bean.UserContactsBean
import java.io.File

/**
 * 高德定位与 POI 搜索的封装；伴生对象里是几个页面共用的小工具（打开链接、保存图片、通讯录转手机号列表）
 */
class LocationHelper(context: Context) {

    private val appContext: Context = context.applicationContext
    /**
     * Non-null only from a successful start until the next stopLocation.
     */
    private var client: AMapLocationClient? = null

    /**
     * 单次定位，结果（失败时为 null）连同本对象回调给 [callback]，由调用方决定何时 [stopLocation]
     */
    fun startLocation(callback: (LocationHelper, AMapLocation?) -> Unit) {
        // Stops and destroys any earlier client first, so repeated calls do not leave older
        // clients running.
        stopLocation()
        try {
            client = AMapLocationClient(appContext).apply {
                setLocationOption(
                    AMapLocationClientOption()
                        .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                        .setOnceLocation(true)
                        .setNeedAddress(true)
                )
                // this@LocationHelper is needed because, inside apply, this refers to the client.
                setLocationListener { location -> callback(this@LocationHelper, location) }
                startLocation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while building or starting the client reaches the same callback as a
            // null location. client stays null in that case, because it is assigned only after
            // apply returns.
            callback(this, null)
        }
    }

    fun requestLocation(callback: (LocationHelper, AMapLocation?) -> Unit) = startLocation(callback)

    fun stopLocation() {
        client?.let {
            it.stopLocation()
            it.onDestroy()
        }
        client = null
    }

    /**
     * 输入提示（关键字联想）
     */
    fun queryInputTips(
        context: Context,
        city: String?,
        keyword: String,
        cityLimit: Boolean,
        listener: Inputtips.InputtipsListener
    ) {
        // The cityLimit flag is copied onto the query before the request is sent.
        val query = InputtipsQuery(keyword, city.orEmpty()).apply { this.cityLimit = cityLimit }
        Inputtips(context, query).apply {
            setInputtipsListener(listener)
            requestInputtipsAsyn()
        }
    }

    /**
     * 以 (latitude, longitude) 为中心搜索周边 POI，页码从 1 开始
     */
    fun searchNearbyPoi(
        context: Context,
        page: Int,
        pageSize: Int,
        type: String,
        latitude: Double,
        longitude: Double,
        listener: PoiSearch.OnPoiSearchListener
    ) {
        try {
            // The keyword and city are left empty and only the type filters results. The area is
            // set by the bound below.
            val query = PoiSearch.Query("", type, "").apply {
                this.pageNum = page
                this.pageSize = pageSize
            }
            PoiSearch(context, query).apply {
                // A circle of NEARBY_RADIUS metres around the point; with 1000, a search at
                // (31.23, 121.47) covers POIs within 1 km of it.
                bound = PoiSearch.SearchBound(LatLonPoint(latitude, longitude), NEARBY_RADIUS)
                setOnPoiSearchListener(listener)
                searchPOIAsyn()
            }
        } catch (e: Exception) {
            // Failures are only printed, so the listener may never be called for this request.
            e.printStackTrace()
        }
    }

    /**
     * Helpers that need no location client.
     */
    companion object {
        /** 周边搜索半径（米） */
        private const val NEARBY_RADIUS = 1000

        /** 在应用内网页（/setting/webviewActivity）打开链接 */
        fun openLink(context: Context, url: String) = WebJumpHelper.openWebPage(context, url)

        /** 保存到系统相册，返回是否成功 */
        @WorkerThread
        fun saveBitmapToAlbum(context: Context, bitmap: Bitmap): Boolean =
            ImageSaver.saveToGallery(context, bitmap)

        /** 保存为文件（用于上传），失败为 null */
        @WorkerThread
        fun saveViewToFile(context: Context, bitmap: Bitmap): File? =
            ImageSaver.saveToFile(context, bitmap)

        /** 通讯录联系人 → 手机号列表 */
        fun toPhoneNumberList(list: List<UserContactsBean>): List<String> = list.map { it.phoneNumber }
    }
}
