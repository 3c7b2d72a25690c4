package com.ralnonia.core.bean

/**
 * 动态列表类型
 * 全球
 */
const val WORLD_DYNAMIC_TYPE = 1
/**
 * 关注
 */
const val FOLLOW_DYNAMIC_TYPE = 2
/**
 * 搜索
 */
const val SEARCH_TRENDS_TYPE = 3
/**
 * 话题
 */
const val TOPIC_TRENDS_TYPE = 4
/**
 * 个人动态
 */
const val MY_DYNAMIC_TYPE = 5
/**
 * 附近动态
 */
const val NEAR_TRENDS_TYPE = 6
/**
 * 话题详情
 */
const val DETAIL_TRENDS_TYPE = 7
/**
 * 我的动态\\动态详情-颜值  动态list
 */
const val RALNONIA_TRENDS_TYPE = 8
