/*
 * Starts route planning to a point. It prefers the AMap app's route-planning URI when that package
 * can handle it. Otherwise it falls back to a geo: URI that any map app may open.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.amap.api.maps2d.model.LatLng

/**
 * 用手机上的地图应用导航到某地：装了高德地图时直接打开高德的路线规划，否则交给任意能处理 geo: 的地图应用
 */
object MapNavigationHelper {
    private const val AMAP_PACKAGE = "com.autonavi.minimap"

    fun startNavigation(context: Context, title: String?, target: LatLng) {
        // The title is URI-encoded once and used as the destination name in both URIs. A null
        // title becomes empty.
        val name = Uri.encode(title.orEmpty())
        val amap = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("amapuri://route/plan/?dlat=${target.latitude}&dlon=${target.longitude}&dname=$name&dev=0&t=0")
        ).setPackage(AMAP_PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val geo = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("geo:${target.latitude},${target.longitude}?q=${target.latitude},${target.longitude}($name)")
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // resolveActivity checks the AMap intent against installed apps first. If the chosen
            // intent still cannot start, the toast is shown instead of a crash.
            context.startActivity(if (amap.resolveActivity(context.packageManager) != null) amap else geo)
        } catch (e: Exception) {
            e.printStackTrace()
            app.lyx.toast.showToast("没有可用的地图应用")
        }
    }
}
