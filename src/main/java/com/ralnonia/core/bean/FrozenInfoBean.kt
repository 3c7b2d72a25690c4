/*
 * Carries an account's freeze and appeal details between Android components through a hand-written
 * Parcel implementation. writeToParcel and createFromParcel must keep the same field order, since
 * Parcel values are read back by position only. frozenTimeDesc turns type and freezeTime into the
 * text shown.
 */
package com.ralnonia.core.bean

import android.os.Parcel
import android.os.Parcelable

data class FrozenInfoBean(
    val status: Int,//审核状态 1未提交申诉 2待审核 3已同意申诉  4已拒绝申述 0状态正常
    val appealReason:String,
    val type:Int,

    val freezeReason: String,
    val freezeTime: String?,
    val appealResult: String?,
    val fileName: String?
): Parcelable {

    fun isFrozenForever() = type==1

    /**
     * Type 1 shows a fixed permanent label; any other type shows freezeTime, or an empty string
     * when it is null.
     */
    val frozenTimeDesc get() = if (isFrozenForever()) "永久冻结" else (freezeTime ?: "")

    companion object CREATOR : Parcelable.Creator<FrozenInfoBean> {
        override fun createFromParcel(parcel: Parcel): FrozenInfoBean {
            // Reads fields in write order; the !! reads throw if appealReason or freezeReason came
            // back null.
            return FrozenInfoBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<FrozenInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or reordering a field here needs the same change in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(appealReason)
        parcel.writeInt(type)

        parcel.writeString(freezeReason)
        parcel.writeString(freezeTime)
        parcel.writeString(appealResult)
        parcel.writeString(fileName)
    }

}
