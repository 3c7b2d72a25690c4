/*
 * Models one photo in a user's album and works out how it should be shown. pictureType packs two
 * independent properties, red packet and burn-after-reading, into the four constants 0 to 3. The
 * toggle and clear methods change one property and keep the other. The predicates and getters
 * combine pictureType with reading, redEnvelopes, readTimeCountDown and auditStatus to decide
 * blur, labels, icons and whether the audit bar appears. The bean can travel as Serializable or as
 * Parcelable, and for Parcelable, writeToParcel and CREATOR must keep the same field order.
 */
package com.ralnonia.core.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.ralnonia.beautypark.R
import java.io.Serializable

@SuppressLint("ParcelCreator")
data class UserAlbumBean(
    var albumId: Int = -1,
    var userId: Int = -1,
    var path: String = "",
    var order: Int = -1,
    var pictureType: Int = -1,
    var reading: Boolean = false,
    var redEnvelopes: Boolean = false,
    var auditStatus: Int = -1,
    var isVipPrivilege: Int = 0,//阅后即焚照片阅读时间 (0 2s :1 6s)
    var hasRealCode: Boolean = false,
    var isSelect: Boolean = false,
    var readTimeCountDown: Int = 0//阅后即焚照片阅读倒计时
) : Serializable, Parcelable {
    companion object {
        const val TYPE_NORMAL = 0//普通照片
        const val TYPE_BURNED_AFTER_READ = 1//阅后即焚照片
        const val TYPE_RED_PACKET = 2//红包照片
        /**
         * Value 3 carries both properties: toggleRedPacket maps 1 to 3, and toggleBurnedAfterRead
         * maps 2 to 3.
         */
        const val TYPE_RED_PACKET_AND_BURNED_AFTER_READ = 3//阅后即焚红包照片

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAlbumBean> {
            override fun createFromParcel(parcel: Parcel): UserAlbumBean {
                // Reads the twelve values in exactly the order writeToParcel writes them, and any
                // nonzero int becomes true for the boolean fields; reordering a field on one side
                // only shifts every later value into the wrong property.
                return UserAlbumBean(
                    parcel.readInt(), parcel.readInt(), parcel.readString()!!,
                    parcel.readInt(), parcel.readInt(), parcel.readInt() != 0,
                    parcel.readInt() != 0, parcel.readInt(), parcel.readInt(),
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<UserAlbumBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 阅后即焚照片或阅后即焚红包照片
     */
    fun isBurningAfterRead() =
        pictureType == TYPE_BURNED_AFTER_READ || pictureType == TYPE_RED_PACKET_AND_BURNED_AFTER_READ

    /**
     * 切换红包属性，保留阅后即焚属性
     */
    fun toggleRedPacket() {
        // Flips only the red packet property, mapping 0 to 2, 2 to 0, 1 to 3 and 3 to 1; any other
        // pictureType is left unchanged, and two calls restore the starting value.
        when (pictureType) {
            TYPE_NORMAL -> pictureType = TYPE_RED_PACKET
            TYPE_BURNED_AFTER_READ -> pictureType = TYPE_RED_PACKET_AND_BURNED_AFTER_READ
            TYPE_RED_PACKET -> pictureType = TYPE_NORMAL
            TYPE_RED_PACKET_AND_BURNED_AFTER_READ -> pictureType = TYPE_BURNED_AFTER_READ
        }
    }

    fun toggleBurnedAfterRead() {
        // Flips only the burn property, mapping 0 to 1, 1 to 0, 2 to 3 and 3 to 2; values outside
        // 0 to 3 stay as they are.
        when (pictureType) {
            TYPE_NORMAL -> pictureType = TYPE_BURNED_AFTER_READ
            TYPE_BURNED_AFTER_READ -> pictureType = TYPE_NORMAL
            TYPE_RED_PACKET -> pictureType = TYPE_RED_PACKET_AND_BURNED_AFTER_READ
            TYPE_RED_PACKET_AND_BURNED_AFTER_READ -> pictureType = TYPE_RED_PACKET
        }
    }

    /**
     * 阅后即焚照片变回普通照片，阅后即焚红包照片变回红包照片
     */
    fun clearBurnedAfterReadProperty() {
        // Types that already lack the burn property (0 and 2) and unknown values pass through
        // unchanged.
        pictureType = when (pictureType) {
            TYPE_BURNED_AFTER_READ -> TYPE_NORMAL
            TYPE_RED_PACKET_AND_BURNED_AFTER_READ -> TYPE_RED_PACKET
            else -> pictureType
        }
    }

    /**
     * 是否是红包照片，包括敞开心扉、关闭心扉两种状态
     */
    fun isRedPacketPhoto() =
        pictureType == TYPE_RED_PACKET || pictureType == TYPE_RED_PACKET_AND_BURNED_AFTER_READ

    /**
     * 红包照片锁住
     */
    fun isLockRedPackedPhoto() = pictureType == TYPE_RED_PACKET && !redEnvelopes

    /**
     * 解开红包照片
     */
    fun isUnlockRedPacketPhoto() = pictureType == TYPE_RED_PACKET && redEnvelopes

    /**
     * 都为纯红包照片，锁住和敞开心扉的都是
     */
    fun isPureRedPacket() = pictureType == TYPE_RED_PACKET

    /**
     * 显示模糊化图片
     */
    fun showInBlur(): Boolean {
        // A pure red packet photo stays blurred until redEnvelopes becomes true.
        val flag1 = pictureType == TYPE_RED_PACKET && !redEnvelopes
        val flag2 =
            pictureType == TYPE_BURNED_AFTER_READ && !reading
        // A type 3 photo is blurred until it is both unlocked and being read; for example,
        // redEnvelopes true with reading false still gives true.
        val flag3 =
            pictureType == TYPE_RED_PACKET_AND_BURNED_AFTER_READ && (!redEnvelopes || (redEnvelopes && !reading))
        // The last check keeps burn photos blurred once reading has started and the countdown has
        // hit 0, so a type 1 photo is shown sharp only while reading is true and readTimeCountDown
        // is nonzero.
        return flag1 || flag2 || flag3 || isBurnedPhoto4View()
    }

    fun burnedPhotoReadTime(isVip: Boolean): Int {
        // Returns seconds of viewing time: 6 when the caller passes true, and 2 otherwise.
        return if (isVip) 6 else 2
    }

    /**
     * 阅后即焚照片已读且倒计时结束
     */
    fun isBurnedPhoto4View() =
        (pictureType == TYPE_BURNED_AFTER_READ || pictureType == TYPE_RED_PACKET_AND_BURNED_AFTER_READ)
                && reading && readTimeCountDown == 0

    /**
     * auditStatus 0 gives the first literal, and 1 defers to photoTypeName, which is empty for a
     * normal photo; every other value, including the default -1, gives the last literal.
     */
    val auditStatusStr: String
    get() {
        if (auditStatus == 0) {
            return "审核中"
        } else if (auditStatus == 1) {
            return this.photoTypeName
        }
        return "审核失败"
    }

    val photoTypeName: String
    get() {
        val photoTypeName = when (pictureType) {
            UserAlbumBean.TYPE_NORMAL -> ""
            UserAlbumBean.TYPE_BURNED_AFTER_READ -> "阅后即焚"

            UserAlbumBean.TYPE_RED_PACKET -> "红包照片"
            UserAlbumBean.TYPE_RED_PACKET_AND_BURNED_AFTER_READ -> "阅后即焚红包照片"
            else -> ""
        }
        return photoTypeName
    }

    /**
     * For the two burn types, the icon switches to the burned one once reading is true; normal and
     * unknown types return 0 instead of a drawable id.
     */
    @get:DrawableRes
    val photoTypeIconSmall: Int
    get() {
        val drawable = when (pictureType) {
            UserAlbumBean.TYPE_NORMAL -> 0
            UserAlbumBean.TYPE_BURNED_AFTER_READ -> {
                if (reading) {
                    R.drawable.common_photo_burned
                } else {
                    R.drawable.common_photo_oneoff
                }
            }
            UserAlbumBean.TYPE_RED_PACKET -> R.drawable.common_photo_redpacket
            UserAlbumBean.TYPE_RED_PACKET_AND_BURNED_AFTER_READ -> {
                if (reading) {
                    R.drawable.common_photo_burned
                } else {
                    R.drawable.common_photo_oneoff_redpacket
                }
            }
            else -> 0
        }
        return drawable
    }

    /**
     * Unlike the small icon, this ignores reading, so a burn photo keeps the same big icon after
     * it has been read.
     */
    @get:DrawableRes
    val photoTypeIconBig: Int
    get() {
        val drawable = when (pictureType) {
            UserAlbumBean.TYPE_NORMAL -> 0
            UserAlbumBean.TYPE_BURNED_AFTER_READ -> R.drawable.common_photo_oneoff_big
            UserAlbumBean.TYPE_RED_PACKET -> R.drawable.common_photo_redpacket_big
            UserAlbumBean.TYPE_RED_PACKET_AND_BURNED_AFTER_READ -> R.drawable.common_photo_oneoff_redpacket_big
            else -> 0
        }
        return drawable
    }

    fun showAuditStatusBar(): Boolean {
        // For example, a normal photo with auditStatus 1 returns false, while a normal photo still
        // at 0, or any non-normal photo whatever its audit state, returns true.
        val flag1 = this.pictureType == UserAlbumBean.TYPE_NORMAL
        //非普通照片或未审核通过的照片才显示审核状态
        return flag1.not() || auditNoSuccess()
    }

    /**
     * Only status 1 counts as passed, so both the default -1 and 0 count as not passed.
     */
    fun auditNoSuccess() : Boolean {
        return this.auditStatus != 1
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0 ints so that CREATOR can rebuild them with a nonzero test.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(albumId)
        dest.writeInt(userId)
        dest.writeString(path)
        dest.writeInt(order)
        dest.writeInt(pictureType)
        dest.writeInt(if (reading) 1 else 0)
        dest.writeInt(if (redEnvelopes) 1 else 0)
        dest.writeInt(auditStatus)
        dest.writeInt(isVipPrivilege)
        dest.writeInt(if (hasRealCode) 1 else 0)
        dest.writeInt(if (isSelect) 1 else 0)
        // This is the last of twelve writes; a new field has to be appended here and read at the
        // same position in CREATOR.
        dest.writeInt(readTimeCountDown)
    }
}
