/*
 * Pairs an SDK message with its custom payload; itemType returns type so multi-type adapters pick
 * a layout.
 */
package com.tencent.qcloud.tuicore.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.tencent.imsdk.v2.V2TIMMessage

data class IMMessageEntity(
    var type: Int,
    var message: CustomBean,
    var timMsg: V2TIMMessage
) : MultiItemEntity {
    override val itemType: Int
        get() = type
}
