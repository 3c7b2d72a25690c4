/*
 * Describes one VIP privilege entry for display, where type holds one of the integer codes defined
 * in the companion object. The nested annotation gathers those codes so Android lint can flag any
 * other integer passed where the annotation is applied.
 */
package com.ralnonia.core.bean

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class VipPowerBean (
    val name: String,
    val describe: String,
    val picture: String, // 图片地址
    val type: Int // 类型, 取值见 VipPowerEnum
) {

    companion object {
        const val OpenVip = 1 // 开通VIP
        const val OpenGoods = 2
        const val OpenVipPrivilege = 3
        const val OpenAttentCount = 4
        const val OpenRecord = 5
        const val BlockedAddressBook = 6
        const val OpenHidden = 7
        const val CheckRead = 8
        const val OpenBurnAfterReading = 9 // 阅后即焚
        const val OpenComment = 10
        const val OpenPublish = 11
        const val UnlockWeChat = 12
        const val RalnoniaCheck = 13
        /**
         * The codes jump from 13 to 15; any code added here must also be listed in the annotation
         * below, or lint will reject it.
         */
        const val AdvancedFiltering = 15

        /**
         * Runtime retention keeps the annotation visible to reflection as well.
         */
        @Retention(AnnotationRetention.RUNTIME)
        @IntDef(
            value = [
                VipPowerBean.OpenVip,
                VipPowerBean.OpenGoods,
                VipPowerBean.OpenVipPrivilege,
                VipPowerBean.OpenAttentCount,
                VipPowerBean.OpenRecord,
                VipPowerBean.BlockedAddressBook,
                VipPowerBean.OpenHidden,
                VipPowerBean.CheckRead,
                VipPowerBean.OpenBurnAfterReading,
                VipPowerBean.OpenComment,
                VipPowerBean.OpenPublish,
                VipPowerBean.UnlockWeChat,
                VipPowerBean.RalnoniaCheck,
                VipPowerBean.AdvancedFiltering
            ]
        )
        annotation class VipPowerEnum {}
    }
}
