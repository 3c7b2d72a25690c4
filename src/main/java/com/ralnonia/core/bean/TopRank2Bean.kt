/*
 * Wraps a mutable list of TopRankBean entries in one object.
 */
package com.ralnonia.core.bean

data class TopRank2Bean(
    val list:MutableList<TopRankBean>
)
