/*
 * Holds a topic record whose Parcelable code is generated by Parcelize from the constructor
 * properties; the optional counts default to null.
 */
package com.ralnonia.core.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicBean(
        var id: Int,
        var content: String = "",
        var heatDegree: Int = 0,
        var isTop: Int = 0,
        val topicPhotoUrl: String? = null,
        val readingNum: Int? = null,
        val usageAmount: Int? = null,
        val orderNum: Int? = null,
        var topicRank: Float = 0f,
        var trendsNum: Int? = null) : Parcelable
