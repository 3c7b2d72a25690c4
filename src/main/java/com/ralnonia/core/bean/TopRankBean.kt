/*
 * Holds one ranking-list user entry: optional popularity and wealth scores, profile status flags
 * and a mutable follow-relation code, passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, and each nullable
 * score is preceded by a presence flag. follow and unfollow move followStatus between the four
 * documented codes, which isFollow, getFollowToggleCode and btnTextByFollowStatus read back.
 */
package com.ralnonia.core.bean

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.user.SexStyled

class TopRankBean(val id: Long,
                  val userId: Long,
                  /**
                   * 人气
                   */
                  val popularityValue: Double?,
                  /**
                   * 财富
                   */
                  val wealthValue: Double?,
                  val userName: String,
                  /**
                   * 性别
                   */
                  val sex: Int,
                  val avatar: String,
                  /**
                   * VIP 状态 0是非VIP,1是VIP
                   */
                  val vipStatus: Int,
                  /**
                   * 女神 状态 0是非女神,1是女神
                   */
                  val goddessStatus: Int,
                  /**
                   * 真人认证 0是非真人,1是真人
                   */
                  val realStatus: Int,
                  val accid: String?,
                  /**
                   * 1：互相关注（我关注对方，对方关注我）
                   * 2：我关注对方（对方未关注我）
                   * 3：对方关注我（我没有关注对方）
                   * 4：未关注
                   */
                  var followStatus: Int
) : Parcelable, SexStyled {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userId)
        // Each nullable score is written as flag 1 plus the double, or as flag 0 alone; the let
        // block returns Unit, so the elvis branch runs only when the score is null.
        popularityValue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it) }?:parcel.writeInt(0)
        wealthValue?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it) }?:parcel.writeInt(0)
        parcel.writeString(userName)
        parcel.writeInt(sex)
        parcel.writeString(avatar)
        parcel.writeInt(vipStatus)
        parcel.writeInt(goddessStatus)
        parcel.writeInt(realStatus)
        // accid may be null here and stays nullable on read, unlike userName and avatar, which the
        // reader asserts with !!.
        parcel.writeString(accid)
        parcel.writeInt(followStatus)
    }

    /**
     * Adds my follow to the relation: 3 becomes 1 and 4 becomes 2, while 1 and 2 stay unchanged.
     */
    fun follow(){
        if (followStatus == 3) {
            followStatus = 1
        }
        if (followStatus == 4) {
            followStatus = 2
        }
    }

    /**
     * Removes my follow: 1 becomes 3 and 2 becomes 4, while 3 and 4 stay unchanged.
     */
    fun unfollow(){
        if (followStatus == 1) {
            followStatus = 3
        }
        if (followStatus == 2) {
            followStatus = 4
        }
    }

    /**
     * Returns the code after a toggle without changing followStatus: 3 gives 1, 4 gives 2 and 1
     * gives 3. Anything else, including 2 or an unexpected value, gives 4.
     */
    fun getFollowToggleCode():Int{
        if (followStatus == 3) {
            return 1
        }
        if (followStatus == 4) {
            return 2
        }
        if (followStatus == 1) {
            return 3
        }
        return 4
    }

    override fun isVip(): Boolean {
        return vipStatus == 1
    }

    override fun isRealPerson(): Boolean {
        return this.realStatus == 1
    }

    override fun isOfficeAccount(): Boolean {
        return super.isOfficeAccount()
    }

    override fun isMan(): Boolean {
        return sex == 0
    }

    /**
     * Both conditions are needed, so goddessStatus 1 with any sex other than 1 yields false.
     */
    override fun isGoddess(): Boolean {
        return sex == 1 && goddessStatus == 1
    }

    @ColorRes
    override fun userNameColor(): Int {
        return super.userNameColor()
    }

    override fun getSexStokeColor(context: Context, defaultSex: Boolean?): ColorStateList =
            super.getSexStokeColor(context, defaultSex)

    @DrawableRes
    override fun getSexIcon(): Int = super.getSexIcon()

    @DrawableRes
    override fun getRealPersonIcon(): Int = super.getRealPersonIcon()

    /**
     * isUnFollow is the exact negation of isFollow for every value, including codes outside 1 to
     * 4.
     */
    val isFollow: Boolean
        get() = followStatus == 1 || followStatus == 2
    val isUnFollow: Boolean
        get() = followStatus != 1 && followStatus != 2

    /**
     * 获取关注按钮的文字显示
     */
    val btnTextByFollowStatus: String
        get() {
            // A code outside 1 to 4 leaves the label empty.
            var followStr = ""
            when (followStatus) {
                1 -> followStr = "互关"
                2 -> followStr = "已关注"
                3 -> followStr = "回关"
                4 -> followStr = "关注"
            }
            return followStr
        }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopRankBean> {
            // Reads the fields in the order writeToParcel wrote them, and consumes each score's
            // double only when its flag is non-zero; a null userName or avatar throws.
            override fun createFromParcel(parcel: Parcel): TopRankBean {
                return TopRankBean(
                        parcel.readLong(),
                        parcel.readLong(),
                        if (0 == parcel.readInt()) null else parcel.readDouble(),
                        if (0 == parcel.readInt()) null else parcel.readDouble(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<TopRankBean?> {
                return arrayOfNulls(size)
            }
        }

        const val TYPE_POPULAR = 1
        const val TYPE_WEALTH = 2

    }

}
