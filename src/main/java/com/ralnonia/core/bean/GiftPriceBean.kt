/*
 * Describes a gift and its price, and serializes it through either Java Serializable or Android
 * Parcel, where the read constructor mirrors writeToParcel field for field.
 */
package com.ralnonia.core.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class GiftPriceBean(
    var giftId: Int,   //礼物ID
    var path: String,   //礼物图片路径
    var integralNum: Double,  //礼物价格（积分单位）
    var orderNum: Int,    //礼物序号
    var giftName: String,    //礼物名
    var amount: Int = 1,
) : Serializable, Parcelable {
    /**
     * An alias for integralNum: reading or writing diamondNum uses the same stored value.
     */
    var diamondNum: Double
        get() = integralNum
        set(value) {
            integralNum = value
        }

    /**
     * Reads fields in the exact order writeToParcel writes them, and the !! makes a null path or
     * giftName throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(giftId)
        parcel.writeString(path)
        parcel.writeDouble(integralNum)
        parcel.writeInt(orderNum)
        parcel.writeString(giftName)
        // The amount is written too, so a parceled copy keeps its count and does not fall back to
        // 1.
        parcel.writeInt(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftPriceBean> {
        override fun createFromParcel(parcel: Parcel): GiftPriceBean {
            return GiftPriceBean(parcel)
        }

        override fun newArray(size: Int): Array<GiftPriceBean?> {
            return arrayOfNulls(size)
        }
    }
}
