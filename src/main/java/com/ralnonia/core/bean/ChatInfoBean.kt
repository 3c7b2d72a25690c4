/*
 * Holds one conversation's view of another user and the current user's chat allowances, moves it
 * between Android components through a Parcel, and derives the chat-gating decisions from it.
 * writeToParcel writes every constructor field in declaration order. Each nullable scalar or map
 * is preceded by an int flag, 0 for null and 1 for present. CREATOR reads the same sequence back,
 * so the two must change together, and so must equals and hashCode, which are written out by hand.
 * The brand-keyed helpers isCanUseFreeTrial4Chat and hasFreeTrial4Chat feed both
 * isNeedShowAddFriendDialog and canAndNeedUseFreeTrialToAddFriend.
 */
package com.ralnonia.core.bean

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.util.DebugFlags
import app.util2.BooleanUtils
import java.util.LinkedHashMap

/**
 * Constructor parameter order is also the Parcel field order. Most properties are var, so
 * writeToParcel uses !! after its null checks because a mutable property cannot be smart-cast.
 */
data class ChatInfoBean(
    var userId: Int,
    var onlineTimeStamp: Long,
    var distance: Float?,
    var otherVipStatus: Int,//vip状态(1:是 2:否）
    var otherRealStatus: Int,//用戶的真人认证状态(0：未认证 1：已认证 2：申请中）
    var otherGoddessStatus: Int,//用戶的女神状态(1:是 2:否）
    var otherSex: Int,
    var follow: Boolean,
    var online: Boolean?,
    var block: Boolean,// 是否拉黑了对方
    var beBlocked: Boolean,// 是否被对方拉黑了
    var hide: Boolean?,
    var userFriendInfoVo: UserFriendInfoVoBean,
    var isOpenPrivateTalk: Int,
    var vipPrivilegeNum:Int,//非VIP 私信印象标签免费解锁的机会次数
    var myVipStatus:Int,// 用户vip状态 状态(1:是 2:否）
    var myRealStatus:Int, //女生的真人认证状态(0：未认证 1：已认证 2：申请中）
    var myGoddessStatus:Int,//(1:是 2:否）
    var feMailPrivateUseNum:Int,//还剩xx次可以私聊

    /**
&nbsp;<div>0 审核中</div>
<div>1 通过</div>
<div>-1 待提交</div>
<div>-4 未通过</div>
     **/
    var myGoddessAuditStatus:Int?= null,
    var hasGoddessNoSubmitEffective:Boolean,

    //同性是否可看
    // 1 : 不可看 0: 可看
    var sameSexLookDescribe:Int = 0,
    var sameSexChat:Int = 0, // 1不可以，0可以

    val hasPrivate:Int?=1,//用户可否私信（0：否  1：是）
    var closureTime : String?=null,//私信解封时间 strin date
    val freeFriendNum:Int = 0,//可使用的添加好友次数

    //是否开启私信扣积分聊天，0-关闭 1-启用
    val isOpenChatSendIntegral: Int?,
    //	私信扣分数
    val sendIntegralNum: String?,
    val privateOpenMap: Map<String, Int>?,//key:手机品牌，value: 是否开启私信 0是 1否

    val freePrivateChatNum: Map<String, Int>?,//key:手机品牌，value: 用户可发消息总条数
    var useFreePrivateChatNum: Int,//用户可用免费私聊条数(有可能被扣完)
    var remarkName: String ?=null,//备注
    var userStatus: Int?,//   用户状态  1-未激活; 2-正常(待解冻：离此时差 5 天至 今);3-正常(永久可用);    4-冻结(30天内);   5-已注销'
    val isPrivateNotice: Int?,//是否私信强提醒 0是 1否
    val freePrivateChatRewardNum: Int?//聊天内容今日被登记的分享数
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatInfoBean> {
            // The suppression covers the casts below, where LinkedHashMap<String?, Int> is treated
            // as Map<String, Int>. A key read back with readString can still be null.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ChatInfoBean {
                // Arguments are read strictly in writeToParcel order. A nullable value costs one
                // flag int and then the value only when the flag is non-zero. Booleans travel as
                // ints, where any non-zero value means true.
                return ChatInfoBean(
                        parcel.readInt(),
                        parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readFloat(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        UserFriendInfoVoBean.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else {
                            // The count written just before the pairs tells repeat how many
                            // key/value pairs to consume. LinkedHashMap keeps them in the order
                            // they were written.
                            val count = parcel.readInt()
                            LinkedHashMap<String?, Int>(count).apply {
                                repeat(count) {
                                    put(parcel.readString(), parcel.readInt())
                                }
                            } as Map<String, Int>
                        },
                        if (parcel.readInt() == 0) null else {
                            // Same layout as privateOpenMap: a count, then alternating string keys
                            // and int values.
                            val count = parcel.readInt()
                            LinkedHashMap<String?, Int>(count).apply {
                                repeat(count) {
                                    put(parcel.readString(), parcel.readInt())
                                }
                            } as Map<String, Int>
                        },
                        parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Parcelable arrays start filled with nulls. The framework fills the slots afterwards.
            override fun newArray(size: Int): Array<ChatInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 是否开启私信扣积分解锁聊天
     */
    fun canUnlockChatBySendIntegral(): Boolean {
        // The null check adds nothing to the result, because null == 1 is already false. It
        // returns true only for the value 1.
        return isOpenChatSendIntegral != null && isOpenChatSendIntegral == 1
    }


    // Decides whether a free trial remains. Without a per-brand map it falls back to freeFriendNum
    // > 0. With a map, a missing brand counts as 0 allowed messages. Example: map {"OPPO": 3} with
    // useFreePrivateChatNum 3 gives 3 > 3, false, while used 2 gives true.
    private fun hasFreeTrial4Chat(phoneBrand: String):Boolean{
        return when (freePrivateChatNum) {
            null -> freeFriendNum > 0
            else -> {
                // Lookup uppercases the brand, so map keys only match when the server sends them
                // in upper case.
                val tryChatNum = freePrivateChatNum[phoneBrand.uppercase()] ?: 0
                tryChatNum > useFreePrivateChatNum //总的可用条数 是否大于 已使用条数
            }
        }
    }

    // Decides whether the brand is allowed the free trial. Without privateOpenMap only VIVO and
    // OPPO qualify, and then only when isOpenPrivateTalk is 0. With the map, a missing brand
    // yields null, which is not equal to 0, so it returns false.
    private fun isCanUseFreeTrial4Chat(phoneBrand: String):Boolean{
        return when (privateOpenMap) {
            null -> {
                if (arrayOf("VIVO", "OPPO").contains(phoneBrand.uppercase())) {
                    isOpenPrivateTalk == 0
                }else false
            }
            else -> {
                // Entry value 0 enables the brand. Any other value, or no entry at all, disables
                // it.
                val canFreeUseChat :Int? = privateOpenMap[phoneBrand.uppercase()]
                canFreeUseChat == 0
            }

        }
    }

    /**
     * 判断是否需要显示发送好友对话框
     * @return true 显示弹窗，false 不显示弹窗
     */
    fun isNeedShowAddFriendDialog(brand: String = Build.MANUFACTURER): Boolean {
        // 1 开关打开时始终显示弹窗
        if (DebugFlags.instance.isDebug()) {
            // With the debug flag on, the dialog shows regardless of any allowance below.
            return true
        }

        // 2 服务器控制 当前对方是否支持免费 && 用户是否还有 免费聊天机会
        if (isCanUseFreeTrial4Chat(brand) && hasFreeTrial4Chat(brand))
            // Both helpers must agree. An allowed brand whose trial count is used up falls through
            // to the reward check. Example: brand "vivo", privateOpenMap null, isOpenPrivateTalk
            // 0, freePrivateChatNum {"VIVO": 5}, used 3, returns false here.
            return false

         // 条件3  判断是否有 赚取到 免费机会，若有，不显示弹窗
        val rewardNum = freePrivateChatRewardNum?:0
        // A null reward count is treated as 0, so it never suppresses the dialog.
        if (rewardNum > 0) {
            return false
        }
        // Reached only when neither the brand trial nor an earned reward applies.
        return true
    }

    // Same condition as the second step of isNeedShowAddFriendDialog, but without the debug
    // override and with no default brand.
    fun canAndNeedUseFreeTrialToAddFriend(phoneBrand: String):Boolean{
        return isCanUseFreeTrial4Chat(phoneBrand) && hasFreeTrial4Chat(phoneBrand)
    }

    // Same test as the third step of isNeedShowAddFriendDialog. It is true only for a positive
    // reward count, and null counts as 0.
    fun canUseEarnTrialToAddFriend():Boolean{
        return (freePrivateChatRewardNum?:0) > 0
    }

    // True only when sameSexChat is 0 and the other user's sex code equals mySex.
    fun ifCantTalkToMe(mySex:Int):Boolean{
        return sameSexChat == 0 && otherSex == mySex
    }

    fun isBeFrozenToTalk():Boolean{
        // Null hasPrivate yields false. Only the value 0 yields true, and the constructor default
        // is 1.
        return hasPrivate?.let {
            hasPrivate == 0
        }?:false
    }

    fun weAreFriend(userIsMan:Boolean): Boolean{
        // True when either friendStatus or otherFriendApplyStatus on userFriendInfoVo equals 1.
        // The argument is not read.
        return userFriendInfoVo.friendStatus == 1 || userFriendInfoVo.otherFriendApplyStatus == 1
    }

    fun getFriendDistance():String{
        // An unknown distance becomes the empty string instead of going through
        // BooleanUtils.formatDistance.
        return distance?.let {
            BooleanUtils.formatDistance(it)
        }?:""
    }

    fun needShowHideMsg():Boolean{
        // Null yields false. Only the value 0 yields true.
        return isPrivateNotice?.let {
            isPrivateNotice == 0
        } ?: false
    }

    fun isLogOff():Boolean{
        // Null userStatus yields false. Only status 3 yields true.
        return userStatus?.let { status->
            status == 3
        }?:false

    }

    fun isFreeze(): Boolean {
        // Null userStatus yields false. Only status 1 yields true.
        return userStatus?.let { status->
            // 1-未激活; 2-正常(待解冻：离此时差 5 天至 3）
            status == 1
        }?:false

    }

    override fun describeContents(): Int {
        // 0 means the Parcel holds no special objects such as file descriptors.
        return 0
    }

    // Compares every constructor field, the same set that hashCode combines, which keeps the two
    // consistent.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatInfoBean) return false

        if (userId != other.userId) return false
        if (onlineTimeStamp != other.onlineTimeStamp) return false
        // Casting to Any? makes this a boxed equals() comparison rather than IEEE float ==. NaN
        // then equals NaN, and 0.0 differs from -0.0, which matches Float.hashCode below.
        if ((distance as Any?) != other.distance) return false
        if (otherVipStatus != other.otherVipStatus) return false
        if (otherRealStatus != other.otherRealStatus) return false
        if (otherGoddessStatus != other.otherGoddessStatus) return false
        if (otherSex != other.otherSex) return false
        if (follow != other.follow) return false
        if (online != other.online) return false
        if (block != other.block) return false
        if (beBlocked != other.beBlocked) return false
        if (hide != other.hide) return false
        // The nested bean is compared through its own equals.
        if (userFriendInfoVo != other.userFriendInfoVo) return false
        if (isOpenPrivateTalk != other.isOpenPrivateTalk) return false
        if (vipPrivilegeNum != other.vipPrivilegeNum) return false
        if (myVipStatus != other.myVipStatus) return false
        if (myRealStatus != other.myRealStatus) return false
        if (myGoddessStatus != other.myGoddessStatus) return false
        if (feMailPrivateUseNum != other.feMailPrivateUseNum) return false
        if (myGoddessAuditStatus != other.myGoddessAuditStatus) return false
        if (hasGoddessNoSubmitEffective != other.hasGoddessNoSubmitEffective) return false
        if (sameSexLookDescribe != other.sameSexLookDescribe) return false
        if (sameSexChat != other.sameSexChat) return false
        if (hasPrivate != other.hasPrivate) return false
        if (closureTime != other.closureTime) return false
        if (freeFriendNum != other.freeFriendNum) return false
        if (isOpenChatSendIntegral != other.isOpenChatSendIntegral) return false
        if (sendIntegralNum != other.sendIntegralNum) return false
        // Map equality compares entries regardless of iteration order.
        if (privateOpenMap != other.privateOpenMap) return false
        if (freePrivateChatNum != other.freePrivateChatNum) return false
        if (useFreePrivateChatNum != other.useFreePrivateChatNum) return false
        if (remarkName != other.remarkName) return false
        if (userStatus != other.userStatus) return false
        if (isPrivateNotice != other.isPrivateNotice) return false
        if (freePrivateChatRewardNum != other.freePrivateChatRewardNum) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier accumulation. Overflow simply wraps, which is fine for a hash.
        var result = userId
        result = 31 * result + onlineTimeStamp.hashCode()
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + otherVipStatus
        result = 31 * result + otherRealStatus
        result = 31 * result + otherGoddessStatus
        result = 31 * result + otherSex
        // Booleans contribute 1 or 0, and each nullable field contributes 0 when null.
        result = 31 * result + (if (follow) 1 else 0)
        result = 31 * result + (online?.hashCode() ?: 0)
        result = 31 * result + (if (block) 1 else 0)
        result = 31 * result + (if (beBlocked) 1 else 0)
        result = 31 * result + (hide?.hashCode() ?: 0)
        result = 31 * result + userFriendInfoVo.hashCode()
        result = 31 * result + isOpenPrivateTalk
        result = 31 * result + vipPrivilegeNum
        result = 31 * result + myVipStatus
        result = 31 * result + myRealStatus
        result = 31 * result + myGoddessStatus
        result = 31 * result + feMailPrivateUseNum
        result = 31 * result + (myGoddessAuditStatus?.hashCode() ?: 0)
        result = 31 * result + (if (hasGoddessNoSubmitEffective) 1 else 0)
        result = 31 * result + sameSexLookDescribe
        result = 31 * result + sameSexChat
        result = 31 * result + (hasPrivate?.hashCode() ?: 0)
        result = 31 * result + (closureTime?.hashCode() ?: 0)
        result = 31 * result + freeFriendNum
        result = 31 * result + (isOpenChatSendIntegral?.hashCode() ?: 0)
        result = 31 * result + (sendIntegralNum?.hashCode() ?: 0)
        // A map's hashCode is the sum of its entry hashes, so it does not depend on insertion
        // order, just like equals.
        result = 31 * result + (privateOpenMap?.hashCode() ?: 0)
        result = 31 * result + (freePrivateChatNum?.hashCode() ?: 0)
        result = 31 * result + useFreePrivateChatNum
        result = 31 * result + (remarkName?.hashCode() ?: 0)
        result = 31 * result + (userStatus?.hashCode() ?: 0)
        result = 31 * result + (isPrivateNotice?.hashCode() ?: 0)
        result = 31 * result + (freePrivateChatRewardNum?.hashCode() ?: 0)
        return result
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeLong(onlineTimeStamp)
        // Flag 0 alone marks null. Flag 1 is followed by the float. createFromParcel checks the
        // same flag before reading.
        if (distance == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(distance!!)
        }
        parcel.writeInt(otherVipStatus)
        parcel.writeInt(otherRealStatus)
        parcel.writeInt(otherGoddessStatus)
        parcel.writeInt(otherSex)
        parcel.writeInt(if (follow) 1 else 0)
        if (online == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Nullable booleans take two ints: the presence flag and then 1 or 0.
            parcel.writeInt(if (online!!) 1 else 0)
        }
        parcel.writeInt(if (block) 1 else 0)
        parcel.writeInt(if (beBlocked) 1 else 0)
        if (hide == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (hide!!) 1 else 0)
        }
        // Writes the nested bean inline, with no presence flag, so this field can never be null
        // here. The reader calls UserFriendInfoVoBean.CREATOR at the same position.
        userFriendInfoVo.writeToParcel(parcel, flags)
        parcel.writeInt(isOpenPrivateTalk)
        parcel.writeInt(vipPrivilegeNum)
        parcel.writeInt(myVipStatus)
        parcel.writeInt(myRealStatus)
        parcel.writeInt(myGoddessStatus)
        parcel.writeInt(feMailPrivateUseNum)
        if (myGoddessAuditStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(myGoddessAuditStatus!!)
        }
        parcel.writeInt(if (hasGoddessNoSubmitEffective) 1 else 0)
        parcel.writeInt(sameSexLookDescribe)
        parcel.writeInt(sameSexChat)
        if (hasPrivate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hasPrivate!!)
        }
        // writeString stores null directly, so strings need no separate flag.
        parcel.writeString(closureTime)
        parcel.writeInt(freeFriendNum)
        if (isOpenChatSendIntegral == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isOpenChatSendIntegral!!)
        }
        parcel.writeString(sendIntegralNum)
        if (privateOpenMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes the entry count before the pairs, so the reader knows how many to consume.
            parcel.writeInt(privateOpenMap!!.size)
            for ((k, v) in privateOpenMap) {
                parcel.writeString(k)
                parcel.writeInt(v)
            }
        }
        if (freePrivateChatNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freePrivateChatNum!!.size)
            for ((k, v) in freePrivateChatNum) {
                parcel.writeString(k)
                parcel.writeInt(v)
            }
        }
        // Must stay after both maps, because the reader expects this int right after
        // freePrivateChatNum.
        parcel.writeInt(useFreePrivateChatNum)
        parcel.writeString(remarkName)
        if (userStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userStatus!!)
        }
        if (isPrivateNotice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // No !! is needed here because isPrivateNotice is a val, so the null check smart-casts
            // it.
            parcel.writeInt(isPrivateNotice)
        }
        if (freePrivateChatRewardNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // freePrivateChatRewardNum is the last value in the layout and also the last one
            // createFromParcel reads.
            parcel.writeInt(freePrivateChatRewardNum)
        }
    }


}
