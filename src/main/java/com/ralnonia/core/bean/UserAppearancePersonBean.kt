/*
 * Parcelable holder of a user's appearance score data, which also builds a profile-page slogan by
 * putting transcendUserScore into a fixed template. CREATOR rebuilds the bean by reading the three
 * fields in the order writeToParcel writes them.
 */
package com.ralnonia.core.bean

import android.os.Parcel
import android.os.Parcelable

data class UserAppearancePersonBean(
    val transcendUserScore: String?,
    var hasPublish: Int,
    val appearanceStatus: Boolean
) : Parcelable {
    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserAppearancePersonBean> {
            override fun createFromParcel(parcel: Parcel): UserAppearancePersonBean {
                return UserAppearancePersonBean(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<UserAppearancePersonBean?> {
                return arrayOfNulls(size)
            }
        }
    }
    //颜值用户在个人主页显示的标语
    val scoreDescInUserPage: String
        get() = "分超越平台${transcendUserScore}%用户"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * transcendUserScore may be null and is written as such, while appearanceStatus is written as
     * 1 or 0 and read back with a nonzero test.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transcendUserScore)
        parcel.writeInt(hasPublish)
        parcel.writeInt(if (appearanceStatus) 1 else 0)
    }
}
