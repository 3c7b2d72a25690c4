/*
 * Carries four integer fields across an Android Parcel. writeToParcel writes them in declaration
 * order, and CREATOR must read them back in that same order.
 */
package com.ralnonia.core.bean

import android.os.Parcel
import android.os.Parcelable

data class RalnoniaCheckInfoBean(
    val realStatus: Int,
    val vipStatus: Int,
    val couldFreeNum: Int,
    val consumeIntegralNum: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RalnoniaCheckInfoBean> {
            // Reads the ints in exactly the order writeToParcel wrote them; swapping any two lines
            // would silently exchange the values without any error.
            override fun createFromParcel(parcel: Parcel) = RalnoniaCheckInfoBean(
                parcel.readInt(), // realStatus
                parcel.readInt(), // vipStatus
                parcel.readInt(), // couldFreeNum
                parcel.readInt(), // consumeIntegralNum
            )

            override fun newArray(size: Int): Array<RalnoniaCheckInfoBean?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(realStatus)
        parcel.writeInt(vipStatus)
        parcel.writeInt(couldFreeNum)
        parcel.writeInt(consumeIntegralNum)
    }
}
