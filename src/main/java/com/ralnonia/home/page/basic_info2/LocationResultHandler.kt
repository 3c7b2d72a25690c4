/*
 * Handles a LocationHelper callback. When a fix arrives with errorCode 0, it saves the location as
 * JSON in UserSession and asks the fragment to resolve the city; in every case it then stops
 * location updates.
 */
package com.ralnonia.home.page.basic_info2

import com.alibaba.fastjson.JSON
import com.amap.api.location.AMapLocation
import app.beans.LocationBean
import app.user.UserSession
import app.util.LocationHelper

class LocationResultHandler(frag: ImproveInfoStep02Frag) :
    Function2<LocationHelper, AMapLocation?, Unit> {
    private val frag: ImproveInfoStep02Frag

    init {
        this.frag = frag
    }

    override operator fun invoke(
        locationHelper: LocationHelper,
        loc: AMapLocation?
    ) {
        if (loc == null) {
        } else {
            if (0 == loc.errorCode) {

                // A serialization failure is only printed, so resolveCity still runs.
                try {
                    val bean: LocationBean? =
                        LocationBean.fromLocation(loc)
                    UserSession.setLocation(
                        JSON.toJSONString(
                            bean
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                frag.resolveCity(loc.province, loc.city)
            }
        }
        // This runs for null, failed and successful results alike, so each request yields at most
        // one fix.
        locationHelper.stopLocation()
        return
    }
}
