/*
 * Carries four friendship flags across Android components: writeToParcel flattens them into a
 * Parcel, and CREATOR rebuilds them by reading the values back in that same order.
 */
package com.ralnonia.core.bean

import android.os.Parcel
import android.os.Parcelable

class UserFriendInfoVoBean(
    val friendStatus: Int,
    val friendApplyStatus: Int,
    val otherFriendApplyStatus: Int,
    val privateChatSend: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(friendStatus)
        parcel.writeInt(friendApplyStatus)
        parcel.writeInt(otherFriendApplyStatus)
        // The Boolean is stored as an int, where true is written as 1 and false as 0.
        parcel.writeInt(if (privateChatSend) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserFriendInfoVoBean> {
            // The reads must match the write order. Any nonzero last int becomes true.
            override fun createFromParcel(parcel: Parcel) = UserFriendInfoVoBean(
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<UserFriendInfoVoBean>(size)
        }
    }
}
