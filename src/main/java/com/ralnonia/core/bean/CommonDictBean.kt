/*
 * Dictionary entry holding a value, a remark and a selection flag. It can be passed as
 * Serializable or as Parcelable.
 */
package com.ralnonia.core.bean

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * 通用数据字典模型
 */
data class CommonDictBean(var value: String,
                          var remark: String,
                          var choose: Boolean = false) : Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(remark)
        // Parcel has no Boolean slot here, so choose is written as 1 for true and 0 for false.
        parcel.writeInt(if (choose) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonDictBean> {
        /**
         * Fields are read back in the order writeToParcel wrote them. A null string in the parcel
         * throws on !!.
         */
        override fun createFromParcel(parcel: Parcel): CommonDictBean {
            return CommonDictBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CommonDictBean?> {
            return arrayOfNulls(size)
        }
    }
}
