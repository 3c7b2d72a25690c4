/*
 * Holds a user's profile fields and can pass the whole object either by Java serialization or as
 * an Android Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order, so the two must always change together. CREATOR passes each
 * incoming Parcel to that constructor. Each of the three nullable number fields is written as a
 * presence flag, and its value follows only when the flag is 1.
 */
package com.ralnonia.core.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UserBean(
        var userId: Int,//用户ID
        var hasInvitation: Boolean = false,
        var invitationCode: String? = "",
        var userName: String, //用户名
        var phonenumber: String,
        var avatar: String,//头像地址
        var birthday: String,
        var sex: Int = -1,
        var vipStatus: Int, //VIP状态
        var accid: String? = "",
        var userIdentification: String?,
        var constellation: String?,
        var realStatus: Int? = 0,//真实验证
        var goddessStatus: Int? = 0,// 女神验证
        var needIntegral: Float? = 0f,
        var residentCity: String? = "",// 居住城市
        var residentCityId: String? = ""// 城市ID
) : Serializable, Parcelable {

    /**
     * The reads must match writeToParcel slot for slot. Each !! throws if userName, phonenumber,
     * avatar or birthday comes back null. For the nullable numbers, a flag of 0 gives null, and
     * otherwise the next slot holds the value: realStatus 2 arrives as 1 and then 2.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            0 != source.readInt(),
            source.readString(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (0 == source.readInt()) null else source.readInt(),
            if (0 == source.readInt()) null else source.readInt(),
            if (0 == source.readInt()) null else source.readFloat(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * Running the writes inside with(dest) sends them to dest, and the trailing Unit makes the
     * block's result match the override's return type.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(userId)
        // The constructor reads any non-zero value back as true.
        writeInt((if (hasInvitation) 1 else 0))
        writeString(invitationCode)
        writeString(userName)
        writeString(phonenumber)
        writeString(avatar)
        writeString(birthday)
        writeInt(sex)
        writeInt(vipStatus)
        writeString(accid)
        writeString(userIdentification)
        writeString(constellation)
        // Writing only the flag for null, and the flag plus the value otherwise, lets the reader
        // know whether another slot follows.
        if (realStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(realStatus ?: 0)
        }
        if (goddessStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(goddessStatus ?: 0)
        }
        if (needIntegral == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeFloat(needIntegral ?: 0f)
        }
        writeString(residentCity)
        writeString(residentCityId)
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBean> = object : Parcelable.Creator<UserBean> {
            override fun createFromParcel(source: Parcel): UserBean = UserBean(source)
            // The new array starts with every entry null.
            override fun newArray(size: Int): Array<UserBean?> = arrayOfNulls(size)
        }
    }
}
