/*
 * Carries one recommended user's profile and lets it travel between Android components as a
 * Parcelable. writeToParcel writes the seven fields in a fixed order, and CREATOR reads them back
 * in that same order, so the two must change together.
 */
package com.ralnonia.core.bean

import android.os.Parcel
import android.os.Parcelable

class RalnoniaRecommendUserBean(
        val userId: String,
        val userName: String,
        val avatar: String,
        val vipStatus: Int,
        val appearanceScore: Double,
        val goddessStatus: Int,
        val sex: Int
) : Parcelable {

    fun isGoddess(): Boolean {
        // True only when both values equal 1; sex 1 with goddessStatus 0 gives false.
        return sex == 1 && goddessStatus == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the reads in createFromParcel, or every later value shifts.
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(avatar)
        parcel.writeInt(vipStatus)
        parcel.writeDouble(appearanceScore)
        parcel.writeInt(goddessStatus)
        parcel.writeInt(sex)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<RalnoniaRecommendUserBean> {
        override fun createFromParcel(parcel: Parcel): RalnoniaRecommendUserBean {
            // Each `!!` throws if the parcel yields a null string.
            return RalnoniaRecommendUserBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<RalnoniaRecommendUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
