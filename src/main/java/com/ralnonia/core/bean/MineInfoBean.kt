/*
 * Holds a user's own profile data and lets it travel between Android components as a Parcelable.
 * writeToParcel writes every field in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order straight into the constructor, so the two must always change together.
 * Lists of nested beans are written as a count followed by each element's own parcel form. The
 * optional nested object and the nullable ints get a presence int first. The four SexStyled checks
 * turn the status ints into flags.
 */
package com.ralnonia.core.bean

import android.os.Parcel
import android.os.Parcelable
import app.user.SexStyled

/**
 * 描述：个人信息
 */
data class MineInfoBean(
    var userId: Int = 0,
    var userName: String = "",
    var sex: Int = 0,
    var avatar: String = "",
    var birthday: String = "",
    var userIdentification: String = "",
    var vipStatus: Int = 0,
    var goddessStatus: Int = 0,
    var realStatus: Int = 0,
    var userAlbumVoList: ArrayList<UserAlbumBean> = arrayListOf(),
    var trendsAttachmentList: ArrayList<String> = arrayListOf(),
    var integral: Double = 0.0,
    var followNum: Int = 0,
    var fansNum: Int = 0,
    var fansAddNum: Int = 0,
    var dataPerfection: Int = 0,
    var albumNum: Int = 0,
    var albumReadNum: Int = 0,
    var needIntegral: Double = 10.0,
    var vipPrivilegeNum: Int = 0,
    var isOpenInvitation: Int = 1,
    var taskVoList: ArrayList<DynamicBean> = arrayListOf(),
    var createTimeNewest: String = "",
    var popularWealth: String? = "",
    var otherLookTotal: Int = 0,
    var otherLookNum: Int = 0,
    val trendsAttachmentPath: String?,
    var trendsNum: Int = 0,
    val picturePath: String? = null,
    val userAppearancePersonVo: UserAppearancePersonBean? = null,
    val identify: Boolean = false,
    var auditStatus: Int?,
    val vipCopywriter: Int?,
    val vipExpiryDate: String? = null
) : Parcelable, SexStyled {

    /**
     * A sex of 0 means man; any other value, including 1, gives false.
     */
    override fun isMan(): Boolean = this.sex == 0
    override fun isRealPerson(): Boolean = this.realStatus == 1
    /**
     * Only a vipStatus of exactly 1 counts as VIP; 0, 2 or negative values all give false.
     */
    override fun isVip(): Boolean = this.vipStatus == 1
    /**
     * Both conditions are needed: sex 0 with goddessStatus 1 gives false, and only sex 1 with
     * goddessStatus 1 gives true.
     */
    override fun isGoddess(): Boolean = sex == 1 && goddessStatus == 1

    /**
     * The order of writes is the wire format, because createFromParcel reads positionally. A field
     * added here needs its read inserted at the matching position there, or every later value
     * shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(userName)
        parcel.writeInt(sex)
        parcel.writeString(avatar)
        parcel.writeString(birthday)
        parcel.writeString(userIdentification)
        parcel.writeInt(vipStatus)
        parcel.writeInt(goddessStatus)
        parcel.writeInt(realStatus)
        // The count comes before the elements so the reader knows how many UserAlbumBean records
        // follow; an empty list writes just 0.
        parcel.writeInt(userAlbumVoList.size)
        for (userAlbumVo in userAlbumVoList) {
            userAlbumVo.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(trendsAttachmentList)
        parcel.writeDouble(integral)
        parcel.writeInt(followNum)
        parcel.writeInt(fansNum)
        parcel.writeInt(fansAddNum)
        parcel.writeInt(dataPerfection)
        parcel.writeInt(albumNum)
        parcel.writeInt(albumReadNum)
        parcel.writeDouble(needIntegral)
        parcel.writeInt(vipPrivilegeNum)
        parcel.writeInt(isOpenInvitation)
        parcel.writeInt(taskVoList.size)
        for (dynamicBean in taskVoList) {
            dynamicBean.writeToParcel(parcel, flags)
        }
        parcel.writeString(createTimeNewest)
        parcel.writeString(popularWealth)
        parcel.writeInt(otherLookTotal)
        parcel.writeInt(otherLookNum)
        parcel.writeString(trendsAttachmentPath)
        parcel.writeInt(trendsNum)
        parcel.writeString(picturePath)
        // A presence int of 0 or 1 is written first, since the reader must know whether any
        // UserAppearancePersonBean bytes follow.
        if (userAppearancePersonVo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userAppearancePersonVo.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an int, 1 for true and 0 for false, and read back as a non-zero
        // test.
        parcel.writeInt(if(identify) 1 else 0)
        if (auditStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // auditStatus is a var, so Kotlin cannot smart-cast it after the null check; the !! is
            // needed to get an Int.
            parcel.writeInt(auditStatus!!)
        }
        if (vipCopywriter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vipCopywriter)
        }
        parcel.writeString(vipExpiryDate)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineInfoBean> {
        override fun createFromParcel(parcel: Parcel): MineInfoBean {
            // nullable values are preceded by a marker int, 0 meaning null
            return MineInfoBean(
                parcel.readInt(),
                parcel.readString().toString(),
                parcel.readInt(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                ArrayList<UserAlbumBean>().apply {
                    // This reads the count written before the album elements, then builds exactly
                    // that many UserAlbumBean objects from the following bytes.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        val userAlbumVo = UserAlbumBean.CREATOR.createFromParcel(parcel)
                        this.add(userAlbumVo)
                    }
                },
                parcel.createStringArrayList() as ArrayList<String>,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                ArrayList<DynamicBean>().apply {
                    // The same count-then-elements scheme restores taskVoList. The !! throws if
                    // DynamicBean's creator returns null.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        val dynamicBean = DynamicBean.CREATOR.createFromParcel(parcel)!!
                        this.add(dynamicBean)
                    }
                },
                parcel.readString().toString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    UserAppearancePersonBean.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()
            )
        }

        /**
         * Required by Parcelable.Creator; gives an array of the requested size with every slot
         * null.
         */
        override fun newArray(size: Int): Array<MineInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
