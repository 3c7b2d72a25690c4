/*
 * Describes one media attachment that can be passed as Serializable or Parcelable, and formats its
 * playTime as readable durations. writeToParcel and CREATOR must handle the eight fields in the
 * same order, since a Parcel is read back by position.
 */
package com.ralnonia.core.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class AttachmentBean (
    var trendsAttachmentId: Int,
    var path: String,
    var coverPath: String? = null,         //封面地址
    var playTime: Int,
    var height: Int,
    var width: Int,
    var orderNum: Int = 0,
    var playedTime:Int = 0 // 已播放时长
): Serializable, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(trendsAttachmentId)
        dest.writeString(path)
        dest.writeString(coverPath)
        dest.writeInt(playTime)
        dest.writeInt(height)
        dest.writeInt(width)
        dest.writeInt(orderNum)
        dest.writeInt(playedTime)
    }

    override fun describeContents(): Int = 0

    /**
     * Splits playTime into minutes and a two-digit seconds part; 125 gives 2' 05" and 45 gives
     * only 45".
     */
    fun friendDurationTime(): String {
        val sec = playTime / 60
        val leftSec = "00${playTime % 60}".takeLast(2)
        return if (sec == 0) {
            "$leftSec\""
        } else {
            "$sec' $leftSec\""
        }
    }

    /**
     * Pads both parts to two digits and keeps the last two characters of each, so 125 gives 02:05.
     */
    fun friendClockTime():String{
        val sec = playTime / 60
        val leftSec = "00${playTime % 60}".takeLast(2)
        return "${("00" + sec).takeLast(2)}:${("00" + leftSec).takeLast(2)}"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttachmentBean> {
            override fun createFromParcel(parcel: Parcel): AttachmentBean {
                return AttachmentBean(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AttachmentBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
