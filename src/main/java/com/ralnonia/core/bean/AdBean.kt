/*
 * Holds one activity window entry's display, position and jump settings, exposes them through
 * JumpInfo, and lets it travel between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Each of the three
 * nullable numbers is written after an int flag (0 for null, 1 for present) so that a null
 * survives the round trip. isValid checks endTime against the current time, and needTitleBar falls
 * back to the title when hasNavigationBar is null.
 */
package com.ralnonia.core.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.jump.JumpInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class AdBean(
    val activityModuleWindowId: Int,
    /**活动标题*/
    val activityTitle: String?,
    /**活动行为*/
    val activityType: Int,
    /**若链接需要携带身份令牌，1:需要携带，0:不需要携带*/
    val hasCarryToken: Int,
    /**iOS端跳转链接*/
    val iosJumpPath: String?,
    /**Android端跳转链接*/
    val jumpPath: String?,
    /**跳转类型*/
    val jumpType: Int,
    /**模块位置 1：附近 2：世界 3：我的 4:消息*/
    val moduleType: Int,
    /**图片地址*/
    val photoUrl: String?,
    /**广告展现方式*/
    val showType: Int,
    /**top定位*/
    val topLocation: String?,
    /**left定位*/
    val leftLocation: String?,
    /**图片透明度*/
    val transparency: Double?,
    /**高度*/
    val height: String?,
    /**宽度*/
    val width: String?,
    val hasInteractive: Int,
    /**间距*/
    val textSpacing: Int?,
    /**开始时间*/
    val startTime: String?,
    /**结束时间*/
    val endTime: String?,
    val actionIndicator: String?,
    /**描述字段*/
    val activityDesc: String?,
    /** 自定义标题栏，是否显示：0=不显示，1=显示 */
    val hasNavigationBar: Int? = 1
) : JumpInfo, Parcelable {
    companion object {
        const val MODULE_TYPE_NEAR = 1
        const val MODULE_TYPE_WORLD = 2
        const val MODULE_TYPE_USER_CENTER = 3
        const val MODULE_TYPE_MESSAGE = 4

        const val FIRST_CHARGE = "first_charge"
        const val VIP_RENEWAL = "vip_renewal"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AdBean> {
            override fun createFromParcel(parcel: Parcel): AdBean {
                // Reads values in constructor parameter order, matching writeToParcel; moving one
                // read shifts every later field.
                return AdBean(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                )
            }

            override fun newArray(size: Int): Array<AdBean?> {
                return arrayOfNulls(size)
            }
        }

        @Retention(AnnotationRetention.SOURCE)
        annotation class MODULE_TYPE
    }

    override fun getAdapterJumpType(): Int {
        return this.jumpType
    }

    override fun getAdapterJumpPath(): String? {
        return this.jumpPath
    }


    override fun getH5Title(): String? {
        return this.activityTitle
    }

    /**
     * Returns false only when endTime parses and is not after now; a null endTime or unparsable
     * text counts as still valid, so an end time already passed gives false.
     */
    override fun isValid(): Boolean {
        try {
            // The fixed locale keeps parsing independent of the device's default locale.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            return this.endTime?.let { simpleDateFormat.parse(it) }?.after(Date()) ?: true
        } catch (e: ParseException) {
            e.printStackTrace()
            // A malformed end time keeps the entry valid rather than hiding it.
            return true
        }
    }

    /**
     * A hasNavigationBar of 1 gives true and any other number gives false. Only when it is null,
     * which can happen after unparcelling, does the result depend on whether activityTitle has
     * non-blank text.
     */
    override fun needTitleBar(): Boolean {
        return hasNavigationBar?.let { it == 1 } ?: !h5Title.isNullOrBlank()
    }

    /**
     * Any nonzero value, not just 1, asks for the token.
     */
    override fun needToken(): Boolean {
        return hasCarryToken != 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the wire format that CREATOR.createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(activityModuleWindowId)
        dest.writeString(activityTitle)
        dest.writeInt(activityType)
        dest.writeInt(hasCarryToken)
        dest.writeString(iosJumpPath)
        dest.writeString(jumpPath)
        dest.writeInt(jumpType)
        dest.writeInt(moduleType)
        dest.writeString(photoUrl)
        dest.writeInt(showType)
        dest.writeString(topLocation)
        dest.writeString(leftLocation)
        // A single 0 marks null; otherwise a 1 precedes the double, and the reader checks that
        // flag before reading.
        if (transparency == null) dest.writeInt(0) else dest.writeInt(1).also {
            dest.writeDouble(transparency)
        }
        dest.writeString(height)
        dest.writeString(width)
        dest.writeInt(hasInteractive)
        if (textSpacing == null) dest.writeInt(0) else dest.writeInt(1).also {
            dest.writeInt(textSpacing)
        }
        dest.writeString(startTime)
        dest.writeString(endTime)
        dest.writeString(actionIndicator)
        dest.writeString(activityDesc)
        if (hasNavigationBar == null) dest.writeInt(0) else dest.writeInt(1).also {
            dest.writeInt(hasNavigationBar)
        }
    }
}
