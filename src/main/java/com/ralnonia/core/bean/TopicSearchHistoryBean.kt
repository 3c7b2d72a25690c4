/*
 * Serializable value holding a search-history record id, a user id and text content.
 */
package com.ralnonia.core.bean

import java.io.Serializable

data class TopicSearchHistoryBean(
    var historySearchRecordId: Int,
    var userId: Int,
    var content: String
) : Serializable
