/*
 * Groups one NearbyBean with an image string list and a RecommendNearbyAlbumBean list.
 */
package com.ralnonia.core.bean

data class RecommendNearbyBean(
    var yzResult: NearbyBean,
    var Imgs: ArrayList<String>,
    var ImgsAlbum: ArrayList<RecommendNearbyAlbumBean>
)
