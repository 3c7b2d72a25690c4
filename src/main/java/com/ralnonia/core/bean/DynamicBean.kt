/*
 * Holds one feed entry (an ordinary post, a task or a wish) with its user, location, attachment
 * and counter fields, plus helpers that turn numeric status flags into booleans and display
 * strings. Instances move between Android components as a Parcelable: writeToParcel writes the
 * fields in declaration order, and the Parcel constructor reads them back in that same order, so
 * the two must always be edited together. Nullable lists and numbers are written as a 1/0 presence
 * flag followed by the value, with lists also carrying a size. SexStyled supplies icon and colour
 * defaults, and this class answers its status checks from its own fields.
 */
package com.ralnonia.core.bean

import android.content.Context
import android.content.res.ColorStateList
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.user.SexStyled
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor parameter has a default, so a no-argument constructor also exists; the
 * parameter order here is what the positional reads in the Parcel constructor map onto.
 */
data class DynamicBean(
    var trendsId: Int = 0,// id
    var userId: Int = 0, //用户id
    var content: String = "", //动态内容
    var fileNum: Int = 0, // 图片张数
    var position: String? = "",
    var createTime: String? = "", //时间
    var userName: String? = "", //昵称
    var age: Int = 0, //年龄
    var avatar: String? = "", //头像
    var sex: Int = 0,//性别
    var city: String? = "",
    var accid: String? = "",
    var birthday: String? = "",
    var goddessStatus: Int = 0,   //女神认证状态
    var fileType: Int = 0, // 1 是图文动态 2 是视频
    var integralNum: Float = 0f,
    var trendsAttachment: ArrayList<AttachmentBean>? = ArrayList(),
    var messageNum: Int = 0,
    var trendsPraiseVo: PraiseBean = PraiseBean(),//点赞
    var isShowLocation: Int = 0,      //0是显示  1是隐藏
    var createTimeStamp: Long = 0L,   //时间戳
    var constellation: String? = "",  //星座
    var cityName: String? = "",      //城市
    var detailPosition: String? = "",
    var userAvatarVoList: ArrayList<UserLikeBean>? = null,
    var follow: Boolean = false,
    var isOnlyOwn: Int = 1,             // ----1是公开的 0是只有自己可见
    var distance: Float? = null,
    var realStatus: Int = 0,          //   -----  0 未真人认证 1 为真人认证
    var vipStatus: Int = 1,
    var trendsType: Int = TYPE_TRENDS,// 动态的类型：1、动态；2、任务
    // 任务数据
    var taskId: Long = 0,
    var taskContent: String? = "",
    var taskQuota: Int = 5,
    var participatedNum: Int = 0,
    var participateType: Int = 1,
    var taskPhoto: String? = "",
    var taskRewardVoList: ArrayList<TaskRewardBean>? = null,
    // 是否接受任务：true-是；false-否
    var acceptTask: Boolean = false,
    // 是否是我发布的任务：true - 是，false - 是我接受的任务
    var mySelfTask: Boolean = true,
    // 是否发布、接受过任务：true - 是，false - 否，只能是一个
    var mySelfOrAcceptTask: Boolean = false,
    var taskType: Int = 1,          // 默认为 ：1 是  随意内容的  2 是测评任务的  3 是我愿活动
    var completeNum: Int = 2,        // 完成数量
    var refusedNum: Int = 0,        // 拒绝数
    var stayApprovalNum: Int = 0,   // 待审批数
    var surplusNum: Int = 0,        // 剩余数
    var historyVersionNum: Int = 0, // 历史版本
    var attendTaskUserNum: Int = 0, // 可参与用户数
    var mySubmitNum: Int = 0,       // 我提交的数量
    var taskStatus: Int = 0,        // 1 为进行中  2 为待审批  3为 终止
    var taskPartyStatus: Int = 0,     // 可否参与 -- 0可以参与  -1不可以参与  1为正在参与
    var addParticipatedNum: Int = 0,
    var isSubmit: Int = 1,           // 是否提交  0未提交  1已提交
    // 我愿
    var wishId: Int? = null,
    var wishContent: String? = "",
    var wishType: Int = 0,      // 心愿类型 有点类似于动态的类型 - 主要用于区分展示效果
    var wishRewardVoList: ArrayList<TaskRewardBean>? = null,
    var wishAttachmentVoList: ArrayList<AttachmentBean>? = null,
    // 我愿发布者信息就使用覆盖相关字段
    // 是否是我的心愿
    val hasMyselfWish: Boolean = false,
    // 是否实现心愿:true-是；false-否有;是否已提交心愿-具体含义根据是否是我发布的心愿而变化(如果是发布的:具体表示是否已有人实现心愿；如果是接受别人心愿：具体表示是否已实现了心愿)
    var hasAttendWish: Boolean = false,
    // 能参与实现心愿人数
    val attendWishUserNum: Int = 0,
    // 已参与实现心愿人数
    val addAttendWishUserNum: Int = 0,
    // 是否允许评论：0 - 不允许评论
    val hasRemark: Int? = 1,
    // 展示全部或是部分文案：0-部分；2-全部
    val contentDisplay: Int = 0,
    //1 是置顶的 0是不置顶的
    val isTop: Int = 0,
    var local_photo_index: Int = 0,
    var full_screen: Boolean = false,
    var discoverUser: ArrayList<RalnoniaRecommendUserBean>? = null,
    var sendType: Int = 0,  // 发布条目：默认为0 ---- 1是发布内容的   2是发布我愿的，3是发布福利的
) : Parcelable, SexStyled {

    // Only an explicit 0 disables comments: hasRemark 1 gives true, 0 gives false, and null also
    // gives true.
    val allowComment: Boolean
        get() {
            return hasRemark == null || hasRemark != 0
        }

    // Reads and writes go straight to trendsPraiseVo, and data-class copy() is shallow, so a
    // copied bean shares the same PraiseBean and sees this change.
    var praise: Boolean
        get() = trendsPraiseVo.praise
        set(value) {
            trendsPraiseVo.praise = value
        }

    //用户名颜色
    @ColorRes
    override fun userNameColor(): Int {
        // Returns the SexStyled default unchanged.
        return super.userNameColor()
    }

    //头像描边
    override fun getSexStokeColor(context: Context, prettyLevelL: Boolean?): ColorStateList {
        return super.getSexStokeColor(context, prettyLevelL)
    }

    // Needs both isTop == 1 and the official accid; isStickTop below checks isTop alone.
    fun showStickTop(): Boolean {
        return isTop == 1 && isOfficeAccount()
    }

    fun placeInfo(): String {
        // Joins the non-blank parts with "•": cityName "A" with detailPosition "B" gives "A•B",
        // cityName "A" with a blank detailPosition gives "A", and both blank give "".
        return arrayListOf(cityName, detailPosition).filter { !it.isNullOrBlank() }.joinToString("•")
    }

    fun placeInfoDetail(): String {
        // With a single element the separator never appears, so this yields detailPosition, or ""
        // when it is null or blank.
        return arrayListOf(detailPosition).filter { !it.isNullOrBlank() }.joinToString("•")
    }

    fun onlyICanSee(): Boolean {
        return isOnlyOwn == 0
    }

    fun toggleOnlyOwnCanSee() {
        // Any value other than 1 becomes 1, so an unexpected 5 turns into 1 (public) rather than
        // 0.
        isOnlyOwn = if (isOnlyOwn == 1) {
            0
        } else {
            1
        }
    }

    fun useInfo(): String {
        // The official account skips the personal details entirely.
        if (isOfficeAccount()) {
            return "官方账号"
        }
        // The age entry is never blank, even for age 0 ("0岁"), so it always appears: age 22, city
        // null and constellation "X" give "22岁 X".
        return arrayListOf("${age}岁", city, constellation).filter { !it.isNullOrBlank() }
            .joinToString(" ")
    }

    fun showMore(): Boolean {
        // False only for the fixed accid that isOfficeAccount also matches; a null accid gives
        // true.
        return accid != "61f10490e4b05c6e3ae9cff8"
    }

    fun showLocationToOther(): Boolean {
        // Location shows only when the flag is 0 and the author is not the official account.
        return isShowLocation == 0 && accid != "61f10490e4b05c6e3ae9cff8"
    }

    override fun isMan(): Boolean {
        // Only sex 0 counts as a man; every other value does not.
        return sex == 0
    }

    override fun isOfficeAccount(): Boolean {
        return accid == "61f10490e4b05c6e3ae9cff8"
    }

    override fun isVip(): Boolean {
        // vipStatus defaults to 1, so a bean built with defaults counts as VIP.
        return vipStatus == 1
    }

    override fun isGoddess(): Boolean {
        // Both the goddess and the real-person status must be 1.
        return goddessStatus == 1 && realStatus == 1
    }

    fun showAllContent(): Boolean {
        // Only 2 means full text; 0 and any other value mean partial.
        return contentDisplay == 2
    }

    fun isStickTop(): Boolean {
        return isTop == 1
    }

    @DrawableRes
    override fun getRealPersonIcon(): Int {
        return super.getRealPersonIcon()
    }

    @DrawableRes
    override fun getSexIcon(): Int {
        return super.getSexIcon()
    }

    override fun isRealPerson(): Boolean {
        return realStatus == 1
    }

    // Each read feeds the next constructor parameter by position. The content read uses !!, which
    // holds because writeToParcel always writes the non-null content string.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt().run {
            // A nonzero flag means a size and that many items follow; 0 yields null. An empty list
            // is written as 1 then 0 and comes back empty, not null.
            if (this != 0) {
                val size = parcel.readInt()
                ArrayList<AttachmentBean>(size).apply {
                    repeat(size) {
                        val bean = AttachmentBean.CREATOR.createFromParcel(parcel)
                        add(bean)
                    }
                }
            } else {
                null
            }
        },
        parcel.readInt(),
        parcel.readSerializable() as PraiseBean,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0) {
                val size = parcel.readInt()
                ArrayList<UserLikeBean>(size).apply {
                    repeat(size) {
                        // parcelableCreator fetches the kotlinx.parcelize CREATOR for
                        // UserLikeBean. Items are written with writeToParcel directly, so no class
                        // name precedes them.
                        add(parcelableCreator<UserLikeBean>().createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
        },
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt().run {
            // distance is present only when the flag is nonzero; otherwise it stays null.
            if (this != 0) {
                parcel.readFloat()
            } else {
                null
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().run {
            if (this != 0) {
                val size = parcel.readInt()
                ArrayList<TaskRewardBean>(size).apply {
                    repeat(size) {
                        // These items were written with writeParcelable, which stores a class name
                        // first, so they are read with readParcelable and this class's loader; !!
                        // throws if an entry comes back null.
                        add(parcel.readParcelable<TaskRewardBean>(
                            DynamicBean::class.java.classLoader
                        )!!)
                    }
                }
            } else {
                null
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().run {
            // wishId is null unless the flag is nonzero.
            if (this != 0) {
                parcel.readInt()
            } else {
                null
            }
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt().run {
            if (this != 0) {
                val size = parcel.readInt()
                ArrayList<TaskRewardBean>(size).apply {
                    repeat(size) {
                        add(parcel.readParcelable<TaskRewardBean>(
                            DynamicBean::class.java.classLoader
                        )!!)
                    }
                }
            } else {
                null
            }
        },
        parcel.readInt().run {
            if (this != 0) {
                val size = parcel.readInt()
                ArrayList<AttachmentBean>(size).apply {
                    repeat(size) {
                        val bean = AttachmentBean.CREATOR.createFromParcel(parcel)
                        add(bean)
                    }
                }
            } else {
                null
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().run {
            // A 0 flag restores hasRemark as null, which allowComment treats as allowed.
            if (this != 0) {
                parcel.readInt()
            } else {
                null
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt().run {
            if (this != 0) {
                val size = parcel.readInt()
                ArrayList<RalnoniaRecommendUserBean>(size).apply {
                    repeat(size) {
                        add(RalnoniaRecommendUserBean.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
        },
        parcel.readInt()
    )

    // Each write matches one read in the Parcel constructor, in the same order, and flags are
    // passed on to the nested item writers.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(trendsId);
        dest.writeInt(userId);
        dest.writeString(content)
        dest.writeInt(fileNum)
        dest.writeString(position)
        dest.writeString(createTime)
        dest.writeString(userName)
        dest.writeInt(age)
        dest.writeString(avatar)
        dest.writeInt(sex)
        dest.writeString(city)
        dest.writeString(accid)
        dest.writeString(birthday)
        dest.writeInt(goddessStatus)
        dest.writeInt(fileType)
        dest.writeFloat(integralNum)

        // run returns the Unit from forEach, which is non-null, so the 0 after ?: is written only
        // when the list is null. Two attachments give 1, 2, item, item; null gives 0.
        trendsAttachment?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)

        dest.writeInt(messageNum)
        // Written as Serializable rather than Parcelable, matching readSerializable on the read
        // side.
        dest.writeSerializable(trendsPraiseVo)
        dest.writeInt(isShowLocation)
        dest.writeLong(createTimeStamp)
        dest.writeString(constellation)
        dest.writeString(cityName)
        dest.writeString(detailPosition)
        userAvatarVoList?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeInt(if (follow) 1 else 0)
        dest.writeInt(isOnlyOwn)

        // The flag is written before the float so the reader knows whether a float follows.
        distance?.run {
            dest.writeInt(1) // 0 - null；1 - float
            dest.writeFloat(this)
        } ?: dest.writeInt(0)

        dest.writeInt(realStatus)
        dest.writeInt(vipStatus)
        dest.writeInt(trendsType)
        dest.writeLong(taskId)
        dest.writeString(taskContent)
        dest.writeInt(taskQuota)
        dest.writeInt(participatedNum)
        dest.writeInt(participateType)
        dest.writeString(taskPhoto)

        taskRewardVoList?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach {
                // writeParcelable stores the class name before the item, unlike the writeToParcel
                // calls used for attachment and user lists.
                dest.writeParcelable(it, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeInt(if (acceptTask) 1 else 0)
        dest.writeInt(if (mySelfTask) 1 else 0)
        dest.writeInt(if (mySelfOrAcceptTask) 1 else 0)
        dest.writeInt(taskType)
        dest.writeInt(completeNum)
        dest.writeInt(refusedNum)
        dest.writeInt(stayApprovalNum)
        dest.writeInt(surplusNum)
        dest.writeInt(historyVersionNum)
        dest.writeInt(attendTaskUserNum)
        dest.writeInt(mySubmitNum)
        dest.writeInt(taskStatus)
        dest.writeInt(taskPartyStatus)
        dest.writeInt(addParticipatedNum)
        dest.writeInt(isSubmit)

        // 我愿
        wishId?.run {
            dest.writeInt(1)
            dest.writeInt(this)
        } ?: dest.writeInt(0)
        dest.writeString(wishContent)
        dest.writeInt(wishType)
        wishRewardVoList?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach {
                dest.writeParcelable(it, flags)
            }
        } ?: dest.writeInt(0)
        wishAttachmentVoList?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeInt(if (hasMyselfWish) 1 else 0)
        dest.writeInt(if (hasAttendWish) 1 else 0)
        dest.writeInt(attendWishUserNum)
        dest.writeInt(addAttendWishUserNum)
        // Keeps null distinct from 0, which matters because allowComment treats them differently.
        hasRemark?.run {
            dest.writeInt(1) // 0 - null；1 - int
            dest.writeInt(this)
        } ?: dest.writeInt(0)
        dest.writeInt(contentDisplay)
        dest.writeInt(isTop)
        dest.writeInt(local_photo_index)
        dest.writeInt(if (full_screen) 1 else 0)
        // Same 1/size/items or 0 layout as the other lists.
        discoverUser?.run{
            dest.writeInt(1)
            dest.writeInt(size)
            forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        dest.writeInt(sendType)
    }

    // 0 means no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // TYPE_TEXT, TYPE_IMG_TEXT and TYPE_VIDEO describe fileType, while TYPE_TRENDS, TYPE_TASK and
    // TYPE_WISH describe trendsType. The values overlap (1 and 2 occur in both sets), so each must
    // be compared against its own field.
    companion object {
        const val TYPE_TEXT = 0
        const val TYPE_IMG_TEXT = 1
        const val TYPE_VIDEO = 2
        const val TYPE_TRENDS = 1
        const val TYPE_TASK = 2
        const val TYPE_WISH = 3
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicBean?> = object : Parcelable.Creator<DynamicBean?> {
            override fun createFromParcel(source: Parcel): DynamicBean {
                return DynamicBean(source)
            }

            // Fills a new array with nulls, hence the nullable element type.
            override fun newArray(size: Int): Array<DynamicBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
