/*
 * Carries a task reward of gift count, id, path, name and an integral amount, usable through Java
 * serialization or as an Android Parcelable. CREATOR rebuilds an instance through the parcel
 * constructor.
 */
package com.ralnonia.core.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class TaskRewardBean(
    val giftNum:Int,
    val giftId:Int,
    val giftPath:String,
    val giftName:String,
    val integralNum:Float
) :Serializable,Parcelable{

    /**
     * Reads in the same order writeToParcel writes; any reordering corrupts every later field, and
     * !! throws if a null string was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(giftNum)
        parcel.writeInt(giftId)
        parcel.writeString(giftPath)
        parcel.writeString(giftName)
        parcel.writeFloat(integralNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskRewardBean> {
        override fun createFromParcel(parcel: Parcel): TaskRewardBean {
            return TaskRewardBean(parcel)
        }

        override fun newArray(size: Int): Array<TaskRewardBean?> {
            return arrayOfNulls(size)
        }
    }
}
