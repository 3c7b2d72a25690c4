/*
 * Holds one place as coordinates plus province, city and address text, in mutable fields that
 * default to zero or empty. The companion builds an instance from either an AMap location fix or a
 * POI search item.
 */
package app.beans

import com.amap.api.location.AMapLocation
import com.amap.api.services.core.PoiItem

data class LocationBean(var longitude: Double = .0,
                        var latitude: Double = .0,
                        var province: String = "",
                        var cityId: String? = null,
                        var city: String = "",
                        var address: String = "",
                        var title: String? = null,
                        var provinceId: String? = "") {
    companion object Factory {
        fun fromLocation(location: AMapLocation, provinceId: String = "") = with(location) {
            // The location's poiName becomes title and its cityCode becomes cityId.
            LocationBean(longitude, latitude, province, cityCode, city, address, poiName, provinceId)
        }

        fun fromPoiItem(item: PoiItem) = item.run {
            // A missing latLonPoint yields coordinates 0.0, 0.0; snippet becomes the address.
            LocationBean(latLonPoint?.longitude ?: .0, latLonPoint?.latitude
                    ?: .0, provinceName, cityCode, cityName, snippet, title, provinceCode)
        }
    }
}
