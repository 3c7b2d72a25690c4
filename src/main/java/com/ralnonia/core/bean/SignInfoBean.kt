/*
 * Holds one sign-in day's reward details and exposes mItemType as its MultiItemEntity item type,
 * so a multi-type list can choose each row's layout.
 */
package com.ralnonia.core.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 签到信息实体
 */
data class SignInfoBean(
    val id: Int,
    var signDay: Int = 0,
    var awardDesc: String = "",
    var signDayDesc: String = "",
    var productionCopywriting: String = "",
    var awardType: Int = 0,
    var awardIcon: String = "",
    var awardNumber: Int = 0, //奖励数量
    var mItemType: Int = 0,
    var isSign: Boolean
) : MultiItemEntity {

    /**
     * Reads mItemType on every access, so reassigning it changes the reported type; it defaults to
     * 0.
     */
    override val itemType: Int get() {
        return mItemType
    }
}
