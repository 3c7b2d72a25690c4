/*
 * Shows one fixed location from intent extras on a 2D map, with a pin whose info window shows the
 * title, plus back and external-navigation buttons. onCreate sets the layout before initUI so the
 * lazy view lookups resolve, and each lifecycle callback is forwarded to the MapView.
 */
package com.tencent.qcloud.tuicore.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.Marker
import com.amap.api.maps2d.model.MarkerOptions
import com.tencent.qcloud.tuicore.R
import com.ralnonia.core.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import app.util.MapNavigationHelper
import app.util2.throttleClick

class AmapLocationActivity : BaseActivity() {
    /**
     * Coordinates stay 0.0 when the intent lacks them, so the map then centres on latitude 0,
     * longitude 0.
     */
    var latitude = 0.0
    var longitude = 0.0
    var locationTitle = ""
    var subTitle = ""
    /**
     * Views are looked up lazily on first access, which only works after setContentView has run in
     * onCreate.
     */
    private val mBtnBack: ImageView by lazy { findViewById(R.id.btn_back) }
    private val mMapLocation: MapView by lazy { findViewById(R.id.map_location) }
    private val mTvAddress: TextView by lazy { findViewById(R.id.tv_address) }
    private val mTvAddressDetail: TextView by lazy { findViewById(R.id.tv_address_detail) }
    private val mImgNavigation: ImageView by lazy { findViewById(R.id.img_navigation) }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().keyboardEnable(true).init()
    }

    private fun initUI(savedInstanceState: Bundle?) {
        // Extras are read first because the click handlers, labels, camera and marker below all
        // use these fields.
        intent?.run {
            latitude = getDoubleExtra("latitude", 0.0)
            longitude = getDoubleExtra("longitude", 0.0)
            locationTitle = getStringExtra("title") ?: ""
            subTitle = getStringExtra("subTitle") ?: ""
        }
        // The MapView must receive onCreate with the saved state before its map is read further
        // down.
        mMapLocation.onCreate(savedInstanceState)
        mBtnBack.throttleClick {
            onBackPressed()
        }
        mImgNavigation.throttleClick {
            MapNavigationHelper.startNavigation(this@AmapLocationActivity, locationTitle, LatLng(latitude, longitude))
        }
        mTvAddress.text = locationTitle
        mTvAddressDetail.text = subTitle

        val map: AMap = mMapLocation.map
        map.isMyLocationEnabled = false // 设置定位蓝点
        // Camera centred on the target at zoom 18, tilted 30 degrees, with bearing 0.
        val cameraPosition = CameraPosition(
            LatLng(latitude, longitude),
            18f,
            30f,
            0f
        )
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        // getInfoWindow inflates a fresh full window on each call, filled with the marker's
        // snippet, which is the location title set on the marker below.
        map.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker?): View {
                val infoWindow = LayoutInflater.from(this@AmapLocationActivity).inflate(R.layout.window_location_info, null)
                val tvContent = infoWindow.findViewById<TextView>(R.id.tv_content)
                tvContent.text = marker?.snippet
                return infoWindow
            }

            override fun getInfoContents(marker: Marker?): View? {
                return null
            }

        })
        // The info window is opened straight after the marker is added, so the title shows without
        // a tap.
        map.addMarker(
            MarkerOptions().position(LatLng(latitude, longitude))
                .snippet(locationTitle)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin))
        ).showInfoWindow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_location)
        initUI(savedInstanceState)
    }

    /**
     * This and the following overrides call the superclass first, then pass the same event to the
     * MapView.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMapLocation.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mMapLocation.onPause()
    }

    override fun onResume() {
        super.onResume()
        mMapLocation.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapLocation.onSaveInstanceState(outState)
    }


}
