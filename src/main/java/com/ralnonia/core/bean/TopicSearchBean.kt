/*
 * Holds a topic search result for Java serialization; content may be null, and both photo URLs
 * default to empty strings.
 */
package com.ralnonia.core.bean

import java.io.Serializable

data class TopicSearchBean(var id: Int,
                           var content: String?,
                           var heatDegree: Int,
                           var isTop: Int,
                           var trendsNum: Int,
                           var topicPhotoUrl: String = "",
                           var headPhotoUrl:String = ""
                           ) : Serializable
